/*
 * Callbacks for a StreamTape stream URL or for an error message.
 */
package h3;

public interface StreamTapeListener {
    void onStreamTapeUrl(String streamUrl);
    void onStreamTapeError(String error);
}
