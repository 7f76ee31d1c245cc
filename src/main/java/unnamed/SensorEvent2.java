package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** A protobuf-lite message with a timestamp and a one-of payload. */
public final class SensorEvent2 extends ProtoBase<SensorEvent2, RequestBuilder6>
    implements MessageLiteOrBuilder {
  private static final SensorEvent2 DEFAULT_INSTANCE = new SensorEvent2();
  private int zzd;
  private Object zzf;
  private long zzg;
  private int zzh;
  private int zze = 0;

  static {
    ProtoBase.registerDefaultInstance(SensorEvent2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Dispatch index: 0 memoized flag, 2 message info, 3 new instance, 4 new builder,
    // 5 default instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          ProtoMessage9.class,
          "",
          ProtoMessage7.class,
          ConfigMessage8.class,
          ProtoMessage1.class,
          ConfigMessage20.class,
          EmptyProtoMessage3.class,
          ConfigMessage4.class,
          DispatchMessage.class,
          ProtoMessage13.class,
          ProtoMessage28.class,
          GeneratedEventMessage.class,
          ProtoMessage19.class,
          ProtoMessage2.class,
          ProtoMessage3.class,
          "",
          ProtoMessage4.class,
          ProtoMessage5.class,
          ProtoMessage6.class,
          LiteProtoMessage.class,
          PlatformMessage.class,
          AdRequestProto.class,
          ConfigMessage9.class,
          ProtoMessage8.class,
          SchemaMessage.class,
        };
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SensorEvent2();
      case 4:
        return new RequestBuilder6(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  /** Returns a new builder. */
  public static RequestBuilder6 newBuilder() {
    return (RequestBuilder6) DEFAULT_INSTANCE.newBuilderForType();
  }

  /** Returns the default instance of this class. */
  public static SensorEvent2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Sets the timestamp and marks it as present. */
  public static void setTimestampMicros(SensorEvent2 message, long timestampMicros) {
    message.zzd |= 0x00000001;
    message.zzg = timestampMicros;
  }

  /** Sets the payload and its one-of case. */
  public static void setPayload(SensorEvent2 message, SchemaMessage payload) {
    payload.getClass();
    message.zzf = payload;
    message.zze = 38;
  }
}
