package unnamed;

import java.util.List;

public interface MediationInfo extends SettingsSource {
    String getDescription();

    ImmutableByteSequence getDescriptionBytes();

    List<CacheMode> getEntries();

    int getEntryCount();

    ConfigHolder getLayout();

    MediationProvider getMetadata();

    String getName();

    ImmutableByteSequence getNameBytes();

    String getTitle();

    ImmutableByteSequence getTitleBytes();

    NetworkType getNetworkType();

    List<CacheMode> getItems();

    CacheMode getItem(int i);

    int getCount();

    CacheMode getEntry(int i);

    BinaryMessage getStatus();

    int getPriority();

    boolean hasMetadata();

    boolean isActive();

    boolean isSelected();

    boolean isVisible();

    boolean isClickable();

    boolean isLoaded();

    boolean isDefault();

    boolean isEnabled2();
}
