/*
 * Runs one shared one-second countdown that warns the registered view at tick 10 and triggers auto
 * checkout at tick 25, then stops itself. All state is static, so registerListenerSession must run
 * before a session starts. Each startUserSession overload first cancels any running timer and
 * resets the count, so calling it again restarts the countdown from zero.
 */
package com.obnelio.nexmilethree.nexsfa.core.baseautocheckout;

import android.app.Application;

import java.util.Timer;
import java.util.TimerTask;

public class BaseActivityAutoCheckoutPresenter extends Application {

    private static Timer timer;
    static TimerTask task ;
    private static BaseActivityAutoCheckoutView listener;
    private static int time_second = 25;
    static int counter = 0;

    /**
     * The first tick runs at once and counts as 1, so the warning comes about 9 seconds after the
     * start and checkout about 24 seconds after. The callback receives true right after the timer
     * is cancelled, on the Timer's background thread.
     */
    public static void startUserSession(final CallBackAutoCheckout callBackAutoCheckout) {
        cancelTimer();
        task = new TimerTask() {

            @Override
            public void run() {
                counter++;
                if(counter == time_second) {
                    listener.onAutoCheckout();
                    cancelTimer();
                    callBackAutoCheckout.autocheckout(true);

                }
                else if (counter == 10){
                    listener.onAwareSalesman();
                }
            }

        };

        timer = new Timer();
        timer.schedule(task, 0, 1000);


    }

    public static void startUserSession() {
        cancelTimer();
        task = new TimerTask() {

            @Override
            public void run() {
                counter++;
                if(counter == time_second) {
                    listener.onAutoCheckout();
                    cancelTimer();
                }
                else if (counter == 10){
                    listener.onAwareSalesman();
                }
            }

        };

        timer = new Timer();
        timer.schedule(task, 0, 1000);


    }

    /**
     * The counter is reset only when a timer already exists.
     */
    public static void cancelTimer() {
        if(timer != null) {
            timer.cancel();
            counter = 0;
        }
    }


    public static void registerListenerSession(BaseActivityAutoCheckoutView listener1) {
        listener = listener1;
    }
}
