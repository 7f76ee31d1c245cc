/*
 * Initializes the service locator, then dispatches each command string with the stored context and
 * key through CommandDispatcher, and reports success once dispatch returns.
 */
package unnamed;

import android.content.Context;

public final class RemoteCommandHandler implements ResponseCallback2 {
  public final Context context;
  public final String key;

  public RemoteCommandHandler(Context context, String key) {
    this.context = context;
    this.key = key;
  }

  @Override
  public LoadStatus handle(String remoteCommand) {
    DispatchConfig config = CommandDispatcher.DEFAULT;
    ServiceLocator.ensureInitialized();
    CommandDispatcher.dispatch(context, key, remoteCommand);
    return LoadStatus.SUCCESS;
  }
}
