package com.obnelio.nexmilethree.nexsfa.modul.performances.performance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.CallbackView;

import java.util.ArrayList;

/**
 * Single-selection tab list where the item whose text equals strHover is drawn as selected.
 */
public class PerformanceTabAdapter extends RecyclerView.Adapter<PerformanceTabAdapter.ViewHolder> {
    private ArrayList<String> localDataSet;
    private String strHover;
    private int positionOldHover = 0;
    protected String oldSelectedText;
    private Context context;
    private CallbackView callbackView;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.payOptionFilter);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet list containing the data to populate views to be used
     *                by RecyclerView.
     */
    public PerformanceTabAdapter(ArrayList<String> dataSet, Context context, CallbackView callbackView, String strHover) {
        localDataSet = dataSet;
        this.context = context;
        this.callbackView = callbackView;
        this.strHover = strHover;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_payment_option_bottom_sheet, viewGroup, false);

        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.getTextView().setId(position);
        // The TextView id is replaced by the adapter position, so the layout id no longer
        // identifies this view after binding.
        viewHolder.getTextView().setText(localDataSet.get(position));

        checkStatusHolder(viewHolder, localDataSet.get(position), position);

        viewHolder.getTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected does nothing; positionOldHover is only
                // updated in checkStatusHolder during a rebind.
                if (position != positionOldHover) {
                    strHover = localDataSet.get(position);
                    localDataSet.set(position, localDataSet.get(position));

                    /*
                    * Callback text when onClick.
                    * */
                    callbackView.onCallView(localDataSet.get(position));

                    /*
                    * Remove lastest selectedText.
                    * */
                    if (oldSelectedText != null) {
                        localDataSet.set(positionOldHover, oldSelectedText);
                    }
                    // A full rebind is needed because both the old and the new tab change style.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Selection is matched by text, so duplicate labels would all show as selected, and the last
     * bound one becomes positionOldHover.
     */
    private void checkStatusHolder(ViewHolder viewHolder, String selectedText, int position) {
        if (selectedText.equals(strHover)) {
            viewHolder.getTextView().setBackground(context.getResources().getDrawable(R.drawable.a_border_orange));
            viewHolder.getTextView().setTextColor(context.getResources().getColor(R.color.white));
            oldSelectedText = selectedText;
            positionOldHover = position;
        } else {
            viewHolder.getTextView().setBackground(context.getResources().getDrawable(R.drawable.a_border_orange_stroke_transparan));
            viewHolder.getTextView().setTextColor(context.getResources().getColor(R.color.orange));
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
