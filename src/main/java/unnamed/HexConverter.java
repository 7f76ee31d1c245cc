/*
 * Converts between byte arrays and hex strings, and formats an int as minimal lowercase hex.
 * Encoding indexes HEX_DIGITS with each nibble, decoding maps characters through hexDigitValue,
 * and intToHex builds on encodeToHex; the shared instance holds no state.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPlatform.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Platform.common.kt\nkotlinx/serialization/internal/InternalHexConverter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,190:1\n1#2:191\n*E\n")
public final class HexConverter {
    @NotNull
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    @NotNull
    public static final HexConverter instance = new HexConverter();

    /**
     * Only bit value 2 of mask matters: when set, lowerCase is forced to false before delegating.
     */
    public static String encodeToHexDefaults(HexConverter hexConverter, byte[] data, boolean lowerCase, int mask, Object obj) {
        if ((mask & 2) != 0) {
            lowerCase = false;
        }
        return hexConverter.encodeToHex(data, lowerCase);
    }

    /**
     * Returns 0 to 15 for a hex digit of either case, else -1; ':', 'G' and 'g' are the characters
     * just past '9', 'F' and 'f'. Example: 'B' (66) minus '7' (55) gives 11, and 'b' (98) minus
     * 'W' (87) gives 11.
     */
    public final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        return -1;
    }

    @NotNull
    public final byte[] decodeHex(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int length = s.length();
        // Each byte needs two characters; an empty string passes and yields an empty array.
        if (length % 2 != 0) {
            throw new IllegalArgumentException("HexBinary string must be even length");
        }
        byte[] data = new byte[length / 2];
        int i = 0;
        while (i < length) {
            int high = hexDigitValue(s.charAt(i));
            int next = i + 1;
            int low = hexDigitValue(s.charAt(next));
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException(("Invalid hex chars: " + s.charAt(i) + s.charAt(next)).toString());
            }
            // Example: "1F" gives high 1 and low 15, so (1 << 4) + 15 = 31.
            data[i / 2] = (byte) ((high << 4) + low);
            i += 2;
        }
        return data;
    }

    /**
     * Output has two chars per byte, uppercase unless lowerCase is set. Lowercasing uses
     * Locale.ROOT, so the result never depends on the device locale.
     */
    @NotNull
    public final String encodeToHex(@NotNull byte[] data, boolean lowerCase) {
        Intrinsics.checkNotNullParameter(data, "data");
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 15 drops sign extension: byte -1 shifts to -1, and -1 & 15 is 15, so it
            // encodes as "FF".
            sb.append(HEX_DIGITS.charAt((b >> 4) & 15));
            sb.append(HEX_DIGITS.charAt(b & 15));
        }
        if (lowerCase) {
            String hex = sb.toString();
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            String lowerHex = hex.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerHex, "toLowerCase(...)");
            return lowerHex;
        }
        String hex = sb.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }

    @NotNull
    public final String intToHex(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) (value >> (24 - (i * 8)));
        }
        // Example: 255 encodes to "000000ff" and trims to "ff"; 0 trims to empty and falls back to
        // "0"; -1 gives "ffffffff".
        String trimmed = StringsKt.trimStart(encodeToHex(bytes, true), '0');
        if (trimmed.length() <= 0) {
            trimmed = null;
        }
        return trimmed == null ? "0" : trimmed;
    }
}
