/*
 * Immutable set of three boolean flags, copied from an OffloadCapabilitiesBuilder, with
 * value-based equality and hashing.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ConfigFlags {

        public final boolean enableA;
        public final boolean enableB;
        public final boolean enableC;

       /**
        * Shared default, built from a fresh builder's initial settings.
        */
       public static final ConfigFlags DEFAULT = new OffloadCapabilitiesBuilder().build();


        public ConfigFlags(OffloadCapabilitiesBuilder builder, byte[] unused) {
             this.enableA = builder.isFormatSupported();
             this.enableB = builder.isSecondaryAttrOne();
             this.enableC = builder.isSecondaryAttrTwo();

        }

    @Override
    public final int hashCode() {
        int a = this.enableA ? 1 : 0;
        int b = this.enableB ? 1 : 0;
        // Packs the three flags into distinct bits, so each of the eight combinations hashes
        // differently. For example, A true, B false and C true gives 4 + 0 + 1 = 5.
        return (a << 2) + (b + b) + (this.enableC ? 1 : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ConfigFlags.class == other.getClass()) {
            ConfigFlags that = (ConfigFlags)other;
            return this.enableA == that.enableA && this.enableB == that.enableB && this.enableC == that.enableC;
        }
        return false;
        }
}
