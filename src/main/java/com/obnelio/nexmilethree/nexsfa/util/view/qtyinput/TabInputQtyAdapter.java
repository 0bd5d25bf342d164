/*
 * Adapter for a row of text tabs in which the label matching strHover is drawn highlighted.
 * Tapping another tab stores its text in strHover, reports it through CallbackView and rebinds
 * every item. During that rebind, checkStatusHolder moves the highlight and records the
 * highlighted position for the next tap.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.qtyinput;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.CallbackView;

import java.util.ArrayList;

public class TabInputQtyAdapter extends RecyclerView.Adapter<TabInputQtyAdapter.ViewHolder> {

    private ArrayList<String> localDataSet;
    private int positionOldHover = 0;
    /**
     * Label highlighted before any tap; the selection is matched by text, not by position.
     */
    private String strHover = "Pembelian";
    protected String oldSelectedText;
    private CallbackView callbackView;
    private Context context;


    public TabInputQtyAdapter(ArrayList<String> dataSet, CallbackView callbackView) {
        localDataSet = dataSet;
        this.callbackView = callbackView;
    }

    @NonNull
    @Override
    public TabInputQtyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for checkStatusHolder, which runs in onBindViewHolder after at least one holder has
        // been created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_payment_option_bottom_sheet, parent, false);
        return new TabInputQtyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabInputQtyAdapter.ViewHolder holder, int position) {
        holder.getTextView().setId(position);
        holder.getTextView().setText(localDataSet.get(position));
        checkStatusHolder(holder, localDataSet.get(position), position);
        holder.getTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already highlighted does nothing and sends no callback.
                if (position != positionOldHover) {
                    strHover = localDataSet.get(position);
                    localDataSet.set(position, localDataSet.get(position));
                    //KETIKA POSITION DI CLICK MAKA AKAN DI KIRIM STRING TEXT PER HOLDER TERSEBUT
                    callbackView.onCallView(localDataSet.get(position));
                    if (oldSelectedText != null) {
                        // oldSelectedText is the label last bound as highlighted at
                        // positionOldHover, so that slot gets the same text back.
                        localDataSet.set(positionOldHover, oldSelectedText);
                    }
                    // Rebinding every row is what moves the highlight, since checkStatusHolder
                    // compares each label with the new strHover.
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void checkStatusHolder(TabInputQtyAdapter.ViewHolder holder, String typeCheck, int position) {
        // If several labels equal strHover, all of them are highlighted and positionOldHover ends
        // at the last one bound.
        if (typeCheck.equals(strHover)) {
            holder.getTextView().setBackground(context.getResources().getDrawable(R.drawable.a_border_orange));
            holder.getTextView().setTextColor(context.getResources().getColor(R.color.white));
            oldSelectedText = typeCheck;
            positionOldHover = position;
        } else {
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
            textView = (TextView) view.findViewById(R.id.textView);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
