/*
 * Marker interface that adds nothing beyond what ComposeLambdaHolder declares.
 */
package unnamed;

public interface Extension extends ComposeLambdaHolder {
}
