/*
 * Lists the playable or downloadable sources for one episode. onCreate reads the ad settings from
 * the application's AppConfig and may start IronSource. It then reads the episode's URLs and three
 * header pairs from the intent, and binds a VideoAdapter to the shared servers list. It watches
 * the network through a registered NetworkCallback, released in onDestroy, and swaps in a
 * no-internet layout when offline. loadServers empties the list and picks one request by matching
 * substrings of checkMo, and a VideoCallback fills the list. showRetry reveals the retry block and
 * wires its button.
 */
package com.app.cimacloud.Server_MO.Activity;

import ads.AdListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import callback.UiRunnable;
import callback.VideoCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.ironsource.mediationsdk.IronSource;

import core.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;

import network.NetworkCallback;

import app.callbacks.LogUtil;

import video.VideoAdapter;

public class Server_Activity_MO extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clearing it in loadServers and then
     * notifying keeps the screen in step.
     */
    public final ArrayList servers = new ArrayList();
    public String name, detailUrl,checkMo;
    public String streamUrl, aiValue, aiKey, xbKey, downloadUrl, xtKey, xbValue, episodeTitle,checkEnglish;
    public String xtValue, checkArabic;
    public LottieAnimationView loadingAnimation;
    public ImageView backButton;
    public Button dnsButton;
    public LinearLayout dnsLayout;
