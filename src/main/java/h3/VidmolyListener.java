/*
 * One callback that gives a label first and a Vidmoly URL second.
 */
package h3;

public interface VidmolyListener {
    void onVidmolyUrl(String label, String url);
}
