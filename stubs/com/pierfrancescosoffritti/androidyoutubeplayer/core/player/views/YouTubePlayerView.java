// Stand-in for the YouTube player view (a player, not rebuilt): once attached it tells its listeners
// that it is ready, and it keeps the video it is asked to cue.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;

public class YouTubePlayerView extends FrameLayout {
    public final Player player = new Player();
    public final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onReady is posted on every attach, so attaching again calls listeners again. A listener
        // added before the post runs is told, one added later never is; the library's view reports
        // ready once its web player has loaded.
        post(() -> {
            for (Listener listener : listeners) listener.onReady(player);
        });
    }

    public boolean addYouTubePlayerListener(Listener listener) {
        return listeners.add(listener);
    }

    public interface Listener {
        void onReady(Player player);
    }

    public static final class Player {
        public String cuedVideoId;

        public void cueVideo(String videoId, float startSeconds) {
            // Only records the id for tests to read; startSeconds is ignored and nothing plays.
            cuedVideoId = videoId;
        }
    }
}
