/*
 * Has no methods, so implementers owe nothing beyond the type.
 */
package extractor;

public interface BgwpListener {
}
