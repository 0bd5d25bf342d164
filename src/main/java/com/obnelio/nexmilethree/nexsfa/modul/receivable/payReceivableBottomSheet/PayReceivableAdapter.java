/*
 * Shows payment option labels as single-choice chips and reports the chosen label through
 * CallbackView. The selection is kept as text in strHover, which starts as "Tunai".
 * checkStatusHolder highlights each bound label equal to it and records that label's position and
 * text. A tap on another position changes strHover, calls onCallView with the new label and
 * rebinds all rows, so the highlight moves on that rebind.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.ArrayList;

public class PayReceivableAdapter extends RecyclerView.Adapter<PayReceivableAdapter.ViewHolder> {
    private ArrayList<String> localDataSet;
    private Context context;
    private CallbackView callbackView;
    /**
     * Both are set only by checkStatusHolder when a label matching strHover is bound;
     * oldSelectedText stays null until that happens.
     */
    private int positionOldHover = 0;
    private String strHover = "Tunai";
    protected String oldSelectedText;

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet list of payment option labels to populate views to be used
     * by RecyclerView.
     */
    public PayReceivableAdapter(ArrayList<String> dataSet, Context context1, CallbackView callbackView1) {
        localDataSet = dataSet;
        context = context1;
        callbackView = callbackView1 ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_payment_option_bottom_sheet, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The TextView's view id becomes its list position.
        viewHolder.getTextView().setId(position);
        viewHolder.getTextView().setText(localDataSet.get(position));
        checkStatusHolder(viewHolder,localDataSet.get(position), position);
        viewHolder.getTextView().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the position that is already highlighted does nothing, so the
                        // callback fires only when the selection changes.
                        if(position != positionOldHover){
                            strHover = localDataSet.get(position);
                            localDataSet.set(position, localDataSet.get(position));
                            callbackView.onCallView(localDataSet.get(position));
                            // Writes the recorded text of the previous selection back into its
                            // slot, before notifyDataSetChanged rebinds every row against the new
                            // strHover.
                            localDataSet.set(positionOldHover, oldSelectedText);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    private void checkStatusHolder(ViewHolder viewHolder,String s,int position){
        // Matching is by text, not position, so duplicate labels would both highlight, and
        // positionOldHover ends on the last of them bound.
        if(s.equals(strHover)){
            viewHolder.getTextView().setBackground(context.getResources().getDrawable(R.drawable.a_border_orange));
            viewHolder.getTextView().setTextColor(context.getResources().getColor(R.color.white));
            oldSelectedText = s;
            positionOldHover = position;
        }else{
            viewHolder.getTextView().setBackground(context.getResources().getDrawable(R.drawable.a_border_orange_stroke_transparan));
            viewHolder.getTextView().setTextColor(context.getResources().getColor(R.color.orange));
        }
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView payOptionFilter;

        public ViewHolder(View view) {
            super(view);
            payOptionFilter = (TextView)view.findViewById(R.id.payOptionFilter);
        }

        public TextView getTextView() {
            return payOptionFilter;
        }
    }
}
