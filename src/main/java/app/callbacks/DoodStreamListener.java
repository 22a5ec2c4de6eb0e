/*
 * Single callback that receives an extracted video URL together with its name.
 */
package app.callbacks;

public interface DoodStreamListener {
    void onVideoExtracted(String videoUrl, String videoName);
}
