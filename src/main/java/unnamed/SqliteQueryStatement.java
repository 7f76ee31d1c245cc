/*
 * Holds a SQL string and up to a fixed number of typed bound arguments, and replays them onto any
 * SupportSQLiteProgram through bindTo. Instances are recycled through a shared pool keyed by
 * capacity: obtain takes the smallest pooled statement that is large enough, and release puts one
 * back and trims the pool. Arrays are indexed from 1 to match SQLite parameter positions, and a
 * statement must not be used after release, since another caller may already hold it.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

/**
 * A pooled query implementation.
 *
 * This class holds up to {@code capacity} arguments and stores each of them by its bound type.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SqliteQueryStatement implements SupportSQLiteQuery, SupportSQLiteProgram, AutoCloseable {

  /**
   * Trimming starts only when the pool grows past 15 entries, and it then cuts the pool back down
   * to 10.
   */
  @VisibleForTesting
  public static final int POOL_LIMIT = 15;
  @VisibleForTesting
  public static final int POOL_TRIM_SIZE = 10;

  public static final int BINDING_NULL = 1;
  public static final int BINDING_LONG = 2;
  public static final int BINDING_DOUBLE = 3;
  public static final int BINDING_STRING = 4;
  public static final int BINDING_BLOB = 5;

  /**
   * The pool is keyed by capacity, so it holds at most one statement per capacity; it is guarded
   * by locking on the map itself.
   */
  @VisibleForTesting
  public static final TreeMap<Integer,SqliteQueryStatement> queryPool = new TreeMap<>();
  @VisibleForTesting
  public final int capacity;
  public final int[] bindingTypes;
  @VisibleForTesting
  public final long[] longArgs;
  @VisibleForTesting
  public final double[] doubleArgs;
  @VisibleForTesting
  public final String[] stringArgs;
  @VisibleForTesting
  public final byte[][] blobArgs;

  public volatile String query;
  @VisibleForTesting
  public int bindArgCount;

  public SqliteQueryStatement(int capacity) {
    this.capacity = capacity;
    // index 0 is unused.
    bindingTypes = new int[capacity + 1];
    longArgs = new long[capacity + 1];
    doubleArgs = new double[capacity + 1];
    stringArgs = new String[capacity + 1];
    blobArgs = new byte[capacity + 1][];
  }

  /**
   * Create a new SqliteQuery or get one from pool.
   *
   * @param query Query text.
   * @param argCount Number of args.
   * @return {@link SqliteQueryStatement}.
   */
  public static SqliteQueryStatement obtain(String query, int argCount) {
    synchronized (queryPool) {
      // Takes the smallest capacity at least argCount; for example, with pooled capacities 3 and
      // 8, a request for 5 gets the 8-slot statement, whose capacity stays 8.
      Map.Entry<Integer, SqliteQueryStatement> entry = queryPool.ceilingEntry(argCount);
      if (entry != null) {
        queryPool.remove(entry.getKey());
        SqliteQueryStatement sqliteQuery = entry.getValue();
        sqliteQuery.init(query, argCount);
        return sqliteQuery;
      }
    }
    // When nothing fits, a new statement is built outside the lock with exactly argCount slots.
    SqliteQueryStatement sqLiteQuery = new SqliteQueryStatement(argCount);
    sqLiteQuery.init(query, argCount);
    return sqLiteQuery;
  }

  /**
   * Create a SqliteQuery from a SupportSQLiteQuery.
   *
   * @param supportQuery Query.
   * @return {@link SqliteQueryStatement}.
   */
  public static SqliteQueryStatement copyFrom(SupportSQLiteQuery supportQuery) {
    // The new statement's arguments are filled by letting the source query bind into a proxy that
    // forwards every call to it.
    final SqliteQueryStatement sqLiteQuery = obtain(supportQuery.getSql(),
            supportQuery.getArgCount());
    final class BindingProxy implements SupportSQLiteProgram, AutoCloseable {
      @Override
      public void bindBlob(int index, byte[] value) {
        sqLiteQuery.bindBlob(index, value);
      }

      @Override
      public void bindDouble(int index, double value) {
        sqLiteQuery.bindDouble(index, value);
      }

      @Override
      public void bindLong(int index, long value) {
        sqLiteQuery.bindLong(index, value);
      }

      @Override
      public void bindNull(int index) {
        sqLiteQuery.bindNull(index);
      }

      @Override
      public void bindString(int index, String value) {
        sqLiteQuery.bindString(index, value);
      }

      @Override
      public void clearBindings() {
        sqLiteQuery.clearBindings();
      }

      /**
       * Closing the proxy does nothing, so the statement stays usable.
       */
      @Override
      public void close() {}
    }
    supportQuery.bindTo(new BindingProxy());
    return sqLiteQuery;
  }

  /**
   * Callers must already hold the pool lock, since this method takes none itself.
   */
  public static void trimPool() {
    // Keep the pool size limited
    if (queryPool.size() > POOL_LIMIT) {
      // For example, 16 pooled entries give 6 removals, leaving 10.
      int toBeRemoved = queryPool.size() - POOL_TRIM_SIZE;
      // Iterating in descending order drops the largest-capacity statements first.
      final Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
      while (toBeRemoved-- > 0) {
        iterator.next();
        iterator.remove();
      }
    }
  }

  /**
   * Only the text and count are replaced, so bindings from the previous use stay until they are
   * rebound or cleared.
   */
  public void init(String query, int bindArgCount) {
    this.query = query;
    this.bindArgCount = bindArgCount;
  }

  @Override
  public int getArgCount() {
    return bindArgCount;
  }

  @Override
  public String getSql() {
    return query;
  }

  @Override
  public void bindTo(SupportSQLiteProgram program) {
    // Positions run from 1 to bindArgCount inclusive; a slot with type 0, which was never bound,
    // matches no case and is skipped.
    for (int index = 1; index <= bindArgCount; index ++) {
      switch (bindingTypes[index]) {
        case BINDING_NULL:
          program.bindNull(index);
          break;
        case BINDING_LONG:
          program.bindLong(index, longArgs[index]);
          break;
        case BINDING_DOUBLE:
          program.bindDouble(index, doubleArgs[index]);
          break;
        case BINDING_STRING:
          program.bindString(index, stringArgs[index]);
          break;
        case BINDING_BLOB:
          program.bindBlob(index, blobArgs[index]);
          break;
      }
    }
  }

  /**
   * Copies arguments from another SqliteQuery into this query.
   *
   * @param other Other query
   */
  public void copyArgumentsFrom(SqliteQueryStatement other) {
    // The limit includes the unused slot 0, so other's count plus one entries are copied; this
    // statement needs a capacity of at least other's count.
    final int limit = other.getArgCount() + 1;
    System.arraycopy(other.bindingTypes, 0, bindingTypes, 0, limit);
    System.arraycopy(other.longArgs, 0, longArgs, 0, limit);
    System.arraycopy(other.stringArgs, 0, stringArgs, 0, limit);
    System.arraycopy(other.blobArgs, 0, blobArgs, 0, limit);
    System.arraycopy(other.doubleArgs, 0, doubleArgs, 0, limit);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    bindingTypes[index] = BINDING_BLOB;
    blobArgs[index] = value;
  }

  @Override
  public void bindDouble(int index, double value) {
    bindingTypes[index] = BINDING_DOUBLE;
    doubleArgs[index] = value;
  }

  @Override
  public void bindLong(int index, long value) {
    bindingTypes[index] = BINDING_LONG;
    longArgs[index] = value;
  }

  @Override
  public void bindNull(int index) {
    bindingTypes[index] = BINDING_NULL;
  }

  @Override
  public void bindString(int index, String value) {
    bindingTypes[index] = BINDING_STRING;
    stringArgs[index] = value;
  }

  @Override
  public void clearBindings() {
    // Every type is reset to null and the string and blob references are dropped, but the long and
    // double values and bindArgCount are left in place.
    Arrays.fill(bindingTypes, BINDING_NULL);
    Arrays.fill(stringArgs, null);
    Arrays.fill(blobArgs, null);
    query = null;
  }

  @Override
  public void close() {
    // no-op
  }

  /**
   * Releases the query object back to the pool so that it can be reused.
   * After release, the query is no longer valid and might be returned to another client.
   */
  public void release() {
    synchronized (queryPool) {
      // Putting a statement back replaces any pooled statement of the same capacity, and the
      // replaced one is dropped.
      queryPool.put(capacity, this);
      trimPool();
    }
  }
}
