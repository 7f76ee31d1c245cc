/*
 * Protobuf lite builder for VideoErrorInfo. Each setter calls copyOnWrite before changing the held
 * message, so messages already built stay unchanged; getters read the current message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder6 extends GeneratedMessageLite.Builder<VideoErrorInfo, SettingsBuilder6> implements FeatureConfig {
  public SettingsBuilder6() {
    super(VideoErrorInfo.getDefaultInstance());
  }

  /**
   * The array argument is ignored; this just runs the default constructor.
   */
  public SettingsBuilder6(byte[] marker) {
    this();
  }

  public SettingsBuilder6 clearSetting() {
    copyOnWrite();
    ((VideoErrorInfo)instance).clearErrorCode();
    return this;
  }

  @Override
  public ErrorCode getConfig() {
    return ((VideoErrorInfo)instance).getConfig();
  }

  @Override
  public boolean isEnabled12() {
    return ((VideoErrorInfo)instance).isEnabled12();
  }

  public SettingsBuilder6 setSetting(ErrorCode errorCode) {
    copyOnWrite();
    ((VideoErrorInfo)instance).setErrorCode(errorCode);
    return this;
  }
}
