/*
 * Base for a slot tied to one span of a SpanLayout; the constructor looks the span up once through
 * spanFor and caches it in mSpan.
 */
package unnamed;

public abstract class LayoutSlot {
  public final int mRange;
  public final SpanLayout mLayout;
  public final int mSpanIndex;
  public final LayoutSpan mSpan;

  public LayoutSlot(int index, SpanLayout layout, int spanIndex) {
    this.mRange = index;
    this.mLayout = layout;
    this.mSpanIndex = spanIndex;
    this.mSpan = layout.spanFor(spanIndex);
  }

  public abstract boolean isCompatibleWith(LayoutSlot layoutSlot);

  public abstract int getWeight();
}
