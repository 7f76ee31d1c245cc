package unnamed;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

@DaoInterface
public interface HistoryDao {
  @NonNullValue
  @ObservedRawQuery(observedEntities = WorkSpecEntity.class)
  LiveData<List<WorkSpecEntity.WorkStatusInfo>> observeItems(@NonNullValue SupportSQLiteQuery query);

  @NonNullValue
  @ObservedRawQuery(observedEntities = WorkSpecEntity.class)
  List<WorkSpecEntity.WorkStatusInfo> queryItems(@NonNullValue SupportSQLiteQuery query);

}
