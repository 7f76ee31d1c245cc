package unnamed;

@Deprecated
@ParameterAnnotation
public final class SpanContext {

  public final long timestamp;

  @Nullable4 public final String name;

  /** Parent context (may be null) */
  @Nullable4 public final SpanContext parent;

  public SpanContext(
      final long timestamp,
      @Nullable4 final String name,
      @Nullable4 final SpanContext parent) {
    this.timestamp = timestamp;
    this.name = name;
    this.parent = parent;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final String getName() {
    return name;
  }

  @Nullable4
  public final SpanContext getParent() {
    return parent;
  }
}
