/*
 * Adapts SerializerBase to maps, using a HashMap as the builder. A source that is already a
 * HashMap is reused as the builder rather than copied, and toResult returns the builder itself.
 */
package unnamed

import java.util.HashMap

/**
 * Serializer for maps.
 */
@ApiMarker
internal class MapSerializer<K, V>(
    kSerializer: DataSource2<K>,
    vSerializer: DataSource2<V>
) : SerializerBase<K, V, Map<K, V>, HashMap<K, V>>(kSerializer, vSerializer) {
    override val descriptor: AnnotationHolder2 =
        MapDescriptorImpl(kSerializer.payload, vSerializer.payload)

    override fun Map<K, V>.sizeOfSource(): Int = size
    /**
     * Counts two per entry, one for the key and one for the value. A map of 3 entries gives 6,
     * while sizeOfSource gives 3.
     */
    override fun HashMap<K, V>.sizeOf(): Int = size * 2

    override fun Map<K, V>.toBuilder(): HashMap<K, V> =
        this as? HashMap<K, V> ?: HashMap(this)

    override fun HashMap<K, V>.toResult(): Map<K, V> = this
    /**
     * HashMap grows as entries are inserted, so no presizing is done.
     */
    override fun HashMap<K, V>.ensureCapacity(n: Int) {
        // no-op
    }

    override fun newBuilder(): HashMap<K, V> = hashMapOf()

    override fun HashMap<K, V>.insertKeyValuePair(
        builderSize: Int,
        holder: K,
        value: V
    ) {
        // A repeated key overwrites the earlier value, so the last duplicate wins.
        this[holder] = value
    }

    override fun Map<K, V>.iterator(): Iterator<Map.Entry<K, V>> = entries.iterator()
}
