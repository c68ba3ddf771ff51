/*
 * Adds no state or behaviour; it inherits the stored bytes and content-based equality from
 * KnownSignature.
 */
package signature;

class SignatureBytes extends KnownSignature {

    SignatureBytes(byte[] bytes) {
        super(bytes);
    }
}
