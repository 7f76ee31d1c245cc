package unnamed;

public final class SchemaBridge extends AbstractBuilder implements MessageOrBuilder {
   // Not usable: always fails with a NullPointerException.
   public SchemaBridge() {
      super(null);
      throw null;
   }

   /**
    * marker is unused; it only selects this constructor, which starts from the default.
    */
   public SchemaBridge(BuilderMarker marker) {
      super(Defaults6.getDefault());
   }
}
