/*
 * One keyframe of a cyclic motion: it holds wave parameters and a set of view attribute values,
 * where NaN marks an attribute as unset. Callers turn attribute names into integer ids with
 * getAttributeId and store values through the typed setters. Later, applyValues pushes each set
 * attribute, plus any custom attribute in mCustomconst, as a point into the matching KeyCycle
 * curve at mFramePosition. getAttributeNames and getFloatValue use the same spellings, so only set
 * attributes are listed, applied or dumped.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class MotionKeyCycle extends Key {

    public static final String KEY_WAVE_PERIOD = "wavePeriod";
    /**
     * KEY_CYCLE and KEY_CYCLE_ALT hold the same string, so the two compare equal.
     */
    public static final String KEY_CYCLE = "KeyCycle";

    public static final String KEY_CYCLE_ALT = "KeyCycle";

    public static final String KEY_WAVE_OFFSET = "waveOffset";
    public static final String KEY_WAVE_SHAPE = "waveShape";


    public static final int CURVE_TYPE_0 = 0;
    public static final int CURVE_TYPE_1 = 1;
    public static final int CURVE_TYPE_2 = 2;
    public static final int CURVE_TYPE_3 = 3;
    public static final int CURVE_TYPE_4 = 4;
    public static final int CURVE_TYPE_5 = 5;
    public static final int CURVE_TYPE_6 = 6;

    /**
     * The default curve type is code 4, but the curveFit field itself starts at 0.
     */
    public static final int CURVE_TYPE_DEFAULT = CURVE_TYPE_4;


    /**
     * Set through setIntValue with id 401, the id getAttributeId returns for "curveFit".
     */
    public int curveFit = 0;

    /**
     * Wave shape code. It stays -1 until set through id 421, and is passed unchanged to every
     * point applyValues adds.
     */
    public int waveShape = -1;

    public String customWave = null;
    /**
     * wavePeriod, waveOffset and wavePhase are copied into every curve point by applyValues. The
     * period starts as NaN, so points added before it is set carry NaN.
     */
    public float wavePeriod = Float.NaN;
    public float waveOffset = 0.0f;
    public float wavePhase = 0.0f;
    /**
     * progress can be set (id 315) and read by name, but getAttributeNames never lists it, so dump
     * does not show it.
     */
    public float progress = Float.NaN;

    public static final String KEY_WAVE_PHASE = "wavePhase";

    /**
     * NaN means the attribute was never set. getAttributeNames and applyValues both use isNaN to
     * skip such attributes.
     */
    public float alpha = Float.NaN;
    public float elevation = Float.NaN;
    public float rotationZ = Float.NaN;
    public float pathRotate = Float.NaN;
    public float rotationX = Float.NaN;
    public float rotationY = Float.NaN;
    public float scaleX = Float.NaN;
    public float scaleY = Float.NaN;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public float translationZ = Float.NaN;

    /**
     * Set through setStringValue with id 420.
     */
    public String easing = null;

    @Override
    public void addValues(HashMap<String, SplineSet> splines) {
    }

    @Override
    public Key clone() {
        return null;
    }


    public MotionKeyCycle() {
        // mType and mCustomconst come from the superclass. Each instance gets its own empty map of
        // custom attributes.
        mType = 4;
        mCustomconst = new HashMap<>();
    }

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

        if (mCustomconst.size() > 0) {
            for (String s : mCustomconst.keySet()) {
                // The "CUSTOM," prefix is seven characters long, which is why applyValues strips
                // it with substring(7).
                attributes.add("CUSTOM," + s);
            }
        }

    }

    @Override
    public int getAttributeId(String attribute) {
        switch (attribute) {
            case "easing": {
                return 420;
            }
            case "period": {
                return 423;
            }
            case "visibility":{
                return 402;
            }
            case "offset": {
                return 424;
            }
            case "phase": {
                return 425;
            }

            case "alpha": {
                return 403;
            }

            case "translationY": {
                return 305;
            }

            case "translationX": {
                return 304;
            }

            case "translationZ": {
                return 306;
            }

            case "progress": {
                return 315;
            }

            case "rotationZ": {
                return 310;
            }

            case "rotationY": {
                return 309;
            }

            case "rotationX": {
                return 308;
            }

            case "pivotX": {
                return 313;
            }
            case "pivotY": {
                return 314;
            }

            case "scaleX": {
                return 311;
            }
            case "scaleY": {
                return 312;
            }

            case "waveShape": {
                return 421;
            }
            case "pathRotate": {
                return 416;
            }

            case "customWave": {
                return 422;
            }

            case "curveFit": {
                return 401;
            }

            default:
                return -1;
        }
    }

    @Override
    public boolean setIntValue(int type, int value) {
        // Ids 401 and 421 are stored as ints. Any other id is tried as a float first, so
        // setIntValue(403, 1) sets alpha to 1.0f and returns true. The superclass receives the int
        // only when setFloatValue returns false.
        switch (type) {
            case 401: {
                curveFit = value;
                return true;
            }
            case 421: {
                waveShape = value;
                return true;
            }
            default:
                // other ids may name float attributes
                if (setFloatValue(type, value)) {
                    return true;
                }
                return super.setIntValue(type, value);
        }
    }

    @Override
    public boolean setFloatValue(int type, float value) {
        // Each case matches an id from getAttributeId, and the wave ids 423, 424 and 425 share
        // this path with the view attributes. Unmatched ids go to the superclass, and its result
        // decides whether setIntValue falls back any further.
        switch (type) {
            case 403:
                alpha = value;
                return true;

            case 310:
                rotationZ = value;
                return true;
            case 308:
                rotationX = value;
                return true;
            case 309:
                rotationY = value;
                return true;
            case 311:
                scaleX = value;
                return true;
            case 312:
                scaleY = value;
                return true;
            case 304:
                translationX = value;
                return true;
            case 305:
                translationY = value;
                return true;
            case 306:
                translationZ = value;
                return true;
            case 307:
                elevation = value;
                return true;
            case 315:
                progress = value;
                return true;
            case 416:
                pathRotate = value;
                return true;
            case 423:
                wavePeriod = value;
                return true;
            case 424:
                waveOffset = value;
                return true;
            case 425:
                wavePhase = value;
                return true;
            default:
                return super.setFloatValue(type, value);
        }

    }

    @Override
    public boolean setStringValue(int type, String value) {

        // Only ids 422 and 420 are strings here. Any other id falls out of the switch to the
        // superclass.
        switch (type) {
            case 422: {
                customWave = value;
                return true;
            }
            case 420: {
                easing = value;
                return true;
            }
        }
        return super.setStringValue(type, value);

    }

    public float getFloatValue(String attributes) {
        // Reads an attribute by the same names getAttributeNames produces, except that "offset"
        // and "phase" return the wave offset and phase. Any other name, such as "period" or a
        // "CUSTOM," key, returns NaN, which callers treat as unset.
        switch (attributes) {
            case "progress":
                return progress;

            case "alpha":
                return alpha;

            case "elevation":
                return elevation;

            case "rotationZ":
                return rotationZ;

            case "rotationX":
                return rotationX;

            case "rotationY":
                return rotationY;

            case "scaleX":
                return scaleX;

            case "scaleY":
                return scaleY;

            case "pathRotate":
                return pathRotate;

            case "translationX":
                return translationX;


            case "translationY":
                return translationY;

            case "translationZ":
                return translationZ;

            case "offset":
                return waveOffset;

            case "phase":
                return wavePhase;

            default:
                return Float.NaN;
        }
    }


    public void applyValues(HashMap<String, KeyCycle> mCycleViews) {

        // Adds one point per key of mCycleViews at this keyframe's mFramePosition, carrying the
        // shared wave parameters. Keys with no value here, or with no curve in the map, are
        // skipped without error.
        for (String ck : mCycleViews.keySet()) {

            if (ck.startsWith("CUSTOM")) {

                // drop the "CUSTOM," prefix
                String spline = ck.substring(7);
                CustomAttribute const2 = mCustomconst.get(spline);
                // A point is added only when the stripped name exists in mCustomconst and its
                // getType() is 901; every other custom key is skipped. Example: "CUSTOM,textColor"
                // is looked up as "textColor".
                if (const2 != null && const2.getType() == 901) {

                    KeyCycle cycle = mCycleViews.get(ck);
                    if (cycle == null) {
                        continue;
                    }
                    // Unlike addPoint, this call passes the custom attribute object along with its
                    // value.
                    cycle.addPointWithTarget(mFramePosition, waveShape, customWave, -1, wavePeriod, waveOffset, wavePhase, const2.getValue(), const2);
                } else {
                    continue;
                }

            } else {
                float value = getFloatValue(ck);
                // NaN covers both attributes that were never set and names getFloatValue has no
                // case for, so neither produces a point.
                if (Float.isNaN(value)) {
                    continue;
                }

                KeyCycle cycle = mCycleViews.get(ck);
                if (cycle == null) {
                    continue;
                }
                cycle.addPoint(mFramePosition, waveShape, customWave, -1, wavePeriod, waveOffset, wavePhase, value);
            }
        }
    }


    public void printState() {
        // Writes to standard output, not to the debug log. The mRotation label shows rotationZ.
        System.out.println("MotionKeyCycle{mWaveShape=" + waveShape + ", mWavePeriod=" + wavePeriod + ", mWaveOffset="
                + waveOffset + ", mWavePhase=" + wavePhase + ", mRotation=" + rotationZ + "}");
    }

    public void dump() {
        // Logs the frame position and the wave parameters, then each listed attribute with its
        // value. HashSet order is unspecified, so these lines can come in any order. Custom
        // entries print NaN, because getFloatValue has no case for "CUSTOM," names.
        HashSet<String> attr = new HashSet<>();
        this.getAttributeNames(attr);
        DebugUtils.logCallerLocation(" ------------- " + mFramePosition + " -------------");
        DebugUtils.logCallerLocation("MotionKeyCycle{Shape=" + waveShape
                + ", Period=" + wavePeriod
                + ", Offset=" + waveOffset
                + ", Phase=" + wavePhase
                + "}");

        String[] str = attr.toArray(new String[0]);
        for (int i = 0; i < str.length; i++) {
            AttributeTypes.getId(str[i]);
            DebugUtils.logCallerLocation(str[i] + ":" + getFloatValue(str[i]));
        }
    }

}
