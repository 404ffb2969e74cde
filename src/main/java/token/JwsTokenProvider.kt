/*
 * Produces an RS512-signed JWS whose payload is a JSON object of product, installation, device,
 * account and phone details plus a creation timestamp. generateToken defers the work into a Single
 * and gets a private key and certificate chain from generateKeyPairWithFallback. That method first
 * tries an Android Keystore RSA key generated with an attestation challenge on API 24 and up.
 * Otherwise it builds a private key and one certificate from embedded strings passed through
 * decodeHiddenBytes. generateJws2 puts the chain in the x5c header, signs the payload and
 * serializes it, while an EventTracer records which key path ran.
 */
package token

import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.RSASSASigner
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.logging.AppLog
import time.TimeProvider
import callerid.metrics.EventTracer
import callerid.metrics.TracerFactory
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.ProviderException
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.ArrayList
import java.util.Date

/**
 * Generates signed JWS tokens, using an Android Keystore key pair when available and bundled fallback keys otherwise.
 */
open class JwsTokenProvider(private val userInfoProvider: SinkSpec,
                            private val productInfoProvider: ProductInfoProvider,
                            private val idProvider: IdProvider,
                            private val measurable: TracerFactory) {
    /**
     * Validity window stamped on the certificate that the Keystore creates for the generated key;
     * Date(0) is the Unix epoch.
     */
    companion object {
        private val certNotBefore = Date(0) // 01 JAN 1970
        private val certNotAfter = Date(2461449600000) // 01 JAN 2048
    }

    /**
     * Nothing runs until subscription, and each subscription generates a fresh key pair and token.
     * An exception from the fallback private-key step surfaces as the Single's error, while a
     * signing failure yields an empty string instead.
     */
    open fun generateToken(): Single<String> {
        return Single.fromCallable {
            // This local tracer shadows the constructor's factory of the same name, so the calls
            // below go to the tracer, not the factory.
            val measurable = measurable.createTracer("ZeltaTokenProvider")
            measurable.start()
            val (privateKey, certificates) = generateKeyPairWithFallback(measurable)
            val result = generateJws2(privateKey, certificates)
            measurable.logEvent("generateJws")
            measurable.stop()
            result
        }
    }

    /**
     * Calling this again under the same alias replaces the Keystore entry, so the chain read
     * afterwards always belongs to the key just made. The key is authorized for SHA-512 digests
     * and PKCS#1 signature padding, which is exactly what the RS512 signer in generateJws2 uses;
     * removing either setting would make signing fail.
     */
    private fun generateKeyPair2(): KeyPair {
        val keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        // Setting an attestation challenge makes the Keystore return a certificate chain beyond
        // the single self-signed certificate, and generateKeyPairWithFallback relies on that
        // longer chain.
        val attestationChallenge = "hQwldv2DqtdHk4zRJFYn".toByteArray()
        val builder = KeyGenParameterSpec.Builder("HiyaAlias",
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                .setDigests(KeyProperties.DIGEST_SHA512)
                .setAttestationChallenge(attestationChallenge)
                .setKeySize(1024)
                .setCertificateNotAfter(certNotAfter)
                .setCertificateNotBefore(certNotBefore)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(false)

        keyGen.initialize(builder.build())
        return keyGen.generateKeyPair()
    }

    /**
     * Any failure here, including the signer rejecting the key, is logged and turned into an empty
     * string, so callers get "" rather than an error.
     */
    private fun generateJws2(key: PrivateKey, certificates: Array<Certificate>): String {

        try {
            val signer = RSASSASigner(key)
            // The header carries the full chain from the chosen key source; with the fallback keys
            // this is one certificate, or none if that certificate failed to load.
            val header = JWSHeader.Builder(JWSAlgorithm.RS512)
                    .x509CertChain(toCertificateList(certificates))
                    .build()
            val cargo = buildProductInfoJson()
            val payload = Payload(cargo)
            val jwsObject = JWSObject(header, payload)
            jwsObject.sign(signer)
            return jwsObject.serialize()
        } catch (ex: Exception) {
            AppLog.error(LogContext.current(), "Failed to generate jws", ex)
            return ""
        }
    }


    /**
     * attemptLimit counts Keystore attempts: 0 below API 24 and 1 otherwise. It and the reason end
     * up in the logged KeyFallbackException. Below API 24 the reason stays null and no exception
     * is recorded. Every path that does not return the Keystore key logs that exception and uses
     * the fallback keys.
     */
    private fun generateKeyPairWithFallback(measurable: EventTracer): Pair<PrivateKey, Array<Certificate>> {
        var attemptLimit = 0
        var exception: Exception? = null
        var fallbackReason: String? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                attemptLimit++
                val kp = generateKeyPair2()
                val chain = getCertificateChain("HiyaAlias")
                measurable.logEvent("generateKeyPair")
                // A chain of length 1 means only a self-signed certificate came back, so the
                // Keystore key is discarded for the fallback.
                if (chain.size > 1) {
                    return Pair(kp.private, chain)
                }
                fallbackReason = "Did not get enough certChains to build a key pair"
            }
        } catch (ex: KeyStoreException) {
            // The specific catches come before the general Exception catch, so Keystore and
            // provider failures keep their own reason text.
            fallbackReason = "Got a key store error even with a specific attestation challenge. Falling back to Zelta keys."
            exception = ex
        } catch (ex: ProviderException) {
            fallbackReason = "Got a provider exception even with a specific attestation challenge. Falling back to Zelta keys."
            exception = ex
        } catch (ex: Exception) {
            fallbackReason = "Failed to generate keypair. Falling back to Zelta keys."
            exception = ex
        }

        // This can throw if the embedded private key cannot be parsed, and that exception then
        // propagates out of generateToken.
        val fallbackKeys = this.generateFallbackKeyPair()
        AppLog.errorWithThrowable(LogContext.current(), KeyFallbackException(fallbackReason, attemptLimit, exception))
        measurable.logEvent("generateZeltaKeyPair")
        return fallbackKeys
    }

    /**
     * createdAt is always present. Each other field is added only when non-empty, and orEmpty
     * makes a null id or phone number count as empty, so e.g. a null accountUserId simply omits
     * the key.
     */
    private fun buildProductInfoJson(): String {
        val json = JsonObject()
        json.addProperty("createdAt", TimeProvider.formatTimestamp(System.currentTimeMillis()))
        if (productInfoProvider.productName.isNotEmpty()) {
            json.addProperty("productName", productInfoProvider.productName)
        }
        if (idProvider.installationId.orEmpty().isNotEmpty()) {
            json.addProperty("installationId", idProvider.installationId)
        }
        if (idProvider.deviceUserId.orEmpty().isNotEmpty()) {
            json.addProperty("deviceId", idProvider.deviceUserId)
        }
        if (idProvider.accountUserId.orEmpty().isNotEmpty()) {
            json.addProperty("accountUserId", idProvider.accountUserId)
        }
        if (userInfoProvider.phoneNumber.orEmpty().isNotEmpty()) {
            json.addProperty("userPhoneNumber", userInfoProvider.phoneNumber)
        }

        return json.toString()
    }

    private fun getCertificateChain(alias: String): Array<Certificate> {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        // load(null) is required before the Android Keystore can be queried. A missing alias gives
        // null, which becomes an empty array and so triggers the fallback.
        ks.load(null)
        return ks.getCertificateChain(alias) ?: emptyArray()
    }

    /**
     * Keeps the input order and converts each certificate's encoded bytes to standard Base64 with
     * Android flag 0.
     */
    private fun toCertificateList(certificates: Array<Certificate>): List<com.nimbusds.jose.util.Base64> {
        val result = ArrayList<com.nimbusds.jose.util.Base64>(certificates.size)
        for (cert in certificates) {
            result.add(com.nimbusds.jose.util.Base64(Base64.encodeToString(cert.encoded, 0)))
        }
        return result
    }

    /**
     * The private key is mandatory and rethrows on failure. The certificate is optional: if it
     * fails to load, the pair is still returned with an empty chain.
     */
    private fun generateFallbackKeyPair(): Pair<PrivateKey, Array<Certificate>> {
        val privateKey: PrivateKey
        try {
            val factory = KeyFactory.getInstance("RSA")
            val privateKeyContent = decodeHiddenBytes("2TWbbs11a1225VSTc5WbLMA25sxxf5Oe7RCvUcvXaWy74d+49N3eyCzRJDgfq5AtB7oV0yGyWHdf\nF57zf+kV5VC4/m9bccvdSj/60h0N0gLluGj1/Lca0qDFI/LkQJmGEs1J7xdP2+xJ7PoWH8ugxzu/\n728Mi234cFGMCT8nUcRAhEcvsoiSb/HlyBmfTFApHHTis5Br6KCpgtyUIW3lPOtVsWb5qVa6PCgf\nS5+smPXwslDvdNiIsGBoYFdFZD4dy3+ucO4KMMKY1onKjG0Ad5dVcqpgbEbzpP551s0vs4W6t56S\nwOSgNp5UM0K11QMfbXxN4SNPbNwYUqvC/VCFGcqzSBS8bi+HI/DTb6LU6g6qdopV34O5ug9ndcoZ\nIb8Tp4mGqTBivD5127a3z8foexWEgI1jLjfHcazPfFz44tPkU0XtACGltYjdVjCxuWivC284WCq8\nkZjG/jf/XgsXQN1cE4414fRzrwacTKdg0ZwI1yTGdDm1H0uPsh9U8z4y+z4KdYQuz/fbjryEd3zR\nYIAWVkzrHaNnARm8Mbt9e6+nDmpep8EkhSCKAnoTcxxc6I0/zMxoxiUK3Vp6vc+rGrJw+1XIrIwI\n1pQ3b+Z/Tt0rvHHKG80+pWFq4Bbbb3UeDLaQXci5uUAbI4m3c+Sv0vVIoXgPl2W7gs9lVC1XI/UN\nxrySr8w1ReQbCkM/ibPlypYEM839+cWhKj498uo1JbILqd64O7vId7CEnb/K3u93Lc6QMlz1F/+I\nOHE3c73QM1LhjyVECTmHEQ1Z/36nUvj60tpKR/RgM4Zk0IPHkna/TY+cZoA4YhBmXFaMnQDFlHnv\nx/RnxMhsZrhHfVbMVBlDupqBhXkSi49bTLgndrS7SjsSLltKuzAv+PM+uQWVX3o4WvVmSyxPJBo1\nGqJrH6MvKa/0/jpFBkeoOqh5yM51cNrbQYBZsmIfIkasIOOsGhfZ7EGqPEtflPJv1w4zJYXBClBi\nEKaTtCUSm7fiwa4DQ1iNH/72osWZR98G8YGjaHlLFdU6ehzY28lZLF7d5l7TsS5irugFimosXHx5\nQj9+2CjRWT7WerzZ1C5Vbera11nYoB328V12Au/d32BRQzXbq43RojtS+G1mYzAIG19fu9EZuunQ\n7G6zdBcyFRjpIoyd7803Z56kk6ZBUHp0pu0i3dZtkABxSUFJmj2IF60UBKhFTRIZvaAiZ1vgBjZ5\n0s3zOHF5IM0mRy3hGSpgn8/f8jRos0nCMdlyDbjjR8wlRfutAXqvVwWU2Xd6WVW7hxbV3r71Rp+0\noV+PDe2HuvnDwQBI5POWCjxTrStuQXmpR5pJsOD0GllbiTBl2ey5pErW+mSiefUNqLAhgRIrD4QL\nMXigAsNr21q6eNMJYdQl3oeCg9ATKczuxeKLFRcuSuxd0RLsMl62SmHihw033mvOSEcBuCvUWZ30\nEWF19ft2IVsWrAMvh7AhkwkNRowAtE5jGGMi3U4LKHdT3dmCTco1CQuUXBbJlKGs0yYlNG2mjaBN\nlHhnLxzfIqrzldOA6YgfkA47DAFpSO2bFSysY+UlwCIS6O8nXQQmFTLq7CgpTJHqVgPUaw28SI8P\nkU9fse7HVUvXhcCU2HCUi2N5RKW=\n")
            privateKey = factory.generatePrivate(PKCS8EncodedKeySpec(privateKeyContent))
        } catch (ex: Exception) {
            AppLog.errorInternal(LogContext.current(), ex, "Failed to generate private key based on the Zelta key.")
            throw ex
        }

        var publicKeyChain: Array<Certificate>
        try {
            // The single slot holds null until the parsed certificate is stored in it below.
            publicKeyChain = arrayOfNulls<Certificate>(1) as Array<Certificate>
            val certFactory = CertificateFactory.getInstance("X509")
            // The certificate text is wrapped in PEM markers. Base64.DEFAULT output ends with a
            // newline, so the END marker lands on its own line right after the %s.
            val certString = String.format("-----BEGIN CERTIFICATE-----\n%s-----END CERTIFICATE-----",
                    encodeHiddenBase64("2TWbef/2af8b4F+4998fy80H6st9VRFUb0CS0s5/bm2LvWyrxc0b2Jgz7cF9N/5liJu/mqEXWk+L\n    w1u6oNkW19R0i6QREeM8otLm844AHwjIlzzNnLJz+4521ulEXZEfvLOc39Q3BwTejSmZvrhk+4xD\n    k6gHC/ZogNjx84w1S1yLw0q0xOUt4/wB1f1ARqIts6+Q4f5FU12D0mqLxekk7vxt16VFbacM77TK\n    18V4YiXSmjyV1ZRzuPwV1+1yfMIY4ruGkKMdDgPPwxbcjP1cr7lSlLkVC/5zh5fckv5aW0G94Ai9\n    9tE4mKFegqMAX9x5kJfep7sRGBnalzTWm/1UtblSlaARG/59ndK/4v/2ak+L7luw31tVXTo65sx1\n    epcfa7aQ0//2ame5YVy49R4OOiv0EqageKby5D2fPQlHcYlPIBczwUMatEwuNN+dVGPnQdOqgbP9\n    hMw0ghKxUysUhyL32FlCjwPT0KWqiz/84QCJmfNT/iAI70Uj5PywNbN4THldghUK9tKZ9Do2Elh5\n    51tBAZ03u+TJ/rbjrt7P07XS4q4YxdyG8a55IA53Er64xg9fwxVyZqfifEHU0Fd7NdLsgaxOZtGa\n    gYXAIfgn1BC6BqYhNgF5bTF+ItzGYLg58RGS0pq4heMnwDSBeeHUmaP7WA3Tva9ZhyigLDx3fcNO\n    dLWw3Qv0Pdm0WQFx1xvGr3nLXu71GMwrmG2bXXQIK9dBnW4hhUKG1PAwX4h2aGy74v7fxbktxss0\n    stB6e4EY/e314jsr1ZpNVrMuovSw8KMFkHEGT4ga6uKC8MtsW3s799U/7Yjf9CxdJIpdOWSR5QYC\n    7d3qW3+94Aik5twcJMk/18t1fmge6Lev3cl3PnC04lxG8dke2cyx18Bydr2aoTFo3s51YGi74N+7\n    9N0v0NJVMYH3Q6xdToyCPLQfLKqL/1kuzzRAJ8T+Fvg9sJS3KxjNZMzIJ26+h5miIS6CdYKrlnpB\n    XAf2DrYs/RXpQD9dLbuxxiZSd9G+okYBQ7kH0xmrZJh39kdKmUUqZEYThn5qqCBDXaTcLL3TB3nQ\n    IUPes7z4MaAnVv+AUoSfbb9m8SV6oQswOkihlbwEd4XksP0sE/5KXP8bWqJYojdoypSJHzXou4Xa\n    4drNqbq0t2f3T3iwJsrwLVYZh3GIVOXugmFrc1gGOEYWMtY/m1Mfk7L9XFVxzOQRaw8SAjC58zYq\n    GawnSckgTBqhUugR0bS09E7HKTbRfIIwdEYHUmHGtusedFcfrzDh4WZzDRIKz1pOCpk3azlESwU5\n    Zz01x7COWl1pzngQ/fAp633Ee2MS0Jn6Io5Rco6Wq+s0+l7hMr4fCt5eNKbMKm1vegrDIyoNbO/S\n    pHBrQ6G8cnf/y78fJVttAvaDkwwMLUW6p4SKxrka63/V55mVXftYr5tMTIy4EDUedxxyT8uWVLyH\n    u7rAf34cfoSZ768IyViBdFQYw5k+XNQEn0Qc8TMqn6Ndb9AxG3sZopiNYgrjF/C5PsqL9LE+dmhM\n    LyPkmEJRP0F2BgTmqlQyNfgI3LCgvqUCT7VPHm7VkY5ac0+PnI0yr23OJuXpm3XrXPXH6eE6+8zy\n    6g==")
            )
            val cert = certFactory.generateCertificate(certString.byteInputStream()) as X509Certificate
            publicKeyChain[0] = cert
        } catch (ex: Exception) {
            AppLog.errorInternal(LogContext.current(), ex, "Failed to load Zelta public key.")
            // On failure the token is still signed with the fallback private key but carries an
            // empty x5c chain.
            publicKeyChain = emptyArray()
        }
        return Pair(privateKey, publicKeyChain)
    }

    /**
     * Base64-decodes the input, then XORs those bytes in place with the decoded key bytes.
     * Applying the same XOR twice restores the input, so the operation is its own inverse.
     */
    private fun decodeHiddenBytes(key: String): ByteArray {
        val xorKey = Base64.decode("6bef0890a22741259d0d28035810f5cc", Base64.DEFAULT)
        val hidden = Base64.decode(key, 0)
        hidden.xor(xorKey)
        return hidden
    }
    /**
     * Applies decodeHiddenBytes and re-encodes the result as Base64 with line breaks, the form the
     * PEM certificate parser expects.
     */
    private fun encodeHiddenBase64(key: String): String {
        return Base64.encodeToString(decodeHiddenBytes(key), Base64.DEFAULT)
    }

    /**
     * Mutates the receiver. The key repeats over the data: with an n-byte key, index n uses key[0]
     * and index n+1 uses key[1]. An empty key would cause a division by zero in the modulo.
     */
    private fun ByteArray.xor(xorKey: ByteArray) {
        this.indices.forEach { i ->
            this[i] = (this[i].toInt() xor xorKey[i % xorKey.size].toInt()).toByte()
        }
    }

    /**
     * The cause is the exception caught during the Keystore attempt, or null when the chain was
     * too short or the API level was below 24.
     */
    private class KeyFallbackException(message: String?, attemptLimit: Int, exception: Exception?)
        : Exception("Using hard coded keys after $attemptLimit attempts for token generation. Context: $message", exception)

}
