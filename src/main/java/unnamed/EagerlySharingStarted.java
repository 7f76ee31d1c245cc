/*
 * Sharing policy that ignores the subscription count and always yields a flow holding the single
 * command START.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EagerlySharingStarted implements RangeFactory {
	@Override
	@NotNull
	public DataSnapshot<SharingCommand> sample(@NotNull SubscriptionCount<Integer> count) {
		return AdQualityDataStoreKt.flowOf(SharingCommand.START);
	}

	@Override
	@NotNull
	public String toString() {
		return "SharingStarted.Eagerly";
	}
}
