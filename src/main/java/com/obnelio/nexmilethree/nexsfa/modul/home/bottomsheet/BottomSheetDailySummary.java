/*
 * Shows a bottom sheet of sales figures read from DailySummaryDao. onCreateView inflates the
 * layout, binds the text views in initialize, stores the context and then calls setData. setData
 * reads the "@nexmiletargetcustmonthly" push parameter through setTargetcustmonthly to choose
 * between monthly and daily target figures and labels. Every amount is formatted by the shared
 * German-locale formatter df and then passed through convertCurrency.convert before it is shown.
 */
package com.obnelio.nexmilethree.nexsfa.modul.home.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.home.DailySummaryDao;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class BottomSheetDailySummary extends BottomSheetDialogFragment {

    DailySummaryDao dailySummaryDao;
    TextView jmlhTargetCall, tvCountStore, tvCountInvoice, tvCountNominal, tvMtd, tvTargetSales, tvCountMax, tv_title_summary, target_harian;
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * df is nf itself, cast to DecimalFormat so the constructor can set HALF_UP rounding and zero
     * fraction digits on it; with German grouping, 1234567.5 is then formatted as "1.234.568".
     */
    DecimalFormat df = (DecimalFormat) nf;
    private static dotthree convertCurrency = new dotthree();
    Activity activity;
    Context mContext;
    private String targetcustmonthly;
    private NxPushParameterDao nxPushParameterDao;

    public BottomSheetDailySummary() {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.a_bottom_sheet_daily_summary, container, false);
        // The DAO is built from the inflated view's context because the fragment reads all its
        // figures through it in setData.
        dailySummaryDao = new DailySummaryDao(v.getContext());
        initialize(v);
        // mContext must be assigned before setData runs, because setData builds nxPushParameterDao
        // from it.
        mContext = v.getContext();
        setData();
        return v;
    }

    private void initialize(View view) {
        jmlhTargetCall = view.findViewById(R.id.jmlhTargetCall);
        tvTargetSales = view.findViewById(R.id.tvTargetSales);
        tvCountStore = view.findViewById(R.id.tvCountStore);
        tvCountInvoice = view.findViewById(R.id.tvCountInvoice);
        tvCountNominal = view.findViewById(R.id.tvCountNominal);
        tvCountMax = view.findViewById(R.id.tvCountMax);
        tvMtd = view.findViewById(R.id.tvMtd);
        tv_title_summary = view.findViewById(R.id.tv_title_summary);
        target_harian = view.findViewById(R.id.target_harian);
    }


    /**
     * Only the exact value "Y" selects the monthly branch; any other value, including the "N"
     * fallback, shows the call plan count, the daily target and the daily labels. The store,
     * invoice, nominal and incentive rows are filled the same way in both modes.
     */
    private void setData() {
        nxPushParameterDao = new NxPushParameterDao(mContext);
        setTargetcustmonthly();
        if (targetcustmonthly.equals("Y")) {
            jmlhTargetCall.setText(String.valueOf(dailySummaryDao.totalCustomer1Month()));
            tvTargetSales.setText(convertCurrency.convert(String.valueOf(df.format(BigDecimal.valueOf(dailySummaryDao.targetSalesman1Month())))));
            tv_title_summary.setText("Ringkasan Bulanan");
            target_harian.setText("TARGET BULANAN");
        } else {
            jmlhTargetCall.setText(String.valueOf(dailySummaryDao.countCallPlan()));
            tvTargetSales.setText(convertCurrency.convert(String.valueOf(df.format(new BigDecimal(dailySummaryDao.targetSalesman())))));
            tv_title_summary.setText("Ringkasan Harian");
            target_harian.setText("TARGET HARIAN");
        }

        tvCountStore.setText(String.valueOf(dailySummaryDao.countStore()));
        tvCountInvoice.setText(String.valueOf(dailySummaryDao.countInvoice()));
        tvCountNominal.setText(convertCurrency.convert(String.valueOf(df.format(new BigDecimal(dailySummaryDao.countNominal())))));

        BigDecimal angkaMtd;
        BigDecimal maxAngkat;
        // A null or empty incentive string becomes zero and is shown as "0". A non-empty string
        // that is not a number makes the BigDecimal constructor throw NumberFormatException.
        // selectTblIncentive is called again for each value read.
        angkaMtd = NullEmptyChecker.isNullOrEmpty(dailySummaryDao.selectTblIncentive().getTotalIncentive()) ? BigDecimal.valueOf(0.0) :
                new BigDecimal(dailySummaryDao.selectTblIncentive().getTotalIncentive());
        maxAngkat = NullEmptyChecker.isNullOrEmpty(dailySummaryDao.selectTblIncentive().getMaxIncentive()) ? BigDecimal.valueOf(0.0) :
                new BigDecimal(dailySummaryDao.selectTblIncentive().getMaxIncentive());


        tvCountMax.setText(convertCurrency.convert(String.valueOf(df.format(maxAngkat))));
        tvMtd.setText(convertCurrency.convert(String.valueOf(df.format(angkaMtd))));
    }

    /**
     * Keeps the parameter value when it is non-null and non-empty, and otherwise falls back to
     * "N", so the equals check in setData has a string to compare.
     */
    private void setTargetcustmonthly() {
        if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue())){
            if(!nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue().equals("")){
                targetcustmonthly = nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue();
            }else {
                targetcustmonthly = "N";
            }
        }else{
            targetcustmonthly = "N";
        }
    }
}
