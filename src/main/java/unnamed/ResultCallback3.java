/*
 * Abstract callback that receives a non-null string and an optional Bundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResultCallback3 {
    public abstract void onResult(@NonNull String str, @Nullable Bundle bundle);
}
