/*
 * One callback that gives the stream URL first and the video name second.
 */
package h3;

public interface DoodStreamListener {
    void onDoodStreamUrl(String streamUrl, String videoName);
}
