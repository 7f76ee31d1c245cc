/*
 * Models a guideline: a zero-thickness widget with a single anchor, placed along one axis at a
 * fixed offset from the parent's start, an offset from the parent's end, or a fraction of the
 * parent's size. Each setter sets one of guideBegin, guideEnd and guidePercent and resets the
 * other two to -1, the unset marker. During solving, applyConstraints turns the active mode into
 * equations on the linear system. resolve then reads the solved anchor value back into x/y and
 * stretches the widget across the parent. setAnchorMargin stores a final value that the next
 * applyConstraints pins and then clears.
 */
package unnamed;

import java.util.HashMap;

public class GuidelineWidget extends ConstraintWidget {

  public static final int RELATIVE_UNKNOWN = -1;
  public static final int RELATIVE_BEGIN = 1;
  public static final int RELATIVE_END = 2;
  public static final int RELATIVE_PERCENT = 0;
  public static final int ORIENTATION_VERTICAL = 1;
  public static final int ORIENTATION_HORIZONTAL = 0;
  /**
   * A value of -1 in guidePercent, guideBegin or guideEnd means that mode is off. getGuideMode
   * checks them in the order percent, begin, end.
   */
  public float guidePercent = -1.0f;
  public int guideBegin = -1;
  public int guideEnd = -1;
  /**
   * The one anchor the guideline exposes: topAnchor for horizontal (0), switched by setOrientation
   * to leftAnchor for vertical (1).
   */
  public ConstraintAnchor anchor = this.topAnchor;
  public int orientation = 0;
  /**
   * Set by setAnchorMargin. While it is set and the anchor has a final value, applyConstraints
   * pins the anchor there and then clears this flag.
   */
  public boolean dirty;
  public int minimumPosition = 0;

  /**
   * Replaces the inherited anchor list and every anchorArray slot with the single guideline
   * anchor, so any anchor lookup on this widget lands on it.
   */
  public GuidelineWidget() {
    this.anchors.clear();
    this.anchors.add(anchor);

    int length = this.anchorArray.length;
    for (int i = 0; i < length; i++) {
      this.anchorArray[i] = anchor;
    }
  }

  @Override
  public ConstraintAnchor getAnchorFor(ConstraintAnchor.Type anchorType) {
    // Only the axis the guideline cuts answers: a vertical guideline returns its anchor for
    // LEFT/RIGHT and a horizontal one for TOP/BOTTOM. Every other request gets null.
    switch (anchorType) {
      case LEFT:
      case RIGHT:
        if (orientation == ORIENTATION_VERTICAL) {
          return this.anchor;
        }
        break;
      case TOP:
      case BOTTOM:
        if (orientation == ORIENTATION_HORIZONTAL) {
          return this.anchor;
        }
        break;
      default:
        break;
    }
    return null;
  }

  @Override
  public boolean isReferenceable() {
    return true;
  }

  @Override
  public void copyFrom(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
    super.copyFrom(src, map);
    GuidelineWidget guideline = (GuidelineWidget) src;
    this.guidePercent = guideline.guidePercent;
    this.guideBegin = guideline.guideBegin;
    this.guideEnd = guideline.guideEnd;
    // Uses setOrientation instead of copying the field, so the anchor and anchor lists switch too.
    // It does nothing when the orientations already match.
    setOrientation(guideline.orientation);
  }

  public ConstraintAnchor getAnchor() {
    return anchor;
  }

  public int getOrientation() {
    return orientation;
  }

  public int getGuideMode() {
    if (this.guidePercent != -1f) {
      return RELATIVE_PERCENT;
    }
    if (this.guideBegin != -1) {
      return RELATIVE_BEGIN;
    }
    if (this.guideEnd != -1) {
      return RELATIVE_END;
    }
    return RELATIVE_UNKNOWN;
  }

  public int getGuideBegin() {
    return guideBegin;
  }

  public int getGuideEnd() {
    return guideEnd;
  }

  public float getGuidePercent() {
    return guidePercent;
  }

  @Override
  public String getDebugName() {
    return "Guideline";
  }

  @Override
  public boolean isDirty() {
    return dirty;
  }

  @Override
  public boolean hasPendingUpdate() {
    return dirty;
  }

