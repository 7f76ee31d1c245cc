package unnamed;

import androidx.annotation.Nullable;

@NonNullElementsByDefault
@PortableApi(emulated = true)
public final class ThrowableUtil {

    public static boolean isInstanceOf(@Nullable Throwable obj, Class<? extends Throwable> cls) {
        return cls.isInstance(obj);
    }

}
