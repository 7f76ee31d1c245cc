package unnamed;

public final class FactoryHolder implements Factory {
    public static final Factory INSTANCE = new FactoryHolder();
}
