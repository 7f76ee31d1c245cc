/*
 * Holds a message, a structure string and an object array, and decodes integer flags from the
 * first chars of that string. isReady tests bit 2 of those flags, and getCount tests bit 1.
 */
package unnamed;

public final class MessageInfo implements StatusSource2 {
    public final int flags;
    public final Message2 syntax;
    public final Object[] objects;
    public final String structure;

    public MessageInfo(Message2 message2, String str, Object[] objArr) {
        this.syntax = message2;
        this.structure = str;
        this.objects = objArr;
        // The flags are packed into the leading chars, 13 bits per char while the char is >= 0xD800.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        char charAt2;
        while (true) {
            int next = index + 1;
            charAt2 = str.charAt(index);
            if (charAt2 < 55296) {
                break;
            }
            value |= (charAt2 & 8191) << shift;
            shift += 13;
            index = next;
        }
        // For example, 0xE001 followed by 0x0003 gives 1 | (3 << 13), which is 24577.
        this.flags = value | charAt2 << shift;
    }

    @Override
    public final Message2 getSource() {
        return this.syntax;
    }

    @Override
    public final boolean isReady() {
        return (this.flags & 2) == 2;
    }

    public final String getStructure() {
        return this.structure;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    /**
     * Flags 5 have bit 1 set, so the count is 1. Flags 24577 also give 1, because bit 1 is set
     * there too.
     */
    @Override
    public final int getCount() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
