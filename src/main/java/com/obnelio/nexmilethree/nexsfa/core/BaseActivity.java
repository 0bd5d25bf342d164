/*
 * Subclasses supply StatusConnectedSocket and get every connection change through it, on the main
 * thread, for as long as the activity exists. The receiver is registered with the local broadcast
 * manager in onCreate and removed in onDestroy, so screens stopped behind the front one keep
 * updating statusConnected too. Each onResume registers the resumed screen as the auto-checkout
 * listener.
 */
package com.obnelio.nexmilethree.nexsfa.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obnelio.nexmilethree.nexsfa.core.baseautocheckout.BaseActivityAutoCheckoutPresenter;
import com.obnelio.nexmilethree.nexsfa.core.baseautocheckout.BaseActivityAutoCheckoutView;

/**
 * Base of the screens that show the socket connection: it follows the connection state that
 * SocketClientService broadcasts, keeps it in statusConnected and hands it to
 * StatusConnectedSocket. The screen in front is also the listener of the auto-checkout countdown
 * and tells the salesman about it.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseActivityAutoCheckoutView {
    /**
     * The action and boolean extra SocketClientService.BROADCAST_ACCESS that the service sends
     * its connection state on.
     */
    private static final String BROADCAST_ACCESS = "broadcast_data";

    /**
     * False until the first broadcast arrives; nothing here asks the service for its current
     * state.
     */
    protected boolean statusConnected;

    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as disconnected.
            statusConnected = intent.getBooleanExtra(BROADCAST_ACCESS, false);
            StatusConnectedSocket(statusConnected);
        }
    };

    public abstract void StatusConnectedSocket(boolean isConnected);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(connectionReceiver, new IntentFilter(BROADCAST_ACCESS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseActivityAutoCheckoutPresenter.registerListenerSession(this);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    @Override
    public void onAwareSalesman() {
        // runOnUiThread lets these callbacks arrive on any thread while the toast is always shown
        // on the main one.
        runOnUiThread(() -> Toast.makeText(this, "Kunjungan akan checkout otomatis", Toast.LENGTH_LONG).show());
    }

    @Override
    public void onAutoCheckout() {
        runOnUiThread(() -> Toast.makeText(this, "Kunjungan checkout otomatis", Toast.LENGTH_LONG).show());
    }
}
