/*
 * Shows return PO numbers as a RecyclerView list. Tapping a row starts ReturInvoiceActivity with
 * that row's PO number in the "poNumber" extra. The rows are the caller's ReturhPoModel list, held
 * by reference, until newData replaces it with an ArrayList the adapter owns. updateItem appends
 * to the current list, and every change redraws the whole list through notifyDataSetChanged.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhPoModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturInvoiceActivity;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterReturPo extends RecyclerView.Adapter<AdapterReturPo.SingleItemRowHolder> {
    private Context context;
    private String isOnSearch;
    private List<ReturhPoModel> returhPoModelList;
    private CallBackQtyInput callBackQtyInput;
    private static final int LIMIT = 25;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    final String customerSubType;
    private TempModel tempModel;
    private ReturDao returDao;

    /**
     * Sets the German number format to whole numbers with half-up rounding. It also loads a
     * TempModel through a ReturDao built from the same context, a DAO read done on the calling
     * thread.
     */
    public AdapterReturPo(Context context, List<ReturhPoModel> returhPoModelList, String customerSubType) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.returhPoModelList = returhPoModelList;
        this.context = context;
        this.customerSubType = customerSubType;
        returDao = new ReturDao(context);
        tempModel = returDao.selecttemp();

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound.
        return (returhPoModelList != null ? returhPoModelList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_retur_po_number_adapter, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterReturPo.SingleItemRowHolder holder, int position) {
        final ReturhPoModel returhPoModel = returhPoModelList.get(position);
        checkHolder(holder,position);
        holder.idTvPoNumber.setText(returhPoModel.getPoNumberRetur());
        // Attached again on every bind, so a recycled row launches the PO it now shows. The row
        // model is captured as final for the anonymous listener.
        holder.rlPoNumberHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReturInvoiceActivity.class);
                intent.putExtra("poNumber", returhPoModel.getPoNumberRetur());
                context.startActivity(intent);
            }
        });
    }

    private void checkHolder(AdapterReturPo.SingleItemRowHolder holder, int i) {
        ReturhPoModel model = returhPoModelList.get(i);

    }

    /**
     * Appends the rows and redraws. Until newData runs, the list is still the caller's, so the
     * caller sees the added rows as well. For example, 10 rows plus 5 gives 15.
     */
    public void updateItem(List<ReturhPoModel> product) {
        returhPoModelList.addAll(product);
        notifyDataSetChanged();
    }

    public void newData(List<ReturhPoModel> product) {
        // The copy is taken before the clear because product may be the same list the adapter
        // holds, and clearing first would leave nothing to copy. With both pointing at 3 rows, the
        // copy keeps 3 and the clear empties the shared list. The adapter ends with its own 3-row
        // list.
        List<ReturhPoModel> copy = new ArrayList<>(product);
        returhPoModelList.clear();
        // The adapter now owns a new list, so later edits to the caller's list no longer show up.
        // The caller's original list stays empty after the clear above.
        returhPoModelList=new ArrayList<>();
        returhPoModelList.addAll(copy);
        notifyDataSetChanged();
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView idTvPoNumber;
        private RelativeLayout rlPoNumberHeader;

        public SingleItemRowHolder(View view) {
            super(view);
            this.rlPoNumberHeader = (RelativeLayout) view.findViewById(R.id.rlPoNumberHeader);
            this.idTvPoNumber = (TextView) itemView.findViewById(R.id.idTvPoNumber);
        }
    }
}
