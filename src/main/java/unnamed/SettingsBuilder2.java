package unnamed;

/**
 * Builder for {@link AudioRouteConfig}.
 */
public  final class SettingsBuilder2 extends
    AbstractBuilder<AudioRouteConfig, SettingsBuilder2>
    implements SettingsOrBuilder {
  public SettingsBuilder2() {
    // Every builder starts from the default instance of AudioRouteConfig.
    super(AudioRouteConfig.getDefaultInstance());
  }

  public SettingsBuilder2(byte[] marker) {
    // The marker argument is ignored; this behaves like the no-argument constructor.
    this();
  }


  @Override
  public int getIndex() {
    // Getters read result directly, so they reflect every change made so far.
    return result.getIndex();
  }
  public SettingsBuilder2 setIndex(int value) {
    // Each mutator calls copyOnWrite before changing result and returns this for chaining; keep
    // that order in any new setter.
    copyOnWrite();
    result.setIndex(value);

    return this;
  }

  @Override
  public boolean hasTimeout() {
    return result.hasTimeout();
  }

  @Override
  public boolean hasSubConfig() {
    return result.hasSubConfig();
  }
  @Override
  public ToggleState getState() {
    return result.getState();
  }
  public SettingsBuilder2 setBounds(ToggleState value) {
    copyOnWrite();
    result.setStateField(value);

    return this;
  }
  public SettingsBuilder2 clearTimeoutField() {
    copyOnWrite();
    result.clearState();

    return this;
  }

  @Override
  public boolean hasIndex() {
    return result.hasIndex();
  }
  @Override
  public VideoErrorInfo getSubConfig() {
    return result.getSubConfig();
  }
  public SettingsBuilder2 setSubConfig(VideoErrorInfo value) {
    copyOnWrite();
    result.mergeSubConfig(value);

    return this;
  }
  public SettingsBuilder2 setSubConfigBuilder(
          SettingsBuilder6 builderForValue) {
    copyOnWrite();
    // The given builder is built once, at call time; the resulting message is what gets merged.
    result.mergeSubConfig((VideoErrorInfo)builderForValue.build());

    return this;
  }
  public SettingsBuilder2 mergeSubConfig(VideoErrorInfo value) {
    copyOnWrite();
    result.setSubConfigField(value);

    return this;
  }
  public SettingsBuilder2 clearSubConfigField() {
    copyOnWrite();
    result.clearSubConfig();

    return this;
  }


  @Override
  public int getCount() {
    return result.getCount();
  }
  public SettingsBuilder2 setCountField(int value) {
    copyOnWrite();
    result.setCount(value);

    return this;
  }
  public SettingsBuilder2 clearIndexField() {
    copyOnWrite();
    result.clearIndex();

    return this;
  }

  @Override
  public boolean hasCount() {
    return result.hasCount();
  }
  public SettingsBuilder2 setLimitField(int value) {
    copyOnWrite();
    result.setLimit(value);

    return this;
  }
  public SettingsBuilder2 clearCountField() {
    copyOnWrite();
    result.clearCount();

    return this;
  }

  @Override
  public int getLimit() {
    return result.getLimit();
  }
  public SettingsBuilder2 clearLimitField() {
    copyOnWrite();
    result.clearLimit();

    return this;
  }

  @Override
  public boolean hasLimit() {
    return result.hasLimit();
  }

}
