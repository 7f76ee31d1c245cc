/*
 * Static helper for testing a throwable's type; isInstanceOf returns false for a null throwable,
 * as Class.isInstance does.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;

@NonNullElementsByDefault
@GwtCompatible(emulated = true)
public final class ThrowableUtil {

    public static boolean isInstanceOf(@Nullable Throwable obj, Class<? extends Throwable> cls) {
        return cls.isInstance(obj);
    }

}
