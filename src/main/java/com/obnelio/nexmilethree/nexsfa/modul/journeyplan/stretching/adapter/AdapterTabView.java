/*
 * Horizontal strip of tab labels in which the label equal to strHover is drawn filled and the
 * others outlined. Binding records the highlighted label and its position; a click on any other
 * position updates strHover, passes the label to the callback and rebinds the tabs so the
 * highlight moves. The sheet hands in its onCallView as a method reference, which loads that tab's
 * rows.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.CallbackView;

import java.util.ArrayList;

public class AdapterTabView extends RecyclerView.Adapter<AdapterTabView.ViewHolder> {

    private ArrayList<String> localDataSet;
    private Context context;
    private int positionOldHover = 0;
    /**
     * Must equal the first label the sheet passes, so the first tab starts highlighted; matching
     * is by text, so equal labels would both highlight.
     */
    private String strHover = "EC3Item#1";
    protected String oldSelectedText;
   private CallbackView callbackView;

    public AdapterTabView(ArrayList<String> dataSet, Context context, CallbackView callbackView) {
        localDataSet = dataSet;
        this.context = context;
        this.callbackView = callbackView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_payment_option_bottom_sheet, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.getTextView().setId(position);
        holder.getTextView().setText(localDataSet.get(position));
        String currentText = localDataSet.get(position);

        checkStatusHolder(holder, currentText, position);

        holder.getTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on the highlighted tab do nothing, so they never reload the current tab.
                // The position is the one captured at bind time, which stays current because
                // notifyDataSetChanged rebinds the tabs after each switch.
                if (position != positionOldHover){
                    strHover = localDataSet.get(position);
                    localDataSet.set(position, localDataSet.get(position));
                    // The callback runs before the rebind, so the new rows are requested before
                    // the highlight moves.
                    callbackView.onCallView(localDataSet.get(position));
                    if (oldSelectedText != null) {
                        localDataSet.set(positionOldHover, oldSelectedText);
                    }
                    notifyDataSetChanged();
                }
            }
        });

    }

    private void checkStatusHolder(ViewHolder holder, String text, int position) {

        if (text.equals(strHover)){
            holder.getTextView().setBackground(context.getResources().getDrawable(R.drawable.a_border_orange));
            holder.getTextView().setTextColor(context.getResources().getColor(R.color.white));

            // Only the highlighted label updates these, so after each rebind they name the current
            // tab for the next click's check.
            oldSelectedText = text;
            positionOldHover = position;
        }else{
            holder.getTextView().setBackground(context.getResources().getDrawable(R.drawable.a_border_orange_stroke_transparan));
            holder.getTextView().setTextColor(context.getResources().getColor(R.color.orange));
        }

    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.payOptionFilter);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
