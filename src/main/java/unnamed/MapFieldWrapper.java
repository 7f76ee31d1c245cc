/*
 * Producer over a map of providers. Its get builds a fresh map, in source iteration order, of each
 * key to its provider's current value, and returns it read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A map-backed producer whose snapshot maps each key to the current value of its provider.
 */
public final class MapFieldWrapper extends MapBackedProducer
{
    static
    {
        // Runs once when the class loads, passing the shared empty map to SetHelper.
        SetHelper.setEmptyMap( Collections.EMPTY_MAP );
    }

    public MapFieldWrapper( final Map sourceMap, final MapEntryMetadata entryInfo )
    {
        super( sourceMap );
    }

    public static MultiMapBuilder newBuilder( final int maxAge )
    {
        return new MultiMapBuilder( maxAge, null );
    }

    @Override
    public final Map get() {
        // Each value must be a DualTyped, or the loop throws ClassCastException; values are
        // fetched anew on every get call.
        final Map map = CollectionCapacity.newLinkedHashMap( getMap().size() );
        for( final Map.Entry entry : (Set<Map.Entry>) getMap().entrySet() )
            map.put( entry.getKey(), ((DualTyped) entry.getValue()).get() );
        return Collections.unmodifiableMap( map );
    }
}
