/*
 * Interface for drawing glyphs, building gradients, checking conditions, binding resources, hit
 * testing and measuring. It also exposes a native handle and a scale setter.
 */
package unnamed;

public interface GraphicsBridge {
	int drawGlyphs(int glyphPtr, String text, Object paint, float[] positions, int align, float[] sizes, int flags);

	Object createGradient(Object gradient, float zoom, float size);

	Boolean evaluateCondition(Object table, Object key, float threshold, float value, String[] keys, float[] values);

	void bindResource(int type, String name, Object table, Object result);

	void setProperty(Object table, int key, String value, Object result);

	boolean hitTest(Object target, int x, int y, float width, float height);

	float measure(Object table, int align, float width, float height);

	long getNativeHandle();

	void setScale(float scale);
}
