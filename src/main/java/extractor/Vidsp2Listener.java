/*
 * Has no methods, so implementing it requires nothing.
 */
package extractor;

public interface Vidsp2Listener {
}
