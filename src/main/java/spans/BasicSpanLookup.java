/*
 * Stores a grid's counts and cell positions in final fields and computes nothing from them;
 * ExtendedSpanLookup adds the second cell's column.
 */
package spans;

/**
 * A grid's span layout: its item and span counts, the first cell, and the second cell's row.
 */
public class BasicSpanLookup implements SpanLookup {

    public final int itemCount;
    public final int spanCount;
    public final int firstCellRow;
    public final int firstCellCol;
    public final int secondCellRow;

    /**
     * Arguments are stored unchecked, so counts and rows may be zero or negative.
     */
    public BasicSpanLookup(int itemCount, int spanCount, int firstCellRow, int firstCellCol, int secondCellRow) {
        this.itemCount = itemCount;
        this.spanCount = spanCount;
        this.firstCellRow = firstCellRow;
        this.firstCellCol = firstCellCol;
        this.secondCellRow = secondCellRow;
    }
}
