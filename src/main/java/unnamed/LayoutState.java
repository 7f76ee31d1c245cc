/*
 * Holds the layout and transform state of one element. Bounds, rotation, scale, pivots,
 * translation, elevation and alpha live in a Frame, two extra floats live on this object, and
 * animation-related values live in a Metadata2. Property writes arrive through the PropertyTarget
 * setters as numeric keys; each setter tries the frame transform keys first and then the animation
 * keys, and returns false when neither table knows the key. getPropertyId maps names to these keys
 * through two lookup tables, and getProperty reads the float keys back. The named getters and
 * setters access the frame fields directly.
 */
package unnamed;

import java.util.Set;

public class LayoutState implements PropertyTarget {

    // values for property ids 315 and 316, kept outside the frame
    public float firstOwnValue; public float secondOwnValue;
    /**
     * Replaced by the constructor argument when one is given. The getters and setters dereference
     * it without a null check; only applyBounds creates a frame when it is null.
     */
    public Frame frame = new Frame();
    public static final int NO_VALUE = Integer.MIN_VALUE;
    public static final int FLAG_ENABLED = 0x01;
    /**
     * Target of the animation keys 600 to 612, which applyAnimFloat, applyAnimInt and
     * applyAnimString handle.
     */
    public Metadata2 extra = new Metadata2();

    /**
     * Holds visualType and the alpha that getAlpha returns; no method in this class writes
     * visual.alpha.
     */
    public Visual visual = new Visual();

    public Frame getFrame() {
        return frame;
    }

    /**
     * Returns the frame's CustomAttribute for the given id.
     */
    public CustomAttribute findNode(String id) {
        return frame.getCustomAttribute(id);
    }

    public int getVisualType() {
        return visual.visualType;
    }

    public void setVisualType(int visualType) {
        this.visual.visualType = visualType;
    }

    @Override
    public boolean setIntProperty(int key, int value) {
        // An int is tried as a frame float first, so key 310 with value 3 stores scaleX as 3.0f.
        // Only when applyFloat rejects the key does applyAnimInt see it: for example, key 607 with
        // value 5 falls through to applyAnimInt and sets extra.id to 5.
        return applyFloat(key, value) || applyAnimInt(key, value);
    }

    @Override
    public boolean setFloatProperty(int key, float value) {
        // Uses the same order as setIntProperty, but keys the frame does not know fall through to
        // the float animation keys 600 to 602. For example, key 601 with 0.5 sets extra.delta to
        // 0.5.
        return applyFloat(key, value) || applyAnimFloat(key, value);
    }

    @Override
    public boolean setStringProperty(int key, String value) {
        // Accepts only keys 603 and 604, which fill extra.name and extra.tag.
        return applyAnimString(key, value);
    }

    @Override
    public boolean setBooleanProperty(int key, boolean value) {
        // Rejects boolean properties for every key.
        return false;
    }

    /**
     * Animation-related values set through the keyed setters. The float fields start as NaN, and
     * five of the eight int fields start at -1.
     */
    public static class Metadata2 {
        public static final int KIND_INVALID = -2;
        public int type = -1;
        public int flags = 0;
        public static final int KIND_UNSET = -1;
        public String name = null;
        public int id = -1;
        public int count = 0;
        public float start = Float.NaN;
        public static final int KIND_NONE = -3;
        public int mode = -1;
        public float delta = Float.NaN;
        public float value = Float.NaN;
        public int position = -1;
        public String tag = null;
        public int kind = KIND_NONE;
        public int order = -1;
    }

    /**
     * Returns null for every id.
     */
    public LayoutState getChild(int customId) {

        return null;
    }

    /**
     * Stores the given frame as it is, including null; only applyBounds later replaces a null
     * frame.
     */
    public LayoutState(Frame frame) {
        this.frame = frame;
    }

    public LayoutState() {
    }

    @Override
    public int getPropertyId(String name) {
        // Looks the name up in PrimaryPropertyIds first. When that returns -1, the
        // SecondaryPropertyIds result is returned unchanged, and it may also be -1.
        int id = PrimaryPropertyIds.getId(name);
        if (id != -1) return id;
        id = SecondaryPropertyIds.getId(name);
        return id;
    }

