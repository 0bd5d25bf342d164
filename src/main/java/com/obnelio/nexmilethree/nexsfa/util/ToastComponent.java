/*
 * The Builder inflates the layout and sets the text at once, lets position and duration be
 * chained, and show displays the toast as built.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obnelio.nexmilethree.nexsfa.R;

/**
 * A toast drawn from one of the toast_warning layouts, with the message in its tv_alert_text.
 */
public class ToastComponent {

    public static class Builder {
        private final Toast toast;

        public Builder(Context context, int layout, String message) {
            // With no parent, the root's layout attributes are not applied; the layout must
            // contain tv_alert_text or the cast line fails.
            View view = LayoutInflater.from(context).inflate(layout, null);
            ((TextView) view.findViewById(R.id.tv_alert_text)).setText(message);
            toast = new Toast(context);
            toast.setView(view);
            // Long stays the duration unless duration is called.
            toast.setDuration(Toast.LENGTH_LONG);
        }

        public Builder position(int gravity) {
            toast.setGravity(gravity, 0, 0);
            return this;
        }

        public Builder duration(int duration) {
            toast.setDuration(duration);
            return this;
        }

        public void show() {
            toast.show();
        }
    }
}
