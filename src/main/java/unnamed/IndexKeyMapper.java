/*
 * Reduces a pixel array to at most maxColors colors in two passes. The first quantization picks
 * the colors, and they then seed a second pass whose map is returned.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class IndexKeyMapper {
    public static Map<Integer, Integer> mapSelectedKeys(int[] pixels, int maxColors) {
        Set<Integer> keys = new InitialQuantizer().quantize(pixels, maxColors).colorMap.keySet();
        // The array is sized from the key set, so it holds exactly the colors the first pass kept,
        // in the set's iteration order.
        int[] selectedColors = new int[keys.size()];
        int index = 0;
        for (Integer color : keys) {
            selectedColors[index++] = color.intValue();
        }
        // Second pass, seeded with the colors found by the first one.
        return ColorQuantizer.quantize(pixels, selectedColors, maxColors);
    }
}
