/*
 * Wraps each String input in a StringHolder and returns it as an already completed future.
 */
package unnamed;

public final class StringConverter implements DataSource {
   public static final StringConverter INSTANCE = new StringConverter();

   @Override
   public final Future2 apply(Object input) {
      String text = (String)input;
      return FutureUtils.immediateFuture(new StringHolder(text));
   }
}
