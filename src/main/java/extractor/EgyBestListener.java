/*
 * Declares nothing, so any class can implement it freely.
 */
package extractor;

public interface EgyBestListener {
}
