/*
 * Parse result that records a major brand code and a list of compatible brand codes; toString
 * prints each code in readable form through Logging.codeToString.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.ArrayList;

public final class UnsupportedBrands implements BoxParseResult {
    public final IntList compatibleBrands;
    public final int majorBrand;

    public UnsupportedBrands(int majorBrand, @Nullable int[] compatibleBrands) {
        this.majorBrand = majorBrand;
        // A null array becomes an empty list, so the list is empty rather than null when no
        // compatible brands were given.
        this.compatibleBrands = compatibleBrands != null ? IntList.copyOf(compatibleBrands) : IntList.empty();
    }

    @Override
    public final String toString() {
        IntList n = this.compatibleBrands;
        ArrayList arrayList = new ArrayList(n.size());
        for (int i = 0; i < n.size(); i++) {
            // Codes are converted one by one in their stored order, so the printed list keeps that
            // order.
            arrayList.add(Logging.codeToString(n.get(i)));
        }
        return "UnsupportedBrands{major=" + Logging.codeToString(this.majorBrand) + ", compatible=" + arrayList.toString() + "}";
    }
}
