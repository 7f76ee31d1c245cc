/*
 * Abstract component that exposes four parts, primary through quaternary, through getters that
 * subclasses implement.
 */
package unnamed;

public abstract class ServiceHolder extends ComponentBase {
    
    public abstract TertiaryPart getTertiary();

    public abstract PrimaryPart getPrimary();

    public abstract SecondaryPart getSecondary();

    public abstract QuaternaryPart getQuaternary();
}
