package unnamed;

public interface Metadata5 {

  public static final @NonNull4 Metadata5 EMPTY_ENTRY = new DefaultMarker();

   int getCount();

   @NonNull4
   String getType();
}
