package unnamed;

/**
 * Both callbacks take a config annotated as non-null.
 */
@Deprecated
public interface SessionListener {
   void onSessionEnded(@NonNull4 AdRequestConfig3 config);

   void onSessionStarted(@NonNull4 AdRequestConfig3 config);
}
