package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * Builder over MatchRule. Each mutator calls copyOnWrite before it writes to the wrapped
 * instance, and returns this so calls can be chained. Getters read the current instance directly.
 */
public final class OptionsBuilder4 extends GeneratedMessageLite.Builder<MatchRule, OptionsBuilder4> implements AudioInfo {
   public OptionsBuilder4(byte[] bytes) {
      this();
   }

   @Override
   public int getIntValuesCount() {
      return ((MatchRule)this.instance).getIntValuesCount();
   }

   @Override
   public boolean hasName() {
      return ((MatchRule)this.instance).hasName();
   }

   @Override
   public String getName() {
      return ((MatchRule)this.instance).getName();
   }

   @Override
   public boolean hasMatchType() {
      return ((MatchRule)this.instance).hasMatchType();
   }

   @Override
   public ByteString getNameBytes() {
      return ((MatchRule)this.instance).getNameBytes();
   }

   @Override
   public ToggleState getMatchType() {
      return ((MatchRule)this.instance).getMatchType();
   }

   @Override
   public List<Integer> getIntValuesList() {
      // Callers get a read-only view, so changes have to go through addIntValue, setIntValue or
      // clearIntValues, which run the mutability check first.
      return Collections.unmodifiableList(((MatchRule)this.instance).getIntValuesList());
   }

   @Override
   public int getIntValues(int index) {
      return ((MatchRule)this.instance).getIntValues(index);
   }

   @Override
   public Mode getOptions() {
      return ((MatchRule)this.instance).getOptions();
   }

   @Override
   public boolean hasOptions() {
      return ((MatchRule)this.instance).hasOptions();
   }

   public OptionsBuilder4 clearName() {
      this.copyOnWrite();
      ((MatchRule)this.instance).clearName();
      return this;
   }

   public OptionsBuilder4 setName(String name) {
      this.copyOnWrite();
      ((MatchRule)this.instance).setName(name);
      return this;
   }

   public OptionsBuilder4 setNameBytes(ByteString bytes) {
      this.copyOnWrite();
      ((MatchRule)this.instance).setNameBytes(bytes);
      return this;
   }

   public OptionsBuilder4 setMatchType(ToggleState matchType) {
      this.copyOnWrite();
      ((MatchRule)this.instance).setMatchType(matchType);
      return this;
   }

   public OptionsBuilder4 clearMatchType() {
      this.copyOnWrite();
      ((MatchRule)this.instance).clearMatchType();
      return this;
   }

   public OptionsBuilder4 setIntValue(int index, int value) {
      this.copyOnWrite();
      ((MatchRule)this.instance).setIntValue(index, value);
      return this;
   }

   public OptionsBuilder4 addIntValue(int value) {
      this.copyOnWrite();
      ((MatchRule)this.instance).addIntValue(value);
      return this;
   }

   public OptionsBuilder4 clearIntValues() {
      this.copyOnWrite();
      ((MatchRule)this.instance).clearIntValues();
      return this;
   }

   public OptionsBuilder4 addAllIntValues(Iterable<? extends Integer> values) {
      this.copyOnWrite();
      ((MatchRule)this.instance).addAllIntValues(values);
      return this;
   }

   public OptionsBuilder4 setOptions(Mode options) {
      this.copyOnWrite();
      ((MatchRule)this.instance).setOptions(options);
      return this;
   }

   /**
    * The nested builder is built once, at this call, and its result is stored as the options.
    */
   public OptionsBuilder4 setOptions(Builder5 builder) {
      this.copyOnWrite();
      ((MatchRule)this.instance).setOptions((Mode)builder.build());
      return this;
   }

   public OptionsBuilder4 clearOptions() {
      this.copyOnWrite();
      ((MatchRule)this.instance).clearOptions();
      return this;
   }

   public OptionsBuilder4 mergeOptions(Mode options) {
      this.copyOnWrite();
      ((MatchRule)this.instance).mergeOptions(options);
      return this;
   }

   /**
    * Starts from MatchRule's default instance; the setters check mutability before the first
    * change.
    */
   public OptionsBuilder4() {
      super(MatchRule.getDefaultInstance());
   }
}
