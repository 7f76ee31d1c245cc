package unnamed;

/**
 * A task which can be finished
 */
public interface Finishable {

    /**
     * Ends the task; it returns nothing and declares no checked exception.
     */
    void finish();
}
