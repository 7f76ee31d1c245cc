/*
 * Mutates a TopicsConfig message through the protobuf-lite builder: each setter calls copyOnWrite
 * before changing the wrapped instance and returns this for chaining. addRequest and addResponse
 * both end in setPolicy, addHeader in setMode, addTrailer in setState and setLimit in setCount.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TopicsConfigBuilder extends GeneratedMessageLite.Builder<TopicsConfig, TopicsConfigBuilder> implements MessageLiteOrBuilder {

    public TopicsConfigBuilder() {
        super(null);
        if (true) throw null;
    }

    /**
     * The byte[] argument is ignored, and building starts from TopicsConfig.getDefaultInstance().
     */
    public TopicsConfigBuilder(byte[] unused) {
        super(TopicsConfig.getDefaultInstance());
    }

    /**
     * Calls build on people first and casts the result to ProtoMessage5 before storing it as the
     * policy.
     */
    public final TopicsConfigBuilder addRequest(Builder people) {
        this.copyOnWrite();
        ((TopicsConfig)this.instance).setPolicy((ProtoMessage5) people.build());
        return this;
    }

    public final TopicsConfigBuilder addResponse(ProtoMessage5 payload) {
        this.copyOnWrite();
        this.instance.setPolicy(payload);
        return this;
    }

    public final TopicsConfigBuilder addHeader(ByteString value) {
        this.copyOnWrite();
        ((TopicsConfig)this.instance).setMode(value);
        return this;
    }

    public final TopicsConfigBuilder addTrailer(ByteString value) {
        this.copyOnWrite();
        ((TopicsConfig)this.instance).setState(value);
        return this;
    }

    public final TopicsConfigBuilder setLimit(int count) {
        this.copyOnWrite();
        ((TopicsConfig)this.instance).setCount(count);
        return this;
    }
}
