/*
 * Interface for an entry with a key, info, a settable snapshot, updates and a start call.
 */
package unnamed;

public interface EntryStore {
    Object getKey();

    EntryInfo getInfo();

    void setSnapshot(EntrySnapshot snapshot);

    EntrySnapshot getResult();

    void update(Object value);

    void start();
}
