/*
 * Turns complex and real doubles into short decimal strings that fit a character budget. format
 * collapses NaN and infinite values, formats each part with formatDouble and writes a unit
 * imaginary coefficient as a bare sign. When maxLength is not 100, it trims both parts with
 * truncateToPrecision so the whole string fits. formatDouble rounds to a number of significant
 * digits and picks plain or E notation. truncateToPrecision cuts a formatted string, moving to E
 * notation when the integer digits alone do not fit.
 */
package unnamed;

public class ComplexFormat {
    /**
     * A length of 100 means no limit: format skips its length budgeting and truncateToPrecision
     * returns its input unchanged.
     */
    public static final int DEFAULT_PRECISION = 100;
    /**
     * As formatDouble's maxLength it selects Float.toString, so fewer digits are printed.
     */
    public static final int FLOAT_PRECISION = -1;

    public static String format(ComplexValue value, int maxLength, int precision) {
        if (value.imaginary == 0.0d) {
            return formatPart(value.real, maxLength, precision);
        }
        if (value.isNaN()) {
            return "NaN";
        }
        double real = value.real;
        double imag = value.imaginary;
        // When isInfinite() holds, only infinite parts survive: an infinite real part drops a
        // finite imaginary part, otherwise the real part is zeroed.
        if (value.isInfinite()) {
            if (Double.isInfinite(real)) {
                if (!Double.isInfinite(imag)) {
                    imag = 0.0d;
                }
            } else {
                real = 0.0d;
            }
        }
        if (imag == 0.0d) {
            return formatPart(real, maxLength, precision);
        }
        // '+' goes between the parts only when a real part is printed and the imaginary part has
        // no '-' of its own.
        boolean sep = real != 0.0d && !(imag < 0.0d);
        String realStr = "";
        String realStr2 = real == 0.0d ? "" : formatDouble(real, precision);
        String imagStr = formatDouble(imag, precision);
        boolean inf = Double.isInfinite(imag);
        String infStr = inf ? "*" : "";
        // A coefficient of 1 or -1 is left out, so 1+1i prints as 1+i and 2-1i as 2-i.
        if (imagStr.equals("1")) {
            imagStr = "";
        }
        if (imagStr.equals("-1")) {
            imagStr = "-";
        }
        if (maxLength != 100) {
            // Characters left for the two numbers: maxLength less one for 'i', one for '+' when
            // used, and one for '*'.
            int remainingLength = (sep ? maxLength - 2 : maxLength - 1) - infStr.length();
            int realLength = realStr2.length();
            int imagLength = imagStr.length();
            int extraLength = (realLength + imagLength) - remainingLength;
            // Overflow comes off the longer part first, up to the gap between the lengths, and any
            // rest is split evenly. Example: maxLength 10 with real "3.14159265" and imaginary
            // "2.5" leaves 8, overflow 5, gap 7, so the real part is cut to 5 and the result is
            // "3.141+2.5i".
            if (extraLength > 0) {
                int lengthDiff = Math.abs(realLength - imagLength);
                int start = 0;
                if (extraLength > lengthDiff) {
                    start = (extraLength - lengthDiff) / 2;
                }
                int end = (lengthDiff < extraLength ? lengthDiff : extraLength) + start;
                int realTarget;
                int imagTarget;
                if (realLength > imagLength) {
                    realTarget = realLength - end;
                    imagTarget = imagLength - start;
                } else {
                    realTarget = realLength - start;
                    imagTarget = imagLength - end;
                }
                // With equal lengths 6 and 6, a budget of 9 and overflow 3, start is 1 and both
                // targets are 5; this step lowers the imaginary target to 4.
                if (realTarget + imagTarget > remainingLength) {
                    imagTarget--;
                }
                realStr2 = truncateToPrecision(realStr2, realTarget);
                imagStr = truncateToPrecision(imagStr, imagTarget);
            }
        }
        if (sep) {
            realStr = "+";
        }
        return realStr2 + realStr + imagStr + infStr + 'i';
    }

