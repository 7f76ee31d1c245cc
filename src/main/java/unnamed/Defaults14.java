/*
 * Holds one shared instance, created once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Defaults14 {

    @NotNull
    public static final Defaults14 INSTANCE = new Defaults14();
}
