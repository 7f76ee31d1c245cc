package unnamed;

import android.text.TextUtils;

public final class Strings {

    @Purity
    @Deprecated
    @ArgumentRef("#1")
    public static String checkNotEmpty(@Nullable4 final String string) {
        Checks2.checkArgument(!TextUtils.isEmpty(string));
        return string;
    }
}
