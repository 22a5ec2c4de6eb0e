/*
 * Declares no methods, so it works only as a type marker.
 */
package extractor;

public interface MirvadListener {
}
