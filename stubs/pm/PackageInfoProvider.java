package pm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stands for Play services' Wrappers.packageManager and PackageManagerWrapper
 * (play-services-basement), which no registry here serves: of gives a wrapper of the context's
 * PackageManager, and getPackageInfo hands on to it.
 */
public final class PackageInfoProvider {
    private final Context context;

    private PackageInfoProvider(Context context) {
        this.context = context;
    }

    public static PackageInfoProvider of(Context context) {
        return new PackageInfoProvider(context);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
