/*
 * Checked exception that carries an integer error code together with either a message or a cause.
 */
package unnamed;

public final class StatusException extends Exception
{
  public final int errorCode;

  public StatusException(int i, String s)
  {
    super(s);
    errorCode = i;
  }

  public final int getErrorCode()
  {
    return errorCode;
  }

  public StatusException(int i, Throwable e)
  {
    super(e);
    errorCode = i;
  }
}
