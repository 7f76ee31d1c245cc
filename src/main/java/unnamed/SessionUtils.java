package unnamed;

public final class SessionUtils {

  public static void apply(Session session, MediaDescriptor descriptor) {}

  @Nullable4
  public static MediaTimeline lookup(Session session) {
    return null;
  }

  public static boolean isEnabled(Session session) {
    return true;
  }
}
