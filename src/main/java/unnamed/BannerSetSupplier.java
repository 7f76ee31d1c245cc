/*
 * Provider that, on each call, returns a set holding the string "banner" when the source's result
 * has a banner, and an empty set otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class BannerSetSupplier implements Provider2 {
	
	public final DualTyped source;
	
	public BannerSetSupplier(DualTyped source) {
		this.source = source;
	}
	
	public static BannerSetSupplier of(DualTyped source) {
		return new BannerSetSupplier(source);
	}
	
	@Override
	public final Object get() {
		Set value;
		// source must be a ResultSupplier, or this cast throws ClassCastException.
		if (((ResultSupplier) source).getResult().getBanner() != null) {
			value = Collections.singleton("banner");
		} else {
			value = Collections.EMPTY_SET;
		}
		ProviderChecks.checkNotNull(value);
		return value;
	}
	
}
