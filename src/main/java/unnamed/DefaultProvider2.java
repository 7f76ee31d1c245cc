/*
 * Shared singleton that supplies a null TimeSource and returns each Action0 exactly as passed,
 * with no wrapping.
 */
package unnamed;

import rx.functions.Action0;

public class DefaultProvider2 {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    public TimeSource getTimeSource() {
        return null;
    }

    public Action0 passThrough(Action0 task) {
        return task;
    }

    public DefaultProvider2() {
    }

    public static DefaultProvider2 getInstance() {
        return INSTANCE;
    }
}
