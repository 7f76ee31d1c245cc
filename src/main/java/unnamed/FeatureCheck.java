/*
 * Abstract ApiTask, keyed by a mutex key, whose subclasses decide whether they apply to a given
 * OooOo0 connection and which Feature array that connection must offer, possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.OooOo0;

public abstract class FeatureCheck extends ApiTask {

  public FeatureCheck(int mutexKey) {
    super(mutexKey);
  }


  public abstract boolean matches(OooOo0<?> clientConnection);


  @Nullable
  public abstract Feature[] getRequiredFeatures(OooOo0<?> clientConnection);
}
