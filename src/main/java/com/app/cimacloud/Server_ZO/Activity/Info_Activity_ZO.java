/*
 * Info screen. onCreate reads the title, genre and year extras and finds the views. It then posts
 * two tasks that share one InfoActivityHolder to the main looper. Both are posted during onCreate,
 * so they run after it returns and in posting order: InfoTextUpdateTask always runs before
 * HideInfoTask.
 */
package com.app.cimacloud.Server_ZO.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.listeners.HideInfoTask;
import app.listeners.InfoTextUpdateTask;

import com.app.cimacloud.R;

import androidx.appcompat.app.AppCompatActivity;

import link.server.InfoActivityHolder;

/**
 * Shows a title's info texts behind a loading overlay that hides once they are filled.
 */
public class Info_Activity_ZO extends AppCompatActivity {
    public View loadingOverlay, content;
    public String title, genre, year;
    public TextView titleView, genreView, yearView, typeView, episodeCountView, noTitleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        title = getIntent().getStringExtra("title");
        genre = getIntent().getStringExtra("genre");
        year = getIntent().getStringExtra("year");
        loadingOverlay = findViewById(R.id.info_loading);
        content = findViewById(R.id.info_content);
        titleView = findViewById(R.id.info_title);
        genreView = findViewById(R.id.info_genre);
        yearView = findViewById(R.id.info_year);
        typeView = findViewById(R.id.info_type);
        episodeCountView = findViewById(R.id.info_episodes);
        noTitleView = findViewById(R.id.info_no_title);
        InfoActivityHolder holder = new InfoActivityHolder(this);
        // A handler on the main looper runs its posts one at a time, first in first out, on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new InfoTextUpdateTask(holder, 0));
        handler.post(new HideInfoTask(holder, 0));
    }

    public static void finishLoading(Info_Activity_ZO activity) {
        activity.content.setVisibility(View.VISIBLE);
    }

    public static void updateLayout(Info_Activity_ZO activity) {
        // requestLayout schedules a new measure and layout pass for content and its parents, so
        // size changes from new text take effect.
        activity.content.requestLayout();
    }
}
