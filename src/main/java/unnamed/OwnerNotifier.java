/*
 * Action that, when run, looks up the source for its owner through TaskSource.getSource and calls
 * dispatch.
 */
package unnamed;

public final class OwnerNotifier implements Action {

    public final TaskSource owner;

    public OwnerNotifier(
            TaskSource owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskSource.getSource(owner).dispatch();
    }
}
