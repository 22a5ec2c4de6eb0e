/*
 * Decides at launch whether to close, show an update or maintenance notice, or open MainActivity.
 * onCreate first sets the night mode from the "f" preferences, then runs two helper checks and, if
 * both pass, starts one or two text fetches chosen by the "con" flag in the "star" preferences.
 * The results come back tagged through onLoaded, which stores the fetched strings, sets "con" and
 * moves to MainActivity, or reveals the hidden splash widgets. onLoadFailed reuses those same
 * widgets to offer a download link.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import androidx.appcompat.app.AppCompatDelegate;

import app.callbacks.LogUtil;

import loader.TextLoader;

import base.LoaderActivity;
import base.LoaderCallback;

public class Splach_Screen extends LoaderActivity {
    /**
     * The "star" preferences file: onCreate reads "con" from it to pick which fetch to run, and
     * onLoaded writes "movie", "sires", "con" and "videogo" to it.
     */
    public SharedPreferences starPrefs;

    /**
     * Holds the result of c_2.o(this). onCreate loads anything only when this value contains the
     * application class name; otherwise the activity finishes at once.
     */
    public String applicationClassName;
    public SharedPreferences settingsPrefs;
    /**
     * This layout, the button and the status text stay hidden until onLoadFailed or an "update" or
     * "rest" reply makes them visible.
     */
    public  LinearLayout splashLayout;
    public Button updateButton;
    public TextView statusText;

    // Mode passed to getSharedPreferences
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Edge-to-edge handling on API 35+
        if (Build.VERSION.SDK_INT >= 35) {
            getWindow().setDecorFitsSystemWindows(false);
            
            LogUtil.applyInsets(16, 
                    findViewById(android.R.id.content));
        }

        settingsPrefs = getSharedPreferences("f", DEFAULT_VALUE);
        // Any "smh" value other than 1, including the unset default of 3, ends in MODE_NIGHT_YES.
        if (settingsPrefs.getInt("smh", 3) == 1) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        else if (settingsPrefs.getInt("smh", 3) == 2) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        applicationClassName = c_2.o(this);
        System.out.println( "Application class name: "+applicationClassName);
        // The window is made fullscreen before any view lookups or fetches happen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        starPrefs = getSharedPreferences("star", DEFAULT_VALUE);
        if (starPrefs.getString("style", "").equals("")) {


        }
         updateButton = findViewById(R.id.but_update);
         splashLayout = findViewById(R.id.liner_splach);
         statusText = findViewById(R.id.text_update);

        // On a first run, when "con" is still empty, this is the only view made visible.
        LinearLayout  button_ok = findViewById(R.id.linear5);



        if (applicationClassName != null && applicationClassName.contains("com.app.cimacloud.Server_MO.MyApplication")) {
           // When d_2.o returns true, the activity closes without fetching anything.
           boolean installed = d_2.o(this);
            if (installed) {
                finish();
            }
            else {
                // Fills the inherited loader and callback fields that each fetch below uses.
                loader = new TextLoader(this);
                callback = new LoaderCallback(this, 1);
                // An empty "con" means no "s" or "m" reply has been stored yet. Both requests go
                // out, each with its own tag for onLoaded to switch on.
                if (starPrefs.getString("con", "").equals("")) {
                    button_ok.setVisibility(View.VISIBLE);
                    loader.fetch("https://raw.githubusercontent.com/example-user/j0/master/k/a/b/x/c/example.txt", "s", callback);
                    loader.fetch("https://raw.githubusercontent.com/example-user/j0/master/k/a/b/x/c/star.txt", "m", callback);
                }
                else {
                    // Once "con" is set, a launch sends only this single request, tagged "o".
                    loader.fetch("https://www.app-host.example/app/uploads/update_direct_v2.txt", "o", callback);
                }


            }





        }
        else  finish();
    }

    @Override
    public final int getLayoutId() {
        // Gives the base class the layout resource; the findViewById calls in onCreate rely on it.
        return R.layout.activity_splach_screen;
    }

    @Override
    public final void onLoadFailed() {
        // The failure path reuses the update widgets. The button opens the download link through
        // an ACTION_VIEW intent, then closes this activity.
        updateButton.setText(R.string.check_another);
        statusText.setText(R.string.check_it);
        updateButton.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        splashLayout.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(v -> {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(
                            "https://github.com/example-user/app/releases/download/download/app.apk"
                            ));
            startActivity(intent);
            finish();
        });
    }

    @Override
    public final void onLoaded(String url, String tag) {
        // One editor serves both the "m" and "s" branches, and each branch applies its own
        // changes.
        SharedPreferences.Editor editorStar = starPrefs.edit();
        // "m" only stores its string. Navigation to MainActivity happens in the "s" branch.
        if (tag.equals("m")) {
            editorStar.putString("movie", url);
            // For example, on a first run either reply sets "con" to "1", so the next launch skips
            // the two-request path and sends the "o" request.
            editorStar.putString("con", "1");
            editorStar.apply();
        }
        if (tag.equals("s")) {
            editorStar.putString("sires", url);
            editorStar.putString("con", "1");
            editorStar.apply();
            startActivity(new Intent(Splach_Screen.this,
                    MainActivity.class));
            finish();
        }
        if (tag.equals("o")) {
            // The substring checks run in this order, so a reply that contains both "update" and
            // "rest" shows the update prompt.
            if (url.contains("update")) {

                updateButton.setText(getString(R.string.download));
                statusText.setText(getString(R.string.update));
                updateButton.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                splashLayout.setVisibility(View.VISIBLE);
                updateButton.setOnClickListener(v -> {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(
                                    "https://github.com/example-user/app/releases/download/download/app.apk"
                                    ));
                    startActivity(intent);
                    finish();
                });
            }
            else if (url.contains("videogo")) {
                SharedPreferences.Editor editorStar2 = starPrefs.edit();
                // A reply containing "videogo" only stores this flag; no navigation follows.
                editorStar2.putString("videogo", "1");
                editorStar2.apply();
            }
            else if (url.contains("rest")) {
                // A reply containing "rest" shows only the status text, and the activity stays
                // open.
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("التطبيق تحت الصيانه ");

            }
            else {
                // Any "o" reply that matches none of the keywords goes straight to MainActivity.
                startActivity(new Intent(Splach_Screen.this, MainActivity.class));
                finish();
            }
        }
    }
}
