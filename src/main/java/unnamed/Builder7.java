/*
 * Class whose two constructors keep no state; the holder argument is never stored.
 */
package unnamed;

public final class Builder7 {
    public Builder7(EmptyHolder4 holder) {
        super();
    }

    public Builder7() {
        super();
    }
}
