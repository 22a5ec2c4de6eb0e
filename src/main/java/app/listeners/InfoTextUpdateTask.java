/*
 * Runnable that fills the info activity's text views, reached through an InfoActivityHolder. Mode
 * 0 copies title, genre and year into their views, putting fixed placeholder text in place of any
 * null or empty value. It then sets fixed type and episode-count text, calls updateLayout and
 * adjusts visibility. Any other mode only calls finishLoading.
 */
package app.listeners;

import android.view.View;

import com.app.cimacloud.Server_ZO.Activity.Info_Activity_ZO;

import link.server.InfoActivityHolder;

public final class InfoTextUpdateTask implements Runnable {
    public final int mode;
    public final InfoActivityHolder infoHolder;

    public InfoTextUpdateTask(InfoActivityHolder infoHolder, int mode) {
        this.mode = mode;
        this.infoHolder = infoHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Any exception is caught and printed, so a failure midway leaves the views
                // already set in place and the task still ends normally.
                try {
                    Info_Activity_ZO infoActivity = (Info_Activity_ZO) infoHolder.activity;
                    // --- 1. Title / Name ---
                    if (infoActivity.title != null && !infoActivity.title.isEmpty()) {
                        infoActivity.titleView.setText(infoActivity.title);
                    } else {
                        infoActivity.titleView.setText("غير متوفر");
                    }

                    // --- 2. Genre ---
                    if (infoActivity.genre != null && !infoActivity.genre.isEmpty()) {
                        infoActivity.genreView.setText(infoActivity.genre);
                    } else {
                        infoActivity.genreView.setText("ترفيهي");
                    }

                    // --- 3. Year ---
                    if (infoActivity.year != null && !infoActivity.year.isEmpty()) {
                        infoActivity.yearView.setText(infoActivity.year);
                    } else {
                        infoActivity.yearView.setText("N/A");
                    }

                    // --- 4. Type ---
                    infoActivity.typeView.setText("فيلم");

                    // --- 5. Episode Count ---
                    infoActivity.episodeCountView.setText("عدد الحلقات : 1");

                    // --- 6. Update Layout ---
                    Info_Activity_ZO.updateLayout(infoActivity);

                    // --- 7. Logical Visibility Checks ---
                    if (infoActivity.titleView.getText().toString().isEmpty()) {
                        infoActivity.noTitleView.setVisibility(View.VISIBLE);
                    } else {
                        infoActivity.noTitleView.setVisibility(View.GONE);
                    }

                    if (infoActivity.genreView.getText().toString().isEmpty()) {
                        infoActivity.genreView.setVisibility(View.VISIBLE);
                        infoActivity.genreView.setText("ترفيهي");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                Info_Activity_ZO.finishLoading((Info_Activity_ZO) infoHolder.activity);
                break;
        }
    }
}
