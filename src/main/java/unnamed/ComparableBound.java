package unnamed;

import java.io.Serializable;

@GwtEmulated(emulated = true)
public abstract class ComparableBound<C extends Comparable> implements Serializable {}
