/*
 * Builds a protobuf-lite SessionEvent message. Each setter first calls copyOnWrite, so a message
 * already returned by build is copied rather than changed. It then forwards the value to the
 * matching SessionEvent setter and returns the builder for chaining. Getters read the current
 * instance directly and copy nothing. A builder made with the byte-array constructor starts from
 * SessionEvent's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder3 extends GeneratedMessageLite.Builder implements SettingsSource {
    public ConfigBuilder3() {
        super(null);
        throw null;
    }

    /**
     * Wraps list three read-only, so a caller cannot change the message without going through a
     * mutator and its copyOnWrite. getLimit reports the size of this same list.
     */
    public final List getEntries() {
        return Collections.unmodifiableList(((SessionEvent) instance).getListThree());
    }

    /**
     * Counts list one, the list that getRecords exposes; for an empty list this gives 0.
     */
    public final int getSize() {
        return ((SessionEvent) instance).getListOneCount();
    }

    public final int getLimit() {
        return ((SessionEvent) instance).getListThreeCount();
    }

    public final ConfigBuilder3 setStartTime(long startTime) {
        // This must come before the mutation; without it the write would land in a message that
        // build may already have handed out.
        copyOnWrite();
        ((SessionEvent) instance).setStartTime(startTime);
        return this;
    }

    /**
     * The given name is stored in the message's session id field.
     */
    public final ConfigBuilder3 setName(String name) {
        copyOnWrite();
        ((SessionEvent) instance).setSessionId(name);
        return this;
    }

    public final int getState() {
        return ((SessionEvent) instance).getState();
    }

    public final ConfigBuilder3 setPriority(int priority) {
        copyOnWrite();
        ((SessionEvent) instance).setPriority(priority);
        return this;
    }

    public final ConfigBuilder3 setEnabled(boolean enabled) {
        copyOnWrite();
        ((SessionEvent) instance).setEnabled(enabled);
        return this;
    }

    public final ConfigBuilder3 setVisible(boolean visible) {
        copyOnWrite();
        ((SessionEvent) instance).setVisible(visible);
        return this;
    }

    public final long getTimeout() {
        return ((SessionEvent) instance).getTimeout();
    }

    public final long getCreatedAt() {
        return ((SessionEvent) instance).getCreatedAt();
    }

    public final ConfigBuilder3 setEndTime(long value) {
        copyOnWrite();
        ((SessionEvent) instance).setEndTime(value);
        return this;
    }

    public final ConfigBuilder3 setMaxAge(long value) {
        copyOnWrite();
        ((SessionEvent) instance).setMaxAge(value);
        return this;
    }

    public final ConfigBuilder3 setInterval(long value) {
        copyOnWrite();
        ((SessionEvent) instance).setInterval(value);
        return this;
    }

    public final ConfigBuilder3 setRetryDelay(long value) {
        copyOnWrite();
        ((SessionEvent) instance).setRetryDelay(value);
        return this;
    }

    public final List getRecords() {
        return Collections.unmodifiableList(((SessionEvent) instance).getListOne());
    }

    public final ConfigBuilder3 setCapacity(long value) {
        copyOnWrite();
        ((SessionEvent) instance).setCapacity(value);
        return this;
    }

    public final ConfigBuilder3 setBudget(long value) {
        copyOnWrite();
        ((SessionEvent) instance).setBudget(value);
        return this;
    }

    /**
     * Forwards to SessionEvent.clearEntries; like every mutator here, it copies first.
     */
    public final ConfigBuilder3 clearEntries() {
        copyOnWrite();
        ((SessionEvent) instance).clearEntries();
        return this;
    }

    public final ConfigBuilder3 setDeadline(long value) {
        copyOnWrite();
        ((SessionEvent) instance).setDeadline(value);
        return this;
    }

    /**
     * Seeds the builder with the default SessionEvent, so each field holds its protobuf default
     * until a setter runs.
     */
    public ConfigBuilder3(byte[] bs) {
        super(SessionEvent.getDefaultInstance());
    }
}
