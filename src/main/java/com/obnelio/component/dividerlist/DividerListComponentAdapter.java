/*
 * Shows a list of ListItemComponentModel rows in a RecyclerView, inflating every row from one
 * shared layout and picking each row's visible control from the model's type. onCreateViewHolder
 * inflates the layout and the ViewHolder caches its child views once. onBindViewHolder then copies
 * icon, title, description and colors from the model and routes clicks to the single
 * OnListClickListener. Clicks report the clicked View, or for switch rows the new checked state,
 * each with the position the row had when bound. The caller owns the list, which is read on every
 * count and bind.
 */
package com.obnelio.component.dividerlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.obnelio.component.R;
import com.obnelio.component.badges.BadgeComponent;
import com.obnelio.component.toggle.ToggleComponent;

import java.util.List;

public class DividerListComponentAdapter extends RecyclerView.Adapter<DividerListComponentAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied, so after the caller changes it the RecyclerView needs a
     * notify call to redraw.
     */
    private final List<ListItemComponentModel> listItemComponentModels;
    /**
     * Called with no null check whenever a row reports, so it must be non-null.
     */
    private final OnListClickListener onListClickListener;

    /*Konstruktor untuk menampung data yang akan ditampilkan pada list component*/
    public DividerListComponentAdapter(List<ListItemComponentModel> listItemComponentModels, OnListClickListener onListClickListener) {
        this.listItemComponentModels = listItemComponentModels;
        this.onListClickListener = onListClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivSettingIcon;
        private final ImageView ivSettingIconArrow;
        private final TextView tvTitle;
        private final TextView tvButton;
        private final TextView tvDescription;
        private final MaterialCardView cvSettingItem;
        private final ToggleComponent switchCompat;
        private final RadioButton radioButton;
        private final CheckBox checkBox;
        private final BadgeComponent badgeComponent;

        /*Setiap Item layout xml di init di sini sesuai data type view nya ImageView, LinearLayout, TextView dll*/
        public ViewHolder(View itemView) {
            super(itemView);
            ivSettingIcon = itemView.findViewById(R.id.iv_setting_ic);
            ivSettingIconArrow = itemView.findViewById(R.id.iv_arrow);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvButton = itemView.findViewById(R.id.text_button);
            tvDescription = itemView.findViewById(R.id.tv_description);
            cvSettingItem = itemView.findViewById(R.id.cv_setting_item);
            switchCompat = itemView.findViewById(R.id.switch_toggle_list);
            radioButton = itemView.findViewById(R.id.radio_button);
            checkBox = itemView.findViewById(R.id.check_box);
            badgeComponent = itemView.findViewById(R.id.badges_component);
        }

        /**
         * Takes a resolved color value for setTextColor, unlike the model's colorTitle, which is a
         * resource id resolved in onBindViewHolder.
         */
        public void setColorTitle(int idColor) {
            tvTitle.setTextColor(idColor);
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself; parent is
     * still passed so its layout params apply.
     */
    @NonNull
    @Override
    public DividerListComponentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        /*Data row layout yang disiapkan untuk di bind pada view holder*/
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_component, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DividerListComponentAdapter.ViewHolder holder, int position) {

        // Since getItemViewType returns the position, a holder is only rebound for the same
        // position, so the visibility changes below carry no state from other rows.
        ListItemComponentModel listItemComponentModel = listItemComponentModels.get(position);
        // An icon id of 0 means no icon and removes the view with GONE; any other value is used as
        // a drawable resource id.
        if (listItemComponentModel.getListIcon() == 0){
            holder.ivSettingIcon.setVisibility(View.GONE);
        } else{holder.ivSettingIcon.setImageResource(listItemComponentModel.getListIcon());}

        // 0 leaves the arrow drawable from the layout in place.
        if (listItemComponentModel.getListArrow() != 0) {
            holder.ivSettingIconArrow.setImageResource(listItemComponentModel.getListArrow());
        }

        /*Implementasi data binding di onBindViewHolder, contoh disini set text pada tvTitle menggunakan POJO model data  #ListItemComponentModel*/
        holder.tvTitle.setText(listItemComponentModel.getListTitle() != null ? listItemComponentModel.getListTitle() : "");

        // A null description hides the line; an empty string still shows an empty line.
        if (listItemComponentModel.getDescription() != null) {
            holder.tvDescription.setText(listItemComponentModel.getDescription());
            holder.tvDescription.setVisibility(View.VISIBLE);
        } else {
            holder.tvDescription.setVisibility(View.GONE);
        }
        // Color fields are color resource ids: 0 keeps the layout color, and other values go
        // through Resources.getColor, which throws for an id that is not a color resource.
        if (listItemComponentModel.getColorTitle() != 0) {
            holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(listItemComponentModel.getColorTitle()));
        }

        if (listItemComponentModel.getColorDescription() != 0) {
            holder.tvDescription.setTextColor(holder.itemView.getResources().getColor(listItemComponentModel.getColorDescription()));
        }

        // Default handler for taps on the whole card, with the position captured at bind time;
        // SWITCH rows clear it below.
        holder.cvSettingItem.setOnClickListener(v -> onListClickListener.onListClickListener(v, position));


        /*Tampilan item ditentukan oleh type pada model*/
        if (listItemComponentModel.getType().equals(DividerListComponent.Type.SWITCH)) {
            holder.ivSettingIconArrow.setVisibility(View.GONE);
            holder.switchCompat.setVisibility(View.VISIBLE);

            // Switch rows report the new checked state through the boolean overload instead of a
            // View.
            holder.switchCompat.setOnCheckedChangeListener(isChecked ->
                    onListClickListener.onListClickListener(isChecked, position));
                // Clearing the card listener and making the card unclickable leaves the switch as
                // the row's only input.
                holder.cvSettingItem.setOnClickListener(null);
                holder.cvSettingItem.setClickable(false);
        } else if (listItemComponentModel.getType().equals(DividerListComponent.Type.RADIO)) {
            holder.ivSettingIconArrow.setVisibility(View.GONE);
            holder.switchCompat.setVisibility(View.GONE);
            holder.radioButton.setVisibility(View.VISIBLE);
            // The card listener set above stays active, so a tap on the row body reports the card
            // View and a tap on the button reports the button.
            holder.radioButton.setOnClickListener(view -> {
                onListClickListener.onListClickListener(view, position);
            });
        } else if (listItemComponentModel.getType().equals(DividerListComponent.Type.CHECKBOX)) {
            holder.ivSettingIconArrow.setVisibility(View.GONE);
            holder.switchCompat.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            // As with RADIO, the checkbox and the card both report, each passing its own View.
            holder.checkBox.setOnClickListener(view ->
                    onListClickListener.onListClickListener(view, position));
        } else if (listItemComponentModel.getType().equals(DividerListComponent.Type.TEXT)) {
            holder.ivSettingIconArrow.setVisibility(View.GONE);
            holder.switchCompat.setVisibility(View.GONE);
            holder.tvButton.setVisibility(View.VISIBLE);
            // textButton starts as an empty string in the model, so an unset label shows an empty
            // button.
            holder.tvButton.setText(listItemComponentModel.getTextButton());
            holder.tvButton.setOnClickListener(view ->
                    onListClickListener.onListClickListener(view, position));
        } else if (listItemComponentModel.getType().equals(DividerListComponent.Type.BADGES)) {
            holder.badgeComponent.setVisibility(View.VISIBLE);
            holder.switchCompat.setVisibility(View.GONE);
            // An empty badgesText keeps the badge's own text; only a non-empty value replaces it.
            if (!listItemComponentModel.getBadgesText().equals(""))
                holder.badgeComponent.setText(listItemComponentModel.getBadgesText());
        } else if (listItemComponentModel.getType().equals(DividerListComponent.Type.NORMAL)) {
            // NORMAL keeps the arrow, which is either the layout's default or the listArrow
            // drawable set above.
            holder.cvSettingItem.setOnClickListener(view ->
                    onListClickListener.onListClickListener(view, position));
            holder.switchCompat.setVisibility(View.GONE);
        } else {
            // NONE and any Enum outside Type land here: same as NORMAL but with the arrow hidden.
            holder.cvSettingItem.setOnClickListener(view ->
                    onListClickListener.onListClickListener(view, position));
            holder.switchCompat.setVisibility(View.GONE);
            holder.ivSettingIconArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listItemComponentModels.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id stays with the index and does not follow an item that moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never shared between positions.
        return position;
    }

    /*Sebagai tambahan untuk handling event klik di list component */
    public interface OnListClickListener {
        /**
         * Called for card, radio, checkbox and text-button clicks, with the View that was clicked.
         */
        void onListClickListener(View view, int position);

        /**
         * Called only by switch rows, with the switch's new checked state.
         */
        void onListClickListener(boolean isActive, int position);
    }
}
