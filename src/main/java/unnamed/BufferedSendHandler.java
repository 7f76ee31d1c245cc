/*
 * When a session arrives, converts it with the writer's toPayload and writes the result to the
 * writer's output.
 */
package unnamed;

import java.util.Objects;

public final class BufferedSendHandler extends BaseHandler
{

    public final SessionWriter writer;

    public BufferedSendHandler(SessionWriter writer, byte bytes[])
    {
        // A null writer fails here with a NullPointerException at construction, not later inside
        // onSessionReceived.
        Objects.requireNonNull(writer);
        this.writer = writer;
    }

    @Override
    public final void onSessionReceived(RemoteSessionInterface2 remoteSession)
    {
        SessionWriter writer = this.writer;
        writer.getOutput().write(writer.toPayload(remoteSession));
    }
}
