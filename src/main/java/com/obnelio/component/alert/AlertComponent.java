/*
 * Shows a custom alert inside a Material Snackbar. The constructor inflates the alert layout, puts
 * the text into it and makes the Snackbar's own background transparent. The builder methods each
 * configure that inflated view and return the same instance, so calls can be chained before
 * show(). show() puts the view into the Snackbar's layout and displays it. count() starts a
 * per-second countdown that rewrites the message and, when it ends, dismisses the alert and, for a
 * non-empty text, runs the listener stored by either action method.
 */
package com.obnelio.component.alert;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.obnelio.component.R;

public class AlertComponent {

    /**
     * Duration codes passed straight to Snackbar.make; their values match Snackbar's own
     * LENGTH_LONG, LENGTH_SHORT and LENGTH_INDEFINITE constants.
     */
    public static final int LONG = 0;
    public static final int SHORT = -1;
    public static final int INDEFINITE = -2;
    private final Snackbar snackbar;
    private final View alertView;
    private final TextView textView;
    private final String text;
    private TextView button;
    private OnClickListener onClickListener;

    private AlertComponent(View view, String text, int duration){
        this.text = text;
        // The text is also given to the Snackbar itself; the inflated view added in show() is the
        // part styled by this class.
        snackbar = Snackbar.make(view,text, duration);
        alertView = View.inflate(view.getContext(), R.layout.alert_filled_component, null);
        textView = alertView.findViewById(R.id.iv_text);
        textView.setText(text);
        // Made transparent so that only the inflated alert layout's own background is visible.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
    }

    public static AlertComponent make(View view, String text, int duration){
        return new AlertComponent(view,text, duration);
    }

    public AlertComponent setAnchorView(View view){
        // A null view leaves the Snackbar's anchor as it was, so callers can pass an optional
        // anchor without checking it.
        if (view != null)
            this.snackbar.setAnchorView(view);
        return this;
    }

    /**
     * src is a drawable resource id; the icon view stays in its layout default state until this is
     * called.
     */
    public AlertComponent icon(int src){
        ImageView imgIcon = alertView.findViewById(R.id.iv_icon);
        imgIcon.setImageDrawable(ContextCompat.getDrawable(imgIcon.getContext(), src));
        imgIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertComponent action(CharSequence text, OnClickListener listener){
        this.onClickListener = listener;
        button = alertView.findViewById(R.id.btn_alert);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The alert is dismissed before the listener runs, so the listener sees the alert already
        // closing.
        button.setOnClickListener(v -> {
            dismiss();
            listener.onClick();
        });
        return this;
    }

    /**
     * Stores the listener without showing a button, for use when count()'s timer finishes; the
     * button is hidden.
     */
    public AlertComponent action(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        button = alertView.findViewById(R.id.btn_alert);
        button.setVisibility(View.GONE);
        return this;
    }

    public AlertComponent count(int seconds){
        // Uses a 1000 ms tick; the seconds are widened to long before multiplying, so large values
        // do not overflow int.
        new CountDownTimer(seconds * 1000L, 1000){
            @Override
            public void onTick(long l) {
                // Integer seconds left, wrapped at 60: with l = 4990 the result is 4.
                int timeFormat = (int) (l/1000) % 60;
                // With an empty message the action button stays disabled for the whole countdown.
                if (text.isEmpty() && button != null)
                    button.setEnabled(false);

                // With text "Failed" and l = 4000 this shows "Failed. Retry in 4 seconds".
                textView.setText(String.format("%s. Retry in %s seconds",text,String.format("%d", timeFormat)));
            }

            @Override
            public void onFinish() {
                // With non-empty text the finish path calls the listener stored by either action
                // method, so one of them must be called before count.
                if (text.isEmpty()){
                    if (button != null)
                        button.setEnabled(true);
                    dismiss();
                }else{
                    dismiss();
                    onClickListener.onClick();
                }
            }
        }.start();
        return this;
    }
    /**
     * The alert view is inserted at index 0 of the Snackbar's layout, ahead of its default
     * content, and can be attached to only one parent at a time.
     */
    public void show(){
        ((Snackbar.SnackbarLayout) snackbar.getView()).addView(alertView,0);
        snackbar.show();
    }

    /**
     * Called by the action button and by count()'s finish as well as by callers.
     */
    public void dismiss(){
        if (snackbar != null)
            snackbar.dismiss();
    }

    /**
     * Callback with no arguments, used both for the action button and for the end of a countdown.
     */
    public interface OnClickListener{
        void onClick();
    }

}
