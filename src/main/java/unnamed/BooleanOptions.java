/*
 * Abstract contract for turning three separate boolean options on or off; only library code may
 * call the constructor.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public abstract class BooleanOptions
{
    @RestrictTo( RestrictTo.Scope.LIBRARY)
    public BooleanOptions()
    {

    }

    public abstract void setOptionOne(boolean enabled);

    public abstract void setOptionTwo(boolean enabled);

    public abstract void setOptionThree(boolean enabled);
}