    /**
     * Returns visual.alpha, which starts at 1. Key 303 writes frame.alpha instead, so getAlpha and
     * getProperty(303) can return different values.
     */
    public float getAlpha() {
        return visual.alpha;
    }

    public static class Visual {

        public int visualType = 4;
        public int offset = 0;
        public float alpha = 1;
        public float threshold = Float.NaN;
    }

    public int getBottom() {
        return frame.bottom;
    }

    public Set<String> getKeys() {
        return frame.keys();
    }
    /**
     * Several mode constants share a value: DEFAULT, AUTO and CENTER are all 0, and NONE and WRAP
     * are both 1. A stored mode therefore cannot tell these names apart.
     */
    public static final int MODE_NONE = 1;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_UNSET = -1;
    public static final int MODE_INVALID = -2;

    public static final int MODE_FIXED = 4;

    public static final int MODE_AUTO = 0;
    public static final int MODE_HIDDEN = -3;
    public static final int MODE_SPREAD = 3;
    public static final int MODE_CENTER = 0;
    public static final int MODE_RESERVED = -4;
    public static final int MODE_WRAP = 1;
    public static final int MODE_ADD = 2;

    /**
     * KIND_NONE here is 0, unlike Metadata2.KIND_NONE, which is -3 and is the starting value of
     * extra.kind.
     */
    public static final int KIND_UNSET = -1;
    public static final int KIND_FIXED = 4;
    public static final int KIND_NONE = 0;
    public static final int ORDER_UNSET = -1;
    public static final int ORDER_FIRST = 0;
    public static final int SIZE_UNSET = -1;
    public static final int SIZE_INVALID = -2;

    /**
     * Computed from the frame edges: for example, top 10 and bottom 50 give 40. Nothing here
     * checks that bottom is at least top, so the result can be negative.
     */
    public int getHeight() {
        return frame.bottom - frame.top;
    }

    public int getLeft() {
        return frame.left;
    }

