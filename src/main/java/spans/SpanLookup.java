/*
 * Marker type for span layouts; it declares no methods.
 */
package spans;

public interface SpanLookup {
}
