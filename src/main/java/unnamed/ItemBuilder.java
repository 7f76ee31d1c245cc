/*
 * Builds ImmutableItem values, tracking which of the two required int properties were set and
 * refusing to build until both are.
 */
package unnamed;

public final class ItemBuilder extends Builder8 {
    public int statusCode;
    public String name;
    public int uiMode;
    // bit 1: statusCode set, bit 2: uiMode set
    public byte setFlags;


    @Override
    public final Builder8 setType(int type) {
        this.statusCode = type;
        setFlags |= 1;
        return this;
    }

    @Override
    public final Builder8 setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public final Builder8 setSize(int size) {
        this.uiMode = size;
        setFlags |= 2;
        return this;
    }

    @Override
    public final Item build() {
        // Name is optional. Example: calling only setType leaves the flags at 1, so the message is
        // "Missing required properties: uiMode".
        if (setFlags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((setFlags & 1) == 0) builder.append(" statusCode");
            if ((setFlags & 2) == 0) builder.append(" uiMode");
            throw new IllegalStateException("Missing required properties:" + builder);
        }
        return new ImmutableItem(statusCode, name, uiMode, null);
    }
}
