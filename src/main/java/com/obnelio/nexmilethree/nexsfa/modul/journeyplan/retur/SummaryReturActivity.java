/*
 * Shows the return summary for the current visit and keeps its list and totals in step with the
 * database. Each load reads the temp record, fetches the return rows for it and for the invoice
 * number from the intent, sums their selling prices, and fills the list and the three total
 * labels. onResume, a row deletion and a reason change each start ResumeAsyncTask. That task owns
 * the progress dialog and writes returdList and totalRetur, which the UI then reads. The save
 * button opens BottomSheetReturReason with the invoice-sending flag worked out in onResume.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter.AdapterSummaryReturDetail;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPerProduct;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturReason;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SummaryReturActivity extends AppCompatActivity implements CallbackData {
    private static dotthree dot3 = new dotthree();
    private Activity activity;
    private ReturDao returDao;
    private NxPushParameterDao nxPushParameterDao;
    private Toolbar toolbar;
    private TempModel tempModel;
    private RecyclerView rvStock;
    private TextView saveRetur;
    private AdapterSummaryReturDetail adapterSummaryReturDetail;
    private TextView tvGrandTotal;
    private TextView tvSubTotal;
    private TextView tvPpn;
    private List<ReturdModel> returdList;
    private double totalRetur = 0;
    /**
     * df below is this same object cast to DecimalFormat, so the constructor's settings apply to
     * every total shown; German grouping puts dots between thousands, e.g. 1234567.5 is formatted
     * as 1.234.568.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    /**
     * Filled from the intent extra in onCreate; it stays null when the extra is absent and is
     * passed to selectSummaryRetur unchanged.
     */
    String invoiceNumber = "";
    /**
     * Read only when the save button is clicked, so it reflects the last onResume; nothing in this
     * class sets it back to false.
     */
    boolean nexmileSendInvoice = false;
    /**
     * Field initializers run before this body, so df already exists here; zero fraction digits
     * with HALF_UP rounds x.5 upward, so totals show as whole numbers.
     */
    public SummaryReturActivity(){
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_summary_retur);

        activity = this;
        returDao = new ReturDao(activity);
        tempModel = returDao.selecttemp();
        toolbar = findViewById(R.id.toolbar);
        setToolbar();
        Intent intent = activity.getIntent();
        if (intent != null) {
            invoiceNumber = intent.getStringExtra("invoiceNumber");
        }
        // Uses the temp record read just above; onResume reads it again before the first data
        // load.
        returDao.updateStatusStockBadge(tempModel);
        saveRetur = findViewById(R.id.saveRetur);
        saveRetur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetReturReason bottomSheetReturReason = new BottomSheetReturReason(SummaryReturActivity.this,nexmileSendInvoice);
                bottomSheetReturReason.show(getSupportFragmentManager(), bottomSheetReturReason.getTag());
            }
        });
        rvStock = findViewById(R.id.rv_stock);
        rvStock.setHasFixedSize(true);
        rvStock.setNestedScrollingEnabled(true);
        rvStock.setLayoutManager(new LinearLayoutManager(activity));
        rvStock.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        adapterSummaryReturDetail = new AdapterSummaryReturDetail(activity, new ArrayList<>(), this);
        rvStock.setAdapter(adapterSummaryReturDetail);
        tvGrandTotal = findViewById(R.id.tvGrandTotal);
        tvSubTotal = findViewById(R.id.tvSubTotal);
        tvPpn = findViewById(R.id.tvPpn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the task and the flag check below work on the current temp
        // record.
        tempModel = returDao.selecttemp();
        new ResumeAsyncTask().execute();
        nxPushParameterDao = new NxPushParameterDao(activity);
        // The flag turns on only when the parameter value is exactly "Y" and the salesman type is
        // "TO"; a null or empty value skips the check.
        if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())){
            if(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y") && tempModel.getSalesmanType().equals("TO")){
                nexmileSendInvoice = true;
            }
        }
    }

    /**
     * Runs one full reload: dialog on the UI thread, database reads and summing in the background,
     * label and adapter updates back on the UI thread.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            returdList = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            // Not cancelable, so the screen stays blocked until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Parameters are refreshed before the rows are read, and onPostExecute then reads the
            // PPN value through ParameterUtil.
            ParameterUtil.refreshData(activity);
            returdList = returDao.selectSummaryRetur(tempModel,invoiceNumber);
            // Reset before summing so repeated runs do not add up; e.g. selling prices "15000" and
            // "25000" give 40000.
            totalRetur = 0;
            for(int i = 0; i<returdList.size();i++){
                totalRetur = totalRetur + Double.parseDouble(returdList.get(i).getSellingPrice());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Dismissed first, so the dialog closes even if a parse below throws.
                pDialog.dismiss();
                tvGrandTotal.setText(dot3.convert(String.valueOf(df.format(totalRetur))));
                // Subtotal is the total divided by the PPN value and the PPN label is the
                // remainder; e.g. a total of 110000 with a value of "1.1" gives 100000 and 10000.
                tvSubTotal.setText(dot3.convert(String.valueOf(df.format(totalRetur/Double.parseDouble(ParameterUtil.getPpnValue())))));
                tvPpn.setText(dot3.convert(String.valueOf(df.format(totalRetur - totalRetur/Double.parseDouble(ParameterUtil.getPpnValue())))));
                adapterSummaryReturDetail.updateItem(returdList);
                totalRetur = 0;
                for(int i = 0; i<returdList.size();i++){
                    totalRetur = totalRetur + Double.parseDouble(returdList.get(i).getSellingPrice());
                }
                tvGrandTotal.setText(dot3.convert(String.valueOf(df.format(totalRetur))));
                tvSubTotal.setText(dot3.convert(String.valueOf(df.format(totalRetur/Double.parseDouble(ParameterUtil.getPpnValue())))));
                tvPpn.setText(dot3.convert(String.valueOf(df.format(totalRetur - totalRetur/Double.parseDouble(ParameterUtil.getPpnValue())))));
            } catch (Exception ex) {
                Log.e("ERROR", ex.toString());
            }
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onDeleteData(String code, String keterangan) {
    }

    @Override
    public void onDeleteDataRetur(String code, String keterangan,String prodBatch,String invoiceNo,String reasonID) {
        // The row is identified by product code, batch, invoice and reason within the current temp
        // record, and the list reloads afterwards.
        returDao.deleteRetur(code,tempModel,prodBatch,invoiceNo,reasonID);
        new ResumeAsyncTask().execute();
    }

    @Override
    public void onUpdateReasonOrderd(String reasonId,String reasonName,String nomorRetur, String productCode,String productBatch,String invoiceNumber,BottomSheetReturPerProduct bottomSheetReturPerProduct) {
        returDao.updateReasonOrderd(reasonId,reasonName,nomorRetur,productCode,productBatch,invoiceNumber);
        // The sheet is closed before the reload, so the refreshed summary shows the new reason.
        bottomSheetReturPerProduct.dismiss();
        new ResumeAsyncTask().execute();
    }

}
