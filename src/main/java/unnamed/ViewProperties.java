/*
 * Fourteen static property objects, each an anonymous mapper whose getter and setter call
 * ViewPropertyProxy.wrap(view) anew on every access and forward to the accessor of the same name.
 * The float properties implement setFloatValue with a primitive float, the two scroll properties
 * implement the int setValue, and getters return boxed values.
 */
package unnamed;

import android.view.View;

/**
 * Animatable properties of views, read and written through {@link ViewPropertyProxy}.
 */
public final class ViewProperties {
    /**
     * Opacity, read and written as a float.
     */
    public static BeanProperty<View, Float> ALPHA = new FloatPropertyMapper<View>("alpha") {
        @Override
        public Float getValue(View view) {
            // Boxed to Float on return, so each read allocates or reuses a Float instance.
            return ViewPropertyProxy.wrap(view).getAlpha();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setAlpha(value);
        }
    };

    /**
     * Horizontal pivot position, passed unchanged to the proxy.
     */
    public static BeanProperty<View, Float> PIVOT_X = new FloatPropertyMapper<View>("pivotX") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getPivotX();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setPivotX(value);
        }
    };
    /**
     * Vertical pivot position, passed unchanged to the proxy.
     */
    public static BeanProperty<View, Float> PIVOT_Y = new FloatPropertyMapper<View>("pivotY") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getPivotY();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setPivotY(value);
        }
    };
    /**
     * Horizontal offset, mapped under the name "translationX".
     */
    public static BeanProperty<View, Float> TRANSLATION_X = new FloatPropertyMapper<View>("translationX") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getTranslationX();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setTranslationX(value);
        }
    };
    /**
     * Vertical offset, mapped under the name "translationY".
     */
    public static BeanProperty<View, Float> TRANSLATION_Y = new FloatPropertyMapper<View>("translationY") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getTranslationY();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setTranslationY(value);
        }
    };
    /**
     * In-plane rotation as a float, forwarded unchanged.
     */
    public static BeanProperty<View, Float> ROTATION = new FloatPropertyMapper<View>("rotation") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getRotation();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setRotation(value);
        }
    };
    /**
     * Rotation about the horizontal axis, forwarded unchanged.
     */
    public static BeanProperty<View, Float> ROTATION_X = new FloatPropertyMapper<View>("rotationX") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getRotationX();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setRotationX(value);
        }
    };
    /**
     * Rotation about the vertical axis, forwarded unchanged.
     */
    public static BeanProperty<View, Float> ROTATION_Y = new FloatPropertyMapper<View>("rotationY") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getRotationY();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setRotationY(value);
        }
    };
    /**
     * Horizontal scale factor, forwarded unchanged.
     */
    public static BeanProperty<View, Float> SCALE_X = new FloatPropertyMapper<View>("scaleX") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getScaleX();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setScaleX(value);
        }
    };
    /**
     * Vertical scale factor, forwarded unchanged.
     */
    public static BeanProperty<View, Float> SCALE_Y = new FloatPropertyMapper<View>("scaleY") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getScaleY();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setScaleY(value);
        }
    };

    /**
     * Integer mapper, so animated values reach the proxy as whole numbers through setValue(View,
     * int).
     */
    public static BeanProperty<View, Integer> SCROLL_X = new IntegerPropertyMapper<View>("scrollX") {
        @Override
        public Integer getValue(View view) {
            return ViewPropertyProxy.wrap(view).getScrollX();
        }

        @Override
        public void setValue(View view, int i) {
            ViewPropertyProxy.wrap(view).setScrollX(i);
        }
    };

    /**
     * Integer counterpart of SCROLL_X for the vertical scroll offset.
     */
    public static BeanProperty<View, Integer> SCROLL_Y = new IntegerPropertyMapper<View>("scrollY") {
        @Override
        public Integer getValue(View view) {
            return ViewPropertyProxy.wrap(view).getScrollY();
        }

        @Override
        public void setValue(View view, int i) {
            ViewPropertyProxy.wrap(view).setScrollY(i);
        }
    };

    /**
     * Float mapper over the proxy's width, which is both read and written here.
     */
    public static BeanProperty<View, Float> WIDTH = new FloatPropertyMapper<View>("") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getWidth();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setWidth(value);
        }
    };

    /**
     * Float mapper over the proxy's height, read and written like WIDTH.
     */
    public static BeanProperty<View, Float> HEIGHT = new FloatPropertyMapper<View>("") {
        @Override
        public Float getValue(View view) {
            return ViewPropertyProxy.wrap(view).getHeight();
        }

        @Override
        public void setFloatValue(View view, float value) {
            ViewPropertyProxy.wrap(view).setHeight(value);
        }
    };
}
