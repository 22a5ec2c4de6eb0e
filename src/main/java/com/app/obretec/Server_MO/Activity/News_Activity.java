/*
 * Shows one news entry passed in through the intent: an image loaded with Glide, a title, a date
 * and a story, plus an embedded YouTube player. The trailer card is shown only when the "trailler"
 * extra is non-empty. The player view follows the activity lifecycle, and its events go to a
 * PlayerListener.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.cimacloud.R;
import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.appcompat.app.AppCompatActivity;

import player.PlayerListener;

import app.callbacks.LogUtil;

public class News_Activity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public TextView titleText, dateText, storyText;
    public ImageView newsImage;
    public String imageUrl, title, date, story, trailerUrl;
    public CardView trailerCard;
    public String videoId;

    public void back_news(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // From API 35 the window draws behind the system bars, and the insets are applied to the
        // content root by LogUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
           getWindow().setDecorFitsSystemWindows(false);
            View rootView = findViewById(android.R.id.content);
            LogUtil.applyInsets(15, rootView);
        }
        trailerCard=findViewById(R.id.card_news);
        trailerUrl= getIntent().getStringExtra("trailler");
         // The "trailler" extra must be present, because both this log call and the isEmpty check
         // below use it directly.
         Log.d("TRAIILER",trailerUrl);
        YouTubePlayerView youtube_player_view = findViewById(R.id.youtube_player_view);
        // As a lifecycle observer, the player view is paused and released along with the activity,
        // without manual calls.
        getLifecycle().addObserver(youtube_player_view);
        // The listener receives player events from here on.
        PlayerListener youTubePlayerListener = new PlayerListener(this, 2);
        youtube_player_view.addYouTubePlayerListener(youTubePlayerListener);
        // An empty string hides the card, and any other value shows it.
        if (!trailerUrl.isEmpty()) {
            trailerCard.setVisibility(View.VISIBLE);
        }
        else {
            trailerCard.setVisibility(View.GONE);
        }

        TextView txt_trailler=findViewById(R.id.txt_trailler);
        // The label is set in code rather than from a string resource.
        txt_trailler.setText("العرض الدعائي");
        imageUrl=getIntent().getStringExtra("image");
        title=getIntent().getStringExtra("title");
        // The title is logged under the "DATE" tag, so the title extra must also be present at
        // this point.
        date=getIntent().getStringExtra("date");story =getIntent().getStringExtra("story");          Log.d("DATE",title);        newsImage = findViewById(R.id.Image_News_2);
        titleText = findViewById(R.id.Text_News_2);
        dateText = findViewById(R.id.date_txt);
        storyText = findViewById(R.id.story_title);
        // Glide loads the image in the background and ties the request to this activity, so it is
        // dropped if the activity is destroyed.
        Glide.with(this).load(imageUrl).into(newsImage);
        titleText.setText(title);
        dateText.setText(date);
        storyText.setText(story);

    }


}
