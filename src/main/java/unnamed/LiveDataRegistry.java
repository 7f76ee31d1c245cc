/*
 * Creates Room tracking LiveData for one database, handing each new instance this registry.
 * addObserver and removeObserver maintain a set of LiveData instances.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public class LiveDataRegistry {

  public final RoomDatabase database;

  /**
   * Membership uses reference identity, so two distinct LiveData objects are never merged by
   * equals.
   */
  @FallbackMarker
  public final Set<LiveData> observers =
      Collections
          .newSetFromMap(
              new IdentityHashMap<>());

  public LiveDataRegistry(RoomDatabase database) {
    this.database = database;
  }

  public <T> LiveData<T> createLiveData(
      String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
    return new androidx.room.RoomTrackingLiveData<>(this.database, this, inTransaction, computeFunction, tableNames);
  }

  public void addObserver(LiveData observer) {
    this.observers.add(observer);
  }

  public void removeObserver(LiveData observer) {
    this.observers.remove(observer);
  }
}
