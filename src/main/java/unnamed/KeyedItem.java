package unnamed;

public final class KeyedItem implements Comparable {
    public PlayerMessage2 key;
    public @Nullable4 Object payload;

    @Override
    public final int compareTo(Object other) {
        throw null;
    }
}
