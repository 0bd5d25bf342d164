/*
 * Binds each SummaryPerCustomerModel to a card showing customer id, subtype and name, target,
 * month-to-date actual, visit duration, remaining target and achievement percentage. Amounts go
 * through one shared DecimalFormat that rounds half-up to whole numbers with German grouping, and
 * the result is then passed to dot3.convert. TargetPercentageCalculator and SisaTargetCalculator
 * supply the percentage and the remaining target, and a new calculator is created on each call.
 * getTime turns check-in and check-out times into an elapsed "HH:mm" string. The percentage sets
 * each row's colour scheme, and updateItem swaps in a copy of a new list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.targetpencapaian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.SummaryPerCustomerModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.percentage.TargetPercentageCalculator;
import com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.sisatarget.SisaTargetCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TargetPencapaianAdapter extends RecyclerView.Adapter<TargetPencapaianAdapter.ViewHolder> {
    private List<SummaryPerCustomerModel> localDataSet;
    private final Context context;
    /**
     * Static, so one instance serves every adapter and every row.
     */
    private static dotthree dot3 = new dotthree();
    /**
     * The German locale uses '.' for thousands grouping and ',' for decimals.
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);

    /**
     * Same object as nf. After the constructor sets half-up rounding and zero fraction digits,
     * 1234567.5 formats as "1.234.568" and 2.5 formats as "3".
     */
    DecimalFormat df = (DecimalFormat) nf;

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView targetPencapaianId;
        private final TextView target_pencapaian_subname;
        private final TextView targetPencapaianNamaToko;
        private final TextView target;
        private final TextView pencapaianTarget;
        private final TextView targetwaktuKunjungan;
        private final TextView sisaTarget;
        private final TextView percentage;
        private final TextView rpSisaTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            targetPencapaianId = itemView.findViewById(R.id.targetPencapaianId);
            target_pencapaian_subname = itemView.findViewById(R.id.target_pencapaian_subname);
            targetPencapaianNamaToko = itemView.findViewById(R.id.targetPencapaianNamaToko);
            target = itemView.findViewById(R.id.target);
            pencapaianTarget = itemView.findViewById(R.id.pencapaianTarget);
            targetwaktuKunjungan = itemView.findViewById(R.id.targetwaktuKunjungan);
            sisaTarget = itemView.findViewById(R.id.sisaTarget);
            percentage = itemView.findViewById(R.id.percentage);
            // Bound to targetPencapaianRp3. Only its text colour is set, and it matches the
            // remaining-target text.
            rpSisaTarget = itemView.findViewById(R.id.targetPencapaianRp3);
        }

        public TextView getTextCustomerId() {
            return targetPencapaianId;
        }
        public TextView getTextCustomerSubName() { return target_pencapaian_subname; }
        public TextView getTextCustomerName() {
            return targetPencapaianNamaToko;
        }
        public TextView getTextTarget() {
            return target;
        }
        public TextView getTextPencapaianTarget() {return pencapaianTarget;}
        public TextView getTextWaktuKunjungan() { return targetwaktuKunjungan; }
        public TextView getTextSisaTarget() { return sisaTarget; }
        public TextView getTextPercentage() { return percentage; }

        public TextView getTextRpSisaTarget() {
            return rpSisaTarget;
        }
    }

    public TargetPencapaianAdapter(List<SummaryPerCustomerModel> dataSet, Context context) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        localDataSet = dataSet;
        this.context = context;
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_target_pencapaian_rv, viewGroup, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        SummaryPerCustomerModel model = localDataSet.get(position);
        // Only getTime uses these times; a missing check-out time shows "00:00".
        String checkInTime = model.getCheckintime();
        String checkOutTime = model.getCheckouttime();

        viewHolder.getTextCustomerId().setText(model.getCustomerId()  + " - ");
        viewHolder.getTextCustomerSubName().setText((model.getCustomerSubTypeID()));

        // getActualMTD must hold a numeric string, because Double.parseDouble throws on null or
        // unparsable text and the bind would fail.
        viewHolder.getTextPencapaianTarget().setText(dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(Double.parseDouble(model.getActualMTD()))))));
        viewHolder.getTextCustomerName().setText((model.getCustomerName()));

        Double target;
        Double actual;
        target = Double.valueOf(model.getTarget());

        actual = Double.valueOf(model.getActualMTD());
        // The calculator returns an int, so percent is a whole-number string such as "87".
        String percent = String.valueOf(calculatePercentage(actual, target));

        // The target is rounded and formatted the same way as the actual value, so 1500000.0 comes
        // out of df as "1.500.000" before dot3.convert.
        viewHolder.getTextTarget().setText(dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(Double.parseDouble(String.valueOf(target)))))));

        viewHolder.getTextWaktuKunjungan().setText(getTime(checkInTime, checkOutTime));
        viewHolder.getTextSisaTarget().setText(getSisaTarget(model));

        viewHolder.getTextPercentage().setText(percent+"%");
        // Rows at 99 percent or lower get the red circle and red remaining-target text, while 100
        // and above are green. Both branches set every colour, so a recycled view never keeps the
        // previous row's scheme.
        if (Double.valueOf(percent) <= 99) {
            viewHolder.getTextPercentage().setBackground(context.getResources().getDrawable(R.drawable.a_circle_red2));
            viewHolder.getTextSisaTarget().setTextColor(context.getResources().getColor(R.color.red1));
            viewHolder.getTextRpSisaTarget().setTextColor(context.getResources().getColor(R.color.red1));
        } else {
            viewHolder.getTextPercentage().setBackground(context.getResources().getDrawable(R.drawable.a_circle_green));
            viewHolder.getTextSisaTarget().setTextColor(context.getResources().getColor(R.color.green_449318));
            viewHolder.getTextRpSisaTarget().setTextColor(context.getResources().getColor(R.color.green_449318));
        }

    }

    /**
     * Formats the calculator's BigDecimal with the same df rules, so remaining amounts show as
     * whole numbers.
     */
    public String getSisaTarget(SummaryPerCustomerModel model) {
        SisaTargetCalculator sisaTargetCalculator = new SisaTargetCalculator();
        BigDecimal result = sisaTargetCalculator.calculateSisaTarget(model);
        return dot3.convert(String.valueOf(df.format(result)));
    }

    /**
     * A new calculator is built on every bind.
     */
    public int calculatePercentage(double actual, double target) {
        TargetPercentageCalculator calculator = new TargetPercentageCalculator();
        return calculator.calculatePercentage(actual, target);
    }

    /**
     * Reads both times as "H:mm" text. Parts after the second colon-separated piece are ignored,
     * and fewer than two pieces throws. When check-out is null or empty, both times become "00:00"
     * and the result is "00:00". Otherwise check-in must be non-null.
     */
    public String getTime(String checkInTime, String checkOutTime) {

        if (NullEmptyChecker.isNullOrEmpty(checkOutTime)) {
            checkInTime = "00:00";
            checkOutTime = "00:00";
        }
        String[] checkinSplit = checkInTime.split(":");
        String[] checkoutSplit = checkOutTime.split(":");
        String hourCheckin = checkinSplit[0];
        String minuteCheckin = checkinSplit[1];
        String hourCheckout = checkoutSplit[0];
        String minuteCheckout = checkoutSplit[1];

        // Converts each time to seconds since midnight, e.g. "08:15" gives 8*3600 + 15*60 = 29700
        // and "10:05" gives 36300.
        int convertCheckin = Integer.parseInt(hourCheckin) * 3600 + Integer.parseInt(minuteCheckin) * 60;
        int convertCheckOut = Integer.parseInt(hourCheckout) * 3600 + Integer.parseInt(minuteCheckout) * 60;

        String calculatedSecond = String.valueOf(convertCheckOut - convertCheckin);
        String second = String.valueOf(3600);
        String minute = String.valueOf(60);

        // For a difference of 6600 seconds, HOUR is about 1.833 and MINUTE is (6600 % 3600) / 60 =
        // 50.
        float HOUR = Float.parseFloat(calculatedSecond) / Float.parseFloat(second);
        int MINUTE = (int) (Float.parseFloat(calculatedSecond) % Float.parseFloat(second) / Float.parseFloat(minute));

        // Takes the whole-hour part of HOUR by splitting its text at the decimal point, so
        // "1.8333334" yields "1". A leading minus sign leaves an empty first piece, which becomes
        // "0".
        String[] separateHour = String.valueOf(HOUR).replace('.', '-').split("-");
        if (separateHour[0].equals("")) {
            separateHour[0] = "0";
        }
        int convert = Integer.parseInt(separateHour[0]);
        String jam = "";
        String menit = "";

        // Pads single-digit hours and minutes with a leading zero, so 1 hour and 50 minutes
        // becomes "01:50".
        if (convert < 10) {
            jam = "0" + String.valueOf(convert);
        } else if (convert >= 10) {
            jam = "" + String.valueOf(convert);
        }

        if (MINUTE >= 0 && MINUTE < 10) {
            menit = "0" + String.valueOf(MINUTE);
        } else {
            menit = "" + String.valueOf(MINUTE);
        }

        return jam + ":" + menit;
    }

    /**
     * Clears the list held before replacing it, so a list the caller handed in earlier is emptied;
     * the list passed here is kept, even when it is the one shown.
     */
    public void updateItem(List<SummaryPerCustomerModel> data) {
        // Without this identity check, passing the shown list would clear it before addAll copies
        // it, and the adapter would end up empty.
        if (localDataSet != data) {
            localDataSet.clear();
        }
        // The adapter keeps its own copy, so later edits to the caller's list do not show until
        // updateItem is called again. notifyDataSetChanged then redraws every row.
        localDataSet = new ArrayList<>();
        localDataSet.addAll(data);
        notifyDataSetChanged();
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {

        // Returns 0 instead of failing if the list is null.
        return localDataSet != null ? localDataSet.size() : 0;
    }
}
