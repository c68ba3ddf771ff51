/*
 * Checks whether a package carries exactly one signing certificate that matches an allowlist, and
 * offers a lazily created shared instance whose first creation runs setup. isValidSignature guards
 * null input and delegates to findMatchingSignature, which compares the certificate's bytes
 * against each allowed entry in order.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import common.Preconditions;
import javax.annotation.Nullable;

public class SignatureVerifier {

    private final Context appContext;

    @Nullable
    private static SignatureVerifier instance;

    public SignatureVerifier(Context context) {
        // Keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
    }

    public static SignatureVerifier getInstance(Context context) {
        Preconditions.checkNotNull(context);

        // Locking on the class means setup and construction run at most once, even when several
        // threads call at the same time.
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                SignatureSetup.init(context);
                instance = new SignatureVerifier(context);
            }
        }

        return instance;
    }

    @Nullable
    static final KnownSignature findMatchingSignature(PackageInfo packageInfo,
                                                      KnownSignature ...allowedSigs) {
        if (packageInfo.signatures == null) {
            return null;
        }

        // Zero signatures or several signatures both yield null, so a package with more than one
        // signer never matches.
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }

        final SignatureBytes signature = new SignatureBytes(packageInfo.signatures[0].toByteArray());

        // Returns the first allowed entry equal to the signature, in argument order.
        for (int i = 0; i < allowedSigs.length; i++) {
            if (allowedSigs[i].equals(signature)) {
                return allowedSigs[i];
            }
        }
        return null;
    }

    public static final boolean isValidSignature(PackageInfo packageInfo, boolean isPackageGoogle) {
        // Either any of the allowed signatures matches, or only the first one is checked.
        return packageInfo != null && packageInfo.signatures != null && (
                isPackageGoogle ? findMatchingSignature(packageInfo, SignatureAllowlist.SIGNATURES) : findMatchingSignature(packageInfo, SignatureAllowlist.SIGNATURES[0])) != null;
    }
}
