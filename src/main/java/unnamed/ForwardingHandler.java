/*
 * Full-screen callback that reports the failing response's ID to the sink as out of context
 * whenever an ad fails to show.
 */
package unnamed;

import java.util.Objects;

public final class ForwardingHandler
        extends FullScreenCallback {
  public final OutOfContextTester2 sink;

  public ForwardingHandler(OutOfContextTester2 sink) {
    this.sink = Objects.requireNonNull(sink);
  }

  @Override
  public void onAdFailedToShow(JsonResponseError error) {
    sink.markAdOutOfContext(OutOfContextTester2.responseIdFor(error));
  }
}
