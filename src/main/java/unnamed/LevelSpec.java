/*
 * An Element2 whose level can also be set through withLevel, which returns a LevelSpec.
 */
package unnamed;

public interface LevelSpec extends Element2 {
    @Override
    Element2 atLevel(int maxLevel);

    LevelSpec withLevel(int maxLevel);
}
