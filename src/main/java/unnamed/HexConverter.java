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
     * Bit value 2 in the mask marks an omitted lowercase flag, which becomes false. The trailing
     * Object argument is ignored.
     */
    public static String encodeToHexDefaults(HexConverter hexConverter, byte[] bArr, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return hexConverter.encodeToHex(bArr, z);
    }

    /**
     * Returns 0 to 15 for a hex digit of either case, and -1 otherwise. ':' and 'G'/'g' are
     * exclusive bounds. Subtracting '7' (55) maps 'A' (65) to 10, and subtracting 'W' (87) maps
     * 'a' (97) to 10.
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

    /**
     * The input must have even length; an empty string gives an empty array. A bad pair throws and
     * names both chars. For example, "0aFF" gives {0x0A, (byte) 0xFF}.
     */
    @NotNull
    public final byte[] decodeHex(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        int length = str.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("HexBinary string must be even length");
        }
        byte[] bArr = new byte[length / 2];
        int i = 0;
        while (i < length) {
            int iHexDigitValue = hexDigitValue(str.charAt(i));
            int i2 = i + 1;
            int iHexDigitValue2 = hexDigitValue(str.charAt(i2));
            if (iHexDigitValue == -1 || iHexDigitValue2 == -1) {
                throw new IllegalArgumentException(("Invalid hex chars: " + str.charAt(i) + str.charAt(i2)).toString());
            }
            // Pairs above 7F wrap to negative bytes, so "FF" stores -1.
            bArr[i / 2] = (byte) ((iHexDigitValue << 4) + iHexDigitValue2);
            i += 2;
        }
        return bArr;
    }

    /**
     * Output has two chars per byte, uppercase unless z is set. Lowercasing uses Locale.ROOT, so
     * the result never depends on the device locale.
     */
    @NotNull
    public final String encodeToHex(@NotNull byte[] bArr, boolean z) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking after the shift drops the sign-extension bits of negative bytes.
            sb.append(HEX_DIGITS.charAt((b >> 4) & 15));
            sb.append(HEX_DIGITS.charAt(b & 15));
        }
        if (z) {
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            String lowerCase = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        String string2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        return string2;
    }

    /**
     * Bytes are taken most significant first and encoded in lowercase. If trimming '0' leaves
     * nothing, as for 0, "0" is returned. For 4096 the untrimmed form is "00001000".
     */
    @NotNull
    public final String intToHex(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) (value >> (24 - (i * 8)));
        }
        String string = StringsKt.trimStart(encodeToHex(bytes, true), '0');
        if (string.length() <= 0) {
            string = null;
        }
        return string == null ? "0" : string;
    }
}
