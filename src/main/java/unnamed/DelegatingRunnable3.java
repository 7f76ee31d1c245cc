/*
 * A Runnable whose run dispatches a null value to the callback sink it was built with.
 */
package unnamed;

public final class DelegatingRunnable3 implements Runnable {

  public final CallbackSink callback;

  public DelegatingRunnable3(CallbackSink callback, String s) {

    this.callback = callback;
  }

  @Override
  public final void run() {
    callback.dispatch(null);
  }
}
