/*
 * Each get first calls ServiceLocator.ensureReady, then returns a new random UUID in its string
 * form.
 */
package unnamed;

import java.util.UUID;

public final class RandomIdProvider implements Provider2 {

    public static RandomIdProvider getInstance() {
        return Holder.EMPTY;
    }

    @Override
    public final Object get() {
        ServiceLocator.ensureReady();
        String pageUuid = UUID.randomUUID().toString();
        Preconditions.checkNotNull(pageUuid);
        return pageUuid;
    }
}
