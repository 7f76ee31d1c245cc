/*
 * Fluent builder for a Config4 protobuf message: each setter calls copyOnWrite, forwards one value
 * to the Config4 instance and returns this for chaining. Only the byte-array constructor yields a
 * usable builder, seeded with Config4's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder12 extends GeneratedMessageLite.Builder implements SettingsSource {
   // Not usable; always throws.
   public ConfigBuilder12() {
      super(null);
      throw null;
   }

   public final ConfigBuilder12 setName(String value) {
      // copyOnWrite gives this builder its own mutable copy first, so messages already built from
      // it keep their values.
      copyOnWrite();
      ((Config4)this.instance).setName(value);
      return this;
   }

   public final ConfigBuilder12 setEnabled(boolean value) {
      copyOnWrite();
      ((Config4)this.instance).setEnabled(value);
      return this;
   }

   public final ConfigBuilder12 setPriority(PingSettings value) {
      copyOnWrite();
      ((Config4)this.instance).setPriority(value);
      return this;
   }

   public final ConfigBuilder12 setTimeoutMillis(long value) {
      copyOnWrite();
      ((Config4)this.instance).setTimeoutMillis(value);
      return this;
   }

   public final ConfigBuilder12 setDelayMillis(long value) {
      copyOnWrite();
      ((Config4)this.instance).setDelayMillis(value);
      return this;
   }

   public final ConfigBuilder12 setPolicy(ConfigBuilder4 builder) {
      // The builder itself is passed through, and Config4.setPolicy turns it into the field value.
      copyOnWrite();
      ((Config4)this.instance).setPolicy(builder);
      return this;
   }

   public final ConfigBuilder12 setMaxSize(long value) {
      copyOnWrite();
      ((Config4)this.instance).setMaxSize(value);
      return this;
   }

   public final ConfigBuilder12 setRetryCount(int value) {
      copyOnWrite();
      ((Config4)this.instance).setRetryCount(value);
      return this;
   }

   public final ConfigBuilder12 setVerbose(boolean value) {
      copyOnWrite();
      ((Config4)this.instance).setVerbose(value);
      return this;
   }

   /**
    * Starts from Config4's default instance, so any field never set keeps its default value.
    */
   public ConfigBuilder12(byte[] marker) {
      super(Config4.getDefaultInstance());
   }
}
