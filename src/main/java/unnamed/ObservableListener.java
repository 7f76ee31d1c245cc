package unnamed;

public interface ObservableListener {

    void onChanged(@NonNullArg Segment3<?> segment3, int totalCount);
}
