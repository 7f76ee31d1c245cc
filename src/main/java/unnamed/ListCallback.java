package unnamed;

import java.util.List;

/**
 * Callback interface for receiving a list of {@link ResultItem} objects.
 */
public interface ListCallback {

    /**
     * Called with a list of items.
     *
     * @param items The list of {@link ResultItem} objects.
     */
    void onItems(List<ResultItem> items);
}
