/*
 * Wraps a signature verifier so it handles the key's output prefix. create takes the primary key,
 * gets its primitive from the Registry and computes the prefix and suffix from the key's output
 * prefix type. verify checks the prefix and strips it, appends any suffix to the message, and then
 * delegates to the primitive.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class Keyset implements SignatureVerifier2 {
    public final SignatureVerifier2 primitive;

    public final byte[] outputPrefix;

    public final byte[] suffix;

    public Keyset(SignatureVerifier2 primitive, byte[] outputPrefix, byte[] suffix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
        this.suffix = suffix;
    }

    public static SignatureVerifier2 create(KeysetHandle handle) throws GeneralSecurityException {
        KeyDescriptor primaryKey = handle.getPrimary(Eq2Provider.create());
        SignatureVerifier2 primitive =
                (SignatureVerifier2)
                        Registry.getInstance()
                                .getPrimitive(primaryKey.getTypeUrl(), SignatureVerifier2.class)
                                .fromKey(primaryKey.getValue());
        byte[] outputPrefix = getOutputPrefix(primaryKey);
        return new Keyset(primitive, outputPrefix, getLegacyPrefix(primaryKey));
    }

    public static byte[] getOutputPrefix(KeyDescriptor key) throws GeneralSecurityException {
        // The switch is on the enum's position, not its name, so reordering the enum changes which
        // prefix is chosen. Position 0 and any unlisted position throw.
        int prefixType = key.getOutputPrefixType().ordinal();
        switch (prefixType) {
            case 1:
                return OutputPrefixes.getTinkOutputPrefix(key.getIdRequirement()).getBytes();
            case 2:
                // FALL THROUGH
            case 4:
                return OutputPrefixes.getLegacyOutputPrefix(key.getIdRequirement())
                        .getBytes();
            case 3:
                return OutputPrefixes.RAW.getBytes();
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }

    public static byte[] getLegacyPrefix(KeyDescriptor key) {
        if (key.getOutputPrefixType().equals(OutputPrefixType2.LEGACY)) {
            // A new array holds one zero byte, which legacy keys append to the message before
            // verifying.
            byte[] prefix = new byte[1];
            return prefix;
        } else {
            return new byte[0];
        }
    }

    @Override
    public final void verify(byte[] signature, byte[] message) throws GeneralSecurityException {
        // With no prefix and no suffix, there is nothing to check, and both arrays go straight to
        // the primitive.
        if (this.outputPrefix.length == 0 && this.suffix.length == 0) {
            this.primitive.verify(signature, message);
            return;
        }

        // The signature must start with the key's prefix; otherwise verification fails without
        // calling the primitive.
        if (!AsciiBytes.hasPrefix(this.outputPrefix, signature)) {
            throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
        }
        byte[] dataNoPrefix = message;
        if (this.suffix.length != 0) {
            // For legacy keys, verification runs over the message followed by the suffix byte.
            dataNoPrefix = ByteArrays.concat(message, this.suffix);
        }
        // Removes the prefix. For example, a 5-byte prefix on a 69-byte signature leaves bytes 5
        // through 68 (64 bytes) for the primitive.
        signature = Arrays.copyOfRange(signature, this.outputPrefix.length, signature.length);
        this.primitive.verify(signature, dataNoPrefix);
    }
}
