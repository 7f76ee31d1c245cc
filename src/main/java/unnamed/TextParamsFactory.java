/*
 * Creates a PrecomputedText.Params.Builder from a paint; PrecomputedText exists only from Android
 * API 28.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsFactory {
   public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }
}
