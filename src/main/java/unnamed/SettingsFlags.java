/*
 * Holds six independent boolean flags, each a public field with a plain getter and setter. Nothing
 * links the flags or checks combinations of them, and all of them start false.
 */
package unnamed;

public class SettingsFlags {

    /**
     * The fields are public, so callers can also write them directly; the setters add no logic, so
     * both paths behave the same.
     */
    public boolean enabled;

    public boolean visible;

    public boolean selected;

    public boolean checked;

    public boolean active;

    public boolean locked;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

}
