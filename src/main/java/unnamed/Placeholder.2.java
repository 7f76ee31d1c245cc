package unnamed;

/**
 * Has no members and only the implicit public constructor.
 */
public final class Placeholder {
}
