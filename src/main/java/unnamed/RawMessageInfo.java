package unnamed;

import com.google.protobuf.MessageLite;

/** Message info backed by an encoded info string and its objects. */
public final class RawMessageInfo implements MessageInfo {
  public final MessageLite defaultInstance;
  public final String infoString;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.infoString = info;
    this.objects = objects;

    // Decode the flags, stored as 13-bit groups in chars at or above 0xD800.
    int position = 0;
    // Chars at 0xD800 or above each give 13 low-order bits, least significant first. The first
    // char below 0xD800 supplies the top bits, e.g. 0xE001 then 0x0002 gives 1 | (2 << 13) =
    // 16385.
    char c = infoString.charAt(position++);
    if (c < 0xD800) {
      this.flags = c;
      return;
    }
    int result = c & 0x1FFF;
    int shift = 13;
    while ((c = infoString.charAt(position++)) >= 0xD800) {
      result |= (c & 0x1FFF) << shift;
      shift += 13;
    }

    this.flags = result | (c << shift);
  }

  @Override
  public boolean isProto2() {
    return (flags & 0x2) == 0x2;
  }

  @Override
  public MessageLite getDefaultInstance() {
    return defaultInstance;
  }

  public String getInfo() {
    return infoString;
  }

  public Object[] getObjects() {
    return objects;
  }

  @Override
    public int getSyntax() {
        // Bit 1 takes precedence over bit 4. Neither bit set means 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
