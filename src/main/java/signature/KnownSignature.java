/*
 * Wraps raw signature bytes so that two instances are equal exactly when their byte contents
 * match.
 */
package signature;

import java.util.Arrays;

class KnownSignature {

    final byte[] bytes;

    KnownSignature(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KnownSignature known && Arrays.equals(bytes, known.bytes);
    }
}
