/*
 * Empty interface with no methods; only the type itself is carried.
 */
package unnamed;

public interface Marker {
}
