/*
 * Computes a SHA-1 digest of an installed package's signing certificate, returning null when it
 * cannot.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import pm.PackageInfoProvider;

public abstract class PackageSignatures {
    /**
     * NameNotFoundException from the lookup reaches the caller; only a package reporting exactly
     * one signature is hashed, so zero or several signatures give null.
     */
    public static byte[] getSignatureDigest(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = PackageInfoProvider.of(context).getPackageInfo(packageName, 64);
        if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
            MessageDigest messageDigest = getMessageDigest("SHA1");
            return messageDigest != null ? messageDigest.digest(packageInfo.signatures[0].toByteArray()) : null;
        }

        return null;
    }

    /**
     * Tries getInstance twice before giving up; if both attempts throw NoSuchAlgorithmException,
     * null is returned and the signature digest is null as well.
     */
    public static MessageDigest getMessageDigest(String algorithmName) {
        for(int i = 0; i < 2; ++i) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithmName);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException ignored) {}
        }

        return null;
    }
}
