/*
 * Escapes HTML special characters in a string using Android's TextUtils.htmlEncode.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.NotNull;

public final class HtmlUtils2 {
    @NotNull
    public static final String encodeHtml(@NotNull String str) {
        return TextUtils.htmlEncode(str);
    }
}
