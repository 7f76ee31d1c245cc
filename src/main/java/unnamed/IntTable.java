/*
 * Holds a static int array built once at class load from constant arithmetic: its length and each
 * written index and value are a masked sum XORed with one of the modulo keys below.
 */
package unnamed;

public final class IntTable {
    public static final int[] table;

    static {
        // The keys come first because every later expression XORs with one of them.
        int lengthKey = 1887658390 % 1402961682;
        int firstValueKey = 521035021 % 40610537;
        int secondValueKey = 1566369633 % 483689685;
        int nextIndexKey = 2032454154 % 217927335;
        int nextValueKey = 2006138722 % 1823796892;
        int lastIndexKey = 1934392735 % 620089368;
        int lastValueKey = 1934660183 % 1880346039;
        // The length, the values at indexes 0 and 1 and the two computed slots all follow the same
        // masked-sum-then-XOR pattern.
        int[] values = new int[(~1900553541 & 0x4db8228 | 0x402868d0) + (0x71482545 & 0x44f3ca6c | 0x6a284dc5) - -1841277379
                ^ lengthKey];
        values[0] = (~19485054 & 0x6a030122 | 0x8a4d5bd) + (0x129517e & 0x63035282 | 0x118cfbf9) - 1026849954 ^ firstValueKey;
        values[1] = (~1360613073 & 0x2211275 | 0x771bfb99) + (0x51194ed1 & 0x31340064 | 0x3d5c6282) - -1556894113 ^ secondValueKey;
        values[(~513937457 & 0x272cd476 | 0x58985843) + (0x1ea21031 & 0x27648534 | 0x5b3980) - 2077953998 ^ nextIndexKey] = (~1534230297
                & 0x500a4c9e | 0xff4806f) + (0x5b727f19 & 0x78aa4ed0 | 0x28e4a34a) - 2057730114 ^ nextValueKey;
        values[(~1396918184 & 0x4a63ce42 | 0x7fb3dbd) + (0x534347a8 & 0x6988c276 | 0x33df3cb4) - 2138058591 ^ lastIndexKey] = (~1978701535
                & 0x45fae91d | 0x29241665) + (0x75f096df & 0x44daed3a | 0x3b2416a6) - 2075403261 ^ lastValueKey;
        // The field is assigned only after all writes, and the JVM runs this initializer once per
        // class loader.
        table = values;
    }
}
