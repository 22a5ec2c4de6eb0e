/*
 * Single callback that receives an extracted URL and its file name; it declares no error method.
 */
package app.callbacks;

public interface ServerErrorListener {
    void onUrlExtracted(String url, String fileName);
}
