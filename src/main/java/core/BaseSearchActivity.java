/*
 * Sets the layout that the subclass names in onCreate. On every start, calls the subclass's
 * showNoInternet when e_2.F(this) returns false.
 */
package core;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A search screen: shows its layout, and its no-internet message when no network is active.
 */
public abstract class BaseSearchActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public LottieAnimationView loadingAnimation;
    public ProgressBar pageProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId runs inside super.onCreate, so it must not depend on fields a subclass sets
        // later in its own onCreate.
        setContentView(getLayoutId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This check repeats on every onStart, so coming back to the screen can show the message
        // again.
        if (!e_2.F(this)) showNoInternet();
    }

    public abstract int getLayoutId();

    public abstract void showNoInternet();
}
