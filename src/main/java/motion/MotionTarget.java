/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package motion;

public interface MotionTarget {
}
