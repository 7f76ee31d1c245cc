package unnamed;

public interface TwoArgFunction<T1, T2, R> extends Function3<R> {
    R apply(T1 t1, T2 t2);
}
