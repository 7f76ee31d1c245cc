/*
 * Supplies an optional GatedService: get pulls the service and a Context from its two providers.
 * It wraps the service with HashUtils.of only when AdFlags.FLAG_GATE reads true in ConfigManager
 * and DeviceChecks.isEnabled accepts the context, and returns HashUtils.absent otherwise.
 */
package unnamed;

import android.content.Context;

public final class FlagGatedSupplier implements Provider2 {
	public final DualTyped firstProvider;
	public final DualTyped secondProvider;

	public FlagGatedSupplier(DualTyped firstProvider, DualTyped secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	public static FlagGatedSupplier of(DualTyped firstProvider, DualTyped secondProvider) {
		return new FlagGatedSupplier(firstProvider, secondProvider);
	}

	@Override
	public final Object get() {
		// Both providers are queried on every call, even when the result ends up absent.
		GatedService service = ((GatedServiceProvider)firstProvider).get();
		Context context = ((ContextHolder2)secondProvider).getContext();
		FlagValue flag = AdFlags.FLAG_GATE;
		HashUtils result;
		// The value is supplied only when the flag is on and the context check passes.
		if ((Boolean)ConfigManager.getInstance().getValue(flag)) {
			ServiceLocator.getInstance();
			if (DeviceChecks.isEnabled(context)) {
				result = HashUtils.of(service);
			} else {
				result = HashUtils.absent();
			}
		} else {
			result = HashUtils.absent();
		}
		ProvisionChecks.checkNotNull(result);
		return result;
	}

}
