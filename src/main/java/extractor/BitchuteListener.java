/*
 * Declares no methods and serves only as a type marker.
 */
package extractor;

public interface BitchuteListener {
}
