/*
 * Holds an Ed25519 public key with its parameters, its ID requirement and the output prefix
 * derived from both. create is the validating entry point: it requires an ID requirement exactly
 * when the variant is not NO_PREFIX, requires a 32-byte key, and then chooses the prefix by
 * variant. The getters only return the stored values, and getParameters returns the same
 * parameters object typed as the base class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class Ed25519PublicKey extends KeyParameters2 {
    public final Ed25519Parameters parameters;
    public final ByteString publicKeyBytes;
    public final ByteString outputPrefix;
    @UnknownNullness
    public final Integer idRequirement;

    /**
     * Stores its arguments without any checks; only create validates them.
     */
    public Ed25519PublicKey(Ed25519Parameters parameters, ByteString byteString, ByteString byteString2, @UnknownNullness Integer num) {
        this.parameters = parameters;
        this.publicKeyBytes = byteString;
        this.outputPrefix = byteString2;
        this.idRequirement = num;
    }

    public static Ed25519PublicKey create(Variant2 variant2, ByteString byteString, @UnknownNullness Integer num) throws GeneralSecurityException {
        Ed25519Parameters of = Ed25519Parameters.of(variant2);
        if (!variant2.equals(Variant2.NO_PREFIX) && num == null) {
            String variantName = variant2.toString();
            // The extra 62 is the length of the fixed text around the variant name, 18 characters
            // before it and 44 after, and only sizes the builder.
            throw new GeneralSecurityException(new StringBuilder(variantName.length() + 62).append("For given Variant ").append(variantName)
                    .append(" the value of idRequirement must be non-null").toString());
        }
        if (variant2.equals(Variant2.NO_PREFIX) && num != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        }
        if (byteString.size() != 32) {
            int size = byteString.size();
            throw new GeneralSecurityException(new StringBuilder(String.valueOf(size).length() + 65)
                    .append("Ed25519 key must be constructed with key of length 32 bytes, not ").append(size).toString());
        }
        ByteString outputPrefix;
        // NO_PREFIX gets the empty prefix, the two prefix variants share withIdPrefix and the
        // legacy variant uses withLegacyIdPrefix. Any other variant raises IllegalStateException
        // rather than GeneralSecurityException. num is non-null on the prefixed branches because
        // of the checks above.
        if (of.getVariant() == Variant2.NO_PREFIX) {
            outputPrefix = OutputPrefixes.EMPTY_PREFIX;
        } else if (of.getVariant() != Variant2.VARIANT_PREFIX_1 && of.getVariant() != Variant2.VARIANT_PREFIX_2) {
            if (of.getVariant() != Variant2.VARIANT_LEGACY) {
                throw new IllegalStateException("Unknown Variant: ".concat(of.getVariant().toString()));
            }
            outputPrefix = OutputPrefixes.withLegacyIdPrefix(num);
        } else {
            outputPrefix = OutputPrefixes.withIdPrefix(num);
        }
        return new Ed25519PublicKey(of, byteString, outputPrefix, num);
    }

    public final Ed25519Parameters getVariantParameters() {
        return this.parameters;
    }

    public final ByteString getPublicKeyBytes() {
        return this.publicKeyBytes;
    }

    @Override // unnamed.KeyParameters2
    public final AbstractMessageBase getParameters() {
        return this.parameters;
    }

    @Override // unnamed.KeyParameters2
    @UnknownNullness
    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override // unnamed.KeyParameters2
    public final ByteString getOutputPrefix() {
        return this.outputPrefix;
    }
}
