/*
 * Adapts a TransactionRepository call to the DatabaseFunction shape by running it on the given
 * database with the stored force flag.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransactionFunction implements DatabaseFunction {
    public final TransactionRepository repository;
    public final boolean force;

    public DatabaseTransactionFunction(TransactionRepository repository, boolean force) {
        this.repository = repository;
        this.force = force;
    }

    @Override
    public final Object apply(Object t) {
        SQLiteDatabase db = (SQLiteDatabase) t;
        this.repository.run(this.force, db);
        // The function's value is always null, so callers can rely only on its side effects.
        return null;
    }
}
