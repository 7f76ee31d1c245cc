/*
 * Turns a stored position-change event into a callback. The constructor captures an action key, a
 * command and two positions; accept casts its argument to TransferListener and forwards all four
 * to onPositionChanged.
 */
package unnamed;

public final class ActionConsumer implements ReceiverFunction {
  public final SnapshotKey action;
  public final int command;
  public final PositionInfo firstPosition;
  public final PositionInfo secondPosition;

  public ActionConsumer(
      SnapshotKey actionValue,
      int commandValue,
      PositionInfo connectionValue,
      PositionInfo connectionValue2) {
    this.action = actionValue;
    this.command = commandValue;
    this.firstPosition = connectionValue;
    this.secondPosition = connectionValue2;
  }

  @Override
  public final void accept(Object obj) {
    // If the argument is not a TransferListener, this cast throws ClassCastException.
    TransferListener transferListener = (TransferListener) obj;
    PositionInfo first = firstPosition;
    PositionInfo second = secondPosition;
    int commandValue = command;
    transferListener.onPositionChanged(action, first, second, commandValue);
  }
}
