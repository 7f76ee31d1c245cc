/*
 * Makes the protected postValue and setValue of LiveData public by overriding them with plain
 * super calls, so any holder can update the value.
 */
package unnamed;

public class MutableValue<T> extends androidx.lifecycle.LiveData<T> {
    public MutableValue(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public MutableValue() {}
}
