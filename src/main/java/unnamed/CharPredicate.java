package unnamed;

/** Tests single {@code char} values. */
public abstract class CharPredicate {

  public static CharPredicate forChar(char c) {
    return new SingleCharPredicate(c);
  }
  public abstract boolean matches(char c);
}
