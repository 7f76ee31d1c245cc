/*
 * Immutable holder of a row index and a column index, both set once by the constructor.
 */
package unnamed;

public final class GridPosition {
  public final int rowIndex;
  public final int columnIndex;

  public GridPosition(int rowIndex, int columnIndex, int rowStart, int columnStart, int rowEnd, int columnEnd) {
    this.rowIndex = rowIndex;
    this.columnIndex = columnIndex;
  }
}
