/*
 * A single callback that receives the extracted file URL as a string.
 */
package extractor;

public interface Ups2upListener {
    void onFileUrlExtracted(String fileUrl);
}
