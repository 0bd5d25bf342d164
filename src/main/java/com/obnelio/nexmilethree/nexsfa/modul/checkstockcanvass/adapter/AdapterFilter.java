/*
 * Supplies a ListView-style adapter that shows each DivisionModel's division name in a
 * simple_list_item_1 row. Rows are recycled through a tagged ViewHolder, and updateItems swaps in
 * a copy of a new list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterFilter extends BaseAdapter {

    /**
     * Static, so every AdapterFilter shares it: constructing or updating any instance replaces the
     * list that all of them show. It must be non-null before getCount is called.
     */
    private static List<DivisionModel> divisionsArrayList;

    private LayoutInflater l_Inflater;

    public AdapterFilter(Context context, List<DivisionModel> results) {
        divisionsArrayList = results;
        l_Inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return divisionsArrayList.size();
    }

    public Object getItem(int position) {
        return divisionsArrayList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and tags it with a holder only when no view is recycled; a recycled row
        // reuses its cached TextView.
        if (convertView == null) {
            convertView = l_Inflater.inflate(android.R.layout.simple_list_item_1, null);
            holder = new ViewHolder();
            holder.divisionNameTV = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.divisionNameTV.setText(divisionsArrayList.get(position).getDivisionName());

        return convertView;
    }

    public void updateItems(List<DivisionModel> divisionList) {
        // Copies divisionList's elements, so later changes to it are not shown until the next
        // call; a null divisionList throws.
        divisionsArrayList = new ArrayList<>();
        divisionsArrayList.addAll(divisionList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView divisionNameTV;
    }
}
