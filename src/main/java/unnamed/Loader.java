/*
 * Loads item lists by key; DEFAULT delegates to Loaders.load.
 */
package unnamed;

import java.util.List;

public interface Loader {

    Loader DEFAULT = Loaders::load;

    List loadItems(String key, boolean option, boolean secondOption) throws LoaderException;
}
