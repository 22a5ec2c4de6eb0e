/*
 * A single callback that receives one Vidshar URL.
 */
package h3;

public interface VidsharListener {
    void onVidsharUrl(String url);
}
