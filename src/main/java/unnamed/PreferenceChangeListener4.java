/*
 * Listens for SharedPreferences changes and forwards each one to every PreferenceChangeListener2
 * in the owner's list. Each call passes the preferences, the key this listener was created with,
 * and the key that changed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PreferenceChangeListener4 implements SharedPreferences.OnSharedPreferenceChangeListener
{

	public final ListenerRegistry owner;
	public final String key;

	public PreferenceChangeListener4(ListenerRegistry owner, String key)
	{
		Objects.requireNonNull(owner);
		this.owner = owner;
		this.key = key;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// The owner's monitor is held for the whole loop, so code that synchronizes on owner
		// cannot run while the change is being forwarded.
		synchronized (owner)
		{
			Iterator iterator = ((List) owner.getListeners()).iterator();
			do
			{
				if (!iterator.hasNext())
				{
					break;
				}
				((PreferenceChangeListener2)iterator.next()).onPreferenceChanged(sharedPreferences, this.key, key);
			} while (true);
		}
	}
}
