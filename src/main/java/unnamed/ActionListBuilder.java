/*
 * Builds a ConfigMessage19 step by step and also lets it be read through the ConfigSnapshot
 * interface. Every read method forwards to the message in the builder's instance field. Every
 * write method first calls copyOnWrite, then forwards to a mutating method on that message and
 * returns this, so calls can be chained. Overloads that take a builder call its build() and store
 * the resulting message. Reads and writes go to the same instance, so a read made after a write
 * sees that write.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * The type arguments bind the builder to ConfigMessage19, so the inherited build() yields that
 * message and inherited chained calls return ActionListBuilder.
 */
public final class ActionListBuilder extends GeneratedMessageLite.Builder<ConfigMessage19, ActionListBuilder> implements ConfigSnapshot {
   /**
    * The byte array is never read; this overload just runs the no-argument constructor.
    */
   public ActionListBuilder(byte[] unused) {
      this();
   }

   /**
    * Presence and value reads all go to the current instance, so they include every change made
    * through this builder so far, even before build() is called.
    */
   @Override
   public boolean hasInitiater() {
      return ((ConfigMessage19)this.instance).hasInitiater();
   }

   @Override
   public ConfigHolder getInitiater() {
      return ((ConfigMessage19)this.instance).getInitiater();
   }

   @Override
   public boolean hasType() {
      return ((ConfigMessage19)this.instance).hasType();
   }

   @Override
   public AudioState getType() {
      return ((ConfigMessage19)this.instance).getType();
   }

   @Override
   public HeaderConfig getHeader() {
      return ((ConfigMessage19)this.instance).getHeader();
   }

   @Override
   public boolean hasHeader() {
      return ((ConfigMessage19)this.instance).hasHeader();
   }

   @Override
   public boolean hasSettings() {
      return ((ConfigMessage19)this.instance).hasSettings();
   }

   /**
    * Wraps the message's list in a read-only view: add, set or remove on the returned list throws
    * UnsupportedOperationException, so changes must go through the builder's entry methods.
    */
   @Override
   public List<AdFormatSettings2> getEntryList() {
      return Collections.unmodifiableList(((ConfigMessage19)this.instance).getEntryList());
   }

   @Override
   public ConfigMessage17 getSettings() {
      return ((ConfigMessage19)this.instance).getSettings();
   }

   /**
    * Together with getEntry(index), this lets callers walk entries by position; getItemCount and
    * getItem do the same for items.
    */
   @Override
   public int getEntryCount() {
      return ((ConfigMessage19)this.instance).getEntryCount();
   }

   @Override
   public RequestConfig2 getTiming() {
      return ((ConfigMessage19)this.instance).getTiming();
   }

   @Override
   public boolean hasTiming() {
      return ((ConfigMessage19)this.instance).hasTiming();
   }

   @Override
   public LimitsConfig getLimits() {
      return ((ConfigMessage19)this.instance).getLimits();
   }

   @Override
   public boolean hasLimits() {
      return ((ConfigMessage19)this.instance).hasLimits();
   }

   @Override
   public boolean hasTargeting() {
      return ((ConfigMessage19)this.instance).hasTargeting();
   }

   @Override
   public ProtoSettingsMessage getTargeting() {
      return ((ConfigMessage19)this.instance).getTargeting();
   }

   @Override
   public boolean hasCreative() {
      return ((ConfigMessage19)this.instance).hasCreative();
   }

   @Override
   public ItemConfig getItem(int index) {
      return ((ConfigMessage19)this.instance).getItem(index);
   }

   @Override
   public BoolEnumMessage getCreative() {
      return ((ConfigMessage19)this.instance).getCreative();
   }

   /**
    * Same read-only wrapping as getEntryList, here for the list that addItem, setItem and
    * insertItem change.
    */
   @Override
   public List<ItemConfig> getItemList() {
      return Collections.unmodifiableList(((ConfigMessage19)this.instance).getItemList());
   }

   /**
    * Forwards to the message's clearItemsField; the message's clearEntries is reached through
    * clearOptions instead.
    */
   public ActionListBuilder clearEntries() {
      // copyOnWrite must run before the mutation in every write method: it makes the builder hold
      // its own mutable message, so a message already returned by build() does not change
      // afterwards.
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearItemsField();
      return this;
   }

