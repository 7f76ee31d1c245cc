/*
 * Data-access interface for the Preference table that inserts an entry and reads a key's
 * long_value either as observable LiveData or once, possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

@DataAccess
public interface PreferenceDao {
    @InsertEntity(onConflict = 1)
    void insert(@rx PreferenceEntry preference);

    @rx
    @SqlQuery("SELECT long_value FROM Preference where `key`=:key")
    androidx.lifecycle.LiveData<Long> observeLongValue(@rx String str);

    @Nullable
    @SqlQuery("SELECT long_value FROM Preference where `key`=:key")
    Long findLongValue(@rx String str);
}
