/*
 * Base class for item callbacks keyed by an ad item id; every method body is empty, so a subclass
 * overrides only the events it needs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Item callbacks with empty default implementations.
 */
public abstract class AbstractItemListener
{
    public void onItemAdded( @NonNull final String adItemId, @NonNull final AdErrorInfo errorInfo )
    {
    }

    public void onItemChanged( @NonNull final String adItemId, @Nullable final ResponseInfo responseInfo )
    {
    }

    public void onItemRemoved( @NonNull final String adItemId)
    {
    }

}
