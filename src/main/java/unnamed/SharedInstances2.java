/*
 * Holds one SharedInstance, created when the class is initialized and shared by everyone who reads
 * the field.
 */
package unnamed;

public final class SharedInstances2 {
    public static final SharedInstance instance = new SharedInstance();
}
