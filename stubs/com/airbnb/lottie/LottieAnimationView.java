// Stand-in for Lottie's animation view: a plain view that shows (its colour comes from the layout).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View: it loads and plays no animation, unlike Lottie's view, which renders the animation
 * it is given.
 */
public class LottieAnimationView extends View {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
