package unnamed;

public interface Deferred<R> extends Function3<R> {

    R await();

}
