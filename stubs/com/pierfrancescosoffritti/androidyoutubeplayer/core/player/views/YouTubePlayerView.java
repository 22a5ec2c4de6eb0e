// Stand-in for the YouTube player view (a player, not rebuilt): once attached it tells its listeners
// that it is ready, and it keeps the video it is asked to cue. The call chain the app uses,
// c.getWebViewYouTubePlayer$core_release().c.c, reaches its listener collection.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;

public class YouTubePlayerView extends FrameLayout {
    public final Host c = new Host();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            for (Listener listener : c.player.c.c) listener.onReady(c.player);
        });
    }

    public interface Listener {
        void onReady(Player player);
    }

    public static final class Host {
        public final Player player = new Player();

        public Player getWebViewYouTubePlayer$core_release() {
            return player;
        }
    }

    public static final class Player {
        public final Listeners c = new Listeners();
        public String cuedVideoId;

        public void cueVideo(String videoId, float startSeconds) {
            cuedVideoId = videoId;
        }
    }

    public static final class Listeners {
        public final LinkedHashSet<Listener> c = new LinkedHashSet<>();
    }
}
