package unnamed;

import com.google.android.gms.common.api.internal.OooOO0o;

public final class LockedTask implements Runnable
{

	public final OooOO0o owner;

	public LockedTask(OooOO0o owner)
	{
		this.owner = owner;
	}

	// Runs the client's step while holding its lock
	@Override
	public final void run()
	{
		// Unlocking in finally frees the lock even if the step throws.
		OooOO0o.OooOo0o(owner).lock();
		try
		{
			OooOO0o.OooOoo(owner);
		}
		finally
		{
			OooOO0o.OooOo0o(owner).unlock();
		}
	}
}
