/*
 * Builds Typefaces on API 24 and later through reflection on the platform class
 * android.graphics.FontFamily. The static block looks up its constructor, addFontWeightStyle and
 * Typeface.createFromFamiliesWithDefault once. Both font-loading paths create an empty family, add
 * each font buffer with its ttc index, weight and italic flag, and convert the family. Any failure
 * along the way returns null. Weight styling tries WeightTypefaceCompat first and falls back to
 * the Zi0 base class.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(24)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatApi24Impl extends Zi0 {
    public static final String TAG = "TypefaceCompatApi24Impl";
    public static final String CLASS_FONT_FAMILY = "android.graphics.FontFamily";
    public static final String METHOD_ADD_FONT_WEIGHT_STYLE = "addFontWeightStyle";
    public static final String METHOD_CREATE_FROM_FAMILIES = "createFromFamiliesWithDefault";
    public static final Class<?> FONT_FAMILY_CLASS;
    public static final Constructor<?> FONT_FAMILY_CONSTRUCTOR;
    public static final Method ADD_FONT_WEIGHT_STYLE_METHOD;
    public static final Method CREATE_FROM_FAMILIES_METHOD;

    static {
        Class<?> fontFamily = null;
        Method addFontMethod = null;
        Method createMethod = null;
        Constructor<?> fontFamilyCtor = null;
        try {
            fontFamily = Class.forName(CLASS_FONT_FAMILY);
            fontFamilyCtor = fontFamily.getConstructor();
            addFontMethod = fontFamily.getMethod(METHOD_ADD_FONT_WEIGHT_STYLE, ByteBuffer.class,
                    int.class, List.class, int.class, boolean.class);
            // getMethod matches parameter types exactly, so a one-element FontFamily array is
            // created only to obtain the FontFamily[] class.
            Class<?> tmpFontFamilyArray = Array.newInstance(fontFamily, 1).getClass();
            createMethod = Typeface.class.getMethod(METHOD_CREATE_FROM_FAMILIES, tmpFontFamilyArray);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi24Impl", e.getClass().getName(), e);
            // Any lookup failure disables all reflective members.
            fontFamily = null;
            fontFamilyCtor = null;
            addFontMethod = null;
            createMethod = null;
        }
        // The finals are assigned once, after the try, from locals; that lets the catch reset all
        // four to null together.
        FONT_FAMILY_CONSTRUCTOR = fontFamilyCtor;
        FONT_FAMILY_CLASS = fontFamily;
        ADD_FONT_WEIGHT_STYLE_METHOD = addFontMethod;
        CREATE_FROM_FAMILIES_METHOD = createMethod;
    }

    /**
     * The List argument is passed as null. A reflection failure returns false, just as a rejected
     * font does, and callers treat both the same way.
     */
    public static boolean addFontToFamily(Object family, ByteBuffer buffer, int ttcIndex, int weight, boolean italic) {
        try {
            return (Boolean) ADD_FONT_WEIGHT_STYLE_METHOD.invoke(family, buffer, ttcIndex, null,
                    weight, italic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * createFromFamiliesWithDefault is static and takes an array, so the family is placed in a
     * one-element FontFamily[] and invoked with a null receiver.
     */
    private static Typeface createTypeface(Object family) {
        try {
            Object familyArray = Array.newInstance(FONT_FAMILY_CLASS, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) CREATE_FROM_FAMILIES_METHOD.invoke(null, familyArray);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Returns null when instantiation fails, which makes both create methods return null.
     */
    private static Object newFontFamily() {
        try {
            return FONT_FAMILY_CONSTRUCTOR.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Only the add method is checked, and the warning is logged on every call while it is missing.
     */
    public static boolean isSupported() {
        if (ADD_FONT_WEIGHT_STYLE_METHOD == null) {
            Log.w(TAG, "Unable to collect necessary private methods."
                    + "Fallback to legacy implementation.");
        }
        return ADD_FONT_WEIGHT_STYLE_METHOD != null;
    }

    /**
     * Loads each entry's buffer through aj0.OooO0O0 using the entry's OooO0O0() value. The first
     * missing buffer or rejected add aborts with null. Unlike createFromFontFamilyFiles, the style
     * argument is not applied here.
     */
    @Override
    public @Nullable Typeface createFromFontInfo(Context context,
                                                  oO0Oo0oO.OooO0Oo familyEntry, Resources resources, int style) {
        Object fontFamily = newFontFamily();
        if (fontFamily == null) {
            return null;
        }
        for (oO0Oo0oO.OooO0o0 entry : familyEntry.OooO00o()) {
            ByteBuffer buffer = aj0.OooO0O0(context, resources,
                    entry.OooO0O0());
            if (buffer == null) {
                return null;
            }
            if (!addFontToFamily(fontFamily, buffer, entry.OooO0OO(),
                    entry.OooO0o0(), entry.OooO0o())) {
                return null;
            }
        }
        return createTypeface(fontFamily);
    }

    @Override
    public @Nullable Typeface createFromFontFamilyFiles(Context context,
                                                         @Nullable CancellationSignal cancellationSignal,
                                                         @rx Oo0OOO.OooO0OO[] fonts,
                                                         int style) {
        Object fontFamily = newFontFamily();
        if (fontFamily == null) {
            return null;
        }
        // Buffers are cached per Uri, so fonts sharing a file, for example two ttc indexes, are
        // read once.
        M20<Uri, ByteBuffer> uriBuffer = new M20<>();
        for (Oo0OOO.OooO0OO font : fonts) {
            Uri uri = font.OooO0Oo();
            ByteBuffer buffer = uriBuffer.get(uri);
            if (buffer == null) {
                buffer = aj0.OooO0o(context,
                        cancellationSignal, uri);
                uriBuffer.put(uri, buffer);
            }
            // A failed read aborts the whole family immediately rather than skipping that font.
            if (buffer == null) {
                return null;
            }
            if (!addFontToFamily(fontFamily, buffer, font.OooO0OO(),
                    font.OooO0o0(), font.OooO0o())) {
                return null;
            }
        }
        Typeface typeface = createTypeface(fontFamily);
        if (typeface == null) {
            return null;
        }
        // The requested style is applied on top of the family's typeface.
        return Typeface.create(typeface, style);
    }

    @Override
    @rx
    public Typeface createWeightStyleTypeface(@rx Context context, @rx Typeface base,
                                              int weight, boolean italic) {
        // A RuntimeException from WeightTypefaceCompat is swallowed and treated like a null
        // result, which sends the call to the base implementation.
        Typeface typeface = null;
        try {
            typeface = WeightTypefaceCompat.createWeightTypeface(base, weight, italic);
        } catch (RuntimeException e) {
        }
        if (typeface == null) {
            return super.createWeightStyleTypeface(context, base, weight, italic);
        } else {
            return typeface;
        }
    }
}
