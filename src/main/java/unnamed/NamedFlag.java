package unnamed;

/**
 * getLabel is annotated NonNull, so implementations must never return null.
 */
public interface NamedFlag {
   boolean isEnabled();

   @NonNull
   String getLabel();
}