  /**
   * Reads the solved anchor position back. Example: a vertical guideline solved at 120 inside a
   * parent 800 high gets x=120, y=0, width 0, height 800. Without a parent, nothing changes.
   */
  @Override
  public void resolve(LinearSystem linearSystem, boolean optimize) {
    if (getParent() == null) {
      return;
    }
    int position = linearSystem.getValueOf(anchor);
    if (orientation == ORIENTATION_VERTICAL) {
      setX(position);
      setY(0);
      setHeight(getParent().getHeight());
      setWidth(0);
    } else {
      setX(0);
      setY(position);
      setWidth(getParent().getWidth());
      setHeight(0);
    }
  }

  public void updateGuidePosition() {
    if (this.guideBegin != -1) {
      updatePercent();
    } else if (this.guidePercent != -1f) {
      updateEndFromParent();
    } else if (this.guideEnd != -1) {
      updateBeginFromParent();
    }
  }

  /**
   * Derives a fraction from the current position. Example: horizontal, y=200, parent height 800
   * gives 0.25, and setGuidePercent then clears begin and end. Needs a parent, and a parent size
   * of 0 gives an infinite or NaN ratio.
   */
  public void updatePercent() {
    float position = getX();
    float value;
    float percent;
    if (orientation == ORIENTATION_HORIZONTAL) {
      value = getParent().getHeight();
      percent = getY() / value;
    } else {
      value = getParent().getWidth();
      percent = position / value;
    }
    setGuidePercent(percent);
  }

  /**
   * Turns the current x (vertical) or y (horizontal) into a begin offset.
   */
  public void updateBeginFromParent() {
    int position = getX();
    if (orientation == ORIENTATION_HORIZONTAL) {
      setGuideBegin(getY());
    } else {
      setGuideBegin(position);
    }
  }

  /**
   * Measures back from the parent's far edge. Example: vertical, parent width 1000, x 300 gives
   * guideEnd 700.
   */
  public void updateEndFromParent() {
    int position = getParent().getWidth() - getX();
    if (orientation == ORIENTATION_HORIZONTAL) {
      setGuideEnd((getParent().getHeight() - getY()));
    } else {
      setGuideEnd(position);
    }
  }

  /**
   * True only when a percent is set and both offsets are unset.
   */
  public boolean isPercentMode() {
    return guidePercent != -1f && this.guideBegin == -1 && this.guideEnd == -1;
  }

  /**
   * Negative values are ignored. A value of 0 or more becomes the begin offset and clears the
   * other two modes.
   */
  public void setGuideBegin(int value) {
    if (value > -1) {
      guidePercent = -1.0f;
      guideBegin = value;
      guideEnd = -1;
    }
  }

  /**
   * The next applyConstraints fixes the anchor at this value instead of applying its mode.
   */
  public void setAnchorMargin(int value) {
    anchor.setFinalValue(value);
    dirty = true;
  }

  public void setGuideEnd(int value) {
    if (value > -1) {
      guidePercent = -1.0f;
      guideBegin = -1;
      this.guideEnd = value;
    }
  }

  /**
   * Accepts any value above -1, so -1 itself is ignored, and clears both offsets.
   */
  public void setGuidePercent(float value) {
    if (value > -1f) {
        this.guidePercent = value;
        this.guideBegin = -1;
        this.guideEnd = -1;
    }
  }

  public void setGuidePercentage(int value) {
    // Converts a whole-number percentage to a fraction: 50 becomes 0.5.
    setGuidePercent(value / 100.0f);
  }

  public void setMinimumPosition(int minimumPosition) {
    this.minimumPosition = minimumPosition;
  }

  /**
   * Returns early when unchanged, so the anchor list is rebuilt only on an actual switch. The new
   * anchor is then spread over all anchorArray slots, as in the constructor.
   */
  public void setOrientation(int orientation) {
    if (this.orientation == orientation) {
      return;
    }

    this.orientation = orientation;
    this.anchors.clear();
    if (this.orientation == ORIENTATION_VERTICAL) {
      this.anchor = this.leftAnchor;
    } else {
      this.anchor = this.topAnchor;
    }

    this.anchors.add(anchor);
    int length = this.anchorArray.length;
    for (int i = 0; i < length; i++) {
      this.anchorArray[i] = this.anchor;
    }
  }

