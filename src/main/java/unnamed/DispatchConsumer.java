/*
 * Callback that captures a handler, an argument and a ticket, then replays them to a
 * TransferListener's onDispatch when accepted.
 */
package unnamed;

public final class DispatchConsumer
  implements ErrorCallback3
{
  public final SnapshotKey handler;
  public final Object argument;
  public final long ticket;
  
  public DispatchConsumer(SnapshotKey paramSnapshotKey, Object paramObject, long paramLong)
  {
    this.handler = paramSnapshotKey;
    this.argument = paramObject;
    this.ticket = paramLong;
  }
  
  /**
   * The accepted object must be a TransferListener, else the cast throws ClassCastException.
   */
  @Override
  public final void accept(Object paramObject)
  {
    ((TransferListener)paramObject).onDispatch(this.handler, this.argument, this.ticket);
  }
}
