/*
 * Protobuf lite message with one string field, label, whose default instance is created and
 * registered in the static initializer. dynamicMethod answers the runtime's requests by ordinal.
 * setLabel stores the label and sets bit 0 of bitField0 to mark it present, and newBuilder derives
 * a builder from the default instance.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final  class SettingsMessage14 extends GeneratedMessageLite implements SettingsSource {
    private int bitField0;
    private static final SettingsMessage14 defaultInstance;

    private String label = "";

    public static SettingsMessage14 getDefaultInstance() {
        return defaultInstance;
    }

	@Override
	@SuppressWarnings("All")
    public final java.lang.Object dynamicMethod(
        SerializationMethod method, java.lang.Object arg0, java.lang.Object arg1) {
      // Ordinals 0, 2, 3, 4, 5 and 6 are handled; any other, including 1, reaches throw null,
      // which raises a NullPointerException.
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
          };
          return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
        }
        case 3:
          return new SettingsMessage14();
        case 4:
          return new TextMessageBuilder(null);
        case 5:
          return defaultInstance;
        case 6:
          // Double-checked locking: the volatile PARSER is read again inside the class lock, so
          // concurrent first calls create at most one parser.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (SettingsMessage14.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser(defaultInstance);
              }
            }
          }
          return parser;
        default:
      }
      throw null;
    }
	
	public static TextMessageBuilder newBuilder() {
    return (TextMessageBuilder) defaultInstance.createBuilder();
  }

    public void setLabel(String rollerName) {
        this.bitField0 |= 1;
        this.label = rollerName;
    }

    static {
        defaultInstance = new SettingsMessage14();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage14.class, defaultInstance);
    }

    private static volatile Parser PARSER;
	
	
	
}
