package unnamed;

import androidx.annotation.NonNull;

/**
 * A {@link BaseDisposable} backed by a task that is completed by {@link #clear()}.
 */
public final class DisposableList extends BaseDisposable {

    public final CompletableTask subject
            = new CompletableTask<>();

    @Override
    public final boolean isEmpty() {
        return subject.isDone();
    }

    @Override
    public final BaseDisposable add(@NonNull Task task) {
        final ActionConsumer2 observer = new ActionConsumer2(this, task);
        subject.addListener(TaskExecutors.MAIN, observer);

        return this;
    }

    public final void clear() {
        subject.complete(null);
    }

}
