package unnamed;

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

    ImmutableByteSequence getMetadata();

    String getLabel();

    boolean hasBody();

    long getDuration();

    ImmutableByteSequence getPayload();

    boolean isVisible();

    boolean isLocked();

    int getPriority();

    AdFormatSettings getItem(int i);

    boolean isClosed();
}
