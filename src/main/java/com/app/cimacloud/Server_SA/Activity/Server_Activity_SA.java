/*
 * Episode server screen. onCreate reads the title, image, info, page URL and marker extras, shows
 * the title and starts ServerActivityStarter in mode 0. serverLinks holds the rows. handledUrls is
 * a HashSet, so each URL string is stored in it at most once. onDestroy passes networkCallback to
 * NetworkCallback.release.
 */
package com.app.cimacloud.Server_SA.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obretec.streamresolvers.ServerActivityStarter;

import com.app.cimacloud.R;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import m3.DownloadListenerHelper;

import network.NetworkCallback;

/**
 * Lists the server links found on one episode page, from the SA resolvers, the Mediafire page or
 * the hidden WebView's requests whose URL holds the marker.
 */
public class Server_Activity_SA extends AppCompatActivity {
    public final ArrayList serverLinks = new ArrayList();
    public final Set<String> handledUrls = new HashSet<>();
    public String contentTitle, contentImage, contentInfo, pageUrl, urlMarker;
    public View loadingView;
    public RecyclerView recyclerView;
    public DownloadListenerHelper downloadListener;
    public NetworkCallback networkCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        contentTitle = getIntent().getStringExtra("title");
        contentImage = getIntent().getStringExtra("image");
        contentInfo = getIntent().getStringExtra("info");
        pageUrl = getIntent().getStringExtra("url");
        urlMarker = getIntent().getStringExtra("marker");
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(contentTitle);
        loadingView = findViewById(R.id.progressBar_video);
        recyclerView = findViewById(R.id.recyclerView_video);
        new ServerActivityStarter(this, 0).run();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NetworkCallback.release(this, networkCallback);
    }

    public final void updateServerList() {
        // Posted with runOnUiThread so it can be called from a worker thread. The list's adapter
        // must already be set.
        runOnUiThread(() -> recyclerView.getAdapter().notifyDataSetChanged());
    }

    /**
     * The scheme and host (with its port) of the page, followed by a slash.
     */
    public final String buildReferer(String page) {
        // Keeps only the scheme, host and port, then adds a slash, so any path, query or fragment
        // is dropped. For a malformed page string, the string comes back unchanged and without the
        // slash.
        try {
            URL url = new URL(page);
            return url.getProtocol() + "://" + url.getAuthority() + "/";
        } catch (Exception e) {
            return page;
        }
    }

    public static void handleNoConnection(Server_Activity_SA activity) {
        // Swaps the whole layout on the calling thread, so it must be called on the main thread.
        activity.setContentView(R.layout.no_internet);
    }
}
