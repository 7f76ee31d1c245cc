/*
 * Abstract base for a motion keyframe. It holds the frame's position, target view id, optional tag
 * pattern, flags and custom attributes. Subclasses supply parsing (setup, setValue), name
 * collection and spline contribution. copyFrom lets a subclass's clone carry over the shared
 * fields, and the toX helpers convert the values handed to setValue.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class KeyFrame {
   public static final String ALPHA = "alpha";
   public static final String ELEVATION = "elevation";
   public static final String ROTATION = "rotation";
   public static final String ROTATION_X = "rotationX";
   public static final String ROTATION_Y = "rotationY";
   public static final String SCALE_X = "scaleX";
   public static final String SCALE_Y = "scaleY";
   public static final String TRANSFORM_PIVOT_X = "transformPivotX";
   public static final String TRANSFORM_PIVOT_Y = "transformPivotY";
   public static final String TRANSITION_PATH_ROTATE = "transitionPathRotate";
   public static final String TRANSLATION_X = "translationX";
   public static final String TRANSLATION_Y = "translationY";
   public static final String TRANSLATION_Z = "translationZ";
   public static final String CUSTOM = "CUSTOM";
   public static final String VISIBILITY = "visibility";
   public static final String WAVE_OFFSET = "waveOffset";
   public static final String WAVE_PERIOD = "wavePeriod";
   public static final String WAVE_PHASE = "wavePhase";
   public static final String WAVE_VARIES_BY = "waveVariesBy";
   public static final String PROGRESS = "progress";
   public static final String MOTION_PROGRESS = "motionProgress";
   public static final String TRANSITION_EASING = "transitionEasing";
   public static final String CURVE_FIT = "curveFit";
   /**
    * Mutable static that is read each time a KeyFrame is created. Changing it affects targetId and
    * position of frames constructed afterwards, not existing ones.
    */
   public static int defaultValue = -1;
   public HashMap<String, ConstraintAttribute> customAttributes;
   public int targetId = defaultValue;
   public String constraintTag = null;
   public int flags;
   public int position;

   /**
    * position starts at the same sentinel as targetId, so a frame whose position is never set
    * reports defaultValue (initially -1) from getPosition.
    */
   public KeyFrame() {
      this.position = defaultValue;
   }

   public abstract void addValues(HashMap<String, ViewSpline> splines);

   /**
    * Does nothing by default; a subclass that contributes integer values must override it.
    */
   public void addIntValues(HashMap<String, Integer> interpolation) {
   }

   @Override
   public abstract KeyFrame clone();

   public abstract void collectNames(HashSet<String> names);

   /**
    * customAttributes is assigned by reference, so after the call both frames share one map and a
    * change made through either is seen by both.
    */
   public KeyFrame copyFrom(KeyFrame src) {
      this.position = src.position;
      this.targetId = src.targetId;
      this.constraintTag = src.constraintTag;
      this.flags = src.flags;
      this.customAttributes = src.customAttributes;
      return this;
   }

   public int getPosition() {
      return this.position;
   }

   /**
    * The stored tag is used as a regular expression that must match the whole given tag, and the
    * result is false if either is null. Example: stored "btn.*" matches "btn_ok" but not "ok_btn".
    */
   public boolean matchesTag(String constraintTag) {
      String tagPattern = this.constraintTag;
      return tagPattern != null && constraintTag != null ? constraintTag.matches(tagPattern) : false;
   }

   public void setPosition(int pos) {
      this.position = pos;
   }

   public KeyFrame setTargetId(int id) {
      this.targetId = id;
      return this;
   }

   public abstract void setup(Context context, AttributeSet attrs);

   /**
    * Non-Boolean values go through toString, so a null value throws NullPointerException.
    * parseBoolean yields true only for "true" in any letter case.
    */
   public boolean toBoolean(Object value) {
      return value instanceof Boolean ? (Boolean)value : Boolean.parseBoolean(value.toString());
   }

   /**
    * Strings that are not valid numbers make this and toInt throw NumberFormatException.
    */
   public float toFloat(Object value) {
      return value instanceof Float ? (Float)value : Float.parseFloat(value.toString());
   }

   public int toInt(Object value) {
      return value instanceof Integer ? (Integer)value : Integer.parseInt(value.toString());
   }

   public abstract void setValue(String tag, Object value);
}
