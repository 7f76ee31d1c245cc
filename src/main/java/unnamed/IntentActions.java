/*
 * Holds one intent action string constant, for a taxi reservation.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Intent action constants.
 */
public class IntentActions {

  @NonNull
  public static final String reserveTaxiAction = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
}
