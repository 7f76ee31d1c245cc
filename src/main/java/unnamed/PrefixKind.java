package unnamed;

/** Unit prefixes of a quantity annotation (like the Checker Framework's units Prefix). */
public enum PrefixKind {
    kilo,
    one,
    milli
}
