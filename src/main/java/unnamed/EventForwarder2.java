/*
 * Adapts an EventDispatcher to EventHandler by passing each event straight through; a null
 * dispatcher fails at construction.
 */
package unnamed;

import java.util.Objects;

public final class EventForwarder2 implements EventHandler {
  public final EventDispatcher delegate;

  public EventForwarder2(EventDispatcher delegate) {
    this.delegate = (EventDispatcher) Objects.requireNonNull(delegate);
  }

  @Override
  public final void handle(HandlerEvent event) {
    this.delegate.dispatch(event);
  }
}
