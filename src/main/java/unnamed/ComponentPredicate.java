/*
 * Predicate over android ComponentName values; and, or and negate build combined predicates
 * through Predicates2, with this instance as the first or only operand.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentPredicate implements TestablePredicate {

    @Override
    public TestablePredicate and(TestablePredicate TestablePredicate) {
        return Predicates2.and(this, TestablePredicate);
    }

    @Override
    public TestablePredicate or(TestablePredicate TestablePredicate) {
        return Predicates2.or(this, TestablePredicate);
    }

    @Override
    public TestablePredicate negate() {
        return Predicates2.not(this);
    }

    @Override
    public final boolean test(Object componentName) {
        return ((ObjectPredicates.ComponentMatcher) null).matches((ComponentName) componentName);
    }
}
