/*
 * Holds a consume helper whose body is empty, so it has no effect.
 */
package unnamed;

public final class ChannelHelper {
   public static void consume(Consumable $this$consume) {
   }
}
