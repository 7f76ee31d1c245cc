/*
 * Builds Typefaces on API 26 by driving android.graphics.FontFamily and a Typeface factory through
 * reflection. The constructor looks up the class, its no-arg constructor, its add, freeze and
 * abort methods, and the factory, once. If any lookup fails, every handle stays null. In that case
 * createFromFontFamily and createFromResourcesFontFile defer to the superclass, and
 * createFromFontInfo builds from one file descriptor. A successful build always creates a family,
 * adds fonts, freezes it, then wraps it in a Typeface. A failed add aborts the family and returns
 * null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatApi26Impl extends LegacyTypefaceCompat {

    public static final String ADD_FONT_FROM_ASSET_MANAGER = "addFontFromAssetManager";

    public static final String ADD_FONT_FROM_BUFFER = "addFontFromBuffer";

    public static final String ABORT_CREATION = "abortCreation";

    public static final String CREATE_FROM_FAMILIES_WITH_DEFAULT = "createFromFamiliesWithDefault";

    public static final String FONT_FAMILY_CLASS_NAME = "android.graphics.FontFamily";
    public static final String FREEZE = "freeze";
    public static final String LOG_TAG = "TypefaceCompatApi26Impl";
    public static final int UNSET_VALUE = -1;
    public final Class<?> fontFamilyClass;
    public final Constructor<?> fontFamilyConstructor;
    public final Method abortCreationMethod;
    public final Method addFontFromAssetManagerMethod;
    public final Method addFontFromBufferMethod;
    public final Method createFromFamiliesWithDefaultMethod;
    public final Method freezeMethod;

    /**
     * Lookups go through overridable get methods, so a subclass can change them. On either caught
     * exception every handle is set to null together, which is why isSupported can test
     * addFontFromAssetManagerMethod alone.
     */
    public TypefaceCompatApi26Impl() {
        Method createFromFamiliesMethod;
        Method abortMethod;
        Method freeze;
        Method bufferMethod;
        Method assetManagerMethod;
        Class<?> cls;
        Constructor<?> constructor;
        try {
            cls = getFontFamilyClass();
            constructor = getFontFamilyConstructor(cls);
            assetManagerMethod = getAddFontFromAssetManagerMethod(cls);
            bufferMethod = getAddFontFromBufferMethod(cls);
            freeze = getFreezeMethod(cls);
            abortMethod = getAbortCreationMethod(cls);
            createFromFamiliesMethod = getCreateFromFamiliesWithDefaultMethod(cls);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e(LOG_TAG, "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            cls = null;
            constructor = null;
            assetManagerMethod = null;
            bufferMethod = null;
            freeze = null;
            abortMethod = null;
            createFromFamiliesMethod = null;
        }
        this.fontFamilyClass = cls;
        this.fontFamilyConstructor = constructor;
        this.addFontFromAssetManagerMethod = assetManagerMethod;
        this.addFontFromBufferMethod = bufferMethod;
        this.freezeMethod = freeze;
        this.abortCreationMethod = abortMethod;
        this.createFromFamiliesWithDefaultMethod = createFromFamiliesMethod;
    }

    @Override
    @Nullable
    public Typeface createFromFontFamily(Context context, FontResourcesParser.FontFamilyEntry family, Resources resources, int style) {
        // Without the reflected methods, the legacy superclass builds the typeface instead.
        if (!isSupported()) {
            return super.createFromFontFamily(context, family, resources, style);
        }
        Object newFontFamily = newFontFamily();
        if (newFontFamily == null) {
            return null;
        }
        // Each entry's italic flag becomes 1 or 0, and its variation settings string is parsed
        // into FontVariationAxis values. The first entry that fails to add aborts the whole family
        // and yields null, so no partial family reaches freeze.
        for (FontResourcesParser.FontFileEntry entry : family.getEntries()) {
            if (!addFontFromAssetManager(context, newFontFamily, entry.getFileName(), entry.getTtcIndex(), entry.getWeight(), entry.isItalic() ? 1 : 0, FontVariationAxis.fromFontVariationSettings(entry.getVariationSettings()))) {
                abortCreation(newFontFamily);
                return null;
            }
        }
        // Freezing comes after all adds and before createTypefaceFromFamilies; a freeze failure
        // returns null without calling abortCreation.
        if (!freeze(newFontFamily)) {
            return null;
        }
        return createTypefaceFromFamilies(newFontFamily);
    }

    @Override
    @Nullable
    public Typeface createFromFontInfo(Context context, @Nullable CancellationSignal cancellationSignal, @NonNull FontRequestHelper.FontInfo[] fonts, int style) {
        // An empty font array yields null before either path runs.
        if (fonts.length < 1) {
            return null;
        }
        if (!isSupported()) {
            // Fallback path: only the single best match for the requested style is used. It is
            // opened read-only through the ContentResolver with the caller's cancellation signal.
            FontRequestHelper.FontInfo bestFont = findBestInfo(fonts, style);
            try {
                ContentResolver contentResolver = context.getContentResolver();
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(bestFont.getUri(), "r", cancellationSignal);
                if (openFileDescriptor == null) {
                    if (openFileDescriptor == null) {
                        return null;
                    }
                    openFileDescriptor.close();
                    return null;
                }
                // The descriptor is closed on success and on any failure. If closing fails after
                // an error, that failure is attached to the original as a suppressed exception
                // before the original is rethrown.
                try {
                    Typeface build = new Typeface.Builder(openFileDescriptor.getFileDescriptor()).setWeight(bestFont.getWeight()).setItalic(bestFont.isItalic()).build();
                    openFileDescriptor.close();
                    return build;
                } catch (Throwable th) {
                    try {
                        openFileDescriptor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (IOException unused) {
                return null;
            }
        } else {
            // Reflective path: font data is loaded into buffers keyed by URI. Fonts whose URI has
            // no buffer are skipped rather than failing the build.
            Map<Uri, ByteBuffer> uriBuffer = FontBufferLoader.loadFonts(context, fonts, cancellationSignal);
            Object newFontFamily = newFontFamily();
            if (newFontFamily == null) {
                return null;
            }
            boolean atLeastOneFont = false;
            for (FontRequestHelper.FontInfo font : fonts) {
                ByteBuffer byteBuffer = uriBuffer.get(font.getUri());
                if (byteBuffer != null) {
                    // Any font whose buffer fails to add aborts the whole family, even after
                    // earlier fonts were added.
                    if (!addFontFromBuffer(newFontFamily, byteBuffer, font.getTtcIndex(), font.getWeight(), font.isItalic() ? 1 : 0)) {
                        abortCreation(newFontFamily);
                        return null;
                    }
                    atLeastOneFont = true;
                }
            }
            // If no font had a buffer, the empty family is aborted instead of frozen; three fonts
            // whose URIs all fail to load, for example, give null here.
            if (!atLeastOneFont) {
                abortCreation(newFontFamily);
                return null;
            } else if (!freeze(newFontFamily)) {
                return null;
            } else {
                Typeface createTypefaceFromFamilies = createTypefaceFromFamilies(newFontFamily);
                if (createTypefaceFromFamilies == null) {
                    return null;
                }
                // The family-based typeface is built without the requested style, so
                // Typeface.create then derives one that carries it.
                return Typeface.create(createTypefaceFromFamilies, style);
            }
        }
    }

    @Override
    @Nullable
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        if (!isSupported()) {
            return super.createFromResourcesFontFile(context, resources, id, path, style);
        }
        Object newFontFamily = newFontFamily();
        if (newFontFamily == null) {
            return null;
        }
        // A resource font file is added with ttcIndex 0, with weight and italic both -1 (the value
        // UNSET_VALUE holds), and with no variation axes.
        if (!addFontFromAssetManager(context, newFontFamily, path, 0, -1, -1, null)) {
            abortCreation(newFontFamily);
            return null;
        } else if (!freeze(newFontFamily)) {
            return null;
        } else {
            return createTypefaceFromFamilies(newFontFamily);
        }
    }

    /**
     * WeightTypefaceHelper is tried first. A RuntimeException from it is treated like a null
     * result, and either one falls back to the superclass's weight handling.
     */
    @Override
    @NonNull
    public Typeface createWeightStyle(@NonNull Context context, @NonNull Typeface typeface, int weight, boolean italic) {
        Typeface typeface2;
        try {
            typeface2 = WeightTypefaceHelper.create(typeface, weight, italic);
        } catch (RuntimeException unused) {
            typeface2 = null;
        }
        return typeface2 == null ? super.createWeightStyle(context, typeface, weight, italic) : typeface2;
    }

    /**
     * Puts the family into a one-element array of the reflected FontFamily type, because the
     * factory's parameter was looked up as that array class. It then invokes the static factory
     * with a null receiver and -1 for both int arguments, and returns null on a reflection
     * failure. Every caller here reaches it only after isSupported returned true and a family was
     * created.
     */
    @Nullable
    public Typeface createTypefaceFromFamilies(Object obj) {
        try {
            Object newInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(newInstance, 0, obj);
            return (Typeface) this.createFromFamiliesWithDefaultMethod.invoke(null, newInstance, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
    }

    /**
     * Calls the no-arg FontFamily constructor; a reflection failure gives null, which every caller
     * treats as a failed build.
     */
    @Nullable
    public final Object newFontFamily() {
        try {
            return this.fontFamilyConstructor.newInstance(null);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
            return null;
        }
    }

    /**
     * Logs a warning on every call made while the methods are missing, then reports whether they
     * were found.
     */
    public final boolean isSupported() {
        if (this.addFontFromAssetManagerMethod == null) {
            Log.w(LOG_TAG, "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }
        if (this.addFontFromAssetManagerMethod != null) {
            return true;
        }
        return false;
    }

    /**
     * Arguments follow the signature looked up in getAddFontFromAssetManagerMethod: asset manager,
     * path, a fixed 0 and false, then ttcIndex, weight, italic and axes. An exception thrown
     * inside the platform method arrives as InvocationTargetException and becomes false.
     */
    public final boolean addFontFromAssetManager(Context context, Object obj, String str, int ttcIndex, int weight, int italic, @Nullable FontVariationAxis[] fontVariationAxisArr) {
        try {
            return ((Boolean) this.addFontFromAssetManagerMethod.invoke(obj, context.getAssets(), str, 0, Boolean.FALSE, Integer.valueOf(ttcIndex), Integer.valueOf(weight), Integer.valueOf(italic), fontVariationAxisArr)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    /**
     * Discards a family after a failed add or when it received no font; reflection failures are
     * ignored, since the caller returns null either way.
     */
    public final void abortCreation(Object obj) {
        try {
            this.abortCreationMethod.invoke(obj, null);
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
    }

    /**
     * Variation axes go as null in the third position, matching the FontVariationAxis[] slot of
     * the looked-up signature; a failed call returns false.
     */
    public final boolean addFontFromBuffer(Object obj, ByteBuffer byteBuffer, int ttcIndex, int weight, int italic) {
        try {
            return ((Boolean) this.addFontFromBufferMethod.invoke(obj, byteBuffer, Integer.valueOf(ttcIndex), null, Integer.valueOf(weight), Integer.valueOf(italic))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    /**
     * Returns the platform method's boolean result; a reflection failure counts as false, so
     * callers stop before building a typeface.
     */
    public final boolean freeze(Object obj) {
        try {
            return ((Boolean) this.freezeMethod.invoke(obj, null)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    /**
     * getMethod finds only public methods, so a differing signature throws NoSuchMethodException,
     * which the constructor turns into the unsupported state.
     */
    public Method getAddFontFromAssetManagerMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod(ADD_FONT_FROM_ASSET_MANAGER, AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class);
    }

    public Method getAbortCreationMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod(ABORT_CREATION, new Class[0]);
    }

    public Method getAddFontFromBufferMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod(ADD_FONT_FROM_BUFFER, ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE);
    }

    public Class<?> getFontFamilyClass() throws ClassNotFoundException {
        return Class.forName(FONT_FAMILY_CLASS_NAME);
    }

    /**
     * The factory is found with getDeclaredMethod, and setAccessible lets the later invoke reach
     * it even if it is not public. Its first parameter type is the array class of the reflected
     * FontFamily.
     */
    public Method getCreateFromFamiliesWithDefaultMethod(Class<?> cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod(CREATE_FROM_FAMILIES_WITH_DEFAULT, Array.newInstance(cls, 1).getClass(), Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    public Constructor<?> getFontFamilyConstructor(Class<?> cls) throws NoSuchMethodException {
        return cls.getConstructor(new Class[0]);
    }

    public Method getFreezeMethod(Class<?> cls) throws NoSuchMethodException {
        return cls.getMethod(FREEZE, new Class[0]);
    }
}
