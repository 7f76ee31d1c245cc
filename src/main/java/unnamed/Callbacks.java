/*
 * Callback interface with separate no-argument notifications for completion and for error.
 */
package unnamed;

public interface Callbacks {

  void onComplete();

  void onError();
}
