/*
 * Abstract base for lite protobuf messages that also serve as a SettingsSource, giving each
 * instance its own FieldSet.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class GeneratedMessageBase<
  MessageType extends GeneratedMessageBase<MessageType, BuilderType>,
  BuilderType>
    extends GeneratedMessageLite<MessageType, BuilderType>
    implements SettingsSource
  {

  protected final FieldSet fieldSet = FieldSet.create();
}
