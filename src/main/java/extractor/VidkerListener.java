/*
 * A single callback that receives an error message string.
 */
package extractor;

public interface VidkerListener {
    void onError(String error);
}
