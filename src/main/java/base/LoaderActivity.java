/*
 * Base screen: onCreate sets the layout that getLayoutId returns. Subclasses implement onLoaded
 * and onLoadFailed, and LoaderCallback forwards a TextLoader's results to them.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import loader.TextLoader;

/**
 * A screen that shows its layout and receives the texts its TextLoader fetches.
 */
public abstract class LoaderActivity extends AppCompatActivity {
    public TextLoader loader;
    public LoaderCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();

    public abstract void onLoaded(String text, String tag);

    public abstract void onLoadFailed();
}
