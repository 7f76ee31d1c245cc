/*
 * Data-access interface that runs caller-built raw SQL queries returning
 * WorkSpecEntity.WorkStatusInfo rows, either once as a list or as LiveData observing
 * WorkSpecEntity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

@DaoInterface
public interface HistoryDao {
  @NonNull
  @ObservedRawQuery(observedEntities = WorkSpecEntity.class)
  LiveData<List<WorkSpecEntity.WorkStatusInfo>> observeItems(@NonNull SupportSQLiteQuery query);

  @NonNull
  @ObservedRawQuery(observedEntities = WorkSpecEntity.class)
  List<WorkSpecEntity.WorkStatusInfo> queryItems(@NonNull SupportSQLiteQuery query);

}
