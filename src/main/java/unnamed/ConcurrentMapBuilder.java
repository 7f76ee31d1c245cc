package unnamed;

import androidx.annotation.Nullable;
import com.google.common.annotations.GwtCompatible;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A builder of {@link ConcurrentMap} instances with configurable capacity, concurrency level,
 * key/value strength and key equivalence.
 */
@ClassRetainedMarker
@GwtCompatible(emulated = true)
public final class ConcurrentMapBuilder {
  /**
   * Marks capacity and concurrency level as not set, so the getters fall back to the defaults.
   */
  public static final int UNSET = -1;

  public static final int DEFAULT_INITIAL_CAPACITY = 16;

  public static final int DEFAULT_CONCURRENCY_LEVEL = 4;

  public enum Sentinel {
    VALUE;
  }

  public int initialCapacity = UNSET;
  public int concurrencyLevel = UNSET;
  @Nullable public EquivalenceStrategy<Object> keyEquivalence;
  /**
   * Becomes true only for settings a plain ConcurrentHashMap cannot honor: key equivalence, or a
   * key or value strength other than STRONG.
   */
  public boolean customized;
  @Nullable public CustomConcurrentMap.Strength keyStrength;
  @Nullable public CustomConcurrentMap.Strength valueStrength;

  public ConcurrentMapBuilder() {}

  /**
   * Builds the map. Without any customization a plain {@link ConcurrentHashMap} is returned,
   * otherwise a custom map built from this configuration.
   */
  public <K1 extends Object, V1 extends Object> ConcurrentMap<K1, V1> build() {
    // Only capacity and concurrency could have been set, so a ConcurrentHashMap with load factor
    // 0.75 is enough.
    if (!customized) {
      return new ConcurrentHashMap<K1, V1>(getInitialCapacity(), 0.75f, getConcurrencyLevel());
    }
    return (ConcurrentMap<K1, V1>) CustomConcurrentMap.create(this);
  }

  /**
   * Sets the allowed concurrency among update operations. Defaults to 4.
   *
   * @throws IllegalStateException if a concurrency level was already set
   */
  @ChainableSetter
  public ConcurrentMapBuilder setConcurrencyLevel(int concurrencyLevel) {
    // Each setter may run only once; a second call fails even with the same value.
    Checks.checkState(this.concurrencyLevel == UNSET,
        "concurrency level was already set to %s", this.concurrencyLevel);
    // Zero is rejected here, while initial capacity allows it.
    Checks.checkArgument(concurrencyLevel > 0);
    this.concurrencyLevel = concurrencyLevel;
    return this;
  }

  public int getConcurrencyLevel() {
    return concurrencyLevel == UNSET ? DEFAULT_CONCURRENCY_LEVEL : concurrencyLevel;
  }

  public int getInitialCapacity() {
    return initialCapacity == UNSET ? DEFAULT_INITIAL_CAPACITY : initialCapacity;
  }

  public EquivalenceStrategy<Object> getKeyEquivalence() {
    // Without an explicit equivalence, falls back to the default of the current key strength,
    // which is STRONG unless set.
    return ObjectHelpers.firstNonNull(keyEquivalence, getKeyStrength().defaultEquivalence());
  }

  public CustomConcurrentMap.Strength getValueStrength() {
    return ObjectHelpers.firstNonNull(valueStrength, CustomConcurrentMap.Strength.STRONG);
  }

  public CustomConcurrentMap.Strength getKeyStrength() {
    return ObjectHelpers.firstNonNull(keyStrength, CustomConcurrentMap.Strength.STRONG);
  }

  /**
   * Sets the minimum total size for the internal hash tables.
   *
   * @throws IllegalArgumentException if {@code initialCapacity} is negative
   * @throws IllegalStateException if an initial capacity was already set
   */
  @ChainableSetter
  public ConcurrentMapBuilder setInitialCapacity(int initialCapacity) {
    Checks.checkState(this.initialCapacity == UNSET,
        "initial capacity was already set to %s", this.initialCapacity);
    Checks.checkArgument(initialCapacity >= 0);
    this.initialCapacity = initialCapacity;
    return this;
  }

  /**
   * Specifies the key equivalence to use, replacing the default equivalence for the map's keys.
   */
  @CanIgnoreReturn
  @ChainableSetter
  public ConcurrentMapBuilder setKeyEquivalence(EquivalenceStrategy<Object> equivalence) {
    Checks.checkObjectState(keyEquivalence == null, "key equivalence was already set to %s", keyEquivalence);
    keyEquivalence = Checks.checkNotNull(equivalence);
    customized = true;
    return this;
  }

  public ConcurrentMapBuilder setKeyStrength(CustomConcurrentMap.Strength strength) {
    Checks.checkObjectState(keyStrength == null, "Key strength was already set to %s", keyStrength);
    keyStrength = Checks.checkNotNull(strength);
    // Setting STRONG explicitly keeps the plain map because it equals the default, but it still
    // blocks a later call.
    if (keyStrength != CustomConcurrentMap.Strength.STRONG) {
      customized = true;
    }
    return this;
  }

  public ConcurrentMapBuilder setValueStrength(CustomConcurrentMap.Strength strength) {
    Checks.checkObjectState(valueStrength == null, "Value strength was already set to %s", valueStrength);
    valueStrength = Checks.checkNotNull(strength);
    if (valueStrength != CustomConcurrentMap.Strength.STRONG) {
      customized = true;
    }
    return this;
  }

  /**
   * Specifies that each key (not value) stored in the map should be held weakly.
   */
  @CanIgnoreReturn
  @ChainableSetter
  public ConcurrentMapBuilder weakKeys() {
    return setKeyStrength(CustomConcurrentMap.Strength.WEAK);
  }

  /**
   * Specifies that each value (not key) stored in the map should be held weakly.
   */
  @CanIgnoreReturn
  @ChainableSetter
  public ConcurrentMapBuilder weakValues() {
    return setValueStrength(CustomConcurrentMap.Strength.WEAK);
  }

  @Override
  public String toString() {
    ObjectHelpers.ToStringHelper s = ObjectHelpers.toStringHelper(this);
    // Only settings that were made are listed; key equivalence appears by name, not by value.
    if (initialCapacity != UNSET) {
      s.add("initialCapacity", initialCapacity);
    }
    if (concurrencyLevel != UNSET) {
      s.add("concurrencyLevel", concurrencyLevel);
    }
    if (keyStrength != null) {
      s.addObject("keyStrength", StringHelpers.nullToEmpty(keyStrength.toString()));
    }
    if (valueStrength != null) {
      s.addObject("valueStrength", StringHelpers.nullToEmpty(valueStrength.toString()));
    }
    if (keyEquivalence != null) {
      s.addValue("keyEquivalence");
    }
    return s.toString();
  }
}
