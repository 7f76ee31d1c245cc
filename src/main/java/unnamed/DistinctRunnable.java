/*
 * Maps one incoming value while holding the observer's shared lock, and posts the result only when
 * it differs from the last result posted.
 */
package unnamed;

public class DistinctRunnable implements Runnable {
    public final DistinctObserver outer;
    public final Object value;

    public DistinctRunnable(final DistinctObserver outer, final Object value) {
        this.outer = outer;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public void run() {
        synchronized (outer.lock) {
            final Object mapResult = outer.mappingMethod.apply(this.value);
            // A null result is never posted first. Once lastValue is set, a null result counts as
            // a change, so null is posted and lastValue goes back to null.
            if (outer.lastValue == null && mapResult != null) {
                outer.lastValue = mapResult;
                outer.outputLiveData.postValue(mapResult);
            } else if (outer.lastValue != null && !outer.lastValue.equals(mapResult)) {
                outer.lastValue = mapResult;
                outer.outputLiveData.postValue(mapResult);
            }
        }
    }
}
