/*
 * Protobuf message-or-builder view that is cloneable and creates a fresh StreamHandler builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CopyableMessage extends Cloneable, MessageLiteOrBuilder {
    StreamHandler newBuilderForType();
}
