/*
 * Single callback that receives one URL; the interface declares no error method.
 */
package app.callbacks;

public interface FileNameListener {
    void onFileNameUrl(String url);
}
