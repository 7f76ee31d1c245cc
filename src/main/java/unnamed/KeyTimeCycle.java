/*
 * Keyframe that stores cycling attribute values for a motion timeline. Each attribute field starts
 * as NaN, meaning unset. The setValue overloads fill fields by numeric type id, and
 * getAttributeNames reports which fields are set. addCycleValues then pushes each set value into
 * the matching ViewSpline at this key's frame position, along with the shared period, wave shape
 * and offset. Custom attributes live in mCustomConstraints and travel through spline keys prefixed
 * with "CUSTOM,". clone and copy duplicate the attribute fields after the base Key copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class KeyTimeCycle extends Key {
  public static final String TYPE_NAME = "KeyTimeCycle";
  public static final String TYPE_NAME_ALT = "KeyTimeCycle";
  public static final int DEFAULT_FIT = 3;
  public String customType;
  /**
   * -1 means no curve fit was chosen; type 401 sets it from a float through toInt.
   */
  public int curveFit = -1;
  /**
   * NaN marks an attribute as unset. getAttributeNames and addCycleValues both skip NaN fields, so
   * only attributes given through setValue reach the splines.
   */
  public float alpha = Float.NaN;
  public float elevation = Float.NaN;
  public float rotationZ = Float.NaN;
  public float rotationX = Float.NaN;
  public float rotationY = Float.NaN;
  public float pathRotate = Float.NaN;
  public float scaleX = Float.NaN;
  public float scaleY = Float.NaN;
  public float translationX = Float.NaN;
  public float translationY = Float.NaN;
  public float translationZ = Float.NaN;
  public float progress = Float.NaN;
  /**
   * Wave shape code. The int overload sets it directly for type 421, while the String overload for
   * 421 forces it to 7.
   */
  public int wavePeriodType = 0;
  public String customString = null;
  /**
   * A NaN period and a zero offset are passed unchanged into every spline setProperty call made by
   * addCycleValues.
   */
  public float period = Float.NaN;
  public float offset = 0;

  public KeyTimeCycle() {
    // Starts with an empty custom-attribute map, so getAttributeNames adds no CUSTOM entries until
    // the map is filled.
    mType = 3;
    mCustomConstraints = new HashMap<String, CustomVariable>();
  }

  public void addCycleValues(HashMap<String, ViewSpline> splines) {

    // Visits every spline key and skips keys whose spline is null.
    for (String spline : splines.keySet()) {
      ViewSpline s = splines.get(spline);
      if (s == null) {
        continue;
      }
      // Custom keys have the form "CUSTOM,name". substring(7) drops the seven-character prefix, so
      // "CUSTOM,tint" yields "tint", which is looked up in mCustomConstraints. The spline must be
      // a CustomSpline, or the cast throws.
      if (spline.startsWith("CUSTOM")) {
        String customAttribute = spline.substring(7);
        CustomVariable cv = mCustomConstraints.get(customAttribute);
        // Custom names with no stored variable are skipped without logging.
        if (cv != null) {
          ((ViewSpline.CustomSpline) s).setCustomProperty(mFramePosition,  // KeyFrame
              cv,                                                          // CustomVariable
              period,                                                      // wave period
              wavePeriodType,                                              // wave shape
              offset);                                                     // offset
        }
        // Prevents custom keys from reaching the switch and its UNKNOWN log.
        continue;
      }
      // Each named case writes its field only when the field is not NaN, and every case uses the
      // same period, wave shape and offset.
      switch (spline) {
        case "elevation":
          if (!Float.isNaN(elevation)) {
            s.setProperty(mFramePosition, elevation, period, wavePeriodType, offset);
          }
          break;
        case "alpha":
          if (!Float.isNaN(alpha)) {
            s.setProperty(mFramePosition, alpha, period, wavePeriodType, offset);
          }
          break;
        case "rotationX":
          if (!Float.isNaN(rotationX)) {
            s.setProperty(mFramePosition, rotationX, period, wavePeriodType, offset);
          }
          break;
        case "rotationY":
          if (!Float.isNaN(rotationY)) {
            s.setProperty(mFramePosition, rotationY, period, wavePeriodType, offset);
          }
          break;
        case "rotationZ":
          if (!Float.isNaN(rotationZ)) {
            s.setProperty(mFramePosition, rotationZ, period, wavePeriodType, offset);
          }
          break;
        case "scaleX":
          if (!Float.isNaN(scaleX)) {
            s.setProperty(mFramePosition, scaleX, period, wavePeriodType, offset);
          }
          break;
        case "scaleY":
          if (!Float.isNaN(scaleY)) {
            s.setProperty(mFramePosition, scaleY, period, wavePeriodType, offset);
          }
          break;
        case "translationX":
          if (!Float.isNaN(translationX)) {
            s.setProperty(mFramePosition, translationX, period, wavePeriodType, offset);
          }
          break;
        case "translationY":
          if (!Float.isNaN(translationY)) {
            s.setProperty(mFramePosition, translationY, period, wavePeriodType, offset);
          }
          break;
        case "translationZ":
          if (!Float.isNaN(translationZ)) {
            s.setProperty(mFramePosition, translationZ, period, wavePeriodType, offset);
          }
          break;
        case "progress":
          if (!Float.isNaN(progress)) {
            s.setProperty(mFramePosition, progress, period, wavePeriodType, offset);
          }
          break;
        case "pathRotate":
          if (!Float.isNaN(pathRotate)) {
            s.setProperty(mFramePosition, pathRotate, period, wavePeriodType, offset);
          }
          break;
        // Any name without a case is only logged and never applied.
        default:
          Debug.log("KeyTimeCycles", "UNKNOWN addValues \"" + spline + "\"");
          break;
      }
    }
  }

  /**
   * Adds the name of each non-NaN attribute, plus "CUSTOM," followed by each custom key. These
   * strings match the spline keys that addCycleValues recognizes. Because the target is a set,
   * repeated calls never duplicate names.
   */
  @Override
  public void getAttributeNames(HashSet<String> attributes) {
    if (!Float.isNaN(alpha)) {
      attributes.add("alpha");
    }
    if (!Float.isNaN(elevation)) {
      attributes.add("elevation");
    }
    if (!Float.isNaN(rotationZ)) {
      attributes.add("rotationZ");
    }
    if (!Float.isNaN(rotationX)) {
      attributes.add("rotationX");
    }
    if (!Float.isNaN(rotationY)) {
      attributes.add("rotationY");
    }
    if (!Float.isNaN(scaleX)) {
      attributes.add("scaleX");
    }
    if (!Float.isNaN(scaleY)) {
      attributes.add("scaleY");
    }
    if (!Float.isNaN(pathRotate)) {
      attributes.add("pathRotate");
    }
    if (!Float.isNaN(translationX)) {
      attributes.add("translationX");
    }
    if (!Float.isNaN(translationY)) {
      attributes.add("translationY");
    }
    if (!Float.isNaN(translationZ)) {
      attributes.add("translationZ");
    }
    if (mCustomConstraints.size() > 0) {
      for (String s : mCustomConstraints.keySet()) {
        attributes.add("CUSTOM," + s);
      }
    }
  }

  /**
   * Handles frame position (100) and wave shape (421) and returns true for them. Any other id is
   * delegated to Key.setValue, and its result is returned.
   */
  @Override
  public boolean setValue(int type, int value) {
    switch (type) {
      case 100:
        mFramePosition = value;
        break;
      case 421:
        wavePeriodType = value;
        break;

      default:
        return super.setValue(type, value);
    }
    return true;
  }

  /**
   * Maps each type id to a field: for example, 403 sets alpha and 311 sets scaleX. alpha is stored
   * raw while the others pass through toFloat, and 401 is converted to an int for curveFit.
   * Unmatched ids fall back to the base class.
   */
  @Override
  public boolean setValue(int type, float value) {
    switch (type) {
      case 424:
        offset = toFloat(value);
        break;
      case 423:
        period = toFloat(value);
        break;
      case 416:
        pathRotate = toFloat(value);
        break;
      case 403:
        alpha = value;
        break;
      case 305:
        translationY = toFloat(value);
        break;
      case 304:
        translationX = toFloat(value);
        break;
      case 306:
        translationZ = toFloat(value);
        break;
      case 311:
        scaleX = toFloat(value);
        break;
      case 312:
        scaleY = toFloat(value);
        break;
      case 308:
        rotationX = toFloat(value);
        break;
      case 309:
        rotationY = toFloat(value);
        break;
      case 310:
        rotationZ = toFloat(value);
        break;
      case 401:
        curveFit = toInt(value);
        break;
      case 307:
        elevation = toFloat(value);
        break;
      case 315:
        progress = toFloat(value);
        break;

      default:
        return super.setValue(type, value);
    }
    return true;
  }

  /**
   * 420 stores customType. 421 stores customString and sets wavePeriodType to 7, replacing any
   * shape set earlier through the int overload, which shares id 421.
   */
  @Override
  public boolean setValue(int type, String value) {
    switch (type) {
      case 420:
        customType = value;
        break;
      case 421:
        wavePeriodType = 7;
        customString = value;
        break;

      default:
        return super.setValue(type, value);
    }
    return true;
  }

  @Override
  public boolean setValue(int type, boolean value) {
    return super.setValue(type, value);
  }

  /**
   * Adds nothing; this key feeds ViewSpline maps through addCycleValues rather than SplineSet
   * maps.
   */
  @Override
  public void addValues(HashMap<String, SplineSet> splines) {
  }

  /**
   * Uses the KeyCycle name-to-id mapping.
   */
  @Override
  public int identify(String type) {
    return KeyCycle.getId(type);
  }


  /**
   * Copies this key into a fresh instance; copy returns that new instance.
   */
  @Override
  public Key clone() {
    return new KeyTimeCycle().copy(this);
  }

  /**
   * Runs Key.copy first and then casts src, so src must be a KeyTimeCycle or a ClassCastException
   * is thrown. customString is not among the fields assigned here.
   */
  @Override
  public KeyTimeCycle copy(Key src) {
    super.copy(src);
    KeyTimeCycle k = (KeyTimeCycle) src;
    customType = k.customType;
    curveFit = k.curveFit;
    wavePeriodType = k.wavePeriodType;
    period = k.period;
    offset = k.offset;
    progress = k.progress;
    alpha = k.alpha;
    elevation = k.elevation;
    rotationZ = k.rotationZ;
    pathRotate = k.pathRotate;
    rotationX = k.rotationX;
    rotationY = k.rotationY;
    scaleX = k.scaleX;
    scaleY = k.scaleY;
    translationX = k.translationX;
    translationY = k.translationY;
    translationZ = k.translationZ;

    return this;
  }
}
