/*
 * Collects an id and an event type through two setters, each of which records a flag bit, and
 * builds a RecordImpl only once both are set.
 */
package unnamed;

public final class RecordBuilderImpl extends RecordBuilder {
   public long eventId;
   public int eventType;
   // Bit 1: id was set, bit 2: event type was set.
   public byte setFlags;

   @Override
   public final RecordBuilder setFlags(int type) {
      // Stores the event type, not flags; calling again overwrites the earlier value.
      this.eventType = type;
      this.setFlags |= 2;
      return this;
   }

   @Override
   public final RecordBuilder setTimestamp(long id) {
      this.eventId = id;
      this.setFlags |= 1;
      return this;
   }

   @Override
   public final RecordKey build() {
      if (this.setFlags == 3) {
         return new RecordImpl(this.eventId, this.eventType, null);
      } else {
         StringBuilder missing = new StringBuilder();
         if ((this.setFlags & 1) == 0) {
            missing.append(" id");
         }

         if ((this.setFlags & 2) == 0) {
            missing.append(" eventType");
         }

         // With only the id set, setFlags is 1, so the message reads "Missing required properties:
         // eventType".
         throw new IllegalStateException("Missing required properties:" + missing);
      }
   }
}
