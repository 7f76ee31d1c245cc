/*
 * Turns a calculator formula into a display string. evaluate normalizes the text with the
 * ExpressionFormatter, trims trailing operators and runs a fresh Parser over it. It then reports
 * to the listener once per call. The Parser is a recursive-descent reader whose rules share one
 * cursor, position, that each eat advances, and it computes doubles directly. toString rounds the
 * result before the formatter formats it.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;

import me.lam.calculatorvault.R;

/**
 * Evaluates the calculator's formula: + - * / ^ ! √ π e ( ) and sin, cos, tan (radians), ln,
 * log. A formula that is only a number gives no result; errors come back as string ids.
 */
public final class Evaluator {
    /**
     * Sent as errorResourceId when nothing failed; it is not a string id.
     */
    public static final int NO_ERROR = -1;
    /** Significant digits shown in a result. */
    public static final int MAX_DIGITS = 12;

    public interface EvaluationListener {
        void onEvaluationResult(String expression, String result, int errorResourceId);
    }

    public final ExpressionFormatter formatter;

    public Evaluator(ExpressionFormatter formatter) {
        this.formatter = formatter;
    }

    public void evaluate(CharSequence expression, EvaluationListener listener) {
        String expr = formatter.normalize(expression.toString());
        // Trailing operators are left out, so "5+" shows the result of "5".
        while (expr.length() > 0 && "+-*/^".indexOf(expr.charAt(expr.length() - 1)) >= 0) {
            expr = expr.substring(0, expr.length() - 1);
        }
        // A formula that parses as a plain double shows no result, but text containing e is still
        // evaluated: 1e5 is read as 1·e·5 ≈ 13.59 by implicit multiplication, not as 100000.
        if (expr.isEmpty() || (isNumber(expr) && expr.indexOf('e') < 0)) {
            listener.onEvaluationResult(expr, null, NO_ERROR);
            return;
        }
        double value;
        try {
            value = new Parser(expr).parse();
        } catch (IllegalArgumentException e) {
            listener.onEvaluationResult(expr, null, R.string.error_syntax);
            return;
        }
        // Only NaN, from 0/0, (-1)! or √(-1), is an error; infinities such as 1/0 are shown as
        // Infinity.
        if (Double.isNaN(value)) {
            listener.onEvaluationResult(expr, null, R.string.error_nan);
        } else {
            listener.onEvaluationResult(expr, formatter.format(toString(value)), NO_ERROR);
        }
    }

    public static boolean isNumber(String expr) {
        try {
            Double.parseDouble(expr);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * At most MAX_DIGITS significant digits, without trailing zeros; large or tiny values in E
     * notation (1.5E20).
     */
    public static String toString(double value) {
        if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        // new BigDecimal keeps the exact binary value, so rounding to 12 digits turns 0.1+0.2
        // (0.30000000000000004) into 0.3.
        BigDecimal decimal = new BigDecimal(value).round(new MathContext(MAX_DIGITS)).stripTrailingZeros();
        if (decimal.signum() == 0) {
            return "0";
        }
        // Decimal exponent of the leading digit: 1.5E20 has unscaled 15, scale -19 and precision
        // 2, giving 2+19-1 = 20.
        int exponent = decimal.precision() - decimal.scale() - 1;
        // 0.0000012 has exponent -6 and becomes 1.2E-6; a single-digit mantissa gets no decimal
        // point.
        if (exponent >= MAX_DIGITS || exponent < -5) {
            String digits = decimal.unscaledValue().abs().toString();
            String mantissa = digits.length() > 1 ? digits.charAt(0) + "." + digits.substring(1) : digits;
            return (decimal.signum() < 0 ? "-" : "") + mantissa + "E" + exponent;
        }
        return decimal.toPlainString();
    }

    /**
     * Recursive descent: sum := product (('+'|'-') product)*; product := unary (('*'|'/') unary |
     * implicit unary)*; unary := '-' unary | power; power := postfix ('^' unary)?; postfix :=
     * primary '!'*. Parentheses still open at the end count as closed.
     */
    public static final class Parser {
        public final String text;
        public int position = 0;

        public Parser(String text) {
            this.text = text;
        }

        public double parse() {
            double value = sum();
            // Text the grammar could not consume is an error, such as the ) in 2).
            if (position < text.length()) {
                throw new IllegalArgumentException("Unexpected " + text.charAt(position));
            }
            return value;
        }

        public boolean eat(char c) {
            if (position < text.length() && text.charAt(position) == c) {
                position++;
                return true;
            }
            return false;
        }

        public boolean eat(String word) {
            if (text.startsWith(word, position)) {
                position += word.length();
                return true;
            }
            return false;
        }

        public double sum() {
            double value = product();
            while (true) {
                if (eat('+')) value += product();
                else if (eat('-')) value -= product();
                else return value;
            }
        }

        public double product() {
            double value = unary();
            // Any character other than an operator, ! or ) starts another factor, so 2π, 2(3) and
            // 3sin(0) multiply implicitly.
            while (true) {
                if (eat('*')) value *= unary();
                else if (eat('/')) value /= unary();
                else if (position < text.length() && "+-*/^!)".indexOf(text.charAt(position)) < 0) value *= unary();
                else return value;
            }
        }

        public double unary() {
            // Unary minus binds looser than ^, so -2^2 gives -4.
            if (eat('-')) return -unary();
            return power();
        }

        public double power() {
            double value = postfix();
            // The exponent is read by unary, which reenters power, so ^ is right-associative:
            // 2^3^2 = 2^9 = 512, and 2^-1 = 0.5.
            return eat('^') ? Math.pow(value, unary()) : value;
        }

        public double postfix() {
            double value = primary();
            while (eat('!')) {
                value = factorial(value);
            }
            return value;
        }

        public double primary() {
            if (eat('(')) return group();
            // √ takes a whole unary operand, so √9^2 is √(9^2) = 9.
            if (eat('√')) return Math.sqrt(unary());
            if (eat('π')) return Math.PI;
            if (eat("Infinity")) return Double.POSITIVE_INFINITY;
            if (eat("sin(")) return Math.sin(group());
            if (eat("cos(")) return Math.cos(group());
            if (eat("tan(")) return Math.tan(group());
            if (eat("ln(")) return Math.log(group());
            if (eat("log(")) return Math.log10(group());
            if (eat('e')) return Math.E;
            int start = position;
            while (position < text.length() && (Character.isDigit(text.charAt(position)) || text.charAt(position) == '.')) {
                position++;
            }
            // An optional - may follow E; 2E with no digits still reaches parseDouble and fails
            // there.
            if (position > start && eat('E')) {
                eat('-');
                while (position < text.length() && Character.isDigit(text.charAt(position))) {
                    position++;
                }
            }
            if (position == start) {
                throw new IllegalArgumentException(position < text.length() ? "Unexpected " + text.charAt(position) : "Missing operand");
            }
            return Double.parseDouble(text.substring(start, position));
        }

        public double group() {
            double value = sum();
            // A missing ) at the end of the text is accepted, so sin(0 and (2+3 evaluate.
            if (!eat(')') && position < text.length()) {
                throw new IllegalArgumentException("Missing )");
            }
            return value;
        }

        public static double factorial(double n) {
            // Negative or fractional input gives NaN; the loop stops once the product overflows,
            // so 171! and above return Infinity.
            if (n < 0 || n != Math.floor(n)) return Double.NaN;
            double result = 1;
            for (int i = 2; i <= n && !Double.isInfinite(result); i++) result *= i;
            return result;
        }
    }
}
