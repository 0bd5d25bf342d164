/*
 * Shows one row per map entry, with the item name and its downloaded and total counts. Rows whose
 * two counts match are collapsed. The row for a position is found by walking the map's entry set
 * up to that index, so row order follows the map's iteration order and each bind costs one pass
 * over the map.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnd6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.Map;
import java.util.Set;

public class IncompleteDataAdapter extends RecyclerView.Adapter<IncompleteDataAdapter.ViewHolder> {

    /**
     * Held by reference, so the item count and rows reflect the map's current contents; changes to
     * the map need a RecyclerView notify call before the list redraws.
     */
    private Map<String, DownloadedData> localDataSet;

    public IncompleteDataAdapter(Map<String, DownloadedData> dataSet) {
        localDataSet = dataSet;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView dataName;
        private final TextView dataDownload;
        private final TextView dataTotal;
        private final RelativeLayout root;

        public ViewHolder(View view) {
            super(view);
            dataName = (TextView) view.findViewById(R.id.dataName);
            dataDownload = (TextView) view.findViewById(R.id.dataDownload);
            dataTotal = (TextView) view.findViewById(R.id.dataTotal);
            root = (RelativeLayout) view.findViewById(R.id.root);
        }
    }

    @Override
    public IncompleteDataAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_adapter_bottom_information_download_v2, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IncompleteDataAdapter.ViewHolder viewHolder, final int position) {
        String dataName = getHashMapKeyFromIndex(localDataSet, position);
        DownloadedData dataInfo = localDataSet.get(dataName);
        viewHolder.dataName.setText(dataName);
        viewHolder.dataDownload.setText(String.valueOf(dataInfo.getDataDownloaded()));
        viewHolder.dataTotal.setText(String.valueOf(dataInfo.getDataTotal()));
        // Completed items still count in getItemCount but are set GONE. For example, 50 of 50
        // hides the row while 49 of 50 shows it.
        if (dataInfo.getDataDownloaded() != dataInfo.getDataTotal())
            viewHolder.root.setVisibility(View.VISIBLE);
        else
            viewHolder.root.setVisibility(View.GONE);
    }

    /**
     * Returns the key at the given position in iteration order, or null when the index is negative
     * or at least the map size. The loop visits every entry even after the match.
     */
    public static String getHashMapKeyFromIndex(Map hashMap, int indexNeeded) {
        int index = 0;
        String key = null;
        for (Map.Entry mapElement : (Set<Map.Entry>) hashMap.entrySet()) {
            if (indexNeeded == index) {
                key = (String) mapElement.getKey();
            }
            index++;
        }
        return key;
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