public String checkAds;
    /**
     * Stays null unless onCreate registered it, and it is passed as is to release in onDestroy.
     */
    public NetworkCallback networkCallback;
    @Override
    public final void onBackPressed() {
        // Both branches end in super.onBackPressed, so back always leaves the screen; the ready
        // branch first requests another interstitial and installs the listener.
        if(IronSource.isInterstitialReady()){
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new AdListener(9));
            super.onBackPressed();
        }
        else {
            super.onBackPressed();
        }
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        MyApplication application = (MyApplication) getApplication();
        AppConfig appConfig = application.appConfig;
        if (appConfig != null) {
            checkEnglish=appConfig.checkEnglish;
            checkAds=appConfig.checkAds;
            System.out.println("check_english : "+checkEnglish);
            System.out.println("check_ads : "+checkAds);
        }
        // IronSource is started only when the configured ad setting contains this exact text; a
        // null AppConfig leaves checkAds null and skips the whole block.
        if(checkAds != null && checkAds.contains("irounsource")){
            AppConfig appConfiga = ((MyApplication)getApplication()).appConfig;
            if (appConfiga != null) {
                String appkey1= appConfiga.ironSourceAppKey;
                // Registers the three ad units in one call.
                IronSource.init(this,appkey1, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
            }
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new AdListener(9));

        }
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        episodeTitle = getIntent().getStringExtra("eps");
        name = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        streamUrl = getIntent().getStringExtra("str");
        downloadUrl = getIntent().getStringExtra("down");
        TextView text_qua_toolbar=findViewById(R.id.text_quality_toolbar);
        text_qua_toolbar.setText(episodeTitle);
        aiKey = getIntent().getStringExtra("ai");
        aiValue = getIntent().getStringExtra("Value_Ai");
        xbKey = getIntent().getStringExtra("x_b");
        xbValue = getIntent().getStringExtra("Value_Xb");
        xtKey = getIntent().getStringExtra("x_t");
        xtValue = getIntent().getStringExtra("Value_Xt");
        checkArabic = getIntent().getStringExtra("check_arabic");
        backButton = findViewById(R.id.back_quality);
        loadingAnimation = findViewById(R.id.progressBar_video);
        TextView lottie = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton=findViewById(R.id.dns_button);
        dnsLayout=findViewById(R.id.linear_dns);
        retryImage=findViewById(R.id.retry_image);
        retryButton=findViewById(R.id.retry_button);
        retryText=findViewById(R.id.retry_text);
        retryLayout=findViewById(R.id.linear_check);
        // Kept hidden until showRetry makes it visible.
        retryLayout.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new VideoAdapter(this, servers);
        recyclerView.setAdapter(adapter);
        checkMo=getIntent().getStringExtra("check_mo");
        backButton.setOnClickListener(new ClickListener(this, 0));
        com.bumptech.glide.e_2.S(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registration needs both a system manager and a true result from F; otherwise the
        // fallback runnable runs instead.
        if (connectivityManager != null && com.bumptech.glide.e_2.F(this)) {
            networkCallback = new NetworkCallback(this, 10);
            connectivityManager.registerNetworkCallback(LogUtil.buildNetworkRequest(), networkCallback);
        } else {
            // onCreate is already on the UI thread, so runOnUiThread runs the runnable immediately
            // rather than queuing it.
            runOnUiThread(new UiRunnable(this, 1));
        }
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isConnected = false;
            if (networkInfo != null && networkInfo.isConnected()) {
                isConnected = true;
            }
            if (!isConnected) {
                // Replaces the layout, so the list and retry views set up above are no longer on
                // screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource's pause and resume are forwarded to match the activity's own lifecycle.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called on every destroy, including when the callback was never registered and is null.
        NetworkCallback.release(this, networkCallback);
    }

    public static void loadServers(Server_Activity_MO activity) {
        // Clearing and notifying first removes stale entries from the screen while the new request
        // is in flight.
        activity.servers.clear();
        activity.adapter.notifyDataSetChanged();


        // checkMo must not be null, and the branches are tried in order; for example, "auto_down"
        // takes the "auto" branch, and a value matching none of the four sends no request and
        // leaves the list empty.
        if (activity.checkMo.contains("label")){
    if (activity.streamUrl != null && (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://"))) {

        OkHttpClient builder = new OkHttpClient();
        Request.Builder headerBuilder = new Request.Builder();
        headerBuilder.addHeader(activity.aiKey, activity.aiValue);
        headerBuilder.addHeader(activity.xbKey, activity.xbValue);
        headerBuilder.addHeader(activity.xtKey, activity.xtValue);
        headerBuilder.url(activity.streamUrl);
        Request request = headerBuilder.build();
        int[] retries = {0};
        // Each branch passes the shared request to VideoCallback with a different final integer: 2
        // here, then 1, 3 and 0.
        builder.newCall(request).enqueue(new VideoCallback(activity, retries, builder, request,2));
    }else {
        activity.runOnUiThread(new UiRunnable(activity,0));
    }
}

        else  if (activity.checkMo.contains("auto")){
            if (activity.streamUrl != null && (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://"))) {

                OkHttpClient builder = new OkHttpClient();
                Request.Builder headerBuilder = new Request.Builder();
                headerBuilder.addHeader(activity.aiKey, activity.aiValue);
                headerBuilder.addHeader(activity.xbKey, activity.xbValue);
                headerBuilder.addHeader(activity.xtKey, activity.xtValue);
                headerBuilder.url(activity.streamUrl);
                Request request = headerBuilder.build();
                int[] retries = {0};
                builder.newCall(request).enqueue(new VideoCallback(activity, retries, builder, request,1));
            }else {
                activity.runOnUiThread(new UiRunnable(activity,0));
            }
        }
        else  if (activity.checkMo.contains("old")){
            if (activity.streamUrl != null && (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://"))) {

                OkHttpClient builder = new OkHttpClient();
                Request.Builder headerBuilder = new Request.Builder();
                headerBuilder.addHeader(activity.aiKey, activity.aiValue);
                headerBuilder.addHeader(activity.xbKey, activity.xbValue);
                headerBuilder.addHeader(activity.xtKey, activity.xtValue);
                headerBuilder.url(activity.streamUrl);
                Request request = headerBuilder.build();
                int[] retries = {0};
                builder.newCall(request).enqueue(new VideoCallback(activity, retries, builder, request,3));
            }else {
                activity.runOnUiThread(new UiRunnable(activity,0));
            }
        }
        else  if (activity.checkMo.contains("down")){
            // Unlike the other three branches, this one checks and requests downloadUrl instead of
            // streamUrl.
            if (activity.downloadUrl != null && (activity.downloadUrl.startsWith("http://") || activity.downloadUrl.startsWith("https://"))) {

                OkHttpClient builder = new OkHttpClient();
                Request.Builder headerBuilder = new Request.Builder();
                headerBuilder.addHeader(activity.aiKey, activity.aiValue);
                headerBuilder.addHeader(activity.xbKey, activity.xbValue);
                headerBuilder.addHeader(activity.xtKey, activity.xtValue);
                headerBuilder.url(activity.downloadUrl);
                Request request = headerBuilder.build();
                int[] retries = {0};
                builder.newCall(request).enqueue(new VideoCallback(activity, retries, builder, request,0));
            }else {
                activity.runOnUiThread(new UiRunnable(activity,0));
            }
        }
    }

    public static void showRetry(Server_Activity_MO activity) {
        activity.retryLayout.setVisibility(View.VISIBLE);
        // Each call installs a new listener, replacing any earlier one on the button.
        activity.retryButton.setOnClickListener(new ClickListener(activity, 1));
    }

    /**
     * Fields are declared after the methods, but Java does not depend on field order, so onCreate
     * can assign them.
     */
    public TextView retryText;
    public Button retryButton;
    public LinearLayout retryLayout;
    public ImageView retryImage;

}
