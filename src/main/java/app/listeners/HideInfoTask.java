/*
 * Runnable that ends the loading state of the info activity held by an InfoActivityHolder: it
 * hides the activity's loading overlay and then calls finishLoading.
 */
package app.listeners;

import com.app.cimacloud.Server_ZO.Activity.Info_Activity_ZO;

import link.server.InfoActivityHolder;

public final class HideInfoTask implements Runnable {
    public final int mode;
    public final InfoActivityHolder infoHolder;

    public HideInfoTask(InfoActivityHolder holder, int mode) {
        this.mode = mode;
        this.infoHolder = holder;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so mode has no effect on the outcome, and the overlay is
        // hidden before finishLoading runs in every case.
        switch (this.mode) {
            case 0:
                // إخفاء طبقة التحميل ثم إكمال عرض الصفحة
                ((Info_Activity_ZO) this.infoHolder.activity).loadingOverlay.setVisibility(android.view.View.GONE);
                Info_Activity_ZO.finishLoading((Info_Activity_ZO) this.infoHolder.activity);
                break;

            default:
                ((Info_Activity_ZO) this.infoHolder.activity).loadingOverlay.setVisibility(android.view.View.GONE);
                Info_Activity_ZO.finishLoading((Info_Activity_ZO) this.infoHolder.activity);
                break;
        }
    }
}
