/*
 * Process-wide tracker of the current network type, held as an int code, that notifies listeners
 * when it changes. The constructor schedules receiver registration on a background executor;
 * detectNetworkType maps ConnectivityManager state to a code and passes it to updateNetworkType,
 * which stores it under lock, marks the monitor ready and notifies every open listener holder.
 * addListener notifies a new holder at once if a type is already known. Closed holders are pruned
 * before each add and update, and notifications always run outside the lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

/** Monitors changes in network type from {@link ConnectivityManager}. */
public final class NetworkMonitor {

  /**
   * Set once by getInstance and reused afterwards.
   */
  @Nullable public static NetworkMonitor instance;

  public final Executor executor = BackgroundExecutor.getExecutor();
  /**
   * A copy-on-write list lets closed holders be removed during iteration and lets updates iterate
   * a snapshot after the lock is released.
   */
  public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
  public final Object lock = new Object();

  /**
   * Stays 0, the unknown code, until the first update.
   */
  @GuardedBy("lock")
  public int networkType = 0;

  /**
   * False until the first update; gates both the repeat-value shortcut in updateNetworkType and
   * the immediate notification in addListener.
   */
  @GuardedBy("lock")
  public boolean ready;

  /**
   * Class-level synchronization means concurrent first calls create a single monitor; later calls
   * ignore their context.
   */
  public static synchronized NetworkMonitor getInstance(Context context) {
    if (instance == null) {
      instance = new NetworkMonitor(context);
    }
    return instance;
  }

  public NetworkMonitor(Context context) {
    // Registration runs on the background executor, so the constructor returns before any type is
    // known.
    executor.execute(new ConnectivityReceiverRegistrar(this, context));
  }

  /** Adds a new {@link NetworkTypeListener}. */
  public void addListener(NetworkTypeListener listener, Executor listenerExecutor) {
    removeClosedListeners();
    ListenerHolder holder = new ListenerHolder(this, listener, listenerExecutor);
    boolean notify;
    // Adding and reading ready under one lock means either an update's snapshot already contains
    // the holder or ready is already true and the holder is notified below; either way it gets at
    // least one notification.
    synchronized (lock) {
      listeners.add(holder);
      notify = ready;
    }
    if (notify) {
      holder.notifyListener();
    }
  }

  /** Returns the current network type. */
  public int getNetworkType() {
    synchronized (lock) {
      return networkType;
    }
  }

  public void detectNetworkType(Context context) {
    // Detect initial state.
    int networkType = 0;
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager != null) {
      try {
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active or no connected network gives code 1.
        if (networkInfo == null || !networkInfo.isConnected()) {
          networkType = 1;
        } else {
          // For example, Wi-Fi gives 2, mobile on LTE gives 5 and Ethernet gives 7.
          switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
              int subType = networkInfo.getSubtype();
              switch (subType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                  networkType = 3;
                  break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                  networkType = 4;
                  break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                  networkType = 5;
                  break;
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                  networkType = 2;
                  break;
                case TelephonyManager.NETWORK_TYPE_NR:
                  // Below Android Q the type stays unknown.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    networkType = 9;
                  }
                  break;
                default:
                  // Any other mobile subtype gives 6.
                  networkType = 6;
              }
              break;
            case ConnectivityManager.TYPE_WIFI:
              networkType = 2;
              break;
            case ConnectivityManager.TYPE_WIMAX:
              networkType = 5;
              break;
            case ConnectivityManager.TYPE_ETHERNET:
              networkType = 7;
              break;
            default:
              // Any other transport type gives 8.
              networkType = 8;
              break;
          }
        }
      } catch (SecurityException e) {
        // Network state is not accessible; the type stays unknown.
        networkType = 0;
      }
    }

    // On Android S and later a code of 5, from LTE or WiMAX, takes this path: a
    // NetworkTypeCallback bound to this monitor is registered and then unregistered, and no update
    // is made here unless that throws.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && networkType == 5) {
      try {
        TelephonyManager telephonyManager =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        NetworkTypeCallback callback = new NetworkTypeCallback(this);
        telephonyManager.registerTelephonyCallback(executor, callback);
        telephonyManager.unregisterTelephonyCallback(callback);
      } catch (RuntimeException e) {
        // Any RuntimeException, which includes SecurityException, falls back to reporting 5.
        updateNetworkType(5);
      }
    } else {
      updateNetworkType(networkType);
    }
  }

  public Executor getExecutor() {
    return executor;
  }

  public void reportNetworkType(int networkType) {
    updateNetworkType(networkType);
  }

  public void removeClosedListeners() {
    // Removing while looping is allowed because this iterator walks a snapshot of the list.
    for (ListenerHolder holder : listeners) {
      if (holder.isClosed()) {
        listeners.remove(holder);
      }
    }
  }

  public void updateNetworkType(int newNetworkType) {
    removeClosedListeners();
    // Notify all of the listeners.
    Iterator<ListenerHolder> listenerIterator;
    synchronized (lock) {
      // After the first update, a repeated value notifies nobody; the first update always
      // notifies, even for 0.
      if (ready && networkType == newNetworkType) {
        return;
      }
      networkType = newNetworkType;
      ready = true;
      // The snapshot is taken under the lock, but listeners are called after it is released so
      // their callbacks never run while holding it.
      listenerIterator = listeners.iterator();
    }
    while (listenerIterator.hasNext()) {
      listenerIterator.next().notifyListener();
    }
  }
}
