/*
 * Immutable pair of a required ScheduledRunner and an optional MediationInfo; createObservable
 * turns whichever source applies into a BindingProvider with Scopes.DEFAULT.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SourceHolder {
  public final ScheduledRunner getPrimary() {
    return primary;
  }

  public final @Nullable MediationInfo getSecondary() {
    return secondary;
  }

  /**
   * Each call builds a new BindingProvider, wrapping the secondary when present and otherwise a
   * NoOpAdListener2 created from this holder.
   */
  public final BindingProvider createObservable() {
    return secondary != null ? new BindingProvider(secondary, Scopes.DEFAULT) : new BindingProvider(new NoOpAdListener2(this), Scopes.DEFAULT);
  }

  public SourceHolder(ScheduledRunner primary, @Nullable MediationInfo secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final ScheduledRunner primary;
    public final @Nullable MediationInfo secondary;

}
