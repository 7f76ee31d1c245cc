/*
 * Builds AudioRouteConfig messages on top of protobuf-lite's GeneratedMessageLite.Builder,
 * starting from the default instance. Each getter and has-method reads straight from the builder's
 * current instance. Each setter or clear call first runs copyOnWrite, then changes that instance
 * and returns this builder so calls can be chained. The sub-config can be set from a finished
 * VideoErrorInfo, set from a SettingsBuilder6 that is built at call time, or merged in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link AudioRouteConfig}.
 */
public  final class SettingsBuilder2 extends
    GeneratedMessageLite.Builder<AudioRouteConfig, SettingsBuilder2>
    implements SettingsOrBuilder {
  /**
   * Starts from the message's default instance, so any field no setter touches keeps its default
   * value.
   */
  public SettingsBuilder2() {
    super(AudioRouteConfig.getDefaultInstance());
  }

  /**
   * The marker is never read; this constructor only delegates to the no-argument one.
   */
  public SettingsBuilder2(byte[] marker) {
    this();
  }


  @Override
  public int getIndex() {
    return instance.getIndex();
  }
  public SettingsBuilder2 setIndex(int value) {
    // copyOnWrite runs before each mutation, so a message already returned by build() is copied
    // rather than changed in place.
    copyOnWrite();
    instance.setIndex(value);

    return this;
  }

  @Override
  public boolean hasTimeout() {
    return instance.hasTimeout();
  }

  @Override
  public boolean hasSubConfig() {
    return instance.hasSubConfig();
  }
  @Override
  public ToggleState getState() {
    return instance.getState();
  }
  /**
   * Writes the given ToggleState through the instance's setStateField and returns this builder for
   * chaining.
   */
  public SettingsBuilder2 setBounds(ToggleState value) {
    copyOnWrite();
    instance.setStateField(value);

    return this;
  }
  public SettingsBuilder2 clearTimeoutField() {
    copyOnWrite();
    instance.clearState();

    return this;
  }

  @Override
  public boolean hasIndex() {
    return instance.hasIndex();
  }
  @Override
  public VideoErrorInfo getSubConfig() {
    return instance.getSubConfig();
  }
  public SettingsBuilder2 setSubConfig(VideoErrorInfo value) {
    copyOnWrite();
    instance.setSubConfigField(value);

    return this;
  }
  public SettingsBuilder2 setSubConfigBuilder(
          SettingsBuilder6 builderForValue) {
    copyOnWrite();
    // The given builder is built once, at call time; the resulting message is what gets set.
    instance.setSubConfigField((VideoErrorInfo)builderForValue.build());

    return this;
  }
  public SettingsBuilder2 mergeSubConfig(VideoErrorInfo value) {
    copyOnWrite();
    instance.mergeSubConfig(value);

    return this;
  }
  public SettingsBuilder2 clearSubConfigField() {
    copyOnWrite();
    instance.clearSubConfig();

    return this;
  }


  @Override
  public int getCount() {
    return instance.getCount();
  }
  public SettingsBuilder2 setCountField(int value) {
    copyOnWrite();
    instance.setCount(value);

    return this;
  }
  public SettingsBuilder2 clearIndexField() {
    copyOnWrite();
    instance.clearIndex();

    return this;
  }

  @Override
  public boolean hasCount() {
    return instance.hasCount();
  }
  public SettingsBuilder2 setLimitField(int value) {
    copyOnWrite();
    instance.setLimit(value);

    return this;
  }
  public SettingsBuilder2 clearCountField() {
    copyOnWrite();
    instance.clearCount();

    return this;
  }

  @Override
  public int getLimit() {
    return instance.getLimit();
  }
  public SettingsBuilder2 clearLimitField() {
    copyOnWrite();
    instance.clearLimit();

    return this;
  }

  @Override
  public boolean hasLimit() {
    return instance.hasLimit();
  }

}
