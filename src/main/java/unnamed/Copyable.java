package unnamed;

public interface Copyable {
    @Nullable4
    Copyable copy();

    ByteSlice getOptions();
}
