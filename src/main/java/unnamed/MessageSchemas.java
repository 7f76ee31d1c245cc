/*
 * Shared static description built from STRING and MESSAGE field types, the latter defaulting to
 * SessionEvent's default instance.
 */
package unnamed;

public final class MessageSchemas {

  public static final RawMessageInfo stringMessageType =
      RawMessageInfo.of(
          FieldType.STRING,
          "",
          FieldType.MESSAGE,
          SessionEvent.getDefaultInstance());
}
