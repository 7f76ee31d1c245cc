/*
 * Casts any object to an Android OutcomeReceiver and throws ClassCastException if it is not one.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverHelper {
  public static OutcomeReceiver asOutcomeReceiver(Object object) {
    return (OutcomeReceiver) object;
  }
}
