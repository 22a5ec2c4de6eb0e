/*
 * Declares no methods, so implementing it adds no obligations.
 */
package extractor;

public interface AlbrqListener {
}
