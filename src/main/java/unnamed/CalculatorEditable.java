/*
 * Keeps a calculator expression well formed as it is typed: edits away from the end go through
 * unchanged, a single operator or decimal point appended at the end may replace or be dropped, and
 * while needsReset is false the next non-empty insertion replaces the whole text.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

/**
 * Editable contents of the calculator editor; keeps operators and decimal points valid when
 * text is appended at the end.
 */
public class CalculatorEditable extends SpannableStringBuilder {
    public final ExpressionFormatter formatter;
    /**
     * False means the next plain input overwrites the text; any non-empty edit through replace
     * sets it to true.
     */
    public boolean needsReset;

    public CalculatorEditable(CharSequence source, ExpressionFormatter formatter, boolean needsReset) {
        super(source);
        this.formatter = formatter;
        this.needsReset = needsReset;
    }

    @Override
    public SpannableStringBuilder replace(int selectionStart, int selectionEnd, CharSequence tb, int tbstart, int tbend) {
        SpannableStringBuilder result;
        // Edits that do not sit at the end skip every check and mark the text as edited.
        if (selectionStart != this.length() || selectionEnd != this.length()) {
            this.needsReset = true;
            result = super.replace(selectionStart, selectionEnd, tb, tbstart, tbend);
        } else {
            String seq = formatter.normalize(tb.subSequence(tbstart, tbend).toString());
            if (seq.length() == 1) {
                String expr = formatter.normalize(this.toString());
                switch (seq.charAt(0)) {
                    case '-':
                        // A minus after + or - replaces that sign, e.g. "5+" then "-" gives "5-".
                        if (selectionStart > 0 && "+-".indexOf(expr.charAt(selectionStart - 1)) >= 0) {
                            selectionStart--;
                        }
                        needsReset = true;
                        break;
                    case '+':
                    case '*':
                    case '/':
                        // A leading +, * or / is dropped; otherwise all trailing operators are
                        // replaced, so "5*-" then "+" gives "5+".
                        if (selectionStart == 0) {
                            seq = "";
                            break;
                        }
                        needsReset = true;
                        while (selectionStart > 0 && "+-*/".indexOf(expr.charAt(selectionStart - 1)) >= 0) {
                            selectionStart--;
                        }
                        break;
                    case '.':
                        int decIndex = expr.lastIndexOf('.');
                        // A second point in one number is dropped: after "3.14" or "3." the text
                        // past the last point is digits only, and isDigitsOnly accepts the empty
                        // text.
                        if (decIndex != -1 && TextUtils.isDigitsOnly(expr.substring(decIndex + 1, selectionStart))) {
                            seq = "";
                        }
                        break;
                }
            }
            // With the flag false, "42" then "7" gives "7"; operators set the flag first, so "42"
            // then "+" gives "42+".
            if (!needsReset) {
                if (seq.length() > 0) {
                    needsReset = true;
                    selectionStart = 0;
                }
            }
            seq = formatter.format(seq);
            result = super.replace(selectionStart, selectionEnd, seq, 0, seq.length());
        }
        return result;
    }
}
