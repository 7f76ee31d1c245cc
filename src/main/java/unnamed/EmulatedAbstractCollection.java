package unnamed;

@GwtCompatible3
@GwtEmulated(emulated = true)
public abstract class EmulatedAbstractCollection<E> extends AbstractCollectionBase<E> {}
