/*
 * A single callback that receives a voesx link URL.
 */
package extractor;

public interface VadbamListener {
    void onVoesxLink(String url);
}
