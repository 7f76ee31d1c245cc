/*
 * Takes part as a ViewTarget2 that never yields tasks: both task-set builders return the shared
 * empty set for any request.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptyRequestHandler extends ViewTarget2 {
    /**
     * Requires a non-null viewProvider but does not keep it; the superclass gets configProvider4
     * and null.
     */
    public EmptyRequestHandler(ViewCollector viewProvider, ConfigProvider4 configProvider4) {
        super(configProvider4, null);
        Objects.requireNonNull(viewProvider);
    }

    @Override

    public final Set buildTaskSet(TaskRequest request) {
        // Collections.EMPTY_SET cannot be changed, so callers that try to add to it get an
        // UnsupportedOperationException.
        return Collections.EMPTY_SET;
    }

    @Override

    public final Set buildTaskSetAlt(TaskRequest request) {
        return Collections.EMPTY_SET;
    }
}
