/*
 * Wraps the allocator of a DefaultLoadControl and ties each allocated ByteSlice to the single
 * LogSessionHolder2 given at construction. Each allocation records the pair and acquires that
 * session's ReferenceCounter from the player-state map; each release, single or chained, first
 * returns slices to the allocator and then removes their entries and releases the counter, keeping
 * acquires and releases paired. The public methods synchronize on this instance, which guards the
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

public final class SessionRegistry implements BufferPool {
    public final DefaultLoadControl manager;

    @GuardedBy("this")
    public final HashMap sessionsByKey = new HashMap();

    @GuardedBy("this")
    public final LogSessionHolder2 session;

    public SessionRegistry(DefaultLoadControl manager, LogSessionHolder2 session) {
        Objects.requireNonNull(manager);
        this.manager = manager;
        this.session = session;
    }

    @Override
    public synchronized ByteSlice registerSession() {
        DefaultLoadControl loadControl = this.manager;
        ByteSlice key = loadControl.getAllocator().allocate();
        HashMap<ByteSlice, LogSessionHolder2> map = this.sessionsByKey;
        LogSessionHolder2 session = this.session;
        map.put(key, session);
        // The counter may be missing from the player-state map; the map entry is recorded either
        // way.
        ReferenceCounter holder = (ReferenceCounter) loadControl.getPlayerStates().get(session);
        if (holder != null) {
            holder.acquire();
        }
        return key;
    }

    @Override
    public synchronized void releaseChain(@Nullable Copyable buffer) {
        this.manager.getAllocator().releaseChain(buffer);
        // Follows the chain via copy() until null, removing each slice's entry; a null chain still
        // goes to the allocator but removes nothing here.
        while (buffer != null) {
            ByteSlice slice = buffer.getOptions();
            this.removeSession(slice);
            buffer = buffer.copy();
        }
    }

    @Override
    public synchronized void release(ByteSlice key) {
        this.manager.getAllocator().release(key);
        this.removeSession(key);
    }

    @GuardedBy("this")
    public void removeSession(ByteSlice key) {
        HashMap<ByteSlice, LogSessionHolder2> map = this.sessionsByKey;
        LogSessionHolder2 session = (LogSessionHolder2) map.remove(key);
        // Throws NullPointerException for a key that was never registered or is already removed,
        // before any counter is touched.
        session.getClass();
        ReferenceCounter holder = (ReferenceCounter) this.manager.getPlayerStates().get(session);
        if (holder != null) {
            holder.release();
        }
    }

    @Override
    public synchronized void trim() {
        this.manager.getAllocator().trim();
    }
}
