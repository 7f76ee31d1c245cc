/*
 * Read-only accessors for an options record extending SettingsSource. A list of AdFormatSettings
 * is exposed both as a whole and through an index passed to getItem.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

public interface ImageOptions extends SettingsSource {
    List<AdFormatSettings> getItems();

    int getCount();

    boolean isEnabled3();

    boolean isEmpty();

    int getLimit();

    int getTimeout();

    boolean isRetryable();

    String getName();

    long getSize();

    ByteString getMetadata();

    String getLabel();

    boolean hasBody();

    long getDuration();

    ByteString getPayload();

    boolean isVisible();

    boolean isLocked();

    int getPriority();

    AdFormatSettings getItem(int i);

    boolean isClosed();
}
