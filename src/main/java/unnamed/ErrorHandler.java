/*
 * Stateless callback that casts its argument to PlayerEventListener2 and reports a
 * PlaybackFailureException wrapping a new UnexpectedErrorException.
 */
package unnamed;

/** Reports an unexpected playback error to a {@link PlayerEventListener2}. */
public final class ErrorHandler implements ErrorCallback3 {
  public static final ErrorHandler INSTANCE = new ErrorHandler();

  @Override
  public final void accept(Object listener) {
    // A listener of any other type throws ClassCastException here.
    PlayerEventListener2 eventListener = (PlayerEventListener2) listener;
    int unusedCode = AudioController.DEFAULT_CODE;
    eventListener
        .onPlayerErrorChanged(
            PlaybackFailureException.createForUnexpected(
                new UnexpectedErrorException(1), 1003));
  }
}
