package unnamed;

/**
 * Exception subtype whose constructor passes null and two zeros to NetworkLoadException.
 */
public final class EmptyProtoFactory extends NetworkLoadException {
   protected EmptyProtoFactory() {
      super(null, 0, 0);
   }
}
