package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.RequiresApi;

@SuppressLint("SoonBlockedPrivateApi")
@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class WeightTypefaceCompat {
    public static final String NATIVE_INSTANCE_FIELD = "native_instance";
    public static final String TAG = "WeightTypeface";
    public static final String NATIVE_CREATE_FROM_TYPEFACE = "nativeCreateFromTypeface";
    public static final String NATIVE_CREATE_WEIGHT_ALIAS = "nativeCreateWeightAlias";
    public static final Field nativeInstanceField;
    public static final Method nativeCreateFromTypefaceMethod;
    public static final Method nativeCreateWeightAliasMethod;
    public static final Constructor<Typeface> typefaceConstructor;

    static {
        Constructor<Typeface> constructor;
        Field nativeInstance;
        Method nativeCreateFromTypeface;
        Method nativeCreateWeightAlias;
        try {
            nativeInstance = Typeface.class.getDeclaredField(NATIVE_INSTANCE_FIELD);
            nativeCreateFromTypeface = Typeface.class.getDeclaredMethod(
                    NATIVE_CREATE_FROM_TYPEFACE,
                    Long.TYPE,
                    Integer.TYPE);
            nativeCreateFromTypeface.setAccessible(true);
            nativeCreateWeightAlias = Typeface.class.getDeclaredMethod(
                    NATIVE_CREATE_WEIGHT_ALIAS,
                    Long.TYPE,
                    Integer.TYPE);
            nativeCreateWeightAlias.setAccessible(true);
            constructor = Typeface.class.getDeclaredConstructor(Long.TYPE);
            constructor.setAccessible(true);
        } catch (NoSuchFieldException | NoSuchMethodException e) {
            Log.e(TAG, e.getClass().getName(), e);

            nativeInstance = null;
            nativeCreateFromTypeface = null;
            nativeCreateWeightAlias = null;
            constructor = null;
        }
        nativeInstanceField = nativeInstance;
        nativeCreateFromTypefaceMethod = nativeCreateFromTypeface;
        nativeCreateWeightAliasMethod = nativeCreateWeightAlias;
        typefaceConstructor = constructor;
    }

    public static boolean isAvailable() {
        return nativeInstanceField != null;
    }

    public static long getNativeInstance(@NonNull Typeface typeface) {
        try {
            return nativeInstanceField.getLong(typeface);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 기본 타입페이스의 native 인스턴스별로 파생된 타입페이스를 보관하는 캐시.
     * <ul>
     *     <li>내부 키는 weight(상위 비트) + italic(1 bit) 으로 만듦.</li>
     * </ul>
     */
    @GuardedBy("sWeightCacheLock")
    public static final LongSparseArray<SparseArray<Typeface>> weightCache = new LongSparseArray<>(3);

    /**
     * 캐시가 작동될 때, 캐시된 항목을 수정 하는 것을 막기 위한 락 객체
     */
    public static final Object weightCacheLock = new Object();

    /**
     * Creates a typeface by copying an existing one, while setting the desired weight and italic
     * style property.
     *
     * 타입페이스를 가져와서 정해진 굵기와 이탤릭 여부를 이용해 아류의 타입페이스를 만드는 함수.
     *
     * <p> native_instance 필드와 nativeCreateFromTypeface, nativeCreateWeightAlias 메소드는
     * 리플렉션으로 얻어서 사용함.
     *
     * <p> Variant of the derived typeface is put into a small cache to speed up the repeated access.
     *
     * @param base
     *   아류 타입페이스의 기반이 되는 타입페이스.
     * @param weight
     *   아류 타입페이스의 굵기
     * @param italic
     *   아류 타입페이스의 italic 여부.
     * @return
     *   리플렉션 대상을 찾지 못했으면 null, 아니면 아류 Typeface 반환.
     */
    @Nullable
    public static Typeface createWeightTypeface(@NonNull Typeface base, int weight, boolean italic) {
        // 리플렉션 대상을 찾지 못한 경우
        if (!isAvailable()) {
            return null;
        }

        //bit 연산자로 아류 타입페이스의 키 생성
        int key = (weight << 1) | (italic ? 1 : 0);
        // cashe에 접근, 수정하는 것을 막기위한 락 걸기
        synchronized (weightCacheLock) {
            //기본 타입페이스의 native 인스턴스 가져오기
            long baseNativeInstance = getNativeInstance(base);

            // 기본 인스턴스에 대한 캐시 조회
            SparseArray<Typeface> derivativePaints = weightCache.get(baseNativeInstance);

            // 캐시가 없으면 새로 만들어 등록
            if (derivativePaints == null) {
                derivativePaints = new SparseArray<>(4);
                weightCache.put(baseNativeInstance, derivativePaints);
            } else {
                // 아류 타입페이스가 만들어져 있고, 만들어진 아류 타입페이스를 참조할 때,
                Typeface existing = derivativePaints.get(key);
                // 만들어진 아류를 바로 반환
                if (existing != null) {
                    return existing;
                }
            }

            final Typeface derived;

            // 기존 타입페이스의 italic 값과 요청한 italic 값이 같으면 굵기만 바꿔서 생성.
            if (italic == base.isItalic()) {
                derived = createTypeface(createWeightAlias(baseNativeInstance, weight));
            } else {
                // italic 값이 다르면 nativeCreateFromTypeface로 스타일을 바꾼 뒤 굵기를 적용
                derived = createTypeface(createNativeItalicWeightAlias(baseNativeInstance, weight, italic));
            }
            // 만들어진 타입페이스를 캐시에 저장
            derivativePaints.put(key, derived);

            return derived;
        }
    }

    /**
     * native 인스턴스로 Typeface를 생성. 생성에 실패하면 null.
     */
    @Nullable
    public static Typeface createTypeface(long nativeInstance) {
        try {
            return typefaceConstructor.newInstance(nativeInstance);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Create a weight alias of given Typeface nativeInstance with desired weight.
     */
    @SuppressLint("BanUncheckedReflection")
    public static long createWeightAlias(long base, int weight) {
        try {
            return (long) nativeCreateWeightAliasMethod.invoke(null, base, weight);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Obtain derivative Typeface instance of arbitrary weight value whose style matches |italic|.
     *
     * This needs two JNI calls:
     *
     * 1. nativeCreateFromTypeface with style 2 for italic or 0 otherwise.
     * 2. Invoke nativeCreateWeightAlias on the result with the weight value.
     */
    @SuppressLint("BanUncheckedReflection")
    public static long createNativeItalicWeightAlias(
            long base, int weight, boolean italic) {
        final int ital = italic ? 2 : 0;
        try {
            long newBase = (long) nativeCreateFromTypefaceMethod.invoke(null, base, ital);
            return (long) nativeCreateWeightAliasMethod.invoke(null, newBase, weight);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
