/*
 * Read-only contract for an item with a name, a size, a Path, an enabled flag, a list of
 * AdFormatSettings2 that can also be read by index, and toggle settings reported through
 * hasSettings.
 */
package unnamed;

import java.util.List;

public abstract interface ItemDescriptor extends SettingsSource {

    public abstract String getName();

    public abstract int getSize();

    public abstract Path getItems();

    public abstract List<AdFormatSettings2> getOptions();

    public abstract boolean isEnabled10();

    public abstract AdFormatSettings2 getItem(int index);

    public abstract boolean hasSettings();

    public abstract ToggleState getSettings();
}
