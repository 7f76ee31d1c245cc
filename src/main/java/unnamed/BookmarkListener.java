/*
 * Callback contract that receives the Bookmark tied to a click event.
 */
package unnamed;

import me.lam.calculatorvault.database.Bookmark;

public interface BookmarkListener {
    void onBookmarkClick(Bookmark bookmark);

}
