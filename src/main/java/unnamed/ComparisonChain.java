/*
 * Defines a fluent comparison chain: a caller starts from a shared instance, calls the compare
 * methods in sequence and reads getResult at the end. equal(), greater() and less() hand out
 * static singletons. EQUAL is an ActiveComparisonChain, while GREATER and LESS are EmptyTreeNode
 * instances built with 1 and -1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public ComparisonChain(byte[] bs) {
    }

    public static ComparisonChain greater() {
        return GREATER;
    }

    public static ComparisonChain equal() {
        return EQUAL;
    }

    /**
     * Returns the same EQUAL instance as equal(), so both entry points share one object.
     */
    public static ComparisonChain equalCheck() {
        return EQUAL;
    }

    public static ComparisonChain less() {
        return LESS;
    }

    public abstract ComparisonChain compare(Object left, Object right, Comparator comparator);

    public abstract ComparisonChain compareInts(int left, int right);

    public abstract ComparisonChain compareBooleansTrueFirst(boolean left, boolean right);

    public abstract ComparisonChain compareBooleansFalseFirst(boolean left, boolean right);

    public abstract int getResult();

    public static final ComparisonChain EQUAL = new ActiveComparisonChain();
    public static final ComparisonChain GREATER = new EmptyTreeNode(1);
    public static final ComparisonChain LESS = new EmptyTreeNode(-1);
}
