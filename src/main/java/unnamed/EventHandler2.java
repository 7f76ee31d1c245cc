/*
 * Callback contract for receiving an Event; each implementation decides how to handle it.
 */
package unnamed;

public interface EventHandler2 {
   void handle(Event event);
}
