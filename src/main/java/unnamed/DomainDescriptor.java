/*
 * Immutable value holding a domain, a description and a reason, with the inherited NamedValue name
 * fixed to "----" by the constructor. equals requires the exact same class and compares all three
 * fields, hashCode mixes the same three fields, and toString prints the inherited name with the
 * domain and description.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class DomainDescriptor extends NamedValue {
  public final String domain;
  public final String description;
  public final String reason;

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    } else if (object != null && DomainDescriptor.class == object.getClass()) {
      DomainDescriptor other = (DomainDescriptor) object;
      return Objects.equals(this.description, other.description) && Objects.equals(this.domain, other.domain) && Objects.equals(this.reason, other.reason);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = result * 31 + this.domain.hashCode();
    result = result * 31 + this.description.hashCode();
    return result * 31 + this.reason.hashCode();
  }

  @Override
  public final String toString() {
    String name = super.value;
    String domain = this.domain;
    String description = this.description;
    // The capacity is worked out in advance: 9 and 14 are the lengths of ": domain=" and ",
    // description=", so the builder never has to grow.
    return (new StringBuilder(String.valueOf(name).length() + 9 + domain.length() + 14 + description.length())).append(name).append(": domain=").append(domain).append(", description=").append(description).toString();
  }

  public DomainDescriptor(String domain, String description, String reason) {
    super("----");
    this.domain = domain;
    this.description = description;
    this.reason = reason;
  }
}
