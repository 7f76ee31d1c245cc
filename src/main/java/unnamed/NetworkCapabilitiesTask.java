/*
 * Invokes a supplied Method by reflection with network capabilities and two Long values read from
 * the extras map. It expects back an array of three Longs. Under the recorder's lock it sets the
 * overall bandwidth, then the downstream and upstream values, each only when non-negative.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class NetworkCapabilitiesTask extends BaseReporter {

  public final Map extras;

  public NetworkCapabilitiesTask(Recorder factory, Config2 wrapper, Map data, DownloadConfig invokerFactory) {
    super("", "", factory, wrapper, invokerFactory.valueFor(118));
    this.extras = data;
  }

  @Override
  public final void invokeAndApply(Method method, Recorder callback) throws IllegalAccessException, InvocationTargetException {
    NetworkCapabilities capabilities = (NetworkCapabilities) this.extras.get("");
    Long maxFwd = (Long) this.extras.get("");
    Long maxRev = (Long) this.extras.get("");

    Object[] bandwidth = (Object[]) method.invoke("", capabilities, maxFwd, maxRev);
    // getClass throws NullPointerException if invoke returned null, before any recorder value is
    // set.
    bandwidth.getClass();

    // Locking the recorder makes these writes atomic for other code that synchronizes on the same
    // object.
    synchronized (callback) {
      callback.setBandwidth((Long) bandwidth[0]);
      long value = (long) (Long) bandwidth[1];
      // A negative result, such as -1, leaves the downstream value unset.
      if (value >= 0L) {
        callback.setDownstreamBandwidth(value);
      }

      value = (long) (Long) bandwidth[2];
      if (value >= 0L) {
        callback.setUpstreamBandwidth(value);
      }

    }
  }
}
