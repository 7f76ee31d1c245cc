/*
 * One shared Factory instance that declares no members of its own.
 */
package unnamed;

public final class NoopFactory3 implements Factory {
    public static final Factory INSTANCE = new NoopFactory3();
}
