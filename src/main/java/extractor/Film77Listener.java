/*
 * Has no methods; it marks a type and nothing more.
 */
package extractor;

public interface Film77Listener {
}
