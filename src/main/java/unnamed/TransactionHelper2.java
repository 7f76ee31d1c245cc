/*
 * Runs a block inside an SQLiteDatabase transaction, started as exclusive or non-exclusive. The
 * transaction is marked successful only when the block returns, and it is ended on every path.
 */
package unnamed;

import kotlin.jvm.internal.InlineMarker;
import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.functions.Function1;

public final class TransactionHelper2 {
    public static final <T> T runInTransaction(SQLiteDatabase db, boolean z, Function1<? super SQLiteDatabase, ? extends T> actionBlock) {
        Object result;
        if (z) {
            db.beginTransaction();
        } else {
            db.beginTransactionNonExclusive();
        }
        try {
            result = actionBlock.invoke(db);
            // Reached only if the block returns normally; otherwise endTransaction rolls the
            // transaction back and the exception propagates.
            db.setTransactionSuccessful();
        } finally {
            InlineMarker.finallyStart(1);
            db.endTransaction();
            InlineMarker.finallyEnd(1);
        }
        return (T) result;
    }

    // Bit 0 of mask selects the default, an exclusive transaction
    public static Object runInTransactionWithDefaults(SQLiteDatabase db, boolean z, Function1 actionBlock, int mask, Object unused) {
        // For example, mask 1 with z false still begins an exclusive transaction, while mask 0
        // leaves the choice to z.
        if ((mask & 1) != 0 ? true : z) {
            db.beginTransaction();
        } else {
            db.beginTransactionNonExclusive();
        }
        Object result;
        try {
            result = actionBlock.invoke(db);
            db.setTransactionSuccessful();
        } finally {
            InlineMarker.finallyStart(1);
            db.endTransaction();
            InlineMarker.finallyEnd(1);
        }
        return result;
    }
}
