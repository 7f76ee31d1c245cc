/*
 * Holds an immutable byte range at a reference URI that is resolved against a base URI.
 * attemptMerge joins adjacent ranges, and equality uses start, length and reference, with a lazily
 * cached hash.
 */
package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

/**
 * Defines a range of data located at a {@link Uri}
 */
public final class DataSpec {

  /** The reference URI of this range. */
  public final String referenceUri;

  /** The position of the data covered by this {@link DataSpec} in the resource it belongs to. */
  public final long start;
  /** The length of the data, or -1 if unbounded */
  public final long length;

  /**
   * 0 means not yet computed, so a hash that truly equals 0 is recomputed on each call.
   */
  public int hashCodeCache;

  public DataSpec(@Nullable String referenceUri, long start, long length) {
    // Null is stored as an empty string, so equals, hashCode and resolution need no null checks.
    this.referenceUri = referenceUri == null ? "" : referenceUri;
    this.start = start;
    this.length = length;
  }

  /**
   * Merges this range with the given one if both resolve to the same URI and are adjacent,
   * otherwise returns null.
   */
  @Nullable
  public DataSpec attemptMerge(@Nullable DataSpec dataSpec, String baseUri) {
    String resolveUriString = this.resolveUriString(baseUri);
    if (dataSpec == null || !resolveUriString.equals(dataSpec.resolveUriString(baseUri))) {
      return null;
    } else {
      long l = this.length;
      // This range comes first: start 0 length 100 and other start 100 length 50 give start 0
      // length 150; if the other is unbounded, the result is too.
      if (l != -1L) {
        long l2 = this.start;
        if (l2 + l == dataSpec.start) {
          long l3 = dataSpec.length;
          if (l3 == -1L) {
            l3 = -1L;
          } else {
            l3 += l;
          }

          // The merged range stores the resolved URI string, not the original reference.
          return new DataSpec(resolveUriString, l2, l3);
        }
      }

      // The other range comes first: it must be bounded and end where this one starts.
      l = dataSpec.length;
      if (l != -1L) {
        long l2 = dataSpec.start;
        if (l2 + l == this.start) {
          if (this.length == -1L) {
            l = -1L;
          } else {
            l = l + this.length;
          }

          return new DataSpec(resolveUriString, l2, l);
        }
      }

      return null;
    }
  }

  public Uri resolveUri(String baseUri) {
    Uri result = UriUtil.resolveToUri(baseUri, this.referenceUri);
    return result;
  }

  public String resolveUriString(String baseUri) {
    String result = UriUtil.resolveToString(baseUri, this.referenceUri);
    return result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    boolean isEqual = true;
    if (this == object) {
      return true;
    } else if (object != null) {
      Class otherClass = object.getClass();
      // Requires the exact class, so subclass instances are never equal.
      if (DataSpec.class == otherClass) {
        DataSpec other = (DataSpec)object;
        if (this.start != other.start || this.length != other.length || !this.referenceUri.equals(other.referenceUri)) {
          isEqual = false;
        }

        return isEqual;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    if (this.hashCodeCache == 0) {
      // 527 is 17 * 31, the usual seed; the long fields are cut down to int before mixing.
      int startHash = (int)this.start + 527;
      int lengthHash = (int)this.length;
      String uri = this.referenceUri;
      this.hashCodeCache = (startHash * 31 + lengthHash) * 31 + uri.hashCode();
    }

    return this.hashCodeCache;
  }

  @Override
  public String toString() {
    String uri = this.referenceUri;
    long startValue = this.start;
    long lengthValue = this.length;
    StringBuilder builder = new StringBuilder("RangedUri(referenceUri=");
    builder.append(uri);
    builder.append(", start=");
    builder.append(startValue);
    builder.append(", length=");
    builder.append(lengthValue);
    builder.append(")");
    String result = builder.toString();
    return result;
  }
}
