package unnamed;

import androidx.annotation.Nullable;

/**
 * Item callbacks with empty default implementations.
 */
public abstract class AbstractItemListener
{
    public void onItemAdded( @NonNullParam final String adItemId, @NonNullParam final AdErrorInfo errorInfo )
    {
    }

    public void onItemChanged( @NonNullParam final String adItemId, @Nullable final ResponseInfo responseInfo )
    {
    }

    public void onItemRemoved( @NonNullParam final String adItemId)
    {
    }

}
