package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.CallbackSelectedDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows paired devices by name and reports a tap to the callback without tracking selection
 * itself.
 */
public class AdapterListBlueToothDevice extends RecyclerView.Adapter<AdapterListBlueToothDevice.ViewHolder> {

    private ArrayList<BluetoothDevice> localDataSet;
    private CallbackSelectedDevice callbackSelectedDevice;

    /**
     * The given list is used directly and later cleared by updateItem, so the caller should not
     * share it.
     */
    public AdapterListBlueToothDevice(ArrayList<BluetoothDevice> localDataSet, CallbackSelectedDevice callbackSelectedDevice) {
        this.localDataSet = localDataSet;
        this.callbackSelectedDevice = callbackSelectedDevice;
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.printer_name);
        }

        public TextView getPrinterName() {
            return textView;
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_printer_list_bluetooth_device_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the whole content, so an empty list clears the view.
     */
    public void updateItem(List<BluetoothDevice> ListDevice) {
        localDataSet.clear();
        localDataSet.addAll(ListDevice);
        notifyDataSetChanged();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final BluetoothDevice item = localDataSet.get(position);
        // Device name can be null when the name is unavailable, which leaves the row text empty.
        viewHolder.getPrinterName().setText(item.getName());
        viewHolder.getPrinterName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackSelectedDevice.onSelectedDevice(item);
                // This toast always says the device was registered, even when the callback rejects
                // it as a duplicate and shows its own toast.
                Toast.makeText(view.getContext(), "Perangkat " + item.getName() + " Terdaftar", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
