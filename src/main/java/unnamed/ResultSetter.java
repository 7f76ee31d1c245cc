/*
 * Casts each listener to PlayerEventListener2 and passes it the target payload's current value
 * through onValueChanged.
 */
package unnamed;

public final class ResultSetter implements ErrorCallback3 {
   public final EventPayload target;

   public ResultSetter(EventPayload target) {
      this.target = target;
   }

   @Override
   public final void accept(Object listener) {
      PlayerEventListener2 listener2 = (PlayerEventListener2)listener;
      int eventIndex = AudioController.eventIndex;
      listener2.onValueChanged(this.target.value);
   }
}
