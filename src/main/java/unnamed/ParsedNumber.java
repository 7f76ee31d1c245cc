/*
 * Splits a number literal into its digits and radix using prefixes: "0x", "0X" or "#" mean 16, a
 * leading 0 followed by more characters means 8, and anything else means 10. For example, "0x1F"
 * gives ("1F", 16), "017" gives ("17", 8) and "0" gives ("0", 10). The digits are not checked
 * against the radix here.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@NonnullByDefault
public final class ParsedNumber {
    public final String digits;
    public final int radix;

    public ParsedNumber(String str, int i) {
        this.digits = str;
        this.radix = i;
    }

    public static ParsedNumber of(String str) {
        String digits;
        int radix;
        if (str.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        char firstChar = str.charAt(0);
        // The hex prefix is tested before the leading-zero rule, otherwise "0x1F" would be read as
        // octal.
        if (str.startsWith("0x") || str.startsWith("0X")) {
            digits = str.substring(2);
            radix = 16;
        } else if (firstChar == '#') {
            digits = str.substring(1);
            radix = 16;
        } else if (firstChar == '0' && str.length() > 1) {
            digits = str.substring(1);
            radix = 8;
        } else {
            digits = str;
            radix = 10;
        }
        return new ParsedNumber(digits, radix);
    }
}
