/*
 * Gives get and set access to a view's transform, alpha, scroll and position properties through
 * one of two paths chosen per call by ViewProxy.NEEDS_PROXY. When the flag is set, the call goes
 * to the object ViewProxy.wrap returns for the view; otherwise it goes to ViewAccess, which calls
 * the View's own methods. Because the flag is read on every call, a set and a later get take the
 * same path whenever the flag has not changed.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyCompat {

    /** Reads and writes the properties directly on the view. */
    public static final class ViewAccess {

        /**
         * Each ViewAccess method calls the same-named View method with no conversion, except the
         * scroll getters, which widen int to float.
         */
        public static float getAlpha(View view) {
            return view.getAlpha();
        }

        /**
         * The pivot is the point, in the view's own coordinates, about which rotation and scale
         * are applied.
         */
        public static float getPivotX(View view) {
            return view.getPivotX();
        }

        public static float getPivotY(View view) {
            return view.getPivotY();
        }

        /**
         * Rotation is in degrees about the axis perpendicular to the screen; rotationX and
         * rotationY turn the view about the horizontal and vertical axes.
         */
        public static float getRotation(View view) {
            return view.getRotation();
        }

        public static float getRotationX(View view) {
            return view.getRotationX();
        }

        public static float getRotationY(View view) {
            return view.getRotationY();
        }

        public static float getScaleX(View view) {
            return view.getScaleX();
        }

        public static float getScaleY(View view) {
            return view.getScaleY();
        }

        /**
         * View scroll offsets are ints; returning them as float keeps every getter here the same
         * type.
         */
        public static float getScrollX(View view) {
            return view.getScrollX();
        }

        public static float getScrollY(View view) {
            return view.getScrollY();
        }

        public static float getTranslationX(View view) {
            return view.getTranslationX();
        }

        public static float getTranslationY(View view) {
            return view.getTranslationY();
        }

        /**
         * View.getX is left plus translationX, so this value changes whenever the translation
         * does.
         */
        public static float getX(View view) {
            return view.getX();
        }

        public static float getY(View view) {
            return view.getY();
        }

        /**
         * Alpha runs from 0, fully transparent, to 1, opaque.
         */
        public static void setAlpha(View view, float value) {
            view.setAlpha(value);
        }

        public static void setPivotX(View view, float value) {
            view.setPivotX(value);
        }

        public static void setPivotY(View view, float value) {
            view.setPivotY(value);
        }

        public static void setRotation(View view, float value) {
            view.setRotation(value);
        }

        public static void setRotationX(View view, float value) {
            view.setRotationX(value);
        }

        public static void setRotationY(View view, float value) {
            view.setRotationY(value);
        }

        public static void setScaleX(View view, float value) {
            view.setScaleX(value);
        }

        public static void setScaleY(View view, float value) {
            view.setScaleY(value);
        }

        /**
         * Scroll setters take int to match View.setScrollX, unlike the float setters around them.
         */
        public static void setScrollX(View view, int value) {
            view.setScrollX(value);
        }

        public static void setScrollY(View view, int value) {
            view.setScrollY(value);
        }

        public static void setTranslationX(View view, float value) {
            view.setTranslationX(value);
        }

        public static void setTranslationY(View view, float value) {
            view.setTranslationY(value);
        }

        /**
         * View.setX sets translationX to value minus left, replacing any earlier translationX;
         * setY does the same with top and translationY.
         */
        public static void setX(View view, float value) {
            view.setX(value);
        }

        public static void setY(View view, float value) {
            view.setY(value);
        }
    }

    /**
     * With NEEDS_PROXY set, the object from ViewProxy.wrap answers instead of the view; every
     * accessor below repeats this same test on each call.
     */
    public static float getAlpha(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getAlpha();
        }
        return ViewAccess.getAlpha(view);
    }

    public static float getPivotX(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getPivotX();
        }
        return ViewAccess.getPivotX(view);
    }

    public static float getPivotY(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getPivotY();
        }
        return ViewAccess.getPivotY(view);
    }

    public static float getRotation(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getRotation();
        }
        return ViewAccess.getRotation(view);
    }

    public static float getRotationX(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getRotationX();
        }
        return ViewAccess.getRotationX(view);
    }

    public static float getRotationY(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getRotationY();
        }
        return ViewAccess.getRotationY(view);
    }

    /**
     * Scale factors are multipliers about the pivot, so 1 is the unscaled size.
     */
    public static float getScaleX(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getScaleX();
        }
        return ViewAccess.getScaleX(view);
    }

    public static float getScaleY(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getScaleY();
        }
        return ViewAccess.getScaleY(view);
    }

    /**
     * Returns float in both branches, even though the matching setter takes an int; callers
     * copying a value back must convert it.
     */
    public static float getScrollX(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getScrollX();
        }
        return ViewAccess.getScrollX(view);
    }

    public static float getScrollY(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getScrollY();
        }
        return ViewAccess.getScrollY(view);
    }

    public static float getTranslationX(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getTranslationX();
        }
        return ViewAccess.getTranslationX(view);
    }

    public static float getTranslationY(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getTranslationY();
        }
        return ViewAccess.getTranslationY(view);
    }

    /**
     * On the direct path this is left plus translationX; e.g. left 100 with translationX 30 reads
     * 130.
     */
    public static float getX(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getX();
        }
        return ViewAccess.getX(view);
    }

    public static float getY(View view) {
        if (ViewProxy.NEEDS_PROXY) {
            return ViewProxy.wrap(view).getY();
        }
        return ViewAccess.getY(view);
    }

    /**
     * Writes go through the same flag as reads, so a value set here is read back through the same
     * path while NEEDS_PROXY stays unchanged.
     */
    public static void setAlpha(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setAlpha(value);
        } else {
            ViewAccess.setAlpha(view, value);
        }
    }

    public static void setPivotX(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setPivotX(value);
        } else {
            ViewAccess.setPivotX(view, value);
        }
    }

    public static void setPivotY(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setPivotY(value);
        } else {
            ViewAccess.setPivotY(view, value);
        }
    }

    /**
     * Values are in degrees; e.g. 90 turns the view a quarter turn clockwise around its pivot.
     */
    public static void setRotation(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setRotation(value);
        } else {
            ViewAccess.setRotation(view, value);
        }
    }

    public static void setRotationX(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setRotationX(value);
        } else {
            ViewAccess.setRotationX(view, value);
        }
    }

    public static void setRotationY(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setRotationY(value);
        } else {
            ViewAccess.setRotationY(view, value);
        }
    }

    public static void setScaleX(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setScaleX(value);
        } else {
            ViewAccess.setScaleX(view, value);
        }
    }

    /**
     * Scale Y stretches the view vertically about pivotY; e.g. 0.5 draws it at half height.
     */
    public static void setScaleY(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setScaleY(value);
        } else {
            ViewAccess.setScaleY(view, value);
        }
    }

    /**
     * Takes int in both branches; a float from getScrollX, such as 12.0, must be cast back to 12
     * before it can be passed.
     */
    public static void setScrollX(View view, int value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setScrollX(value);
        } else {
            ViewAccess.setScrollX(view, value);
        }
    }

    public static void setScrollY(View view, int value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setScrollY(value);
        } else {
            ViewAccess.setScrollY(view, value);
        }
    }

    /**
     * Translation is an offset from the layout position, so 0 returns the view to where its layout
     * put it.
     */
    public static void setTranslationX(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setTranslationX(value);
        } else {
            ViewAccess.setTranslationX(view, value);
        }
    }

    public static void setTranslationY(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setTranslationY(value);
        } else {
            ViewAccess.setTranslationY(view, value);
        }
    }

    /**
     * On the direct path this rewrites translationX; e.g. with left 100, setX(150) leaves
     * translationX at 50.
     */
    public static void setX(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setX(value);
        } else {
            ViewAccess.setX(view, value);
        }
    }

    /**
     * Same as setX for the vertical axis: with top 40, setY(60) sets translationY to 20.
     */
    public static void setY(View view, float value) {
        if (ViewProxy.NEEDS_PROXY) {
            ViewProxy.wrap(view).setY(value);
        } else {
            ViewAccess.setY(view, value);
        }
    }
}
