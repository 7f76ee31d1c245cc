/*
 * Holds one static list of the three Status2 values, built once when the class loads.
 */
package unnamed;

public final class DefaultSettings2 {

    public static final ListConstants DEFAULTS;

    static {
        DEFAULTS = ListConstants.of(
                        Status2.PRIMARY,
                        Status2.SECONDARY,
                        Status2.TERTIARY
        );
    }

}
