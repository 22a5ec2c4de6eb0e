/*
 * One callback that gives the video name first and its URL second.
 */
package h3;

public interface BigwarpListener {
    void onBigwarpUrl(String videoName, String videoUrl);
}
