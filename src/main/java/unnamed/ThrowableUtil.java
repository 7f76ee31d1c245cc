package unnamed;

import com.google.common.annotations.GwtCompatible;

@NonNullElementsByDefault
@GwtCompatible(emulated = true)
public final class ThrowableUtil {

    public static boolean isInstanceOf(@Nullable7 Throwable obj, Class<? extends Throwable> cls) {
        return cls.isInstance(obj);
    }

}
