/*
 * Mutable protobuf-lite builder for Mode messages. Getters read straight from the wrapped
 * instance. Each setter or clearer first calls copyOnWrite, then changes that instance and returns
 * the builder for chaining. Building starts from the default Mode given to the superclass
 * constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class Builder5 extends GeneratedMessageLite.Builder<Mode, Builder5> implements ModeOrBuilder {
   public Builder5() {
      super(Mode.getDefaultInstance());
   }

   @Override
   public boolean isFirst() {
      return ((Mode)this.instance).isFirst();
   }

   @Override
   public int getSecond() {
      return ((Mode)this.instance).getSecond();
   }

   @Override
   public boolean isThird() {
      return ((Mode)this.instance).isThird();
   }

   @Override
   public int getFourth() {
      return ((Mode)this.instance).getFourth();
   }

   /**
    * copyOnWrite comes before every mutation so that a message already built from this builder is
    * not changed by later calls.
    */
   public Builder5 clearFirst() {
      this.copyOnWrite();
      ((Mode)this.instance).clearFirst();
      return this;
   }

   public Builder5 setFirst(int value) {
      this.copyOnWrite();
      ((Mode)this.instance).setFirst(value);
      return this;
   }

   public Builder5 setSecond(int value) {
      this.copyOnWrite();
      ((Mode)this.instance).setSecond(value);
      return this;
   }

   public Builder5 clearSecond() {
      this.copyOnWrite();
      ((Mode)this.instance).clearSecond();
      return this;
   }

   // The argument is ignored.
   public Builder5(byte[] marker) {
      this();
   }
}
