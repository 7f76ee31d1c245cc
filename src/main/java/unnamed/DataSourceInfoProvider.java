/*
 * Info provider of task type 23: get submits a job to the given executor and returns its future,
 * and the job builds a DataSourceInfo from four values of the data source and one from the
 * ServiceLocator singleton.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DataSourceInfoProvider implements InfoProvider {

  public final ListeningExecutorService2 executor;
  public final DataSource dataSource;

  public DataSourceInfoProvider(ListeningExecutorService2 executor, DataSource dataSource) {
    this.executor = executor;
    this.dataSource = dataSource;
  }

  @Override
  public final int getTaskType() {
    return 23;
  }

  @Override
  public final ListenableFuture get() {
    // The values are read when the job runs on the executor, not when get is called.
    return executor.submitCallableListenable(
        () ->
            new DataSourceInfo(
                dataSource.OooO0oo(),
                dataSource.OooO0o0(),
                ServiceLocator
                    .getInstance()
                    .OooOO0O(),
                dataSource.OooOOo(),
                dataSource.OooOOO()));
  }
}
