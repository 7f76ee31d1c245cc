/*
 * Builds, from an attribute name, an oscillator that writes a cycling value onto one property of a
 * View. create2 chooses the subclass. Each setProperty takes getValue(position) from the KeyCycle
 * base and applies it through the matching View setter. CUSTOM names write through a
 * ConstraintAttribute supplied by setTarget. progress falls back to reflection for views that are
 * not a MotionLayout, and path rotation adds the path's heading through setPathRotate.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewOscillator extends KeyCycle {

    /**
     * Log tag for ProgressOscillator's reflection failures.
     */
    public static final String TAG4 = "ViewOscillator";

    /**
     * Used to set the property of the view
     *
     * @param view      the view to be repositioned
     * @param position  The time position
     */
    public abstract void setProperty(View view, float position);

    /**
     * Any name starting with CUSTOM is matched before the switch, and a null name throws
     * NullPointerException at startsWith. Unknown names return null, so callers must check the
     * result. alpha, waveOffset and waveVariesBy all give an AlphaOscillator, so each of them
     * drives the view's alpha.
     */
    public static ViewOscillator create2(String type) {
        if (type.startsWith("CUSTOM")) {
            return new ViewOscillator.CustomOscillator();
        }
        switch (type) {
            case "rotationX":
                return new ViewOscillator.RotationXOscillator();
            case "rotationY":
                return new ViewOscillator.RotationYOscillator();
            case "translationX":
                return new ViewOscillator.TranslationXOscillator();
            case "translationY":
                return new ViewOscillator.TranslationYOscillator();
            case "translationZ":
                return new ViewOscillator.TranslationZOscillator();
            case "progress":
                return new ViewOscillator.ProgressOscillator();
            case "scaleX":
                return new ViewOscillator.ScaleXOscillator();
            case "scaleY":
                return new ViewOscillator.ScaleYOscillator();
            case "waveVariesBy":
                return new ViewOscillator.AlphaOscillator();
            case "rotation":
                return new ViewOscillator.RotationOscillator();
            case "elevation":
                return new ViewOscillator.ElevationOscillator();
            case "transitionPathRotate":
                return new ViewOscillator.PathRotateOscillator();
            case "alpha":
                return new ViewOscillator.AlphaOscillator();
            case "waveOffset":
                return new ViewOscillator.AlphaOscillator();
            default:
                return null;
        }
    }

    /**
     * setTarget must be called before setProperty, since customAttribute starts null.
     */
    public static class CustomOscillator extends ViewOscillator {
        public ConstraintAttribute customAttribute;
        /**
         * One-element buffer, reused on every call, that holds the value passed to
         * setInterpolatedValue.
         */
        public float[] values = new float[1];

        @Override
        public void setTarget(Object constraintAttribute) {
            customAttribute = (ConstraintAttribute) constraintAttribute;
        }

        @Override
        public void setProperty(View view, float position) {
            values[0] = getValue(position);
            customAttribute.setInterpolatedValue(view, values);
        }
    }

    public static class ProgressOscillator extends ViewOscillator {

        /**
         * Once set, this oscillator skips every later non-MotionLayout view, not only the view
         * whose class lacked setProgress.
         */
        public boolean progressFailed = false;

        @Override
        public void setProperty(View view, float position) {
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(getValue(position));
            } else {
                if (progressFailed) {
                    return;
                }
                Method method = null;
                try {
                    // getMethod finds a public setProgress(float) declared on the runtime class or
                    // inherited by it. The lookup is repeated on every call until it fails once.
                    method = view.getClass().getMethod("setProgress", new Class[]{float.class});
                } catch (NoSuchMethodException e) {
                    progressFailed = true;
                }
                if (method != null) {
                    try {
                        // Access and invocation failures are only logged and leave progressFailed
                        // false, so the call is tried again on the next frame.
                        method.invoke(view, getValue(position));
                    } catch (IllegalAccessException e) {
                        Log.e(TAG4, "unable to setProgress", e);
                    } catch (InvocationTargetException e) {
                        Log.e(TAG4, "unable to setProgress", e);
                    }
                }
            }
        }
    }

    /**
     * This oscillator and the ones below pass getValue(position) straight to one View setter with
     * no scaling. Values are therefore in that setter's units, such as degrees for rotation or
     * pixels for translation.
     */
    public static class RotationOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setRotation(getValue(position));
        }
    }

    public static class PathRotateOscillator extends ViewOscillator {
        /**
         * Does nothing; this oscillator applies rotation only through setPathRotate, which also
         * needs the path direction.
         */
        @Override
        public void setProperty(View view, float position) {
        }

        /**
         * Adds the path heading in degrees to the cycled value: dx = 1 and dy = 1 give an atan2 of
         * 45 degrees, so a cycled value of 10 sets the rotation to 55.
         */
        public void setPathRotate(View view, float position, double dx, double dy) {
            view.setRotation(getValue(position) + (float) Math.toDegrees(Math.atan2(dy, dx)));
        }
    }

    public static class RotationXOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setRotationX(getValue(position));
        }
    }

    public static class RotationYOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setRotationY(getValue(position));
        }
    }

    public static class ScaleXOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setScaleX(getValue(position));
        }
    }

    public static class ScaleYOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setScaleY(getValue(position));
        }
    }

    public static class ElevationOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setElevation(getValue(position));
        }
    }

    public static class AlphaOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setAlpha(getValue(position));
        }
    }

    public static class TranslationYOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setTranslationY(getValue(position));
        }
    }

    public static class TranslationZOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setTranslationZ(getValue(position));
        }
    }

    public static class TranslationXOscillator extends ViewOscillator {
        @Override
        public void setProperty(View view, float position) {
            view.setTranslationX(getValue(position));
        }
    }
}
