/*
 * Lists strings as rows of text with a radio button for the selection sheet and reports the chosen
 * row index through the callback it is given. checkedPosition holds the single checked row, and
 * each bind sets the row's radio from it. Checking a radio stores the new position and rebinds
 * every row so the previous one clears. Both row clicks and radio checks report the position.
 */
package com.obnelio.component.bottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.component.R;
import com.obnelio.component.bottomsheet.callback.BottomSheetCallback;

import java.util.List;

public class BottomSheetSelectionAdapter extends RecyclerView.Adapter<BottomSheetSelectionAdapter.ViewHolder> {

    private List<String> stringList;
    private BottomSheetCallback bottomSheetCallback;
    /**
     * -1 means no row has been checked yet, so the first binds leave every radio unchecked.
     */
    private int checkedPosition = -1;

    public BottomSheetSelectionAdapter(List<String> stringList, BottomSheetCallback bottomSheetCallback){
        this.stringList = stringList;
        this.bottomSheetCallback = bottomSheetCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so the item layout's own size
        // attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_selected_component, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(stringList.get(position));
        // The listener of the row this holder showed before must not see the rebind's check.
        holder.rbTitle.setOnCheckedChangeListener(null);
        holder.rbTitle.setChecked(position == checkedPosition);
        // A click on the row outside the radio reports the position and marks the radio as
        // selected. Selected is not checked, so this does not change checkedPosition.
        holder.itemView.setOnClickListener(view -> {
            bottomSheetCallback.onClickAdapter(position);
            holder.rbTitle.setSelected(true);
        });
        holder.rbTitle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                // Only the row checked last stays checked; the others are unchecked on rebind.
                checkedPosition = position;
                notifyDataSetChanged();
                // The callback fires after the rebind is requested. In the selection sheet, that
                // callback also dismisses the sheet.
                bottomSheetCallback.onClickAdapter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only gives a recycled holder back to
        // the row it showed before.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final RadioButton rbTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the item layout, and the casts assume a TextView and a
            // RadioButton.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rbTitle = (RadioButton) itemView.findViewById(R.id.rb_title);
        }
    }
}
