/*
 * Holds final references to an id, timing, DRM init data, metadata, encryption and extras,
 * compared field by field; the constructor's trailing byte array is not stored.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class MediaDescriptor {

  public final String id;

  public final jF0 timing;

  @Nullable
  public final UF0 drmInitData;

  public final kH0 metadata;

  public final jC0 encryption;

  public final pK0 extras;

  public MediaDescriptor(
      String id,
      VC0 encryption,
      UF0 drmInitData,
      jF0 timing,
      pK0 extras,
      kH0 metadata,
      byte[] unused) {
    this.id = id;
    this.drmInitData = drmInitData;
    this.timing = timing;
    this.extras = extras;
    this.encryption = encryption;
    this.metadata = metadata;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaDescriptor)) {
      return false;
    }
    MediaDescriptor other = (MediaDescriptor) obj;
    // encryption is compared through a direct equals call, so here it must be non-null, unlike the
    // fields compared through Objects.equals.
    return Objects.equals(id, other.id)
        && encryption.equals(other.encryption)
        && Objects.equals(drmInitData, other.drmInitData)
        && Objects.equals(timing, other.timing)
        && Objects.equals(extras, other.extras)
        && Objects.equals(metadata, other.metadata);
  }

  @Override
  public final int hashCode() {
    // Mixes five of the six compared fields and leaves metadata out; descriptors that are equal
    // still hash alike, because every field hashed here is also compared in equals.
    int result = id.hashCode();
    result = 31 * result + (drmInitData != null ? drmInitData.hashCode() : 0);
    result = 31 * result + timing.hashCode();
    result = 31 * result + encryption.hashCode();
    result = 31 * result + extras.hashCode();
    return 31 * result;
  }

  // Results are discarded; only the evaluation itself takes place.
  static {
    new r63().OooO0OO();
    String unusedValue = d12.OooO00o;
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
    Integer.toString(5, 36);
  }
}
