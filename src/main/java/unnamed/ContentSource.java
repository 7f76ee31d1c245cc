/*
 * Content source reporting a size and reading its text, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ContentSource {
    int getSize();

    String readText() throws IOException;
}
