/*
 * One callback that gives an extracted file URL and its title.
 */
package h3;

public interface FileUrlListener {
    void onFileUrlExtracted(String url, String title);
}
