package unnamed;

import java.util.Iterator;

public interface ElementIterable<T> {
    @NotNull
    Iterator<T> iterator();
}
