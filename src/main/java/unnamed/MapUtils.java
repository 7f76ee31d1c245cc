/*
 * Null-tolerant lookup and entry-set equality for raw Map instances.
 */
package unnamed;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class MapUtils {

	public static Object safeGet(Map map, Object key) {
		// This call throws NullPointerException for a null map before the try block is entered, so
		// only failures raised by the lookup itself become null.
		map.getClass();
		try {
			return map.get(key);
		} catch (ClassCastException e) {
			return null;
		} catch (NullPointerException e) {
			return null;
		}
	}

	public static boolean mapEquals(Map map, Object object) {
		if (map == object) return true;
		if (object instanceof Map) {
			Map o = (Map) object;
			return map.entrySet().equals(o.entrySet());
		}
		return false;
	}
}
