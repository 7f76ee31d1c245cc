/*
 * ErrorCodeException3 subclass that only passes its integer code to the superclass constructor.
 */
package unnamed;

public final class IntBackedHolder extends ErrorCodeException3 {
    public IntBackedHolder(int codeIntValue) {
        super(codeIntValue);
    }
}
