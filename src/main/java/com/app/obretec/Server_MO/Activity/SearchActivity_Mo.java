/*
 * Search screen built on BaseSearchActivity, which supplies the layout through getLayoutId. This
 * is why onCreate can find its views straight after super.onCreate without calling setContentView.
 * onCreate only stores the intent's base URL and header pairs, sets up the grid sizing and
 * attaches a scroll listener; it sends no request. The options menu opens the search field at once
 * and sends text events to a SearchQueryListener. loadResults is the one place a request is built,
 * and it reads query and pageParam at the moment it is called. The results go to a ListCallback.
 */
package com.app.cimacloud.Server_MO.Activity;

import adapter.ItemAdapter;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ListCallback;

import com.app.cimacloud.R;

import core.BaseSearchActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;

import query.SearchQueryListener;

import scroll.ScrollListener;

import search.SearchExpandListener;

import app.callbacks.LogUtil;

public class SearchActivity_Mo extends BaseSearchActivity {
    public TextView messageText;
    public String query;
    public ItemAdapter adapter;
    public ArrayList searchList;
    public GridLayoutManager layoutManager;
    public String aiKey, aiValue, xbKey,xbValue, xtKey,xtValue, mainUrl;
    public final ArrayList itemList = new ArrayList();
    public int currentPage = 1;
    public boolean isLoading = false;
    public final int totalPages = 600;
    public boolean isLastPage = false;
    public int pageParam = 0;

    /**
     * Static and taking the activity explicitly, so a listener that holds only the activity
     * reference can start a search.
     */
    public static void loadResults(SearchActivity_Mo activity) {
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        OkHttpClient builder = config.build();
        // The query is joined without encoding; for example, "X" plus query "abc" with pageParam 2
        // gives "Xabc&page=2".
        String detailUrl = activity.getIntent().getStringExtra("detailUrl") + activity.query + "&page=" + activity.pageParam;
        String fullUrl = activity.mainUrl + detailUrl;
        Request.Builder headerBuilder = new Request.Builder();
        headerBuilder.addHeader(activity.aiKey, activity.aiValue);
        headerBuilder.addHeader(activity.xbKey, activity.xbValue);
        headerBuilder.addHeader(activity.xtKey, activity.xtValue);
        headerBuilder.url(fullUrl);
        Request request = headerBuilder.build();
        // A one-element array, so the callback can update the retry count in place.
        int[] retries = {0};
        builder.newCall(request).enqueue(new ListCallback(activity, retries, builder, request, 3));
    }

    @Override
    public final int getLayoutId() {
       return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recyclerView, loadingAnimation and pageProgress are inherited fields and are assigned
        // here.
        recyclerView=findViewById(R.id.recyclerview_search);
        messageText=findViewById(R.id.text_oprea);
        searchList=new ArrayList();
loadingAnimation=findViewById(R.id.prog_search);
        pageProgress=findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star",0);
        aiKey = getIntent().getStringExtra("ai");
        aiValue = getIntent().getStringExtra("Value_Ai");
        xbKey = getIntent().getStringExtra("x_b");
        xbValue = getIntent().getStringExtra("Value_Xb");
        xtKey = getIntent().getStringExtra("x_t");
        xtValue = getIntent().getStringExtra("Value_Xt");
        mainUrl = getIntent().getStringExtra("mainUrl");
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // Number of grid columns that fit items 110dp wide
        WindowManager windowMann = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display displayy = windowMann.getDefaultDisplay();
        Point siz = LogUtil.getDisplaySize(displayy);
        int w = siz.x;
        float itemSize = 110;
        float widthDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemSize, getResources().getDisplayMetrics());
        // Same column rule as the list screen; for example, 720 px at density 2 gives an item
        // width of 220 px, and 720 / 220 gives 3 columns.
        int screenWidthDp = w / (int) widthDp;
        layoutManager = new GridLayoutManager(this, screenWidthDp);
        recyclerView.addOnScrollListener(new ScrollListener(this,layoutManager,17));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem item = menu.findItem(R.id.app_bar_search);
        SearchView actionSearchView = (SearchView) item.getActionView();
        // The field is expanded before the expand listener is set, so SearchExpandListener is not
        // told about this first expansion.
        item.expandActionView();
        // Lifts SearchView's default width cap so the field can fill the toolbar.
        actionSearchView.setMaxWidth(Integer.MAX_VALUE);
        actionSearchView.requestFocus();
        item.setOnActionExpandListener(new SearchExpandListener(this,9));
        String searchHint = getResources().getString(R.string.search1);
        actionSearchView.setQueryHint(searchHint);
        actionSearchView.setOnQueryTextListener(new SearchQueryListener(this,17));
        return true;
    }

    @Override
    public final void showNoInternet() {
        messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);


    }
}
