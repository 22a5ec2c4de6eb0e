/*
 * A single callback that receives a link URL together with its quality string.
 */
package extractor;

public interface SendNowListener {
    void onSendLink(String url, String quality);
}
