/*
 * Static helpers for building arrays, maps and sets; the map and set methods delegate to
 * MapFactory, LinkedMapFactory, SetFactory and LinkedSetFactory and pass any expected size through
 * unchanged.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

@NonnullElementsByDefault
@GwtCompatible(emulated = true)
public final class CollectionFactory {
    public static void noop() {
    }

    /**
     * Copies positions i inclusive to i2 exclusive into a new array with tArr's runtime type; only
     * tArr's class is used, and an element not assignable to that type throws ArrayStoreException.
     */
    public static <T> T[] copyOfRange(Object[] objArr, int i, int i2, T[] tArr) {
        return (T[]) Arrays.copyOfRange(objArr, i, i2, tArr.getClass());
    }

    /**
     * Builds an array of length i with tArr's component type and every slot null, so a String[]
     * argument with i = 3 yields a String[3].
     */
    public static <T> T[] newArray(T[] tArr, int i) {
        return (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), i));
    }

    public static <K, V> Map<K, V> newHashMap() {
        return MapFactory.create();
    }

    public static <K, V> Map<K, V> newHashMapWithExpectedSize(int i) {
        return MapFactory.createWithExpectedSize(i);
    }

    public static <K, V> Map<K, V> newLinkedHashMapWithExpectedSize(int i) {
        return LinkedMapFactory.createWithExpectedSize(i);
    }

    public static <E> Set<E> newHashSetWithExpectedSize(int i) {
        return SetFactory.createWithExpectedSize(i);
    }

    public static <E> Set<E> newLinkedHashSetWithExpectedSize(int i) {
        return LinkedSetFactory.createWithExpectedSize(i);
    }

    public static <E> Set<E> newLinkedHashSet() {
        return SetFactory.create();
    }

    /**
     * Returns its argument unchanged, as intIdentityAlt does.
     */
    public static int intIdentity(int i) {
        return i;
    }

    public static int intIdentityAlt(int i) {
        return i;
    }

    public static MapBuilder unwrap(MapBuilder mapBuilder) {
        return mapBuilder.weakKeys();
    }
}
