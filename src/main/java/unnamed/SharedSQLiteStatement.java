/*
 * Lets subclasses share one compiled SQL statement across calls. acquire compiles the subclass
 * query lazily and hands the cached statement to one caller at a time, while concurrent callers
 * get a fresh uncached statement.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    public volatile SupportSQLiteStatement cachedStatement;
    /**
     * True while the cached statement is handed out; it guards reuse of cachedStatement.
     */
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public SupportSQLiteStatement acquire() {
        ensureOpen();
        // compareAndSet succeeds only for the caller that flips the flag from false, so only that
        // caller receives the cached statement.
        return getStatement(inUse.compareAndSet(false, true));
    }

    public void ensureOpen() {
        database.assertNotMainThread();
    }

    public final SupportSQLiteStatement createNewStatement() {
        String query = createQuery();
        return database.compileStatement(query);
    }

    public abstract String createQuery();

    public void release(SupportSQLiteStatement statement) {
        // Only releasing the cached instance clears the flag; releasing a fresh statement leaves
        // it unchanged.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }

    // Reuses the cached statement only when it is not already in use.
    public final SupportSQLiteStatement getStatement(boolean canUseCached) {
        if (canUseCached) {
            // Compiled lazily on first use, then kept for later callers.
            if (cachedStatement == null) {
                cachedStatement = createNewStatement();
            }
            return cachedStatement;
        } else {
            return createNewStatement();
        }
    }
}
