package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Supplies a constructor or null. Lookup failures surface as reflection exceptions.
 */
public interface ConstructorProvider {
	@Nullable4
	Constructor findConstructor() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException;
}
