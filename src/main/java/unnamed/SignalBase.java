/*
 * Gives an immutable Token base two singleton variants, each reached through its INSTANCE field.
 * Each variant calls the marker constructor with null. That constructor chains to the no-argument
 * one, which passes null to Token.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Immutable2
public abstract class SignalBase extends Token {
	public SignalBase(DefaultConstructorMarker marker) {
		this();
	}

	public SignalBase() {
		super(null);
	}

	public static final class PrimaryVariant extends SignalBase {
		@NotNull
		public static final PrimaryVariant INSTANCE = new PrimaryVariant();

		public PrimaryVariant() {
			super(null);
		}
	}

	public static final class SecondaryVariant extends SignalBase {
		@NotNull
		public static final SecondaryVariant INSTANCE = new SecondaryVariant();

		public SecondaryVariant() {
			super(null);
		}
	}
}
