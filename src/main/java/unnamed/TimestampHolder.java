/*
 * Declares access to a timestamp, a StoredValue that can be set and read, and a validity check.
 */
package unnamed;

public interface TimestampHolder {
    long getTimestamp();

    void setValue(StoredValue value);

    boolean isValid();

    StoredValue getValue();
}
