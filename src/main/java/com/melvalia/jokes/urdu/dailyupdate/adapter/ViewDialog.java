/*
 * Shows msg in a title-less dialog built from custom_report_dialog, whose single button dismisses
 * it. Each call creates a new Dialog bound to the given activity.
 */
package com.melvalia.jokes.urdu.dailyupdate.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melvalia.jokes.urdu.dailyupdate.R;

/**
 * A message dialog with one button that closes it.
 */
public class ViewDialog {

    public void showDialog(Activity activity, String msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and taps outside leave it open; the button closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_report_dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(msg);
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
