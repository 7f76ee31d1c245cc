/*
 * Holds one shared DefaultValue instance, created when the class initializes.
 */
package unnamed;

public final class DefaultHolder3 {

    public static final DefaultValue INSTANCE = new DefaultValue();

    public DefaultHolder3() {
    }
}
