package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Protocol buffer message describing a key.
 */
public final class KeyInfo extends ProtoBase
      implements PF2 {
    private static volatile Parser PARSER;
    private static final KeyInfo DEFAULT_INSTANCE = new KeyInfo();

    static {
        ProtoBase.registerDefaultInstance(KeyInfo.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private int keyId_;

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The id of the key.
     *
     * @return The keyId.
     */
    public int getKeyId() {
        return keyId_;
    }
    /**
     * The id of the key.
     *
     * @param value The keyId to set.
     */
    public void setKeyId(int value) {
        keyId_ = value;
    }

    private wy2 config_;
    /**
     * The description of what type of key it is.
     */
    public boolean hasConfig() {
        return ((bitField0 & 0x00000001) != 0);
    }
    /**
     * The description of what type of key it is.
     *
     * @return The config.
     */
    public wy2 getConfig() {
        return config_ == null ? wy2.o000oo() : config_;
    }
    /**
     * The description of what type of key it is.
     */
    public void setConfig(wy2 value) {
      value.getClass();
  config_ = value;
  bitField0 |= 0x00000001;
    }

    private int status_;
    /**
     * The status of the key.
     *
     * @return The status.
     */
    public Uy2 getStatus() {
      Uy2 result = Uy2.OooO0Oo(status_);
      return result == null ? Uy2.UNRECOGNIZED : result;
    }
    /**
     * The status of the key.
     *
     * @param value The status to set.
     */
    public void setStatus(Uy2 value) {
      status_ = value.OooO00o();
    }

    private int outputPrefix_;
    /**
     * The output prefix of the key.
     *
     * @return The outputPrefix.
     */
    public int getOutputPrefix() {
        // Stored values 0..3 map to 2..5; any other value maps to 1.
        int result;
        switch (outputPrefix_) {
            case 0:
                result = 2;
                break;
            case 1:
                result = 3;
                break;
            case 2:
                result = 4;
                break;
            case 3:
                result = 5;
                break;
            default:
                result = 0;
                break;
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }
    /**
     * The output prefix of the key.
     *
     * @param value The outputPrefix to set.
     */
    public void setOutputPrefix(int value) {
        outputPrefix_ = xy2.OooO00o(value);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
            Object arg0, Object arg1) {
          // Dispatch by operation ordinal; unsupported operations throw.
          switch (method.ordinal()) {
            case 0: {
              return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                String info =
                    "";
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
              return new KeyInfo();
            }
            case 4: {
              return new SettingsBuilder(null);
            }
            case 5: {
              return DEFAULT_INSTANCE;
            }
            case 6: {
                  Parser parser = PARSER;
                  if (parser == null) {
                    synchronized (KeyInfo.class) {
                      parser = PARSER;
                      if (parser == null) {
                        parser =
                            new PE2(DEFAULT_INSTANCE);
                        PARSER = parser;
                      }
                    }
                  }
                  return parser;
            }
            default:
              throw null;
          }
      }
}
