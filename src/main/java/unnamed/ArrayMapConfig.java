package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArrayMapConfig {

	/**
	 * Flag to indicate if ArrayMap is enabled.
	 */
	public static final boolean ENABLED = true;

	/**
	 * The name of the ArrayMap.
	 */
	@NotNull
	public static final String ARRAY_MAP_NAME = "ArrayMap";

	/**
	 * The size of the buffer.
	 */
	public static final int BUFFER_SIZE = 4;

	/**
	 * Is the ArrayMap debug mode enabled?
	 */
	public static final boolean DEBUG_ENABLED = false;
}
