/*
 * Backs a spinner with a list of strings and reports the position of a tapped dropdown row through
 * CallbackReceivable.paymentSobatku.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.List;

public class SpinnerReceivableAdapter extends BaseAdapter implements SpinnerAdapter {
    Context context;
    List<String> spinnerList;
    CallbackReceivable callBackViewOrder3;
    public SpinnerReceivableAdapter(Context context, List<String> spinnerList, CallbackReceivable callBackViewOrder) {
        this.spinnerList = spinnerList;
        this.context = context;
        this.callBackViewOrder3 = callBackViewOrder;
    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int position) {
        return spinnerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new layout on every call instead of reusing the passed view, and returns the
        // inner TextView rather than the inflated root.
        view = View.inflate(context, R.layout.item_spinner, null);
        TextView txt = (TextView) view.findViewById(R.id.main);
        txt.setText(spinnerList.get(i));
        return txt;
    }

    @Override
    public View getDropDownView(final int position, View view, ViewGroup parent) {
        // Also inflated fresh on each call; only the row's text and click target are set.
        view = View.inflate(context, R.layout.spinner_dropdown, null);

        TextView textView = (TextView) view.findViewById(R.id.dropdown);
        LinearLayout ll_spinner = (LinearLayout) view.findViewById(R.id.ll_spinner);

        textView.setText(spinnerList.get(position));

        // The listener sits on the row container and captures this call's position, so a tap
        // reports exactly the row that was drawn.
        ll_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackViewOrder3.paymentSobatku(position);
            }
        });

        return view;
    }
}
