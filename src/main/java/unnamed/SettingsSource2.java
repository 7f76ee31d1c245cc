/*
 * Read-only accessors of a protobuf message, adding flag, string, bytes, integer and
 * nested-message getters to MessageLiteOrBuilder; three of the getters return AudioState.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsSource2 extends MessageLiteOrBuilder {
  boolean isEnabled14();

  String getName();

  boolean isReady();

  ByteString getConfig();

  ConfigOption getSettings8();

  boolean isVisible();

  boolean isClosed();

  int getPriority();

  BinaryMessage getListener();

  boolean isPaused();

  int getTimeout();

  boolean isCancelled();

  AudioState getRequest();

  AudioState getResponse();

  AudioState getFallback();

  boolean isLoading();

  boolean isExpired();
}
