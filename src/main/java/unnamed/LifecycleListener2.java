package unnamed;

/**
 * Receives start and stop callbacks.
 */
public interface LifecycleListener2 {
  void onStart();

  void onStop();
}
