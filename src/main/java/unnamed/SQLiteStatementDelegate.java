/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement. The statement is passed to the
 * superclass and also kept in this field. Each execute and simple-query method calls straight
 * through to it and returns its result unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SQLiteStatementDelegate extends SQLiteProgramDelegate implements SupportSQLiteStatement {
    public final SQLiteStatement delegate;

    public SQLiteStatementDelegate(SQLiteStatement delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public long executeInsert() {
        // Returns the platform result directly: the new row ID, or -1 if the insert failed.
        return delegate.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }
}