   /**
    * Calls build() on the given builder and appends the result; addEntryItem appends a ready-made
    * AdFormatSettings2 instead.
    */
   public ActionListBuilder addEntry(ConfigBuilder6 builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).addEntry((AdFormatSettings2)builder.build());
      return this;
   }

   public ActionListBuilder insertEntry(int index, AdFormatSettings2 value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).insertEntry(index, value);
      return this;
   }

   /**
    * Builds the argument and passes it with the index to the message's insertEntry, the same call
    * insertEntry makes; replaceEntry and setEntryAt are the methods that reach setEntryAlias.
    */
   public ActionListBuilder setEntry(int index, ConfigBuilder6 builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).insertEntry(index, (AdFormatSettings2)builder.build());
      return this;
   }

   /**
    * Hands the whole iterable to the message in one call, so copyOnWrite runs once for the batch
    * rather than once per element.
    */
   public ActionListBuilder addAllEntries(Iterable<? extends AdFormatSettings2> values) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).addAllEntries(values);
      return this;
   }

   public ActionListBuilder clearOptions() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearEntries();
      return this;
   }

   public ActionListBuilder removeEntry(int index) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).removeEntry(index);
      return this;
   }

   /**
    * The rule-named methods act on the message's limits methods: addRule and addRuleBuilder call
    * setLimitsField, prependRule calls mergeLimitsAlias, and clearRules calls clearLimits.
    */
   public ActionListBuilder addRule(LimitsConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setLimitsField(value);
      return this;
   }

   public ActionListBuilder prependRule(LimitsConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).mergeLimitsAlias(value);
      return this;
   }

   public ActionListBuilder addRuleBuilder(LimitsConfigBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setLimitsField((LimitsConfig)builder.build());
      return this;
   }

   public ActionListBuilder clearRules() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearLimits();
      return this;
   }

   /**
    * The target-named methods act on the message's timing methods: setTarget and
    * setTargetFromBuilder call setTiming, addTarget calls mergeTiming, and clearTargets calls
    * clearTimingField.
    */
   public ActionListBuilder setTarget(RequestConfig2 value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setTiming(value);
      return this;
   }

   public ActionListBuilder clearTargets() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearTimingField();
      return this;
   }

   public ActionListBuilder addTarget(RequestConfig2 value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).mergeTiming(value);
      return this;
   }

   /**
    * The sink-named methods act on the message's targeting methods: addSink and addSinkBuilder
    * call setTargeting, setSink calls mergeTargeting, and clearSinks calls clearTargeting.
    */
   public ActionListBuilder addSink(ProtoSettingsMessage value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setTargeting(value);
      return this;
   }

   public ActionListBuilder addSinkBuilder(ProtoSettingsMessageBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setTargeting((ProtoSettingsMessage)builder.build());
      return this;
   }

   public ActionListBuilder clearSinks() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearTargeting();
      return this;
   }

   public ActionListBuilder setSink(ProtoSettingsMessage value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).mergeTargeting(value);
      return this;
   }

   /**
    * addSource, addSourceBuilder and appendSource reach the message's creative methods,
    * appendSource through mergeCreativeAlias. The clear for creative sits in clearConfigs, and
    * clearSources calls clearExtension.
    */
   public ActionListBuilder addSource(BoolEnumMessage value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setCreative(value);
      return this;
   }

   public ActionListBuilder addSourceBuilder(BoolEnumMessageBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setCreative((BoolEnumMessage)builder.build());
      return this;
   }

   @Override
   public boolean hasExtension() {
      return ((ConfigMessage19)this.instance).hasExtension();
   }

   public ActionListBuilder appendSource(BoolEnumMessage value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).mergeCreativeAlias(value);
      return this;
   }

   public ActionListBuilder clearSources() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearExtension();
      return this;
   }

   /**
    * addConfig, addConfigBuilder and setConfig reach the message's extension methods, setConfig
    * through mergeExtensionAlias.
    */
   public ActionListBuilder addConfig(ExtensionConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setExtension(value);
      return this;
   }

   public ActionListBuilder clearConfigs() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearCreative();
      return this;
   }

   public ActionListBuilder addConfigBuilder(ExtensionConfigBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setExtension((ExtensionConfig)builder.build());
      return this;
   }

   public ActionListBuilder setConfig(ExtensionConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).mergeExtensionAlias(value);
      return this;
   }

   /**
    * Each Builder-suffixed item method calls build() on its argument and then makes the same
    * message call as its plain counterpart, so the stored item is the built message, not the
    * builder.
    */
   public ActionListBuilder setItemBuilder(int index, ItemConfigBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setItem(index, (ItemConfig)builder.build());
      return this;
   }

   public ActionListBuilder setItem(int index, ItemConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setItem(index, value);
      return this;
   }

   public ActionListBuilder addItem(ItemConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).addItem(value);
      return this;
   }

   public ActionListBuilder addItemBuilder(ItemConfigBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).addItem((ItemConfig)builder.build());
      return this;
   }

   public ActionListBuilder insertItem(int index, ItemConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).insertItem(index, value);
      return this;
   }

   public ActionListBuilder insertItemBuilder(int index, ItemConfigBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).insertItem(index, (ItemConfig)builder.build());
      return this;
   }

   /**
    * One call with the whole iterable, like addAllEntries.
    */
   public ActionListBuilder addAllItems(Iterable<? extends ItemConfig> values) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).addAllItems(values);
      return this;
   }

   /**
    * replaceEntry and setEntryAt both reach setEntryAlias with an index; replaceEntry builds its
    * argument first.
    */
   public ActionListBuilder replaceEntry(int index, ConfigBuilder6 builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setEntryAlias(index, (AdFormatSettings2)builder.build());
      return this;
   }

   /**
    * The group-named methods act on the message's header methods: addGroup and setGroup call
    * setHeader, addGroupItem calls mergeHeaderAlias, and clearItems calls clearHeader.
    */
   public ActionListBuilder addGroup(HeaderConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setHeader(value);
      return this;
   }

   /**
    * addLabel calls setType and clearGroups calls clearType; addLabelFlag and clearLabels instead
    * set and clear the initiater.
    */
   public ActionListBuilder addLabel(AudioState value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setType(value);
      return this;
   }

   /**
    * Index-based removal goes through the message's removeItem; removeEntry is the counterpart for
    * entries.
    */
   public ActionListBuilder removeGroupAt(int index) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).removeItem(index);
      return this;
   }

   public ActionListBuilder clearGroups() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearType();
      return this;
   }

   public ActionListBuilder setGroup(HeaderConfigBuilder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setHeader((HeaderConfig)builder.build());
      return this;
   }

   public ActionListBuilder clearItems() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearHeader();
      return this;
   }

   /**
    * The setting-named methods: addSetting and addSettingBuilder call setSettingsAlias,
    * prependSetting calls mergeSettingsAlias, and clearSettings calls clearSettingsField.
    */
   public ActionListBuilder addSetting(ConfigMessage17 value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setSettingsAlias(value);
      return this;
   }

   public ActionListBuilder prependSetting(ConfigMessage17 value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).mergeSettingsAlias(value);
      return this;
   }

   public ActionListBuilder addSettingBuilder(ConfigMessage17Builder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setSettingsAlias((ConfigMessage17)builder.build());
      return this;
   }

   public ActionListBuilder clearSettings() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearSettingsField();
      return this;
   }

   public ActionListBuilder addEntryItem(AdFormatSettings2 value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).addEntry(value);
      return this;
   }

   @Override
   public ExtensionConfig getExtension() {
      return ((ConfigMessage19)this.instance).getExtension();
   }

   public ActionListBuilder clearLabels() {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).clearInitiater();
      return this;
   }

   @Override
   public int getItemCount() {
      return ((ConfigMessage19)this.instance).getItemCount();
   }

   public ActionListBuilder addLabelFlag(ConfigHolder value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setInitiater(value);
      return this;
   }

   @Override
   public AdFormatSettings2 getEntry(int index) {
      return ((ConfigMessage19)this.instance).getEntry(index);
   }

   public ActionListBuilder addGroupItem(HeaderConfig value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).mergeHeaderAlias(value);
      return this;
   }

   public ActionListBuilder setEntryAt(int index, AdFormatSettings2 value) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setEntryAlias(index, value);
      return this;
   }

   public ActionListBuilder setTargetFromBuilder(RequestConfig2Builder builder) {
      this.copyOnWrite();
      ((ConfigMessage19)this.instance).setTiming((RequestConfig2)builder.build());
      return this;
   }

   /**
    * Starts from ConfigMessage19's default instance, so a fresh builder reports the message's
    * default values until something is written.
    */
   public ActionListBuilder() {
      super(ConfigMessage19.getDefaultInstance());
   }
}
