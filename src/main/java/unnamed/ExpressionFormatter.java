/*
 * Rewrites expression text between the calculator's displayed key labels and the plain symbols the
 * evaluator reads, using one table of pairs read from string resources when the formatter is
 * built; normalize and format each run through the rows in array order, one full replace pass per
 * row, in opposite directions.
 */
package unnamed;

import android.content.Context;

import me.lam.calculatorvault.R;

/**
 * Turns the calculator's key labels (× ÷ − ∞ and the decimal point) into the plain expression
 * the evaluator reads (* / - Infinity .), and back.
 */
public final class ExpressionFormatter {
    public final String[][] replacements;

    public ExpressionFormatter(Context context) {
        replacements = new String[][]{
                {".", context.getString(R.string.dec_point)},
                {"+", context.getString(R.string.op_add)},
                {"*", context.getString(R.string.op_mul)},
                {"/", context.getString(R.string.op_div)},
                {"-", context.getString(R.string.op_sub)},
                {"Infinity", context.getString(R.string.inf)},
        };
    }

    /**
     * A later row's pass also sees text written by earlier rows, so the row order decides the
     * result.
     */
    public String normalize(String expression) {
        for (String[] replacement : replacements) {
            expression = expression.replace(replacement[1], replacement[0]);
        }
        return expression;
    }

    /**
     * For example, "2*3" becomes "2", then the multiply label, then "3".
     */
    public String format(String expression) {
        for (String[] replacement : replacements) {
            expression = expression.replace(replacement[0], replacement[1]);
        }
        return expression;
    }
}
