package unnamed;

public enum EmptyObservable implements RxObservable.OnSubscribe<Object> {
  INSTANCE;

  @Override
  public void call(RxSubscriber<? super Object> subscriber) {
  }

  public static final RxObservable<Object> EMPTY = RxObservable.create(INSTANCE);

  /**
   * Returns the shared empty observable.
   * @param      <T>      the value type
   * @return the observable
   */
  @SuppressWarnings("unchecked")
  public static <T> RxObservable<T> empty() {
      return (RxObservable<T>)EMPTY;
  }
}
