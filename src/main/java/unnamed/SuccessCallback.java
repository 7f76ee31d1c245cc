/*
 * Result callback that, on success, applies the Settings6 result and then refreshes the owner's
 * activity provider; failures are ignored.
 */
package unnamed;

import java.util.Objects;

public final class SuccessCallback implements ResultCallback9 {
    public final OutOfContextTester2 owner;

    public SuccessCallback(OutOfContextTester2 owner) {
        // A null owner fails at construction instead of at the first onSuccess.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a Settings6; otherwise the cast throws before apply or refresh run.
        final Settings6 cacheCoordinator = (Settings6) result;
        cacheCoordinator.apply();
        owner.getActivityProvider().refresh();
    }
}
