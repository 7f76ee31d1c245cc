/*
 * Packs five values and a list into a one-argument function that hands them, plus its argument, to
 * PathActions.runWithPaths.
 */
package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ServiceRunner implements Function1 {
    public final ArrayList list;
    public final TriFunction2 function;
    public final Path path;
    public final Path path1;
    public final Path path2;
    public final TriFunction2 function2;

    public ServiceRunner(ArrayList list, TriFunction2 function, Path path, Path path1, Path path2, TriFunction2 function2) {
        this.list = list;
        this.function = function;
        this.path = path;
        this.path1 = path1;
        this.path2 = path2;
        this.function2 = function2;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an ActionScope; anything else fails the cast.
        return PathActions.runWithPaths(this.list, this.function, this.path, this.path1, this.path2, this.function2, (ActionScope) o);
    }
}
