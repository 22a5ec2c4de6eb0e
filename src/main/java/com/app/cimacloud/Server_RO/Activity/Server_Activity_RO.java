/*
 * Episode server screen. onCreate reads the page, proxy and AJAX settings from the intent extras,
 * shows the title and hands setup to ServerSetupTask mode 0. Other tasks fill links and call the
 * static helpers to refresh the list, reveal it or switch to the no-internet layout. onDestroy
 * passes networkCallback to NetworkCallback.release.
 */
package com.app.cimacloud.Server_RO.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URL;
import java.util.ArrayList;

import link.server.ServerSetupTask;

import network.NetworkCallback;

/**
 * Lists the server links of one episode page: each server id on the page is posted to the AJAX
 * URL and the link in each reply becomes a row.
 */
public class Server_Activity_RO extends AppCompatActivity {
    /**
     * Static, so one value is shared by every instance and outlives this screen.
     */
    public static int selectedPosition;
    public final ArrayList links = new ArrayList();
    public String title, poster, category, pageUrl, referer, pathPrefix, ajaxPath, ajaxSuffix;
    public String proxyUser, proxyPassword, backupProxyUser, backupProxyPassword;
    public View loadingView;
    public RecyclerView recyclerView;
    public NetworkCallback networkCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Every extra is read as a string, so any extra the launching intent did not set is null
        // here.
        title = getIntent().getStringExtra("title");
        poster = getIntent().getStringExtra("poster");
        category = getIntent().getStringExtra("category");
        pageUrl = getIntent().getStringExtra("url");
        referer = getIntent().getStringExtra("referer");
        pathPrefix = getIntent().getStringExtra("prefix");
        ajaxPath = getIntent().getStringExtra("ajax");
        ajaxSuffix = getIntent().getStringExtra("suffix");
        proxyUser = getIntent().getStringExtra("user");
        proxyPassword = getIntent().getStringExtra("pass");
        backupProxyUser = getIntent().getStringExtra("user2");
        backupProxyPassword = getIntent().getStringExtra("pass2");
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(title);
        loadingView = findViewById(R.id.progressBar_video);
        recyclerView = findViewById(R.id.recyclerView_video);
        // Runs synchronously at the end of onCreate, after every field and view above has been
        // set.
        new ServerSetupTask(this, 0).run();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NetworkCallback.release(this, networkCallback);
    }

    /**
     * The scheme and host (with its port) of the URL.
     */
    public final String extractBaseUrl(String page) {
        // Keeps the scheme, host and port and drops the path, query and fragment. getAuthority
        // also keeps any user info written before the host. A string that is not a valid URL is
        // returned unchanged.
        try {
            URL url = new URL(page);
            return url.getProtocol() + "://" + url.getAuthority();
        } catch (Exception e) {
            return page;
        }
    }

    public static void refreshList(Server_Activity_RO activity) {
        // Posted to the main thread, so it can be called from a network callback. The list must
        // already have an adapter, or getAdapter returns null.
        activity.runOnUiThread(() -> activity.recyclerView.getAdapter().notifyDataSetChanged());
    }

    public static void finishLoading(Server_Activity_RO activity) {
        activity.recyclerView.setVisibility(View.VISIBLE);
    }

    public static void showNoConnection(Server_Activity_RO activity) {
        // Replaces the whole content view, so the views found in onCreate leave the screen. It is
        // not posted to the main thread, so callers must already be on it.
        activity.setContentView(R.layout.no_internet);
    }
}
