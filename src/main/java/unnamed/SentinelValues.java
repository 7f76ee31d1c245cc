package unnamed;

public final class SentinelValues {

  public SentinelValues() {
  }

  public static final @Cx @xc BracketedString NULL = new BracketedString("NULL");
  public static final @Cx @xc BracketedString UNINITIALIZED = new BracketedString("UNINITIALIZED");
  public static final @Cx @xc BracketedString DONE =new BracketedString("DONE");
}
