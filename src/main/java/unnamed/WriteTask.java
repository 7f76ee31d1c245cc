/*
 * Holds one pending write; calling it passes the stored target and data to the ProtoWriter and
 * returns null, so it can run wherever a Callable is accepted.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WriteTask implements Callable {

    public final ProtoWriter writer;
    public final ProtoMessage5 target;
    public final byte[] data;

    public WriteTask(ProtoWriter writer, ProtoMessage5 target, byte[] data) {
        this.writer = writer;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object call() {
        this.writer.write(this.target, this.data);
        return null;
    }
}
