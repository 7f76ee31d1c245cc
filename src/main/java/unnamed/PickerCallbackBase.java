package unnamed;

/**
 * What every picker callback hears when picking or processing fails.
 */
public interface PickerCallbackBase {
    void onError(String message);
}
