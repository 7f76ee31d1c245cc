/*
 * Mutable builder for Descriptor: each setter stores one field and returns this so calls can be
 * chained, and build() passes the current values to a new Descriptor. The copy constructor seeds
 * every numeric field from an existing descriptor but takes the byte array as its own argument.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DescriptorBuilder {

    public int width, height, rotation, depth, flags;
    @Nullable
    public byte[] data;

    public DescriptorBuilder() {
        // Numeric fields that are never set reach build() as -1 rather than 0, and data reaches it
        // as null.
        width = height = rotation = depth = flags = -1;
    }

    public DescriptorBuilder(Descriptor descriptor, byte[] data) {
        this.width = descriptor.width;
        this.height = descriptor.height;
        this.rotation = descriptor.rotation;
        this.data = data;
        this.depth = descriptor.depth;
        this.flags = descriptor.flags;
    }

    public final Descriptor build() {
        // The seventh constructor argument is always null here; build() does not reset the
        // builder, so it can be called again after further setter calls.
        return new Descriptor(width, height, rotation, data, depth, flags, null);
    }

    public final DescriptorBuilder setRotation(int value) {
        rotation = value;
        return this;
    }

    public final DescriptorBuilder setWidth(int value) {
        width = value;
        return this;
    }

    public final DescriptorBuilder setHeight(int value) {
        height = value;
        return this;
    }

    public final DescriptorBuilder setDepth(int value) {
        depth = value;
        return this;
    }

    public final DescriptorBuilder setFlags(int value) {
        flags = value;
        return this;
    }

    public final DescriptorBuilder setData(@Nullable byte[] value) {
        data = value;
        return this;
    }
}
