package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** protobuf-lite's MessageLiteOrBuilder under the name the message classes here implement. */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
}
