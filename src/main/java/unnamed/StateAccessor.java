/*
 * Static accessor that returns the DataSource4 a legacy HTTP data source exposes through
 * getHttpDataSource.
 */
package unnamed;

public final class StateAccessor {
  public static DataSource4 getState(HttpDataSource.LegacyHttpDataSource legacyHttpDataSource) {
    return legacyHttpDataSource.getHttpDataSource();
  }
}
