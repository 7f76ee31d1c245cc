/*
 * Callback contract for code that reacts to resume, pause, stop and destroy.
 */
package unnamed;

public interface ActivityCallbacks {
  void onResume();

  void onPause();

  void onStop();

  void onDestroy();
}
