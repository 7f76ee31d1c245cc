/*
 * Maps an ArrayList to a new PermissionsBundleWriter. An empty list becomes null, and a non-empty
 * list is passed on as the same object.
 */
package unnamed;

import java.util.ArrayList;

public final class EmptyListMapper implements Mapper {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    @Override
    public final Object apply(final Object o) {
        final ArrayList input = (ArrayList) o;
        final ArrayList output = true == input.isEmpty() ? null : input;
        return new PermissionsBundleWriter(output);
    }
}
