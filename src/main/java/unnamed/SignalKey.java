/*
 * Immutable key of a name and two booleans, with value equality over all three fields.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

public final class SignalKey {

  public final String name;

  public final boolean enabled;

  public final boolean temporary;

  public SignalKey(String name, boolean enabled, boolean temporary) {
    this.name = name;
    this.enabled = enabled;
    this.temporary = temporary;
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclass instances never compare equal.
    if (o == null || o.getClass() != SignalKey.class) {
      return false;
    }
    SignalKey key = ((SignalKey) o);
    // TextUtils.equals treats two null names as equal.
    return TextUtils.equals(name, key.name) && (enabled == key.enabled)
        && (temporary == key.temporary);
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
    // shifts the hash differently.
    int result = name.hashCode() + 31;
    result = 31 * result + (this.enabled ? 1231 : 1237);
    result = 31 * result + (this.temporary ? 1231 : 1237);
    return result;
  }
}
