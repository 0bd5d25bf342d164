/*
 * Lists Bluetooth printers, each row with a name and a test-connection icon, and starts a test or
 * a print through the hosting activity. The mode depends on the host's intent extras. With none, a
 * name tap is only allowed after that row's test tap and while the status flag, set from outside
 * through printerStatus, is true. It then shows a confirmation sheet whose positive button asks
 * PrinterBluetoothActivity to connect for printing. With extras, a name tap skips the checks,
 * opens PrintAllTransactionActivity with the device address and closes the host.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.adapter;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem.printer.PrinterBluetoothActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.PrintSummary.PrintAllTransactionActivity;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class AdapterPrinterBluetooth extends RecyclerView.Adapter<AdapterPrinterBluetooth.ViewHolder> {

    /**
     * The list passed to the constructor is used as is, so addItem's clear and addAll also change
     * the caller's list.
     */
    private ArrayList<BluetoothDevice> localDataSet;

    /**
     * One flag for the whole adapter, not per row; false until printerStatus is first called.
     */
    private boolean status;

    /**
     * Must be an Activity, since name taps cast it; connect and print requests only reach a
     * PrinterBluetoothActivity host.
     */
    private Context context;

    /**
     * Task codes passed to connectDevice: a test tap sends 1, a confirmed print sends 2.
     */
    public static final int TASK_TYPE_CONNECT = 1;
    public static final int TASK_TYPE_PRINT = 2;

    public AdapterPrinterBluetooth(Context context, ArrayList<BluetoothDevice> localDataSet) {
        this.localDataSet = localDataSet;
        this.context = context;
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView testConnection;

        public ViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.printer_name);
            testConnection = (ImageView) view.findViewById(R.id.test_koneksi);
        }

        public ImageView getTestConnection() {
            return testConnection;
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
                .inflate(R.layout.a_printer_bluetooth_adapter, viewGroup, false);
        return new ViewHolder(view);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // One-element array so the click listeners can change the flag; it is new on each bind, so
        // a row redrawn by scrolling or addItem must be tested again.
        boolean[] connectionHasBeenTested = {false};
        viewHolder.getPrinterName().setText(localDataSet.get(position).getName());
        viewHolder.getPrinterName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Print-with-confirmation mode, used when NullEmptyChecker reports the host
                // intent's extras as null or empty.
                if (NullEmptyChecker.isNullOrEmpty(((Activity) context).getIntent().getExtras())) {
                    // Checks run in order: first this row's test tap, then the shared status; e.g.
                    // after a test tap, if the last printerStatus call passed false, the "not
                    // connected" toast shows and no sheet opens.
                    if (!connectionHasBeenTested[0]) {
                        Toast.makeText(context, "Harap Test Koneksi Bluetooth terlebih dahulu", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!status) {
                        Toast.makeText(context, "Printer Tidak Terhubung", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    showBottomSheetDialog(position);
                } else {
                    // Forwarding mode: the address goes to the summary print screen and the host
                    // is finished so back does not return to this list.
                    Intent intent = new Intent(context, PrintAllTransactionActivity.class);
                    intent.putExtra("address", localDataSet.get(position).getAddress());
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        });
        viewHolder.getTestConnection().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time.
                BluetoothDevice device = localDataSet.get(position);
                if (context instanceof PrinterBluetoothActivity) {
                    ((PrinterBluetoothActivity) context).connectDevice(device, TASK_TYPE_CONNECT);
                }
                // Set whether or not the host could connect; the connection result only reaches
                // this adapter through printerStatus.
                connectionHasBeenTested[0] = true;
            }
        });
    }

    /**
     * Confirmation sheet for printing on the device at position; cancel just closes it.
     */
    private void showBottomSheetDialog(int position) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.a_bottom_print_confirmation);
        TextView negativeButton = bottomSheetDialog.findViewById(R.id.negative);
        TextView positiveButton = bottomSheetDialog.findViewById(R.id.positive);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BluetoothDevice device = localDataSet.get(position);
                // The device is passed to the host both as the target of a print-type connection
                // and as its stored device.
                if (context instanceof PrinterBluetoothActivity) {
                    ((PrinterBluetoothActivity) context).connectDevice(device, TASK_TYPE_PRINT);
                    ((PrinterBluetoothActivity) context).setBluetoothDevice(device);
                }

                // Closes the sheet in every case, even when the host is not a
                // PrinterBluetoothActivity and nothing was sent.
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Replaces all rows and redraws them, which also resets every row's test flag.
     */
    public void addItem(List<BluetoothDevice> data) {
        this.localDataSet.clear();
        this.localDataSet.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Called by the host with the outcome of a connection; it affects the next name tap on any
     * row.
     */
    public void printerStatus(boolean status) {
        this.status = status;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
