/*
 * InfoProvider that builds a ListTask over this supplier and runs it asynchronously on the given
 * executor, returning its FutureResult; its priority is a fixed 48.
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements InfoProvider {
    public final List mSKeyList;
    public final ListeningExecutorService2 taskRunner;

    public ListSupplier(ClientLibrary clientLib, ListeningExecutorService2 taskRunner, List skdIds) {
        this.taskRunner = taskRunner;
        this.mSKeyList = skdIds;
    }

    @Override
    public final FutureResult get() {

       // The task receives this supplier itself, so it can read the stored key list when it runs.
       ListTask jsResourceFutures = new ListTask(this);

        return  taskRunner.submitCallableListenable(jsResourceFutures);

    }

    @Override
    public final int getPriority() {
        return 48;
    }

}
