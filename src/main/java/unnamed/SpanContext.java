/*
 * Deprecated immutable span context with a timestamp, an optional name and an optional parent, so
 * contexts can form a chain toward a root with no parent.
 */
package unnamed;

import androidx.annotation.Nullable;

@Deprecated
@ParameterAnnotation
public final class SpanContext {

  public final long timestamp;

  @Nullable public final String name;

  /** Parent context (may be null) */
  @Nullable public final SpanContext parent;

  public SpanContext(
      final long timestamp,
      @Nullable final String name,
      @Nullable final SpanContext parent) {
    this.timestamp = timestamp;
    this.name = name;
    this.parent = parent;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  /**
   * Returns the field as stored, so it may be null even though this getter is not marked nullable.
   */
  public final String getName() {
    return name;
  }

  @Nullable
  public final SpanContext getParent() {
    return parent;
  }
}
