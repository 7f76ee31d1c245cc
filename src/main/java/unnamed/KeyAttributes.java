/*
 * Holds one keyframe's values for a set of view transform and appearance attributes, with NaN
 * marking an attribute this keyframe does not set. Values arrive through the three setValue
 * overloads, keyed by numeric attribute ids, and ids not handled here are passed on to Key. Later,
 * getAttributeNames reports which attributes are set, setInterpolation gives each of them this
 * keyframe's curveFit, and addValues writes each set value into the matching ValueTrack at
 * framePosition. Custom attributes live in customAttributes and are named with a "CUSTOM," prefix
 * in all three of those methods, which addValues strips again to look them up.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class KeyAttributes extends Key {

    public static final String NAME = "KeyAttribute";

    public static final String TAG = "KeyAttributes";

    public static final boolean DEBUG = false;

    /**
     * Same value the constructor stores in keyType.
     */
    public static final int KEY_TYPE = 1;

    public String easing;

    /**
     * Curve-fit code that setInterpolation hands to every set attribute; it stays -1 until id 301
     * is set through the int setter.
     */
    public int curveFit = -1;

    /**
     * Written only through id 302 in the int setter; getValue has no case for it and returns NaN
     * for 302.
     */
    public int visibility = 0;

    /**
     * NaN means unset for this and every float field below; getAttributeNames, setInterpolation
     * and addValues all skip a NaN field.
     */
    public float alpha = Float.NaN;

    public float elevation = Float.NaN;

    public float rotationZ = Float.NaN;

    public float rotationX = Float.NaN;

    public float rotationY = Float.NaN;

    public float pivotX = Float.NaN;

    public float pivotY = Float.NaN;

    public float pathRotate = Float.NaN;

    public float scaleX = Float.NaN;

    public float scaleY = Float.NaN;

    public float translationX = Float.NaN;

    public float translationY = Float.NaN;

    public float translationZ = Float.NaN;

    public float progress = Float.NaN;

    /**
     * customAttributes is created empty here because getAttributeNames and setInterpolation call
     * size() on it with no null check.
     */
    public KeyAttributes() {
        this.keyType = 1;
        this.customAttributes = new HashMap<>();
    }

    /**
     * Reads a value by attribute id: 100 gives framePosition as a float, 303 to 316 give the float
     * fields, and any other id, including 301 and 302, gives NaN; for example getValue(304)
     * returns translationX.
     */
    public final float getValue(int i) {
        if (i != 100) {
            switch (i) {
                case 303:
                    return this.alpha;
                case 304:
                    return this.translationX;
                case 305:
                    return this.translationY;
                case 306:
                    return this.translationZ;
                case 307:
                    return this.elevation;
                case 308:
                    return this.rotationX;
                case 309:
                    return this.rotationY;
                case 310:
                    return this.rotationZ;
                case 311:
                    return this.scaleX;
                case 312:
                    return this.scaleY;
                case 313:
                    return this.pivotX;
                case 314:
                    return this.pivotY;
                case 315:
                    return this.progress;
                case 316:
                    return this.pathRotate;
                default:
                    return Float.NaN;
            }
        }
        return this.framePosition;
    }

    public int getCurveFit() {
        return this.curveFit;
    }

    @Override
    public void getAttributeNames(HashSet<String> hashSet) {
        if (!Float.isNaN(this.alpha)) {
            hashSet.add("alpha");
        }
        if (!Float.isNaN(this.elevation)) {
            hashSet.add("elevation");
        }
        if (!Float.isNaN(this.rotationZ)) {
            hashSet.add("rotationZ");
        }
        if (!Float.isNaN(this.rotationX)) {
            hashSet.add("rotationX");
        }
        if (!Float.isNaN(this.rotationY)) {
            hashSet.add("rotationY");
        }
        if (!Float.isNaN(this.pivotX)) {
            hashSet.add("pivotX");
        }
        if (!Float.isNaN(this.pivotY)) {
            hashSet.add("pivotY");
        }
        if (!Float.isNaN(this.translationX)) {
            hashSet.add("translationX");
        }
        if (!Float.isNaN(this.translationY)) {
            hashSet.add("translationY");
        }
        if (!Float.isNaN(this.translationZ)) {
            hashSet.add("translationZ");
        }
        if (!Float.isNaN(this.pathRotate)) {
            hashSet.add("pathRotate");
        }
        if (!Float.isNaN(this.scaleX)) {
            hashSet.add("scaleX");
        }
        if (!Float.isNaN(this.scaleY)) {
            hashSet.add("scaleY");
        }
        if (!Float.isNaN(this.progress)) {
            hashSet.add("progress");
        }
        if (this.customAttributes.size() > 0) {
            Iterator<String> iterator = this.customAttributes.keySet().iterator();
            while (iterator.hasNext()) {
                hashSet.add("CUSTOM," + iterator.next());
            }
        }
    }

    @Override
    public boolean setValue(int i, int i2) {
        if (i != 100) {
            if (i != 301) {
                if (i != 302) {
                    // other ids are tried as float attributes before the base class
                    if (!setValue(i, (float) i2)) {
                        return super.setValue(i, i2);
                    }
                    return true;
                }
                this.visibility = i2;
                return true;
            }
            this.curveFit = i2;
            return true;
        }
        this.framePosition = i2;
        return true;
    }

    @Override
    public boolean setValue(int i, float f) {
        switch (i) {
            case 100:
                this.pathRotate = f;
                return true;
            case 303:
                this.alpha = f;
                return true;
            case 304:
                this.translationX = f;
                return true;
            case 305:
                this.translationY = f;
                return true;
            case 306:
                this.translationZ = f;
                return true;
            case 307:
                this.elevation = f;
                return true;
            case 308:
                this.rotationX = f;
                return true;
            case 309:
                this.rotationY = f;
                return true;
            case 310:
                this.rotationZ = f;
                return true;
            case 311:
                this.scaleX = f;
                return true;
            case 312:
                this.scaleY = f;
                return true;
            case 313:
                this.pivotX = f;
                return true;
            case 314:
                this.pivotY = f;
                return true;
            case 315:
                this.progress = f;
                return true;
            case 316:
                this.pathRotate = f;
                return true;
            default:
                return super.setValue(i, f);
        }
    }

    @Override
    public int getId(String str) {
        return AttributeIds.idOf(str);
    }

    @Override
    public boolean setValue(int i, String str) {
        if (i != 101) {
            if (i != 317) {
                return super.setValue(i, str);
            }
            this.easing = str;
            return true;
        }
        this.target = str;
        return true;
    }

    @Override
    public Key clone() {
        return null;
    }

    @Override
    public void addValues(HashMap<String, ValueTrack> hashMap) {
        for (String str : hashMap.keySet()) {
            ValueTrack track = hashMap.get(str);
            if (track != null) {
                if (str.startsWith("CUSTOM")) {
                    // Custom keys have the form "CUSTOM,name"; substring(7) drops that
                    // seven-character prefix, so "CUSTOM,color" looks up "color".
                    String substring = str.substring(7);
                    CustomValue customValue = this.customAttributes.get(substring);
                    // A track stored under a CUSTOM key must be a ValueTrack.CustomTrack, or the
                    // cast throws ClassCastException; a custom name with no entry here adds
                    // nothing.
                    if (customValue != null) {
                        ((ValueTrack.CustomTrack) track).addCustomPoint(this.framePosition, customValue);
                    }
                } else {
                    switch (str) {
                        case "rotationX":
                            if (!Float.isNaN(this.rotationX)) {
                                track.addPoint(this.framePosition, this.rotationX);
                            }
                            break;
                        case "rotationY":
                            if (!Float.isNaN(this.rotationY)) {
                                track.addPoint(this.framePosition, this.rotationY);
                            }
                            break;
                        case "rotationZ":
                            if (!Float.isNaN(this.rotationZ)) {
                                track.addPoint(this.framePosition, this.rotationZ);
                            }
                            break;
                        case "translationX":
                            if (!Float.isNaN(this.translationX)) {
                                track.addPoint(this.framePosition, this.translationX);
                            }
                            break;
                        case "translationY":
                            if (!Float.isNaN(this.translationY)) {
                                track.addPoint(this.framePosition, this.translationY);
                            }
                            break;
                        case "translationZ":
                            if (!Float.isNaN(this.translationZ)) {
                                track.addPoint(this.framePosition, this.translationZ);
                            }
                            break;
                        case "progress":
                            if (!Float.isNaN(this.progress)) {
                                track.addPoint(this.framePosition, this.progress);
                            }
                            break;
                        case "pivotX":
                            if (!Float.isNaN(this.pivotX)) {
                                track.addPoint(this.framePosition, this.pivotX);
                            }
                            break;
                        case "pivotY":
                            if (!Float.isNaN(this.pivotY)) {
                                track.addPoint(this.framePosition, this.pivotY);
                            }
                            break;
                        case "scaleX":
                            if (!Float.isNaN(this.scaleX)) {
                                track.addPoint(this.framePosition, this.scaleX);
                            }
                            break;
                        case "scaleY":
                            if (!Float.isNaN(this.scaleY)) {
                                track.addPoint(this.framePosition, this.scaleY);
                            }
                            break;
                        case "elevation":
                            if (!Float.isNaN(this.elevation)) {
                                track.addPoint(this.framePosition, this.elevation);
                            }
                            break;
                        case "alpha":
                            if (!Float.isNaN(this.alpha)) {
                                track.addPoint(this.framePosition, this.alpha);
                            }
                            break;
                        case "pathRotate":
                            if (!Float.isNaN(this.pathRotate)) {
                                track.addPoint(this.framePosition, this.pathRotate);
                            }
                            break;
                        default:
                            System.err.println("not supported by KeyAttributes " + str);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void setInterpolation(HashMap<String, Integer> hashMap) {
        if (!Float.isNaN(this.alpha)) {
            hashMap.put("alpha", this.curveFit);
        }
        if (!Float.isNaN(this.elevation)) {
            hashMap.put("elevation", this.curveFit);
        }
        if (!Float.isNaN(this.rotationZ)) {
            hashMap.put("rotationZ", this.curveFit);
        }
        if (!Float.isNaN(this.rotationX)) {
            hashMap.put("rotationX", this.curveFit);
        }
        if (!Float.isNaN(this.rotationY)) {
            hashMap.put("rotationY", this.curveFit);
        }
        if (!Float.isNaN(this.pivotX)) {
            hashMap.put("pivotX", this.curveFit);
        }
        if (!Float.isNaN(this.pivotY)) {
            hashMap.put("pivotY", this.curveFit);
        }
        if (!Float.isNaN(this.translationX)) {
            hashMap.put("translationX", this.curveFit);
        }
        if (!Float.isNaN(this.translationY)) {
            hashMap.put("translationY", this.curveFit);
        }
        if (!Float.isNaN(this.translationZ)) {
            hashMap.put("translationZ", this.curveFit);
        }
        if (!Float.isNaN(this.pathRotate)) {
            hashMap.put("pathRotate", this.curveFit);
        }
        if (!Float.isNaN(this.scaleX)) {
            hashMap.put("scaleX", this.curveFit);
        }
        if (!Float.isNaN(this.scaleY)) {
            hashMap.put("scaleY", this.curveFit);
        }
        if (!Float.isNaN(this.progress)) {
            hashMap.put("progress", this.curveFit);
        }
        if (this.customAttributes.size() > 0) {
            Iterator<String> iterator = this.customAttributes.keySet().iterator();
            while (iterator.hasNext()) {
                hashMap.put("CUSTOM," + iterator.next(), this.curveFit);
            }
        }
    }

    /**
     * Prints a header carrying framePosition, then one name:value line per set attribute, in
     * HashSet iteration order, which is unspecified.
     */
    public void dump() {
        HashSet<String> hashSet = new HashSet<>();
        getAttributeNames(hashSet);
        System.out.println(" ------------- " + this.framePosition + " -------------");
        String[] strArr = (String[]) hashSet.toArray(new String[0]);
        for (int i2 = 0; i2 < strArr.length; i2++) {
            // Each name is mapped back to an id through AttributeIds; any name whose id is not 100
            // or 303 to 316 prints NaN, since getValue has no other cases.
            int id = AttributeIds.idOf(strArr[i2]);
            System.out.println(strArr[i2] + ":" + getValue(id));
        }
    }
}
