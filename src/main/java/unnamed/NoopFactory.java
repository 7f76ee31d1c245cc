package unnamed;

public final class NoopFactory implements Callback3 {
   public static final Callback3 INSTANCE = new NoopFactory();
}
