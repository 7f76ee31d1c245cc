package unnamed;

/**
 * Represents a void method that gets executed.
 */
public interface Action5 {

    /**
     * Executes this action.
     */
    void execute();
}
