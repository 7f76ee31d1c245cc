/*
 * Abstract key-frame type for transitions, declaring the hooks a subclass implements to compute
 * transforms, test whether a point is in the transition and apply attributes to a view between
 * start and end rectangles.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.HashSet;

public abstract class TransitionBase extends KeyFrame {
    public static final float DEFAULT_SIZE = 20.0f;
    public int mode = KeyFrame.defaultValue;

    @Override
    public void collectNames(HashSet<String> attributes) {
    }

    public abstract void applyTransform(int width, int height, float startX, float startY, float endX, float endY);

    public abstract float getInterpolationVal();

    public abstract boolean inTransition(int width, int height, RectF start, RectF end, float x, float y);

    public abstract float getProgress();

    public abstract void applyAttributes(View view, RectF start, RectF end, float x, float y, String[] names, float[] values);
}