    /**
     * Formats the digits of |value| and adds the sign last. maxLength 1 to 13 keeps 16 - maxLength
     * significant digits, any other value keeps 17.
     */
    public static String formatDouble(double value, int maxLength) {
        double value2;
        String floatString;
        double absValue = Math.abs(value);
        if (maxLength == -1) {
            floatString = Float.toString((float) absValue);
            value2 = value;
        } else {
            floatString = Double.toString(absValue);
            value2 = value;
        }
        StringBuffer buff = new StringBuffer(floatString);
        int sigDigits = 17;
        if (maxLength > 0 && maxLength <= 13) {
            sigDigits = 16 - maxLength;
        }
        int expIndex = floatString.lastIndexOf('E');
        int exp = expIndex != -1 ? Integer.parseInt(floatString.substring(expIndex + 1)) : 0;
        if (expIndex != -1) {
            buff.setLength(expIndex);
        }
        int length = buff.length();
        int i = 0;
        while (true) {
            if (i < length) {
                if (buff.charAt(i) == '.') {
                    break;
                }
                i++;
            } else {
                i = length;
                break;
            }
        }
        // decimalPlace is the count of digits before the point once any E exponent is applied; the
        // point is then removed so buff holds only digits.
        int decimalPlace = i + exp;
        if (i < length) {
            buff.deleteCharAt(i);
            length--;
        }
        int discard = 0;
        // Leading zeros, as in 0.00123, are not significant, so each one extends the digit count.
        while (discard < length && buff.charAt(discard) == '0') {
            sigDigits++;
            discard++;
        }
        // Rounds half up at the cut. With maxLength 13 (3 digits), 2.675 gives 2.68. For 9.995 the
        // carry turns the nines into zeros and prepends 1, which moves the point, and the result
        // is 10.
        if (sigDigits < length) {
            if (buff.charAt(sigDigits) >= '5') {
                int id = sigDigits - 1;
                while (id >= 0 && buff.charAt(id) == '9') {
                    buff.setCharAt(id, '0');
                    id--;
                }
                if (id < 0) {
                    buff.insert(0, '1');
                    sigDigits++;
                    decimalPlace++;
                } else {
                    buff.setCharAt(id, (char) (buff.charAt(id) + 1));
                }
            }
            buff.setLength(sigDigits);
            length = sigDigits;
        }
        // A point more than 10 digits right or more than 5 places left gives E notation with one
        // leading digit, so 1.0E-7 gives 1E-7. Otherwise zeros are padded so the point can be
        // placed directly, and decimalPlace ends at 0.
        if (decimalPlace < -5 || decimalPlace > 10) {
            buff.insert(1, '.');
            decimalPlace--;
        } else {
            while (length < decimalPlace) {
                buff.append('0');
                length++;
            }
            while (decimalPlace <= 0) {
                buff.insert(0, '0');
                decimalPlace++;
            }
            buff.insert(decimalPlace <= 0 ? 1 : decimalPlace, '.');
            decimalPlace = 0;
        }
        // A point is always present here, so stripping trailing zeros stops at it at most: 100.0
        // becomes 100.
        int i2 = buff.length() - 1;
        while (i2 >= 0 && buff.charAt(i2) == '0') {
            buff.deleteCharAt(i2);
            i2--;
        }
        if (i2 >= 0 && buff.charAt(i2) == '.') {
            buff.deleteCharAt(i2);
        }
        if (decimalPlace != 0) {
            buff.append('E');
            buff.append(decimalPlace);
        }
        // The sign comes from the original value, and -0.0 is not below zero.
        if (value2 < 0.0d) {
            buff.insert(0, '-');
        }
        return buff.toString();
    }

    public static String formatPart(double value, int maxLength, int precision) {
        return truncateToPrecision(formatDouble(value, precision), maxLength);
    }

    /**
     * Rounds |value| half up to a multiple of ntick, which MathUtil derives from step, and then
     * restores the sign.
     */
    public static double roundToStep(double value, double step) {
        double absValue = Math.abs(value);
        double ntick = MathUtil.pow10(MathUtil.ceilLog10(Math.abs(step)));
        double answer = Math.floor((absValue / ntick) + 0.5d) * ntick;
        return value < 0.0d ? -answer : answer;
    }

    /**
     * Cuts value to maxLength characters by dropping digits, with no rounding, and keeps any E
     * exponent whole. If not even one digit, or a sign and a digit, fits beside the exponent,
     * value comes back unchanged.
     */
    public static String truncateToPrecision(String value, int maxLength) {
        if (maxLength == 100) {
            return value;
        }
        int exponentIndex = value.lastIndexOf(69);
        String exponent = exponentIndex != -1 ? value.substring(exponentIndex) : "";
        int exponentLength = exponent.length();
        int valueLength = value.length() - exponentLength;
        int length = Math.min(valueLength, maxLength - exponentLength);
        if (length < 1 || (length < 2 && value.length() > 0 && value.charAt(0) == '-')) {
            return value;
        }
        int decimalPlace = value.indexOf(46);
        if (decimalPlace == -1) {
            decimalPlace = valueLength;
        }
        // A point or integer end inside the kept length allows a plain cut, so "3.14159" at 4
        // gives "3.14".
        if (decimalPlace <= length) {
            return value.substring(0, length) + exponent;
        }
        int realExponent = exponentIndex != -1 ? Integer.parseInt(value.substring(exponentIndex + 1)) : 0;
        int sign = value.charAt(0) == '-' ? 1 : 0;
        // Otherwise the number is rewritten with one digit before the point and the exponent
        // raised to match, then cut again. "123456" at 5 becomes "1.23456E5", then "1.2E5". The
        // second call returns at its first checks.
        return truncateToPrecision(value.substring(0, sign + 1) + '.' + value.substring(sign + 1, valueLength) + 'E' + (realExponent + ((decimalPlace - sign) - 1)), maxLength);
    }
}
