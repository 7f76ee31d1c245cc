/*
 * Supplies a reflectively found Constructor, or null, and lets lookup and class-loading failures
 * propagate as checked exceptions.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorProvider {
	@Nullable
	Constructor findConstructor() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException;
}
