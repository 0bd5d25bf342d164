/*
 * Shows the phone's paired Bluetooth devices and collects the ones the user taps, returning them
 * to the calling screen on back. onCreate builds the views through init, and both init and every
 * onResume call checkBluetooth, which either shows the list or a "Bluetooth off" message. When
 * Bluetooth is on, initBluetoothList reloads the paired devices into a new adapter, also on
 * swipe-to-refresh. The adapter reports taps through onSelectedDevice, which appends each new
 * device to selectedDevice. onBackPressed sends that list back as the result.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.adapter.AdapterListBlueToothDevice;
import com.obnelio.nexmilethree.nexsfa.util.printer.BluetoothUtil;

import java.util.ArrayList;
import java.util.List;

public class ListBlueToothDeviceActivity extends AppCompatActivity implements CallbackSelectedDevice {

    private TextView bluetoothStatus;
    private Switch bluetoothSwitch;
    private AdapterListBlueToothDevice adapterListBlueToothDevice;
    private List<BluetoothDevice> bluetoothDeviceList;
    private BluetoothAdapter mBluetoothAdapter;
    private RecyclerView rvBluetoothList;
    private TextView textDisabledBluetooth;
    /**
     * Same object as this; used as the Toast context in onSelectedDevice.
     */
    private Activity activity;
    private Toolbar toolbar;
    /**
     * Devices picked in tap order, without repeats; initBluetoothList never clears it, so picks
     * survive refreshes and Bluetooth toggles while this screen lives.
     */
    private ArrayList<BluetoothDevice> selectedDevice;

    /**
     * Points at the layout of this instance of the screen.
     */
    private SwipeRefreshLayout refreshListBluetooth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any row can be tapped, because onSelectedDevice needs it for its
        // Toast.
        activity = this;
        setContentView(R.layout.a_list_blue_tooth_device_activity);
        // init has to run before settoolbar, which uses the toolbar view that init looks up.
        init();
        settoolbar();
    }

    private void settoolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the Bluetooth state on every return to this screen, so coming back from system
        // settings updates the status text and the list; on first start init has already run
        // checkBluetooth, so the list loads twice.
        checkBluetooth();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        selectedDevice = new ArrayList<>();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        textDisabledBluetooth = findViewById(R.id.textDisabledBluetooth);
        rvBluetoothList = findViewById(R.id.listrecyle);
        bluetoothStatus = findViewById(R.id.bluetoothStatus);
        bluetoothSwitch = findViewById(R.id.bluetoothSwitch);
        bluetoothSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch does not turn Bluetooth on or off itself; it opens the system
                // Bluetooth settings, and the checked state the tap flips is reset from the real
                // state by checkBluetooth on resume.
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        });
        refreshListBluetooth = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshListBluetooth.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the paired devices; initBluetoothList stops the refresh spinner
                // when done.
                initBluetoothList();
            }
        });
        checkBluetooth();
    }

    /**
     * The list is loaded only while Bluetooth is on; when off, the old list stays in the adapter
     * but its container is hidden.
     */
    public void checkBluetooth() {
        if (BluetoothUtil.isBluetoothOn()) {
            bluetoothStatus.setText("Aktif");
            bluetoothSwitch.setChecked(true);
            textDisabledBluetooth.setVisibility(View.GONE);
            refreshListBluetooth.setVisibility(View.VISIBLE);
            initBluetoothList();
        } else {
            bluetoothStatus.setText("Nonaktif");
            bluetoothSwitch.setChecked(false);
            textDisabledBluetooth.setVisibility(View.VISIBLE);
            refreshListBluetooth.setVisibility(View.GONE);
        }
    }

    /**
     * Each call swaps in a fresh adapter that starts empty and is then filled, so rows never mix
     * old and new data; picks are kept in selectedDevice, not the adapter.
     */
    public void initBluetoothList() {
        bluetoothDeviceList = BluetoothUtil.getPairedDevices();
        rvBluetoothList.setHasFixedSize(true);
        rvBluetoothList.setLayoutManager(new LinearLayoutManager(this));
        rvBluetoothList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        adapterListBlueToothDevice = new AdapterListBlueToothDevice(new ArrayList<>(), this);
        rvBluetoothList.setAdapter(adapterListBlueToothDevice);
        // updateItem copies the devices into the adapter's own list, so bluetoothDeviceList itself
        // is not changed.
        adapterListBlueToothDevice.updateItem(bluetoothDeviceList);
        // Ends the swipe spinner; harmless when the call came from checkBluetooth instead of a
        // pull.
        refreshListBluetooth.setRefreshing(false);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Sent with RESULT_OK even when nothing was picked, so the caller gets an empty list
        // rather than a cancel.
        data.putParcelableArrayListExtra("bluetoothDevice", selectedDevice);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSelectedDevice(BluetoothDevice device) {
        // BluetoothDevice equality compares addresses, so tapping the same printer twice keeps one
        // entry; the second tap shows both the adapter's "registered" toast and this "already
        // registered" one.
        if (!selectedDevice.contains(device)) {
            selectedDevice.add(device);
        } else {
            Toast.makeText(activity, "Perangkat " + device.getName() + " sudah terdaftar", Toast.LENGTH_SHORT).show();
        }
    }
}
