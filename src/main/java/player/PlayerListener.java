/*
 * When the YouTube player is ready, takes a video id from the screen's trailerUrl, stores it on
 * the screen as videoId, and cues it at second 0 without starting playback.
 */
package player;

import android.net.Uri;

import com.app.cimacloud.Server_MO.Activity.News_Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The news screen's player listener (mode 2): when the player is ready it cues the trailer's video
 * id, taken from the "v" parameter of the trailer URL or else its last path segment.
 */
public final class PlayerListener implements YouTubePlayerView.Listener {
    public final int mode;
    public final News_Activity activity;

    public PlayerListener(News_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReady(YouTubePlayerView.Player player) {
        Uri uri = Uri.parse(activity.trailerUrl);
        String id = uri.getQueryParameter("v");
        // For example, a link whose query has v=abc gives abc, and a link with no v whose path
        // ends in /abc also gives abc.
        activity.videoId = id != null ? id : uri.getLastPathSegment();
        player.cueVideo(activity.videoId, 0f);
    }
}
