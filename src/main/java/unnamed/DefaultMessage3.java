/*
 * Builder for EmptyMessage5 that starts from that message's default instance. Only the constructor
 * taking a BuilderMarker gives a usable builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessage3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{

    public DefaultMessage3(BuilderMarker unused)
    {
        super(EmptyMessage5.getDefaultInstance());
    }

    public DefaultMessage3()
    {
        super(null);
        // always fails
        throw null;
    }

}
