package unnamed;

import org.jetbrains.annotations.NotNull;
import com.google.errorprone.annotations.Immutable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type for tokens; a token is identified by its simple class name.
 */
@Immutable
public abstract class Token
{
	@Immutable
	public static final class Wildcard extends Token
	{
		/**
		 * Shared instance of the Wildcard token.
		 */
		@NotNull
		public static final Wildcard INSTANCE = new Wildcard();
		
		public Wildcard()
		{
			// Null picks the marker constructor, which ignores its argument and delegates to the
			// no-argument one.
			super(null);
		}
	}
	
	@Immutable
	public static final class Sentinel extends Token
	{
		/**
		 * Shared instance of the Sentinel token.
		 */
		@NotNull
		public static final Sentinel INSTANCE = new Sentinel();
		
		public Sentinel()
		{
			super(null);
		}
	}
	
	/**
	 * Returns a hash code derived from this token's name.
	 * 
	 * @return The hash code of this token's name.
	 */
	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
	
	/**
	 * Returns the simple class name of this token.
	 * 
	 * @return The simple class name of this token.
	 */
	@Override
	@NotNull
	public String toString()
	{
		// Nested classes report only their own name, so Wildcard yields "Wildcard" rather than
		// "Token$Wildcard".
		return ((Class<?>)getClass()).getSimpleName();
	}
	
	public Token(DefaultConstructorMarker marker)
	{
		this();
	}
	
	public Token()
	{
		
	}
}
