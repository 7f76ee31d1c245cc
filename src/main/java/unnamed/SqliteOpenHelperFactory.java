/*
 * Implements SupportSQLiteOpenHelper.Factory by copying the five fields of the given
 * Configuration, in order, into a new AndroidSqliteHelper, so each create call yields a fresh
 * helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import org.jetbrains.annotations.NotNull;

public final class SqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public SqliteOpenHelperFactory() {
    }

    @Override
    @NotNull
    public SupportSQLiteOpenHelper create(@NotNull SupportSQLiteOpenHelper.Configuration configuration) {
        // A null configuration fails here with an exception naming the parameter, before any field
        // is read.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return (new AndroidSqliteHelper(configuration.OooO00o, configuration.OooO0O0, configuration.OooO0OO, configuration.OooO0Oo, configuration.OooO0o0));
    }

}
