/*
 * Immutable holder of a RsaKeyComponents value, a BigInteger, a variant ByteString and an optional
 * id requirement. It exposes them through the KeyParameters2 overrides and through its own typed
 * getters.
 */
package unnamed;

import java.math.BigInteger;

public final class KeyParameters extends KeyParameters2 {
    public final RsaKeyComponents            parameters;
    public final BigInteger               bigValue;
    public final ByteString               variant;
    /**
     * May be null, and getIdRequirement returns it unchanged, so callers must handle a missing id
     * requirement.
     */
    public final @UnknownNullness Integer idRequirement;

    public KeyParameters(
                             RsaKeyComponents            parameters,
                             BigInteger               bigValue,
                             ByteString               variant,
                             @UnknownNullness Integer idRequirement,
                             byte[]                   ank) {
        this.parameters    = parameters;
        this.bigValue      = bigValue;
        this.variant       = variant;
        this.idRequirement = idRequirement;
    }


    public static KeyParametersBuilder newBuilder() {
        return new KeyParametersBuilder(null);
    }


    /**
     * Returns the same object as getParameters(), seen through its AbstractMessageBase supertype
     * for callers that only know KeyParameters2.
     */
    @Override
    public final AbstractMessageBase getKeyParams() {
        return this.parameters;
    }

    @Override
    public final @UnknownNullness Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public final ByteString getVariant() {
        return this.variant;
    }


    public final RsaKeyComponents getParameters() {
        return this.parameters;
    }

    public final BigInteger getBigValue() {
        return this.bigValue;
    }
}
