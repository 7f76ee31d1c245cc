/*
 * Abstract component type whose subclasses must supply four provider objects, one per getter.
 */
package unnamed;

public abstract class ComponentFactory extends BaseComponent {

    public abstract PrimaryProvider getPrimary();

    public abstract SecondaryProvider getSecondary();

    public abstract TertiaryProvider getTertiary();

    public abstract QuaternaryProvider getQuaternary();

}
