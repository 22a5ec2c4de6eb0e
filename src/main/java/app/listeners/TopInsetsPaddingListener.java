/*
 * Pads a view at the top by the status bar height whenever window insets are applied; every branch
 * of the mode switch does the same.
 */
package app.listeners;

import android.view.View;
import android.view.WindowInsets;

public final class TopInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public TopInsetsPaddingListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // ارتفاع شريط الحالة يُطبَّق كحشوة علوية
        int topPadding = insets.getInsets(WindowInsets.Type.statusBars()).top;

        switch (this.mode) {
            case 0:
                // Left, right and bottom are set to 0, replacing any earlier padding there; a
                // 24-pixel status bar gives padding (0, 24, 0, 0).
                v.setPadding(0, topPadding, 0, 0);
                break;

            case 1:
                v.setPadding(0, topPadding, 0, 0);
                break;

            default:
                v.setPadding(0, topPadding, 0, 0);
                break;
        }

        return insets;
    }
}
