package unnamed;

public final class ObserverWrapper<E> implements Listener3 {

    @NonNull2
    @NonNull5
    public final Consumer2<Item<? extends E>> delegate;

    public ObserverWrapper(@NonNull2 Consumer2<? super Item<? extends E>> consumer) {
        this.delegate = (Consumer2<Item<? extends E>>) consumer;
    }

    @Override
    public void onChanged(@NonNull2 Result<?> result, int i) {
        this.delegate.accept(result, i);
    }

}
