/*
 * Contract for objects that export their state as a Parcelable and restore it from one.
 */
package unnamed;

import android.os.Parcelable;
import androidx.annotation.NonNull;

public interface ParcelableStateHolder {

    void restoreSavedState(@NonNull Parcelable savedState);

    @NonNull
    Parcelable getSavedState();
}
