/*
 * Supplies the LIST_FLAG config value split on commas as a List of strings, or an empty list when
 * the value is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CsvListProvider implements Provider2 {
    public static CsvListProvider getInstance() {
        return CsvListProviderHolder.INSTANCE;
    }

    @Override
    public final Object get()  {
        List list = new ArrayList();
        if (!((String) ConfigManager.getInstance().get(AdFlags.LIST_FLAG)).isEmpty()) {
            // For example, "a,b" gives [a, b]. The list from Arrays.asList has a fixed size.
            list = Arrays.asList(((String) ConfigManager.getInstance().get(AdFlags.LIST_FLAG)).split(","));
        }
        Preconditions.checkNotNull(list);
        return list;
    }
}
