/*
 * Collects names for an OverlayViewInfo, starting with firstName and appending in call order.
 * getNames returns the same ArrayList, so names added later with addName also appear in lists
 * already returned.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListBuilder
{

    public final OverlayViewInfo owner;
    public final ArrayList names;

    public StringListBuilder(OverlayViewInfo owner, String firstName)
    {
        names = new ArrayList();
        this.owner = owner;
        names.add(firstName);
    }

    public final void addName(String name)
    {
        names.add(name);
    }

    public final OverlayViewInfo getOwner()
    {
        return owner;
    }

    public final ArrayList getNames()
    {
        return names;
    }
}
