/*
 * Accessors for properties delegated to a string-keyed map. Reads look up the property's name
 * through the map's implicit-default lookup and cast the result to the requested type. Writes put
 * the value under that name. The two read methods are identical, and thisRef is never used.
 */
package unnamed;

import java.util.Map;
import kotlin.internal.InlineOnly;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MapPropertiesKt {
    @InlineOnly
    public static final <V, V1 extends V> V1 getMapValue(Map<? super String, ? extends V> map, Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // The cast is unchecked under erasure, so a value of the wrong type fails only where the
        // caller uses it.
        return (V1) MapsKt.getOrImplicitDefaultNullable(map, property.getName());
    }

    @JvmName(name = "getVar")
    @InlineOnly
    public static final <V, V1 extends V> V1 getVar(Map<? super String, ? extends V> map, Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return (V1) MapsKt.getOrImplicitDefaultNullable(map, property.getName());
    }

    @InlineOnly
    public static final <V> void setMapValue(Map<? super String, ? super V> map, Object thisRef, KProperty<?> property, V v) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // A write replaces any earlier value stored under the same property name.
        map.put(property.getName(), v);
    }
}
