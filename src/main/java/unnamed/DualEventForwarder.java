/*
 * Observer that implements both event interfaces and routes each event type to its own delegate:
 * first events go to firstObserver and second events to secondObserver, unchanged and without
 * filtering.
 */
package unnamed;

public final class DualEventForwarder
  implements EventCallbacks.FirstObserver, EventCallbacks.SecondObserver
{
  public final EventCallbacks.FirstObserver firstObserver;
  public final EventCallbacks.SecondObserver secondObserver;
  
  public DualEventForwarder(EventCallbacks.FirstObserver paramFirstObserver, EventCallbacks.SecondObserver paramSecondObserver, EventSource paramEventSource)
  {
    this.firstObserver = paramFirstObserver;
    this.secondObserver = paramSecondObserver;
  }
  
  /**
   * Delegation is synchronous, so exceptions from the delegate reach the caller.
   */
  @Override
  public final void onFirstEvent(FirstEvent paramFirstEvent)
  {
    this.firstObserver.onFirstEvent(paramFirstEvent);
  }
  
  @Override
  public final void onSecondEvent(SecondEvent paramSecondEvent)
  {
    this.secondObserver.onSecondEvent(paramSecondEvent);
  }
}
