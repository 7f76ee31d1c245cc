/*
 * Passes each onChanged call, with its result and int argument unchanged, to the wrapped consumer;
 * the constructor's unchecked cast narrows the consumer's declared type.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ObserverWrapper<E> implements Listener3 {

    @NonNull
    @NonNull5
    public final Consumer2<Item<? extends E>> delegate;

    public ObserverWrapper(@NonNull Consumer2<? super Item<? extends E>> consumer) {
        this.delegate = (Consumer2<Item<? extends E>>) consumer;
    }

    @Override
    public void onChanged(@NonNull Result<?> result, int i) {
        this.delegate.accept(result, i);
    }

}
