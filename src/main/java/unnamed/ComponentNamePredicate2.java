/*
 * Predicate that matches objects equal to one stored ComponentName, with and, or and negate
 * delegating to Predicates2 to build composite predicates.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNamePredicate2 implements TestablePredicate {
    public final ComponentName componentName;

    public ComponentNamePredicate2(ComponentName componentName) {
        this.componentName = componentName;
    }

    @Override
    public TestablePredicate and(TestablePredicate other) {
        return Predicates2.and(this, other);
    }

    @Override
    public TestablePredicate or(TestablePredicate other) {
        return Predicates2.or(this, other);
    }

    @Override
    public TestablePredicate negate() {
        return Predicates2.not(this);
    }

    @Override
    public final boolean test(Object object) {
        // A non-ComponentName argument throws ClassCastException, and a null stored componentName
        // makes every test throw NullPointerException.
        ComponentName componentName = (ComponentName) object;
        return this.componentName.equals(componentName);
    }
}
