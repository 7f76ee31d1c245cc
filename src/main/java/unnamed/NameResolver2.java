/*
 * Interface that maps a folder and a name to a resolved string.
 */
package unnamed;

import java.io.File;

public interface NameResolver2 {

    public String resolve(File folder, String name);
}
