/*
 * Shows a non-cancelable progress dialog and updates its bar, percentage text and status line from
 * ProgressData snapshots. showDialog must run first, because it creates the dialog and looks up
 * the views that updateProgress and dismiss use. updateProgress posts its text changes to the
 * activity's UI thread, so it can be called from a worker thread.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.progressbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class PopupProgressBar {

    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView title;
    private TextView titleDownloading;
    private TextView value;
    private Activity activity;

    public void showDialog(Activity activity, ProgressData progressData){
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't close the dialog; only dismiss() does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.a_popup_progress_bar);

        progressBar = dialog.findViewById(R.id.progressBar);
        title = dialog.findViewById(R.id.tvTitle);
        titleDownloading = dialog.findViewById(R.id.title_downloading);
        value = dialog.findViewById(R.id.value);

        title.setText(progressData.getTitle());

        dialog.show();
        Window window = dialog.getWindow();
        // Applied after show(): the window spans the full width, and its transparent background
        // leaves only the layout's own drawing visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void updateProgress(ProgressData progressData){
        Log.d("POSITION", "updateProgress: " + progressData.getPosition());
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialog)){
            if (dialog.isShowing()){
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleDownloading.setText(progressData.getDownloadingTitle());
                    }
                });
                // For example, position 3 of a totalAllData of 12 gives 25.0, which is shown as
                // 25. A total of 0 gives Infinity, or NaN for 0/0, whose intValue is
                // Integer.MAX_VALUE or 0.
                Double percentage = (Double.valueOf(progressData.getPosition()) / Double.valueOf(progressData.getTotalAllData())) * 100;
                progressBar.setProgress((percentage).intValue());
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        value.setText(String.valueOf(percentage.intValue()));
                    }
                });
            }
        }
    }

}
