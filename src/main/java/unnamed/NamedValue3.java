/*
 * Immutable holder for one string whose nullness is left unspecified; getValue returns it
 * unchanged.
 */
package unnamed;

public final class NamedValue3 {
    @UnknownNullness
    public final String value;

    public NamedValue3(@UnknownNullness final String value) {
        this.value = value;
    }

    @UnknownNullness
    public final String getValue() {
        return value;
    }
}
