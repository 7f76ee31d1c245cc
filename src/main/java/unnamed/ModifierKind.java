package unnamed;

/** Java modifiers an annotation may require (like javax.lang.model.element.Modifier). */
public enum ModifierKind {
    FINAL
}
