/*
 * Interface exposing the shared DEFAULT instance taken from DefaultHolder4Impl.INSTANCE.
 */
package unnamed;

public interface DefaultHolder4 {
    public static final DefaultHolder4 DEFAULT = DefaultHolder4Impl.INSTANCE;
}
