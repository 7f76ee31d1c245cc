/*
 * apply ignores both of its arguments and does nothing.
 */
package unnamed;

public final class SessionUtils2 {
  public static void apply(Session session, LogSessionHolder2 logSessionHolder) {}
}
