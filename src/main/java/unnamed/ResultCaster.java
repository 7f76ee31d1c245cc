/*
 * Mapper that returns its input cast to ResponseBundle; null passes through, and other types throw
 * ClassCastException.
 */
package unnamed;

public final class ResultCaster implements Mapper {
    public static final ResultCaster INSTANCE = new ResultCaster();

    @Override
    public final Object apply(Object obj) {
        return (ResponseBundle) obj;
    }
}
