/*
 * Episode server screen. onCreate reads the episode number, title and poster extras, shows the
 * title and runs ServerSetupTask mode 1; this is app.listeners.ServerSetupTask, not the
 * link.server class the RO screen uses. ActivityPost hides loadingView after a handler error.
 * onDestroy passes networkCallback to NetworkCallback.release.
 */
package com.app.cimacloud.Server_ZO.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ServerSetupTask;

import com.app.cimacloud.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import network.NetworkCallback;

/**
 * Lists the server links that the ZO handlers find for one episode.
 */
public class Server_Activity_ZO extends AppCompatActivity {
    public final ArrayList serverLinks = new ArrayList();
    public String episodeNumber, title, posterUrl;
    public View loadingView;
    public RecyclerView recyclerView;
    public NetworkCallback networkCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        episodeNumber = getIntent().getStringExtra("eps");
        title = getIntent().getStringExtra("title");
        posterUrl = getIntent().getStringExtra("poster");
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(title);
        loadingView = findViewById(R.id.progressBar_video);
        recyclerView = findViewById(R.id.recyclerView_video);
        new ServerSetupTask(this, 1).run();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NetworkCallback.release(this, networkCallback);
    }

    public static void updateLinks(Server_Activity_ZO activity) {
        // Posted to the main thread, so a handler can call it from a background thread. The list's
        // adapter must already be set.
        activity.runOnUiThread(() -> activity.recyclerView.getAdapter().notifyDataSetChanged());
    }

    public static void handleNoConnection(Server_Activity_ZO activity) {
        // Replaces the whole layout on the caller's thread, so it must run on the main thread.
        activity.setContentView(R.layout.no_internet);
    }
}
