package unnamed;

import androidx.work.Data;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Base class for merging the input data of several workers into one.
 */
public abstract class InputMerger {

    public static final String TAG = WorkLogger.makeTag("InputMerger");

    /**
     * Creates an instance of {@link InputMerger} given a class name.
     *
     * @param className Class name of the InputMerger to create
     * @return The instance of {@link InputMerger}; null if there were any errors
     * for instantiating it
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static InputMerger createInstance(String className) {
        // The class must exist, be an InputMerger subclass and have an accessible no-argument
        // constructor. Any failure, including a bad cast, is logged and yields null, so callers
        // must check.
        try {
            Class<?> clazz = Class.forName(className);
            return (InputMerger) clazz.newInstance();
        } catch (Exception e) {
            WorkLogger.get().error(TAG,
                    "Trouble instantiating + " + className, e);
            return null;
        }
    }

    /**
     * Merges a list of {@link Data} inputs into one.
     *
     * @param inputs A list of {@link Data}s to merge
     * @return The merged {@link Data}
     */
    @NonNull
    public abstract Data merge(@NonNull List<Data> inputs);
}
