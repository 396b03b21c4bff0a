/*
 * On a click, dismisses the given dialog and then finishes the activity held in owner.reportPost,
 * so the screen closes together with its notice.
 */
package app.posts.callbacks;

import android.app.Dialog;
import android.view.View;

import com.melvalia.jokes.urdu.dailyupdate.report_post;

public class ReportDialogClickListener implements View.OnClickListener {

    public ReportDialogClickListener(report_post.ReportSentNotice owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.reportPost.finish();
    }

    public final report_post.ReportSentNotice owner;
    public final Dialog dialog;
}
