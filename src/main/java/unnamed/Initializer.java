/*
 * Component that names the initializer classes it depends on and builds a T from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.annotation.NonNull;

public interface Initializer<T> {
    @NonNull
    List<Class<? extends Initializer<?>>> getDependencies();

    @NonNull
    T create(@NonNull Context context);
}
