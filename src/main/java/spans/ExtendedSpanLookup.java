/*
 * Adds the second cell's column to the base fields, which the super call sets first, as Java
 * requires.
 */
package spans;

/**
 * A span layout whose second cell has a column as well.
 */
public class ExtendedSpanLookup extends BasicSpanLookup {

    public final int secondCellCol;

    public ExtendedSpanLookup(int itemCount, int spanCount, int firstCellRow, int firstCellCol, int secondCellRow, int secondCellCol) {
        super(itemCount, spanCount, firstCellRow, firstCellCol, secondCellRow);
        this.secondCellCol = secondCellCol;
    }
}