    public LayoutState getParent() {
        return null;
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    public String getTypeName() {
        return getClass().getSimpleName();
    }

    public float getTranslationX() {
        return frame.translationX;
    }

    public float getTranslationY() {
        return frame.translationY;
    }

    public float getElevation() {
        return frame.elevation;
    }

    public int getRight() {
        return frame.right;
    }

    public float getRotation() {
        return frame.rotation;
    }

    public float getPivotX() {
        return frame.pivotX;
    }

    public float getScaleY() {
        return frame.scaleY;
    }

    public float getScaleX() {
        return frame.scaleX;
    }

    public float getRotationX() {
        return frame.rotationX;
    }

    public int getTop() {
        return frame.top;
    }

    public float getRotationY() {
        return frame.rotationY;
    }

    public float getPivotY() {
        return frame.pivotY;
    }

    // property ids as returned by getPropertyId
    public float getProperty(int propertyId) {
        switch (propertyId) {
            case 303:
                return frame.alpha;
            case 304:
                return frame.pivotX;
            case 305:
                return frame.pivotY;
            case 306:
                return frame.rotationY;
            case 308:
                return frame.elevation;
            case 309:
                return frame.rotation;
            case 310:
                return frame.scaleX;
            case 311:
                return frame.scaleY;
            case 312:
                return frame.rotationX;
            case 313:
                return frame.translationX;
            case 314:
                return frame.translationY;
            case 315:
                return firstOwnValue;
            case 316:
                return secondOwnValue;
            default:
                return Float.NaN;
        }
    }

    /**
     * Right edge minus left edge: for example, left 20 and right 120 give 100.
     */
    public int getWidth() {
        return frame.right - frame.left;
    }

    /**
     * Returns the same value as getLeft.
     */
    public int getOffsetX() {
        return frame.left;
    }

    public void setRotation(float v) {
        frame.rotation = v;
    }

    /**
     * This setter and the other attribute setters forward the name, id and value to the frame's
     * own attribute store.
     */
    public void setFloatAttribute(String attributeName, int id, float value) {
        frame.setFloatAttribute(attributeName, id, value);
    }

    /**
     * Returns the same value as getTop.
     */
    public int getTopOffset() {
        return frame.top;
    }

    /**
     * Delegates to applyBounds, so it also creates a frame when none is set.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        applyBounds(left, top, right, bottom);
    }

    public void applyBounds(int left, int top, int right, int bottom) {
        // Builds a new frame from a null FrameSource when none exists, before storing the edges;
        // the other setters have no such guard.
        if (frame == null) {
            frame = new Frame((FrameSource) null);
        }
        // Stores the edges as given, with no check that left is at most right or that top is at
        // most bottom.
        frame.top = top;
        frame.left = left;
        frame.right = right;
        frame.bottom = bottom;
    }

    public void setIntAttribute(String attributeName, int id, int value) {
        frame.setIntAttribute(attributeName, id, value);
    }

    public void setStringAttribute(String attributeName, int id, String value) {
        frame.setStringAttribute(attributeName, id, value);
    }

    public void setTranslationX(float translationX) {
        frame.translationX = translationX;
    }

    public void setBooleanAttribute(String lastPathComponent, int attribute, boolean value) {
        frame.setBooleanAttribute(lastPathComponent, attribute, value);
    }

    public void setTranslationY(float translationY) {
        frame.translationY = translationY;;
    }

    public void setElevation(float elevation) {
        frame.elevation = elevation;
    }

    public void setPivotX(float pivotX) {
        frame.pivotX = pivotX;
    }

    public void setScaleY(float scaleY) {
        frame.scaleY = scaleY;
    }

    public void setScaleX(float scaleX) {
        frame.scaleX = scaleX;
    }

    public void setRotationX(float rotationX) {
        frame.rotationX = rotationX;
    }

    public void setPivotY(float pivotY) {
        frame.pivotY = pivotY;
    }

    /**
     * Writes one transform field by key and returns true, or returns false for an unknown key so
     * the caller can try the animation tables. For example, key 309 with value 45 sets
     * frame.rotation to 45.
     */
    public boolean applyFloat(int key, float value) {
        switch (key) {
            case 303:
                frame.alpha = value;
                break;
            case 304:
                frame.pivotX = value;
                break;
            case 305:
                frame.pivotY = value;
                break;
            case 306:
                frame.rotationY = value;
                break;
            case 308:
                frame.elevation = value;
                break;
            case 309:
                frame.rotation = value;
                break;
            case 310:
                frame.scaleX = value;
                break;
            case 311:
                frame.scaleY = value;
                break;
            case 312:
                frame.rotationX = value;
                break;
            case 313:
                frame.translationX = value;
                break;
            case 314:
                frame.translationY = value;
                break;
            case 315:
                firstOwnValue = value;
                break;
            case 316:
                secondOwnValue = value;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Handles the float animation keys 600 to 602. Its false result is what makes setFloatProperty
     * report a key as unknown.
     */
    public boolean applyAnimFloat(int key, float value) {
        switch (key) {
            case 600:
                this.extra.start = value;
                break;
            case 601:
                this.extra.delta = value;
                break;
            case 602:
                this.extra.value = value;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Handles the int keys 605 to 612. The cases are not listed in key order: 605 is type and 606
     * is flags.
     */
    public boolean applyAnimInt(int key, int value) {
        switch (key) {
            case 607:
                this.extra.id = value;
                break;
            case 608:
                this.extra.count = value;
                break;
            case 609:
                this.extra.mode = value;
                break;
            case 610:
                this.extra.position = value;
                break;
            case 605:
                this.extra.type = value;
                break;
            case 611:
                this.extra.kind = value;
                break;
            case 612:
                this.extra.order = value;
                break;
            case 606:
                this.extra.flags = value;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Handles the only two string keys; any other key returns false, and so does setStringProperty
     * for that key.
     */
    public boolean applyAnimString(int key, String value) {
        switch (key) {
            case 603:
                this.extra.name = value;
                break;
            case 604:
                this.extra.tag = value;
                break;
            default:
                return false;
        }
        return true;
    }

    public void setRotationY(float value) {
        frame.rotationY = value;
    }


    @Override
    public String toString() {
        // Prints only the frame edges, in the order left, top, right, bottom, for example 0, 0,
        // 100, 50; transform values are left out.
        return "" + frame.left + ", " + frame.top + ", " + frame.right + ", " + frame.bottom;
    }
}
