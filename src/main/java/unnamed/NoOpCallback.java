/*
 * Listener whose callbacks and reset all do nothing, so a subclass can override just the events it
 * needs.
 */
package unnamed;

public class NoOpCallback implements Listener {

  @Override
  public void onStart() {
  }
  @Override
  public void onMessage(String message) {
  }
  @Override
  public void onEnd() {
  }
  @Override
  public void onError(Exception error) {
  }
  @Override
  public void onResponse(Response response) {
  }
  public void reset() {
  }
}
