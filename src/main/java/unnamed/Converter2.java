/*
 * Single-method interface that turns a LoaderConfig into a ConfigBuilder.
 */
package unnamed;

public interface Converter2 {
  ConfigBuilder convert(LoaderConfig config);
}
