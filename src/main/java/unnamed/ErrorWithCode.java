package unnamed;

public final class ErrorWithCode extends RuntimeException {
   /**
    * Creates the exception instance.
    *
    * @param code      error code.
    * @param cause     cause exception.
    */
   public ErrorWithCode(int code, Throwable cause) {
      super("", cause);
   }

   public ErrorWithCode(int code) {
      super("" + code);
   }

   public ErrorWithCode() {
      this(0);
   }
}
