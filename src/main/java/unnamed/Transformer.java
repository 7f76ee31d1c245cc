/*
 * Single-method contract that produces an Extractor from a LogSessionHolder2.
 */
package unnamed;

public interface Transformer {
    Extractor transform(LogSessionHolder2 holder);
}
