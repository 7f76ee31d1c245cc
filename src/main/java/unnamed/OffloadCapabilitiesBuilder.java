/*
 * Fluent builder for three boolean capability flags. Each setter returns the builder for chaining,
 * and build refuses a combination in which a secondary flag is on while formatSupported is off.
 */
package unnamed;

public final class OffloadCapabilitiesBuilder {
    public boolean formatSupported;
    public boolean secondaryAttrOne;
    public boolean secondaryAttrTwo;

    public final boolean isFormatSupported() {
        return formatSupported;
    }

    public final OffloadCapabilitiesBuilder setFormatSupported(boolean value) {
        formatSupported = value;
        return this;
    }

    public final boolean isSecondaryAttrOne() {
        return secondaryAttrOne;
    }

    public final OffloadCapabilitiesBuilder setSecondaryAttrOne(boolean value) {
        secondaryAttrOne = value;
        return this;
    }

    public final boolean isSecondaryAttrTwo() {
        return secondaryAttrTwo;
    }

    public final OffloadCapabilitiesBuilder setSecondaryAttrTwo(boolean value) {
        secondaryAttrTwo = value;
        return this;
    }

    public final ConfigFlags build() {
        // Throws only when formatSupported is false and at least one secondary flag is true. For
        // example, false/true/false throws, while false/false/false and true/true/true pass.
        if (!(formatSupported || !(secondaryAttrOne || secondaryAttrTwo))) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        // Passes the builder itself, plus a null second argument, to ConfigFlags.
        return new ConfigFlags(this, null);
    }
}
