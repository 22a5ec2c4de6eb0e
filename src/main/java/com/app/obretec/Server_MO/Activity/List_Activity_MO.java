/*
 * Shows a grid of items fetched page by page from a server. onCreate reads the title, base URL and
 * three header name/value pairs from the launching intent, finds the views and picks a column
 * count from the screen width. It then calls loadPage for the first request and attaches a
 * ScrollListener built on the same layoutManager. loadPage sends the request asynchronously and
 * hands the activity to a ListCallback along with a retry counter, the client and the request. The
 * public paging fields are never changed in this class, so loadPage always requests whatever
 * pageParam holds at the time.
 */
package com.app.cimacloud.Server_MO.Activity;

import adapter.ItemAdapter;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ListCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;

import scroll.ScrollListener;

import app.callbacks.LogUtil;

public class List_Activity_MO extends AppCompatActivity {

    public String mainUrl;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    /**
     * Stays the same list instance for the activity's life because it is final; only its contents
     * can change.
     */
    public final ArrayList itemList = new ArrayList();
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;
    public GridLayoutManager layoutManager;
    public final ArrayList newItems = new ArrayList();
    public int currentPage = 1;
    public boolean isLoading = false;
    public final int totalPages = 600;
    public boolean isLastPage = false;
    public int pageParam = 0;
    public TextView titleText;
    public String aiKey, aiValue, xbKey, xbValue, xtKey, xtValue;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout retryLayout;
    public ImageView retryImage;

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        titleText=findViewById(R.id.text_name_cat);
        String titleView = getIntent().getStringExtra("title");
        titleText.setText(titleView);
        mainUrl = getIntent().getStringExtra("mainUrl");
        aiKey = getIntent().getStringExtra("ai");
        aiValue = getIntent().getStringExtra("Value_Ai");
        xbKey = getIntent().getStringExtra("x_b");
        xbValue = getIntent().getStringExtra("Value_Xb");
        xtKey = getIntent().getStringExtra("x_t");
        xtValue = getIntent().getStringExtra("Value_Xt");
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        loadingAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryImage=findViewById(R.id.retry_image_list);
        retryButton=findViewById(R.id.retry_button_list);
        retryText=findViewById(R.id.retry_text_list);
        retryLayout=findViewById(R.id.linear_check_list);
        // The retry block starts hidden and is not shown anywhere in this class.
        retryLayout.setVisibility(View.GONE);
        // Number of grid columns that fit items 110dp wide
        WindowManager windowMann = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display displayy = windowMann.getDefaultDisplay();
        Point siz = LogUtil.getDisplaySize(displayy);
        int w = siz.x;
        float itemSize = 110;
        float widthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemSize, getResources().getDisplayMetrics());
        // Integer division, so any leftover width is dropped; for example, 1080 px at density 3
        // gives an item width of 330 px, and 1080 / 330 gives 3 columns.
        int screenWidthDp = w / (int) widthDp;
        layoutManager = new GridLayoutManager(this, screenWidthDp);
        // The first request is queued before the connectivity check below, so it is sent even when
        // the device turns out to be offline.
        loadPage();
        recyclerView.addOnScrollListener(new ScrollListener(this,layoutManager,16));
        try {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = false;
            if (networkInfo != null && networkInfo.isConnected()) {
                isConnected = true;
            }
            if (!isConnected) {
                // Replaces the whole layout, so the views found above are no longer on screen,
                // although the fields still point to them.
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            // Any failure while reading connectivity is only printed, and the list layout stays in
            // place.
            e.printStackTrace();
        }
    }

    public final void loadPage() {

        // Each call builds a new client with default settings, so no client is shared between page
        // loads.
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        OkHttpClient builder = config.build();
        String v = getIntent().getStringExtra("detailUrl");
        StringBuilder builderCat = new StringBuilder();
        builderCat.append(v);
        // pageParam is appended directly after the intent's "detailUrl" text; for example, "X"
        // with pageParam 3 gives "X3".
        builderCat.append(pageParam);
        String detailUrl = builderCat.toString();
        // Plain string concatenation, so a missing mainUrl or detailUrl appears in the URL as the
        // text "null".
        String fullUrl = mainUrl + detailUrl;
        Request.Builder headerBuilder = new Request.Builder();
        // addHeader appends rather than replaces, so if two of the keys are the same, both values
        // are sent.
        headerBuilder.addHeader(aiKey, aiValue);
        headerBuilder.addHeader(xbKey, xbValue);
        headerBuilder.addHeader(xtKey, xtValue);
        headerBuilder.url(fullUrl);
        Request request = headerBuilder.build();
        // A one-element array, so whoever holds it can change the count in place and the change is
        // seen everywhere.
        int[] retries = {0};
        // enqueue returns at once and the response arrives on OkHttp's worker thread, so onCreate
        // continues before any data is back.
        builder.newCall(request).enqueue(new ListCallback(this, retries, builder, request, 2));
    }
}
