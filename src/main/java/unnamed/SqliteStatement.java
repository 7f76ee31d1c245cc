/*
 * The interface for a prepared SQLite statement: callers bind parameters, step through result rows
 * and read columns, then reset or close it. Bind methods take parameter indexes starting at 1, and
 * the column getters take indexes starting at 0, as their ValueRange annotations set.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSQLiteStatement.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SQLiteStatement.kt\nandroidx/sqlite/SQLiteStatement\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,233:1\n1#2:234\n*E\n")
public interface SqliteStatement extends AutoCloseable {

    boolean getBoolean(@ValueRange(from = 0) int i);

    void bindText(@ValueRange(from = 1) int i, @NonNull String str);

    void bindBlob(@ValueRange(from = 1) int i, @NonNull byte[] value);

    void bindDouble(@ValueRange(from = 1) int i, double value);

    void bindLong(@ValueRange(from = 1) int i, long value);

    void bindNull(@ValueRange(from = 1) int i);

    void clearBindings();

    /**
     * Redeclaring close narrows AutoCloseable's Exception to IOException, so try-with-resources
     * callers need to handle only IOException.
     */
    @Override
    void close() throws IOException;

    @NonNull
    byte[] getBlob(@ValueRange(from = 0) int i);

    int getColumnCount();

    @NonNull
    String getColumnName(@ValueRange(from = 0) int i);

    @NonNull
    List<String> getColumnNames();

    double getDouble(@ValueRange(from = 0) int i);

    float getFloat(@ValueRange(from = 0) int i);

    int getInt(@ValueRange(from = 0) int i);

    long getLong(@ValueRange(from = 0) int i);

    boolean isNull(@ValueRange(from = 0) int i);

    void bindFloat(@ValueRange(from = 1) int i, float value);

    /**
     * step moves the statement forward, and the column getters read from the row it reached.
     */
    boolean step();

    int getColumnType(@ValueRange(from = 0) int i);

    void bindInt(@ValueRange(from = 1) int i, int value);

    @NonNull
    String getText(@ValueRange(from = 0) int i);

    void bindBoolean(@ValueRange(from = 1) int i, boolean value);

    void reset();
}
