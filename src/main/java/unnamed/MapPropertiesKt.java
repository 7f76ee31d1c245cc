package unnamed;

import java.util.Map;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.Intrinsics;

public final class MapPropertiesKt {
    @InlineOnly
    public static final <V, V1 extends V> V1 getMapValue(Map<? super String, ? extends V> map, Object thisRef, PropertyReference<?> property) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return (V1) MapDefaults.getOrImplicitDefault(map, property.getName());
    }

    @JvmName(name = "getVar")
    @InlineOnly
    public static final <V, V1 extends V> V1 getVar(Map<? super String, ? extends V> map, Object thisRef, PropertyReference<?> property) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return (V1) MapDefaults.getOrImplicitDefault(map, property.getName());
    }

    @InlineOnly
    public static final <V> void setMapValue(Map<? super String, ? super V> map, Object thisRef, PropertyReference<?> property, V v) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // Stores under the property's name, replacing any earlier value for that name.
        map.put(property.getName(), v);
    }
}
