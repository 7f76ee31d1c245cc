package unnamed;

/** Just a holder!*/
public final class PairHolder2 {
   /**
    * Plain mutable fields with no synchronization; callers set and read them directly.
    */
   public MediaExtractor extractor;
   public Event4 event;
}
