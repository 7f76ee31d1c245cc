/*
 * Exposes a single SourceResult through getResult.
 */
package unnamed;

public interface ResultSource {

    SourceResult getResult();
}
