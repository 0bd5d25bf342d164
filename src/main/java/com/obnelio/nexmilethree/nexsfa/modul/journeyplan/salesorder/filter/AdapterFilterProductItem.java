/*
 * Shows one of five checklists of FilterProductItem rows in a RecyclerView, picked by a filter key
 * string: "PGroup1", "PGroup2", "PGroup3", "By Brand" or "By Category", with any other key falling
 * back to the pgroup1 list. Tapping a row or its checkbox flips that item's checked flag in the
 * active list, updates the checkbox at once, then hands all five lists to the callback. updateItem
 * swaps every list and the key together and redraws. Lists are held by reference, so toggling
 * changes the caller's own item objects.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterFilterProductItem extends RecyclerView.Adapter<AdapterFilterProductItem.SingleItemRowHolder>{

    /**
     * Each list backs one filter key, and only the one named by valueFilter is shown. The
     * constructor sets only pgroup1List, so the other four stay empty until updateItem supplies
     * them.
     */
    private List<FilterProductItem> pgroup1List = new ArrayList<>();
    private List<FilterProductItem> pgroup2List = new ArrayList<>();
    private List<FilterProductItem> pgroup3List = new ArrayList<>();
    private List<FilterProductItem> brandList = new ArrayList<>();
    private List<FilterProductItem> categoryList = new ArrayList<>();
    private CallBackAdapterClickedFilter callBackAdapterClickedFilter;
    private Context context;
    /**
     * Compared with equals in the count, bind and toggle code, so it must not be null.
     */
    private String valueFilter;

    public AdapterFilterProductItem(Context context,
                                    List<FilterProductItem> pgroup1List,
                                    String valueFilter,
                                    CallBackAdapterClickedFilter callBackAdapterClickedFilter){
        this.context = context;
        this.pgroup1List = pgroup1List;
        this.callBackAdapterClickedFilter = callBackAdapterClickedFilter;
        this.valueFilter = valueFilter;
    }

    /**
     * The row count comes from the list matching the key, and a null list counts as zero rows; for
     * example, key "By Brand" with 4 brands gives 4 rows.
     */
    @Override
    public int getItemCount() {
        if(valueFilter.equals("PGroup1")){
            return (this.pgroup1List!=null?this.pgroup1List.size():0);
        }else if(valueFilter.equals("PGroup2")){
            return (this.pgroup2List!=null?this.pgroup2List.size():0);

        }else if(valueFilter.equals("PGroup3")){
            return (this.pgroup3List!=null?this.pgroup3List.size():0);

        }else if(valueFilter.equals("By Brand")){
            return (this.brandList!=null?this.brandList.size():0);

        }else if(valueFilter.equals("By Category")){
            return (this.categoryList!=null?this.categoryList.size():0);
        }else{
            return (this.pgroup1List!=null?this.pgroup1List.size():0);
        }
    }


    @Override
    public AdapterFilterProductItem.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the params below are set by hand to full
        // width and wrapped height.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_filter_product_item_adapter, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(view);
    }

    /**
     * Picks the model with the same key-to-list mapping as getItemCount, so positions line up with
     * the count. The checkbox is set in both branches because holders are recycled and a reused
     * row would otherwise keep the previous item's tick.
     */
    @Override
    public void onBindViewHolder(final AdapterFilterProductItem.SingleItemRowHolder holder, final int position) {
        // This fresh instance is always replaced by one of the branches below.
        FilterProductItem model = new FilterProductItem();
        if(valueFilter.equals("PGroup1")){
            model = this.pgroup1List.get(position);
        }else if(valueFilter.equals("PGroup2")){
            model = this.pgroup2List.get(position);
        }else if(valueFilter.equals("PGroup3")){
            model = this.pgroup3List.get(position);
        }else if(valueFilter.equals("By Brand")){
            model = this.brandList.get(position);
        }else if(valueFilter.equals("By Category")){
            model = this.categoryList.get(position);
        }else{
            model = this.pgroup1List.get(position);
        }

        if(model.isChecked()){
            holder.checkbox.setChecked(true);
        }else{
            holder.checkbox.setChecked(false);
        }
        holder.tvCategory.setText(model.getName());
        // The row container and the checkbox both route to the same toggle, using the position
        // captured at bind time.
        holder.llDetailCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangedChecklist(holder, position);
            }
        });
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangedChecklist(holder, position);
            }
        });
    }

    /**
     * Caches the label, row container and checkbox views by id, so binding does not look them up
     * again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvCategory;
        LinearLayout llDetailCategory;
        CheckBox checkbox;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvCategory = (TextView) view.findViewById(R.id.tv_category);
            this.llDetailCategory = (LinearLayout) view.findViewById(R.id.ll_detail_product);
            this.checkbox = (CheckBox) view.findViewById(R.id.checboxProductItem);
        }
    }

    /**
     * Replaces all five lists and the key in one call, then redraws every row; the key decides
     * which list is displayed.
     */
    public void updateItem(List<FilterProductItem> pgroup1List,
                           List<FilterProductItem> pgroup2List,
                           List<FilterProductItem> pgroup3List,
                           List<FilterProductItem> brandList,
                           List<FilterProductItem> categoryList,
                           String valueFilter){
        this.pgroup1List = pgroup1List;
        this.pgroup2List = pgroup2List;
        this.pgroup3List = pgroup3List;
        this.brandList = brandList;
        this.categoryList = categoryList;
        this.valueFilter = valueFilter;
        notifyDataSetChanged();
    }

    /**
     * Reads the checked flag of the item at this position in the active list and writes the
     * inverse to both the item and the checkbox, so they stay in step without a rebind. For
     * example, an unchecked brand at position 2 becomes checked and its box ticked.
     */
    private void onChangedChecklist(AdapterFilterProductItem.SingleItemRowHolder holder, int position){
        if(valueFilter.equals("PGroup1")){
            if(this.pgroup1List.get(position).isChecked()){
                pgroup1List.get(position).setChecked(false);
                holder.checkbox.setChecked(false);
            }else{
                pgroup1List.get(position).setChecked(true);
                holder.checkbox.setChecked(true);
            }
        }else if(valueFilter.equals("PGroup2")){
            if(this.pgroup2List.get(position).isChecked()){
                pgroup2List.get(position).setChecked(false);
                holder.checkbox.setChecked(false);
            }else{
                pgroup2List.get(position).setChecked(true);
                holder.checkbox.setChecked(true);
            }
        }else if(valueFilter.equals("PGroup3")){
            if(this.pgroup3List.get(position).isChecked()){
                pgroup3List.get(position).setChecked(false);
                holder.checkbox.setChecked(false);
            }else{
                pgroup3List.get(position).setChecked(true);
                holder.checkbox.setChecked(true);
            }
        }else if(valueFilter.equals("By Brand")){
            if(this.brandList.get(position).isChecked()){
                brandList.get(position).setChecked(false);
                holder.checkbox.setChecked(false);
            }else{
                brandList.get(position).setChecked(true);
                holder.checkbox.setChecked(true);
            }
        }else if(valueFilter.equals("By Category")){
            if(this.categoryList.get(position).isChecked()){
                categoryList.get(position).setChecked(false);
                holder.checkbox.setChecked(false);
            }else{
                categoryList.get(position).setChecked(true);
                holder.checkbox.setChecked(true);
            }
        }else{
            if(this.pgroup1List.get(position).isChecked()){
                pgroup1List.get(position).setChecked(false);
                holder.checkbox.setChecked(false);
            }else{
                pgroup1List.get(position).setChecked(true);
                holder.checkbox.setChecked(true);
            }
        }

        // All five list references are passed, not just the changed one, so the owner's fields
        // point at the same objects this adapter mutates.
        callBackAdapterClickedFilter.callBackClicked(pgroup1List,
                                pgroup2List,
                                pgroup3List,
                                brandList,
                                categoryList);
    }
}