  @Override
  public void applyConstraints(LinearSystem linearSystem, boolean optimize) {
    // The parent is cast to a container. With no parent, no constraints are added.
    ConstraintWidget constraintWidgetContainer =
        (ConstraintWidgetContainer) this.getParent();
    if (constraintWidgetContainer == null) {
      return;
    }

    ConstraintAnchor leftOrTopAnchor =
        constraintWidgetContainer.getAnchorFor(ConstraintAnchor.Type.LEFT);
    ConstraintAnchor rightOrBottomAnchor =
        constraintWidgetContainer.getAnchorFor(ConstraintAnchor.Type.RIGHT);
    ConstraintWidget parent = parentWidget;
    // The parent's start and end anchors and its wrap-content state start out for the horizontal
    // axis (dimensionBehaviours[0]). For a horizontal guideline they are replaced below by the
    // vertical axis ([1]).
    boolean parentWrapContentWidth =
        parent != null
            && parent.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

    if (orientation == ORIENTATION_HORIZONTAL) {
      leftOrTopAnchor =
          constraintWidgetContainer.getAnchorFor(ConstraintAnchor.Type.TOP);
      rightOrBottomAnchor =
          constraintWidgetContainer.getAnchorFor(ConstraintAnchor.Type.BOTTOM);
      parent = this.parentWidget;
      parentWrapContentWidth =
          parent != null && parent.dimensionBehaviours[1]
              == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
    }

    // A pinned final value wins over every mode. The anchor is fixed to it, and when the parent
    // wraps content, the parent's end is kept at or after the guideline with strength 5. In end
    // mode the parent's start is also kept at or before it.
    if (dirty && anchor.hasFinalValue()) {
      LinearVariable guidelineSolverVariable = linearSystem.createVariable(anchor);
      linearSystem.addFixedValue(guidelineSolverVariable, anchor.getFinalValue());
      if (this.guideBegin != -1) {
        if (parentWrapContentWidth) {
          linearSystem.addGreaterThan(
              linearSystem.createVariable(rightOrBottomAnchor),
              guidelineSolverVariable,
              0,
              5);
        }
      } else if (this.guideEnd != -1) {
        if (parentWrapContentWidth) {
          LinearVariable parentRightOrBottom =
              linearSystem.createVariable(rightOrBottomAnchor);
          LinearVariable parentLeftOrTop =
              linearSystem.createVariable(leftOrTopAnchor);
          linearSystem.addGreaterThan(
              guidelineSolverVariable,
              parentLeftOrTop,
              0,
              5);
          linearSystem.addGreaterThan(
              parentRightOrBottom,
              guidelineSolverVariable,
              0,
              5);
        }
      }
      // Cleared so later passes fall back to the mode rules unless setAnchorMargin is called
      // again.
      dirty = false;
    } else if (this.guideBegin != -1) {
      LinearVariable guidelineSolverVariable = linearSystem.createVariable(anchor);
      // Sets guideline = parent start + guideBegin at strength 8. For example, begin 40 with
      // parent start 0 places it at 40. A wrapping parent must end at or after it.
      linearSystem.addEquality(
          guidelineSolverVariable,
          linearSystem.createVariable(leftOrTopAnchor),
          this.guideBegin,
          8);
      if (parentWrapContentWidth) {
        linearSystem.addGreaterThan(
            linearSystem.createVariable(rightOrBottomAnchor),
            guidelineSolverVariable,
            0,
            5);
      }
    } else if (this.guideEnd != -1) {
      LinearVariable guidelineSolverVariable = linearSystem.createVariable(anchor);
      LinearVariable rightOrBottomVariable =
          linearSystem.createVariable(rightOrBottomAnchor);
      // Sets guideline = parent end - guideEnd. For example, parent end 500 with guideEnd 100
      // places it at 400. A wrapping parent must keep the guideline between its start and end.
      linearSystem.addEquality(
          guidelineSolverVariable, rightOrBottomVariable, -this.guideEnd,
          8);
      if (parentWrapContentWidth) {
        linearSystem.addGreaterThan(
            guidelineSolverVariable,
            linearSystem.createVariable(leftOrTopAnchor),
            0,
            5);
        linearSystem.addGreaterThan(
            rightOrBottomVariable,
            guidelineSolverVariable,
            0,
            5);
      }
    } else if (guidePercent != -1.0f) {
      // Percent mode ties the anchor to the parent's end variable through a percent row built from
      // guidePercent.
      linearSystem.addConstraint(LinearSystem.createPercentRow(linearSystem,
          linearSystem.createVariable(anchor),
          linearSystem.createVariable(rightOrBottomAnchor), guidePercent));
    }
  }
}
