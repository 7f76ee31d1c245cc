/*
 * Abstract base for parsers that turn a character sequence into a ParseResult.
 */
package unnamed;

public abstract class TextParser {
    public abstract ParseResult parse(CharSequence input);
}
