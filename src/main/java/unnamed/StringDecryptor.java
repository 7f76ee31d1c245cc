/*
 * Turns a Base64 string back into text. Each block of decoded bytes is XORed with a keystream
 * block, made by running the block counter through a Feistel-style round loop keyed by keyTable.
 * Inside the loop, a state variable moves between a setup state, a round-check state and a round
 * state until the round count is reached. The finished halves are then unpacked into the reusable
 * block buffer, and each byte uses one buffer slot.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

public final class StringDecryptor {
  /**
   * Round key words for decrypt, built once when the class loads. Rounds index them as sum &
   * keyMask and (sum >> keyShift) & keyMask.
   */
  public static final int[] keyTable;

  static {
    // Each mask is the remainder of two literals, which is XORed into the table size and into the
    // four stored entries below.
    int sizeMask = 1189641421 % 1025202362;
    int firstKeyMask = 168002245 % 150122846;
    int secondKeyMask = 1447267605 % 1369321801;
    int thirdIndexMask = 1876855542 % 1069755936;
    int thirdKeyMask = 882160379 % 11614769;
    int fourthIndexMask = 1503885238 % 1219407971;
    int fourthKeyMask = 2069110699 % 712633417;
    int[] table = new int[(~783368690 & 0x5843bbc2 | 0x3d44e104) + (0x2eb141f2 & 0x420b5ac2 | 0x135c403c) - -2032723989
        ^ sizeMask];
    table[0] = (~990892921 & 0x692b2c40 | 0x194d330) + (0x3b0fd379 & 0x7a3f7cc0 | 0x1694d2a4) - 524777631 ^ firstKeyMask;
    table[1] = (~396473730 & 0x10b081cb | 0x5d088b81) + (0x17a1b582 & 0x22b0004a | 0x2a082c30) - -2122415827 ^ secondKeyMask;
    table[(~349517445 & 0x698c04f7 | 0x5e82e893) + (0x14d53685 & 0x315c4464 | 0x1a514803) - 1774508070 ^ thirdIndexMask] = (~1662981776
        & 0x22024f41 | 0x4ec9d145) + (0x631f1690 & 0xf0428e80 | 0xdc49e0ee) - 1910740440 ^ thirdKeyMask;
    table[(~12260289 & 0x1192085 | 0x52eb3a20) + (0xbb13c1 & 0x11108885 | 0x7cc4de02) - -1077194409 ^ fourthIndexMask] = (~1204275569
        & 0xda1280a | 0x19539030) + (0x47c7c971 & 0x94a4f81a | 0xb90dd275) - 1826404452 ^ fourthKeyMask;
    keyTable = table;
  }

  // Decodes the Base64 input and XORs it with a keystream made by enciphering each block's counter.
  public static String decrypt(String encoded) {
    int blockSizeMask = 1065103348 % 625032172;
    int blockShiftA = (~496060028 & 0x40003a32 | 0x53cdcccc) + (0x1d91467c & 0x2803236 | 0x479745c4) - -1871535540;
    int blockShiftB = 861543921 % 677870460;
    int blockSize = (~1469262009 & 0x1140fe0a | 0x4c72a18e) + (0x579328b9 & 0x31125f01 | 0x2e17a1c3) - 1901047121 ^ blockSizeMask;
    int byteShiftA = (~1708302647 & 0x263f1ac1 | 0x510480c9) + (0x65d2a137 & 0x267b9a00 | 0x10c4a0cf) - 1994614169;
    int byteShiftB = 1297893529 % 1010528946;
    // Bad Base64 makes this throw IllegalArgumentException. An empty input yields no bytes, skips
    // the loop and returns an empty string.
    byte[] data = Base64.decode(encoded, 0);
    // One buffer serves every block; it is refilled only when offset returns to 0, that is at byte
    // indices 0, B, 2B and so on for block size B.
    byte[] block = new byte[blockSize];
    for (int index = 0; index < data.length; index++) {
      int offset = index % blockSize;
      if (offset == 0) {
        // Bytes that share a block share this counter, so each block's keystream depends only on
        // its position and never on the data.
        int counter = index >>> (blockShiftA ^ blockShiftB);
        int round = 0;
        int rounds = 0;
        int left = 0;
        int right = 0;
        int shiftUp = 0;
        int shiftDown = 0;
        int sum = 0;
        int keyMask = 0;
        int delta = 0;
        int keyShift = 0;
        int byteMask = 0;
        int signShift = 0;
        int byteShift1 = 0;
        int thirdSlot = 0;
        int byteShift2 = 0;
        int seventhSlot = 0;
        int eighthSlot = 0;
        // The loop starts in the setup state. Setup subtracts 1729887057, giving 91464932, the
        // check state. Check adds 1234789214, giving 1326254146, the round state. Each round
        // subtracts that amount again, returning to check.
        int state = 1821351989;
        while (true) {
          int savedBlockSize;
          if (state != 91464932) {
            if (state != 1326254146) {
              if (state != 1821351989) {
                // Each half is split into four bytes, from the low byte to the sign-shifted top
                // byte, and written into the slots chosen during setup; the loop then exits.
                block[0] = (byte) ((left & byteMask) << signShift >> signShift);
                block[1] = (byte) ((left >> byteShift1 & byteMask) << signShift >> signShift);
                block[thirdSlot] = (byte) ((left >> byteShift2 & byteMask) << signShift >> signShift);
                block[keyMask] = (byte) (left >> signShift);
                block[shiftUp] = (byte) ((right & byteMask) << signShift >> signShift);
                block[shiftDown] = (byte) ((right >> byteShift1 & byteMask) << signShift >> signShift);
                block[seventhSlot] = (byte) ((right >> byteShift2 & byteMask) << signShift >> signShift);
                block[eighthSlot] = (byte) (right >> signShift);
                offset = 0;
                break;
              }
              // The setup state fills every working variable: the left half from constants, the
              // right half from the counter, zero for round and sum, plus the shift amounts, masks
              // and output slot indices used when unpacking.
              int leftSeedA = (~2097951318 & 0x7143371f | 0xa2de900) + (0x7d0c3256 & 0xfd4ad61f | 0x8c2ce1c0)
                  - 282199011;
              int leftSeedB = 1423524763 % 1303785506;
              int roundsA = (~2100598388 & 0x12410132 | 0x39a0a092) + (0x7d349674 & 0xa51012c | 0x68bcac8d)
                  - -1862616847;
              int roundsB = 1940599174 % 1611111544;
              int shiftUpA = (~1036215463 & 0x3531148b | 0xe45ff1c) + (0x3dc364a7 & 0x31700083 | 0xaca0764)
                  - 1197022683;
              int shiftUpB = 1475295657 % 1426608253;
              int shiftDownValue = (~1335757408 & 0x21a9a443 | 0x62162254) + (0x4f9e0a60 & 0x5a99503 | 0x7e5439cc)
                  - -560772208 ^ 2142919358 % 1042080532;
              int blockSizeCopy = blockSize;
              int keyMaskB = 1018014057 % 641321335;
              int keyMaskA = (~610564030 & 0x25e2017 | 0x41acc920) + (0x246477be & 0x92726077 | 0x9129c6e0)
                  - -1095446490;
              int deltaMask = 1793891254 % 754963290;
              int keyShiftMask = 1571865573 % 1208744777;
              int byteMaskValue = (~109967654 & 0x3895bd2d | 0x6d80282e) + (0x68df926 & 0x115d9501 | 0x2f686872)
                  - -1749530912 ^ 1954515802 % 399403847;
              int signShiftMask = 1238504350 % 1769972;
              int byteShift1Mask = 1593740418 % 411266131;
              int thirdSlotMask = 956774406 % 554472058;
              int byteShift2Mask = 262021414 % 94097161;
              int thirdSlotValue = (~955701520 & 0x660108ff | 0x38fe70d2) + (0x38f6d910 & 0x47012a2d | 0x21387742)
                  - -2009249101 ^ thirdSlotMask;
              int byteShift1Value = (~1541787377 & 0x30218024 | 0x696b7f0c) + (0x5be5cef1 & 0x1c04b5a8 | 0x6c4f7ddd)
                  - -800639608 ^ byteShift1Mask;
              int signShiftValue = (~1514722040 & 0x4ef468a | 0x1a18b176) + (0x5a48d2f8 & 0x55e766a8 | 0x53002972)
                  - 1911317238 ^ signShiftMask;
              keyShift = (~1882802159 & 0xdaa94dc | 0x48600a52) + (0x703947ef & 0x45dbd5ac | 0x68714131)
                  - -1598613640 ^ keyShiftMask;
              delta = (~1206266994 & 0x5a342113 | 0xb188337) + (0x47e62c72 & 0xd0242628 | 0xa298576e)
                  - -1631104694 ^ deltaMask;
              keyMask = keyMaskA ^ keyMaskB;
              shiftUp = shiftUpA ^ shiftUpB;
              left = leftSeedA ^ leftSeedB;
              int byteShift2Value = (~997191005 & 0xdd60078 | 0x11643095) + (0x3b6fed5d & 0xc920868 | 0x4241ee95)
                  - 1540463758 ^ byteShift2Mask;
              int seventhSlotMask = 1013825605 % 996774026;
              int eighthSlotMask = 568008764 % 214419677;
              state -= 1729887057;
              seventhSlot = (~1140082830 & 0x18402548 | 0xc37fc85) + (0x43f4488e & 0x105043ca | 0x6cb2e692)
                  - -2010729310 ^ seventhSlotMask;
              right = counter;
              shiftDown = shiftDownValue;
              rounds = roundsA ^ roundsB;
              byteMask = byteMaskValue;
              signShift = signShiftValue;
              byteShift1 = byteShift1Value;
              thirdSlot = thirdSlotValue;
              round = 0;
              sum = 0;
              byteShift2 = byteShift2Value;
              eighthSlot = (~1915804415 & 0x15c64ec | 0x4a032eba) + (0x7230daff & 0x195c4054 | 0x7a813e18)
                  - -1114300783 ^ eighthSlotMask;
              blockSize = blockSizeCopy;
              continue;
            }
            savedBlockSize = blockSize;
            // rightShifted is taken from right before either half changes and is reused in both
            // updates below, so the right-half update does not shift the new left.
            int rightShifted = right >>> shiftDown;
            int[] table = keyTable;
            // Because + binds tighter than << and ^, this reads (right << shiftUp) ^ (rightShifted
            // + right) ^ (sum + key), where the key word is chosen by the low bits of sum.
            left += right << shiftUp ^ rightShifted + right ^ sum + table[sum & keyMask];
            sum += delta;
            // sum has already advanced by delta here, so the second half uses a different key
            // word, chosen by sum shifted right by keyShift.
            right += left << shiftUp ^ rightShifted + left ^ sum + table[sum >> keyShift & keyMask];
            round++;
            state -= 1234789214;
          } else {
            savedBlockSize = blockSize;
            // Once round reaches rounds, the state becomes 751433995 + 91464932, which matches
            // none of the three tested states, so the next pass takes the output branch.
            int doneState = 751433995 + state;
            state += 1234789214;
            if (round >= rounds) {
              state = doneState;
            }
          }
          blockSize = savedBlockSize;
        }
      }
      int byteShift = byteShiftA ^ byteShiftB;
      // Shifting left and then arithmetically right by the same amount sign-extends the XOR result
      // before the narrowing cast back to a byte.
      data[index] = (byte) ((data[index] ^ block[offset]) << byteShift >> byteShift);
    }
    // The bytes are read in the platform default charset, so the same input can yield different
    // text on devices with different defaults.
    return new String(data, Charset.defaultCharset());
  }
}
