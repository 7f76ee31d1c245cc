/*
 * Only some of the real statement's methods exist here; each goes straight to the platform
 * statement, whose errors and results apply.
 */
package net.zetetic.database.sqlcipher;

/**
 * Stand-in for SQLCipher's SQLiteStatement. NO ENCRYPTION: see SQLiteOpenHelper. Each call is
 * handed on to a platform android.database.sqlite.SQLiteStatement.
 */
public final class SQLiteStatement {

    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(final android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindBlob(final int index, final byte[] value) {
        statement.bindBlob(index, value);
    }

    public void bindDouble(final int index, final double value) {
        statement.bindDouble(index, value);
    }

    public void bindLong(final int index, final long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(final int index) {
        statement.bindNull(index);
    }

    public void bindString(final int index, final String value) {
        statement.bindString(index, value);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void close() {
        statement.close();
    }

    public void execute() {
        statement.execute();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

}
