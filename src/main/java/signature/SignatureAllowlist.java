package signature;

class SignatureAllowlist {

    // Placeholders for the trusted signing certificates, the release one first.
    static final KnownSignature[] SIGNATURES = {
            new KnownSignature(new byte[] {1}),
            new KnownSignature(new byte[] {2}),
    };
}
