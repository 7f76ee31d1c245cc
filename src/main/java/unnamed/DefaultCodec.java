/*
 * Holds one shared default Codec instance, created at class load.
 */
package unnamed;

public final class DefaultCodec {
  public static final Codec DEFAULT = new Codec();
}
