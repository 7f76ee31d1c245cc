/*
 * Runs as a task callback that puts the client's route factory into state 2, but only when the
 * client reports itself active.
 */
package unnamed;

import java.util.Objects;

public final class ReconnectHandler implements TaskCallback {
    public final ClientHandle client;

    public ReconnectHandler(ClientHandle clientHandle) {
        Objects.requireNonNull(clientHandle);
        this.client = clientHandle;
    }

    @Override
    public final void run() {
        ClientHandle clientHandle = this.client;
        // An inactive client is left as it is, so running this late or twice does no harm.
        if (!clientHandle.isActive()) {
            return;
        }
        RouteFactory routeProvider =
                clientHandle.getRouteFactory();
        routeProvider.setState(2);
    }
}
