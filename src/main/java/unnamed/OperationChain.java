package unnamed;

/**
 * Declares a step that exposes its state and returns the next step for a given client.
 */
public interface OperationChain {

    Component getState();

    OperationChain next(RemoteCallback2 client);

}
