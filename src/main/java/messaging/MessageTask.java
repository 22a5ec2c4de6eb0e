/*
 * The mode decides what type the source is. Mode 17 treats it as HttpLinkHandler and builds a
 * ServerLinkCallback for that screen with its page URL, referer and mode 0, which parses the text
 * for server ids. Every other mode treats the source as ServerLinkCallback, runs HideLoaderTask
 * with the same mode, then shows the text in the text_not view.
 */
package messaging;

import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;

import link.server.HideLoaderTask;
import link.server.HttpLinkHandler;
import link.server.InfoActivityHolder;
import link.server.ServerLinkCallback;

/**
 * Mode 17 (from HttpLinkHandler) hands the episode page text to ServerLinkCallback.onServerIdsFound.
 * Mode 14 (from ServerLinkCallback) ends loading and shows the message.
 */
public final class MessageTask implements Runnable {
    public final int mode;
    public final Object source;
    public final String text;

    public MessageTask(Object source, String text, int mode) {
        this.mode = mode;
        this.source = source;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 17: {
                HttpLinkHandler handler = (HttpLinkHandler) source;
                new ServerLinkCallback(handler.activity, handler.activity.pageUrl, handler.activity.referer, 0).onServerIdsFound(text);
                break;
            }
            default: {
                ServerLinkCallback callback = (ServerLinkCallback) source;
                new HideLoaderTask(new InfoActivityHolder(callback.activity), mode).run();
                // text_not must exist in the screen's layout; otherwise findViewById returns null
                // and setText throws.
                TextView message = callback.activity.findViewById(R.id.text_not);
                message.setText(text);
                message.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
