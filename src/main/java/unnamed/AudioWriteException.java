/*
 * Checked exception for a failed audio output write; keeps the error code, which also goes into
 * the message, and whether recovery is possible.
 */
package unnamed;

public final class AudioWriteException extends Exception
{

	public final boolean recoverable;
	public final int errorCode;

	public AudioWriteException(int errorCode, boolean recoverable)
	{
		super("AudioOutput write failed: " + errorCode);

		this.recoverable = recoverable;
		this.errorCode = errorCode;
	}


}
