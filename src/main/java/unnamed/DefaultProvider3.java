package unnamed;

public final class DefaultProvider3 implements Factory {

    public static final DefaultProvider3 INSTANCE = new DefaultProvider3();
}
