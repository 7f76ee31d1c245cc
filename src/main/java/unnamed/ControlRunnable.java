package unnamed;

/**
 * A {@link Runnable} whose run method does nothing.
 */
public final class ControlRunnable implements Runnable {
  public ControlRunnable(RunTarget target) {

  }

  @Override
  public final void run() {

  }
}
