/*
 * List whose implementation also exposes an underlying raw value object.
 */
package unnamed;

import java.util.List;

public interface ObjectList extends List {

    public Object getRawValue();
}
