/*
 * Parses input by passing the stored GeneratedMessageLite instance, the input and the extension
 * registry to GeneratedMessageLite.parsePartialFrom, and returns that call's result.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExpressionEvaluator extends AbstractParser {

  public final GeneratedMessageLite interpreter;

  public ExpressionEvaluator(GeneratedMessageLite interpreter) {
    this.interpreter = interpreter;
  }

  @Override
  public final Object parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry)
      throws ProtoParseException2 {
    return GeneratedMessageLite.parsePartialFrom(interpreter, input, extensionRegistry);
  }
}
