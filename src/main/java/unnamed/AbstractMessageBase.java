package unnamed;

/**
 * Base of key parameter sets (Tink's Parameters shape): each says whether keys made from it carry
 * an id that goes into their output prefix.
 */
public abstract class AbstractMessageBase {
    public abstract boolean hasIdRequirement();
}
