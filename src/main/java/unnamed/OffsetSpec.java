/*
 * A ProtobufList whose mutableCopyWithCapacity returns an OffsetSpec.
 */
package unnamed;

public interface OffsetSpec extends ProtobufList
{
    OffsetSpec mutableCopyWithCapacity(int capacity);
}
