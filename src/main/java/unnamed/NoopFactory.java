package unnamed;

public final class NoopFactory implements Factory {
   public static final Factory INSTANCE = new NoopFactory();
}
