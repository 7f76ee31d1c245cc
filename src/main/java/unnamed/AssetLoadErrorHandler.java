/*
 * A DataSource that logs its load argument as an asset-loading error and completes with
 * jp2.OooO00o(null).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AssetLoadErrorHandler implements DataSource
{

	public AssetLoadErrorHandler(Object obj)
	{
	}

	@Override
	public final ListenableFuture load(Object obj)
	{
		// The argument must be an Exception; anything else fails the cast with a
		// ClassCastException.
		AdsLog.logVerboseWithError("Error during loading assets.", (Exception)obj);
		return jp2.OooO00o(null);
	}
}
