package unnamed;

public final class CodeValidator implements IntValidator {
  public static final IntValidator INSTANCE = new CodeValidator();

  @Override
  public boolean accepts(int number) {
    NetworkType forNumber = NetworkType.forNumber(number);
    return forNumber != null;
  }
}
