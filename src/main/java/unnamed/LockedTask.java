/*
 * A Runnable that calls reportCombinedOutcome on its owner client while holding the lock returned
 * by CompositeGoogleApiClient.getLock.
 */
package unnamed;

import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;

public final class LockedTask implements Runnable
{

	public final CompositeGoogleApiClient owner;

	public LockedTask(CompositeGoogleApiClient owner)
	{
		this.owner = owner;
	}

	// Runs the client's step while holding its lock
	@Override
	public final void run()
	{
		// Unlocking in finally releases the lock even when reportCombinedOutcome throws, so other
		// users of that lock are not blocked for good.
		CompositeGoogleApiClient.getLock(owner).lock();
		try
		{
			CompositeGoogleApiClient.reportCombinedOutcome(owner);
		}
		finally
		{
			CompositeGoogleApiClient.getLock(owner).unlock();
		}
	}
}
