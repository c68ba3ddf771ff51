/*
 * Robolectric tests checking that SignatureVerifier hands out one shared instance, and which
 * allowlist signers its static check accepts.
 */
package signature;

import static org.junit.Assert.*;
import static signature.SignatureVerifier.isValidSignature;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {

    @Test
    public void getInstanceSharesOneVerifier() {
        var context = RuntimeEnvironment.getApplication();
        // Both calls with the same application must return the identical object, not merely equal
        // ones.
        assertSame(SignatureVerifier.getInstance(context), SignatureVerifier.getInstance(context));
    }

    @Test
    public void isValidSignatureNeedsOneAllowedSigner() {
        // Entry 0 passes only with the flag false, and entry 1 only with it true; two signers, or
        // a PackageInfo without signatures, fail.
        assertTrue(isValidSignature(signedBy(0), false));
        assertTrue(isValidSignature(signedBy(1), true));
        assertFalse(isValidSignature(signedBy(1), false));
        assertFalse(isValidSignature(signedBy(0, 1), true));
        assertFalse(isValidSignature(new PackageInfo(), true));
    }

    private static PackageInfo signedBy(int... entries) {
        PackageInfo info = new PackageInfo();
        // Copies each chosen allowlist entry's bytes into a platform Signature, in the order the
        // indices were given.
        info.signatures = Arrays.stream(entries)
                .mapToObj(i -> new Signature(SignatureAllowlist.SIGNATURES[i].bytes))
                .toArray(Signature[]::new);
        return info;
    }
}
