/*
 * Binds a list of CheckBoxItemModel items to RecyclerView rows, each showing a Material checkbox
 * and its label. Styling fixed at construction (tint, typeface, size level) is applied once when a
 * row view is created. Each item's text, checked and enabled state are set on every bind. User
 * toggles are forwarded to an OnCheckListener as the item's text and new state; the adapter keeps
 * no selection of its own. Replacing the list through setCheckBoxesList redraws every row.
 */
package com.obnelio.component.checkbox;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obnelio.component.R;
import com.obnelio.component.util.SizeConverter;

import java.util.List;

public class CheckBoxAdapter extends RecyclerView.Adapter<CheckBoxAdapter.ViewHolder> {

    /**
     * Not final, because setCheckBoxesList replaces it. The reference is stored as given, so it
     * must be non-null: getItemCount reads its size directly.
     */
    private List<CheckBoxItemModel> checkBoxesList;
    private final OnCheckListener listener;
    private final ColorStateList colorStateList;
    private final Typeface typeface;
    /**
     * Size level. Values 2 and 3 enlarge the row; any other value, such as the default 1, leaves
     * the layout's own sizes.
     */
    private final int componentSize;

    public CheckBoxAdapter(Typeface typeface, int componentSize, List<CheckBoxItemModel> checkBoxesList, ColorStateList colorStateList, OnCheckListener listener) {
        this.checkBoxesList = checkBoxesList;
        this.colorStateList = colorStateList;
        this.listener = listener;
        this.typeface = typeface;
        this.componentSize = componentSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkbox_item_component, parent, false);

        MaterialCheckBox checkBox = itemView.findViewById(R.id.checkBox);
        TextView tvCheckBox = itemView.findViewById(R.id.tv_checkbox);

        // Without a tint list, the checkbox keeps its theme's default button colors.
        if (colorStateList != null) {
            checkBox.setButtonTintList(colorStateList);
        }
        tvCheckBox.setTypeface(typeface);

        setSize(itemView, tvCheckBox, checkBox);

        return new ViewHolder(itemView);
    }

    /**
     * Scaling changes only how the box is drawn, not its measured size, so each case also raises
     * the minimum height (40dp for level 2, 45dp for level 3). Level 3 also sets a 4dp left
     * padding on the label.
     */
    private void setSize(View itemView, TextView tvCheckBox, MaterialCheckBox checkBox) {
        switch (componentSize) {
            case 2:
                checkBox.setScaleX(1.1f);
                checkBox.setScaleY(1.1f);
                checkBox.setMinHeight(SizeConverter.dpToPx(itemView.getContext(), 40));
                // getDimension returns pixels, hence COMPLEX_UNIT_PX. The int cast drops any
                // fraction of a pixel.
                tvCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) itemView.getResources().getDimension(R.dimen.caption_large_component));
                break;
            case 3:
                checkBox.setScaleX(1.2f);
                checkBox.setScaleY(1.2f);
                checkBox.setMinHeight(SizeConverter.dpToPx(itemView.getContext(), 45));
                tvCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) itemView.getResources().getDimension(R.dimen.body_large_component));
                tvCheckBox.setPadding(SizeConverter.dpToPx(itemView.getContext(), 4), tvCheckBox.getPaddingTop(), tvCheckBox.getPaddingRight(), tvCheckBox.getPaddingBottom());
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CheckBoxItemModel model = checkBoxesList.get(position);
        holder.tvCheckBox.setText(model.getText());
        // The previous listener is cleared first, so restoring the state of a recycled row does
        // not report a false change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(model.isChecked());
        holder.checkBox.setEnabled(model.isEnabled());

        // Reports the text of the item at the position captured when this row was bound, along
        // with the new checked state. The item model's own checked flag is not updated here.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                listener.onCheckListener(checkBoxesList.get(position).getText(), isChecked));
    }

    public void setCheckBoxesList(List<CheckBoxItemModel> checkBoxesList) {
        this.checkBoxesList = checkBoxesList;
        // Every row is redrawn, because no finer-grained change is known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return checkBoxesList.size();
    }

    /**
     * Looks up both views once per row view, so binds reuse them instead of searching again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCheckBox;
        private final MaterialCheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            tvCheckBox = itemView.findViewById(R.id.tv_checkbox);
        }
    }

    /**
     * Receives the toggled item's text and whether that box is now checked.
     */
    public interface OnCheckListener {
        void onCheckListener(String text, boolean value);
    }
}
