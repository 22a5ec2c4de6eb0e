// Stand-in for Glide: Glide.with(ctx).load(url).into(view) loads the image at the URL off the main
// thread and sets it on the view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class Glide {
    public static Request with(Context context) {
        // The context is ignored and no lifecycle is tracked, so a load is never cancelled when
        // the screen goes away, unlike Glide.
        return new Request();
    }

    public static final class Request {
        public String url;

        public Request load(String imageUrl) {
            url = imageUrl;
            return this;
        }

        public void into(ImageView view) {
            // Each call starts its own thread with no cache, placeholder or cancelling of an
            // earlier load into the same view, so a slower earlier load can overwrite a later one;
            // Glide cancels the previous request for the view. A failure is only logged and the
            // view keeps its old image.
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(() -> view.setImageBitmap(bitmap));
                } catch (Exception e) {
                    Log.e("Glide", "Load failed: " + url, e);
                }
            }).start();
        }
    }
}
