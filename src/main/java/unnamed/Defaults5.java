package unnamed;

/**
 * Holds a shared {@link EmptyOperator} instance.
 */
public final class Defaults5 {
    public static final EmptyOperator EMPTY_OPERATOR = new EmptyOperator();
}
