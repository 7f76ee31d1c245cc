/*
 * Adapts a stored SupportSQLiteQuery to the four-argument QuadFunction shape so a cursor factory
 * can call it.
 */
package unnamed;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

/** Passes its SupportSQLiteQuery and the four cursor arguments on to SqliteDatabaseWrapper. */
public final class SupportQueryAdapter implements QuadFunction {
	public final SupportSQLiteQuery query;

	public SupportQueryAdapter(final SupportSQLiteQuery query) {
		super();
		this.query = query;
	}

	@Override
	public final Object apply(final Object db, final Object driver, final Object editTable, final Object objQuery) {
		// The casts throw ClassCastException if arguments arrive in another order or of other
		// types; each one is forwarded unchanged alongside the stored query.
		return SqliteDatabaseWrapper.createCursor(query, (SQLiteDatabase) db, (SQLiteCursorDriver) driver,
				(String) editTable, (SQLiteQuery) objQuery);
	}
}
