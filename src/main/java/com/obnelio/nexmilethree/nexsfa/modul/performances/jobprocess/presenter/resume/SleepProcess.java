/*
 * Waits a fixed five seconds on a background thread. It then calls the SleepCallback passed as the
 * first execute argument, from onPostExecute.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume;

import android.os.AsyncTask;

public class SleepProcess extends AsyncTask<Object, Void, String> {

    SleepCallback sleepCallback;
    int miliseconds;

    public Integer convertSecondToMiliseconds (Integer sec){
        return (1000*sec);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Object... params) {
        // Kept in a field so that onPostExecute can reach the callback after the sleep.
        sleepCallback = (SleepCallback) params[0];
        try{
            Thread.sleep( convertSecondToMiliseconds(5));
        }catch(Exception e){
            // An interrupted sleep ends early and sets the interrupt flag again, and the callback
            // still runs.
            Thread.currentThread().interrupt();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String data) {
        super.onPostExecute(data);

        sleepCallback.onRunning();

    }

}
