package unnamed;

import android.view.inspector.InspectionCompanion;

import androidx.annotation.RequiresApi;

/**
 * The exception an inspection companion throws when its properties are read before they were
 * mapped.
 */
@RequiresApi(29)
public final class IllegalStateFactory {

    private IllegalStateFactory() {
    }

    public static InspectionCompanion.UninitializedPropertyMapException create() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
