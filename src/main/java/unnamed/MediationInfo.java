/*
 * Read-only contract for a settings entry: text fields come both as String and as ByteString,
 * list-valued members offer the whole List plus a count and an indexed getter, and a set of
 * boolean flags describes its state.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

public interface MediationInfo extends SettingsSource {
    String getDescription();

    ByteString getDescriptionBytes();

    List<CacheMode> getEntries();

    int getEntryCount();

    ConfigHolder getLayout();

    MediationProvider getMetadata();

    String getName();

    ByteString getNameBytes();

    String getTitle();

    ByteString getTitleBytes();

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
