/*
 * Keeps three int keys that a password seeds and that each byte then advances, mixing a
 * table-driven CRC step with a multiply-add. decryptByte derives one keystream byte from the third
 * key, so initKeys must run before the other methods.
 */
package unnamed;

public class ZipCryptoState {

   /**
    * Built once at class load: each entry is its index shifted right eight times, XORing in the
    * constant whenever the bit shifted out is 1.
    */
   public static final int[] CRC_TABLE = new int[256];
   static {
      for (int i = 0; i < 256; i++) {
         int r = i;
         for (int bit = 0; bit < 8; bit++) {
            if ((r & 1) == 1) {
               r = ((r >>> 1) ^ 0xEDB88320);
            } else {
               r >>>= 1;
            }
         }
         CRC_TABLE[i] = r;
      }
   }

   public final int[] keys = new int[3];

   public final int updateCrc(int crc, byte bval) {
      // The low byte of crc XOR the byte picks the entry, which is XORed with crc shifted right 8,
      // unsigned.
      return (CRC_TABLE[((crc ^ (bval & 0xff))) & 0xff]) ^ (crc >>> 8);
   }

   public byte decryptByte() {
      // OR with 2 keeps i from being 0 or 1; bits 8 to 15 of the product become the byte.
      int i = keys[2] | 2;
      return (byte)((i * (i ^ 1)) >>> 8);
   }

   public void initKeys(final char[] password) {
      keys[0] = 0x12345678;
      keys[1] = 0x23456789;
      keys[2] = 0x34567890;

      // Chars are cut to their low 8 bits; an empty password leaves the fixed start keys.
      for (int i = 0; i < password.length; ++i) {
         updateKeys((byte)(password[i] & 0xFF));
      }
   }

   public void updateKeys(final byte c) {
      keys[0] = updateCrc(keys[0], c);
      keys[1] = keys[1] + (keys[0] & 0xff);
      // int arithmetic wraps modulo 2^32, and the top byte of the result feeds keys[2].
      keys[1] = keys[1] * 134775813 + 1;
      keys[2] = updateCrc(keys[2], (byte)(keys[1] >> 24));
   }
}
