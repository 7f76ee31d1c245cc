/*
 * Builds an OptionsBuilder5 message and lets it be read through FilterSortView. Reads forward to
 * the builder's current instance. Each write first calls copyOnWrite, so a message already
 * returned by build() does not change, then forwards to the message method of the same name and
 * returns this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FilterSortBuilder extends GeneratedMessageLite.Builder<OptionsBuilder5, FilterSortBuilder> implements FilterSortView {
   /**
    * The byte array is never read; construction is the same as with the no-argument constructor.
    */
   public FilterSortBuilder(byte[] unused) {
      this();
   }

   @Override
   public SortSpec getSort() {
      return ((OptionsBuilder5)this.instance).getSort();
   }

   @Override
   public boolean hasCacheMode() {
      return ((OptionsBuilder5)this.instance).hasCacheMode();
   }

   @Override
   public CacheMode2 getCacheMode() {
      return ((OptionsBuilder5)this.instance).getCacheMode();
   }

   @Override
   public boolean hasFlagMessage() {
      return ((OptionsBuilder5)this.instance).hasFlagMessage();
   }

   @Override
   public FlagMessage getFlagMessage() {
      return ((OptionsBuilder5)this.instance).getFlagMessage();
   }

   @Override
   public boolean hasSort() {
      return ((OptionsBuilder5)this.instance).hasSort();
   }

   public FilterSortBuilder clearFilters() {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).clearFilters();
      return this;
   }

   /**
    * addFilter takes a CacheMode2, the type getCacheMode returns, while setFilter and
    * prependFilter take a FlagMessage, the type getFlagMessage returns.
    */
   public FilterSortBuilder addFilter(CacheMode2 value) {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).addFilter(value);
      return this;
   }

   public FilterSortBuilder setFilter(FlagMessage value) {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).setFilter(value);
      return this;
   }

   /**
    * Calls build() on the builder first, so the message gets a built FlagMessage rather than the
    * builder.
    */
   public FilterSortBuilder addFilterBuilder(FlagMessageBuilder builder) {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).setFilter((FlagMessage)builder.build());
      return this;
   }

   public FilterSortBuilder prependFilter(FlagMessage value) {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).prependFilter(value);
      return this;
   }

   public FilterSortBuilder clearSorts() {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).clearSorts();
      return this;
   }

   /**
    * addSort and addSortBuilder both end in the message's addSort, and prependSort passes a
    * SortSpec to prependSort; only addSortBuilder builds its argument.
    */
   public FilterSortBuilder addSort(SortSpec value) {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).addSort(value);
      return this;
   }

   public FilterSortBuilder prependSort(SortSpec value) {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).prependSort(value);
      return this;
   }

   public FilterSortBuilder addSortBuilder(SortSpecBuilder builder) {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).addSort((SortSpec)builder.build());
      return this;
   }

   /**
    * clearSorts and clearSortOrders are separate message calls, so clearing through one does not
    * run the other.
    */
   public FilterSortBuilder clearSortOrders() {
      this.copyOnWrite();
      ((OptionsBuilder5)this.instance).clearSortOrders();
      return this;
   }

   /**
    * Starts from OptionsBuilder5's default instance, so a fresh builder reports default values
    * until something is written.
    */
   public FilterSortBuilder() {
      super(OptionsBuilder5.getDefaultInstance());
   }
}
