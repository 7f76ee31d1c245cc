/*
 * A ConfigException subtype that carries only a message.
 */
package unnamed;

public final class TaggedValue extends ConfigException {
   public TaggedValue(String message) {
      super(message);
   }
}
