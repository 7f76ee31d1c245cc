package unnamed;

public interface ResultCallback17<R extends Result4> {
    void onResult(@NonNull R result);
}
