/*
 * Static helpers that convert between HTML strings and Spanned text through HtmlImpl. The $default
 * variants replace arguments with defaults, chosen by mask bits, before delegating.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HtmlUtils {
	
	@NotNull
	public static final Spanned fromHtml(@NotNull String str, int flags,
								   @Nullable Html.ImageGetter imageGetter, @Nullable Html.TagHandler tagHandler) {
		return HtmlImpl.fromHtml(str, flags, imageGetter, tagHandler);
	}
	
	// Bits of mask select default values for flags, imageGetter and tagHandler
	public static Spanned fromHtml$default(String str, int flags, Html.ImageGetter imageGetter,
								   Html.TagHandler tagHandler, int mask, Object any) {
		// Example: mask 5 sets bits 1 and 4, so flags becomes 0 and tagHandler becomes null, while
		// imageGetter passes through unchanged. Mask 0 keeps all three arguments.
		return HtmlImpl.fromHtml(str, (mask & 1) != 0 ? 0 : flags,
				(mask & 2) != 0 ? null : imageGetter,
				(mask & 4) != 0 ? null : tagHandler);
	}
	
	@NotNull
	public static final String toHtml(@NotNull Spanned text, int option) {
		return HtmlImpl.toHtml(text, option);
	}
	
	// Bit 1 of mask selects the default option
	public static String toHtml$default(Spanned text, int option, int mask, Object any) {
		// Only the lowest bit is read: mask 1 or mask 3 both force the option to 0, while mask 2
		// keeps the option passed in.
		return HtmlImpl.toHtml(text, (mask & 1) != 0 ? 0 : option);
	}
}
