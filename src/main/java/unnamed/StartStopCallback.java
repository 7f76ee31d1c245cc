/*
 * Callback contract for code that reacts to start and stop events.
 */
package unnamed;

public interface StartStopCallback {
  void onStart();

  void onStop();
}
