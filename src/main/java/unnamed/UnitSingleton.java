/*
 * A single shared instance whose string form is "kotlin.Unit".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnitSingleton
{
	@NotNull
	public static final UnitSingleton instance = new UnitSingleton();
	@Override
	@NotNull
	public String toString()
	{
		return "kotlin.Unit";
	}
}
