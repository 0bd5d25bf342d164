/*
 * Shows one tab's product rows with qty and remark fields and keeps what was typed across tab
 * loads. Binding first restores a row's values from the shared filled list, then attaches watchers
 * that write typed text back into the row object. checkData walks the current rows and adds,
 * replaces or removes their kept copies, and getFilledData hands that shared list to the sheet for
 * the insert. The minus and plus icons change the qty text, which the watcher then records.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;

/**
 * Rows of the current tab with qty and remark inputs. Rows whose qty and remark are both filled
 * are kept, as copies, in the static filledDataSet, which outlives tab switches and adapter
 * instances.
 */
public class AdapterListDataStretching extends RecyclerView.Adapter<AdapterListDataStretching.ViewHolder> {

    /**
     * The list given to the constructor, kept as is; updateList and clearDataSet change it in
     * place, so the caller's list object changes with it.
     */
    public ArrayList<StretchingProductListModel> localDataSet;
    public static ArrayList<StretchingProductListModel> filledDataSet = new ArrayList<>();

    public AdapterListDataStretching(ArrayList<StretchingProductListModel> dataSet) {
        localDataSet = dataSet;
    }

    /**
     * newList must be a different object from localDataSet: clearing first would empty it too and
     * leave no rows.
     */
    public void updateList(ArrayList<StretchingProductListModel> newList){
        localDataSet.clear();
        localDataSet.addAll(newList);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_menu_stretching_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Removing the old watchers before any setText keeps the resets below from writing blank
        // text into the row this holder was last bound to.
        holder.getInputQty().removeTextChangedListener(holder.qtyWatcher);
        holder.getInputKeterangan().removeTextChangedListener(holder.remarkWatcher);
        holder.getInputQty().setText("");
        holder.getInputKeterangan().setText("");

        holder.getProductID().setText(localDataSet.get(position).getProductCode());
        holder.getProductName().setText(localDataSet.get(position).getProductName());

        // Ids are gathered in filledDataSet order, so index i below points at the same entry in
        // both lists. E.g. with kept ids [A, B], a row with id B matches at i = 1 and gets B's qty
        // and remark; with no match both fields stay blank.
        ArrayList<String> checking = new ArrayList<>();

        for (int i = 0; i< filledDataSet.size(); i++){
            checking.add(filledDataSet.get(i).getId());
        }

        for (int i = 0; i< checking.size(); i++){
            if (checking.get(i).equals(localDataSet.get(position).getId())){

                holder.getInputQty().setText(filledDataSet.get(i).getQty());
                holder.getInputKeterangan().setText(filledDataSet.get(i).getRemark());

                break;
            }else {
                holder.getInputQty().setText("");
                holder.getInputKeterangan().setText("");
            }
        }

        // The watchers are off here, so the row is synced by hand: a row not typed into yet (e.g.
        // reloaded by a tab switch) takes the values restored above, which checkData then keeps;
        // a row typed into shows its own values.
        if (localDataSet.get(position).getQty() == null && localDataSet.get(position).getRemark() == null) {
            localDataSet.get(position).setQty(holder.getInputQty().getText().toString());
            localDataSet.get(position).setRemark(holder.getInputKeterangan().getText().toString());
        } else {
            holder.getInputQty().setText(localDataSet.get(position).getQty());
            holder.getInputKeterangan().setText(localDataSet.get(position).getRemark());
        }


        // The watcher looks up the holder's position when the text changes, not the bound
        // position, so it writes into the row the holder shows at that moment.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String text = editable.toString();

                localDataSet.get(holder.getAdapterPosition()).setQty(text);

            }
        };
        // Attached only after the restoring setText calls, so those calls do not count as typing.
        holder.getInputQty().addTextChangedListener(holder.qtyWatcher);

        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();

                localDataSet.get(holder.getAdapterPosition()).setRemark(text);

            }
        };
        holder.getInputKeterangan().addTextChangedListener(holder.remarkWatcher);

    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    /**
     * Called by the sheet before a tab switch and before saving. A row whose qty and remark both
     * pass isNotNullOrNotEmpty gets a fresh copy in filledDataSet, appended when its id is new or
     * put at the old entry's index so order and size stay the same. A row whose two fields both
     * pass isNullOrEmpty loses its kept entry. A row that passes neither check leaves its kept
     * entry, if any, unchanged.
     */
    public void checkData() {



        for (int i = 0; i< localDataSet.size(); i++){

            if (NullEmptyChecker.isNotNullOrNotEmpty(localDataSet.get(i).getQty()) && NullEmptyChecker.isNotNullOrNotEmpty(localDataSet.get(i).getRemark())){



                ArrayList<String> listCheck = new ArrayList<>();

                for (int j = 0; j< filledDataSet.size(); j++){
                    listCheck.add(filledDataSet.get(j).getId());
                }

                // Only ids not yet kept are appended, so each id appears at most once and the
                // removal loop below drops at most one entry.
                if (!listCheck.contains(localDataSet.get(i).getId())){
                    filledDataSet.add(copyOf(localDataSet.get(i)));
                }else {


                    for (int j = 0; j< listCheck.size(); j++){
                        if (listCheck.get(j).equals(localDataSet.get(i).getId())){
                            filledDataSet.remove(j);
                            filledDataSet.add(j, copyOf(localDataSet.get(i)));
                        }
                    }
                }
            }

            //qty dan remark kosong
            if (NullEmptyChecker.isNullOrEmpty(localDataSet.get(i).getQty()) && NullEmptyChecker.isNullOrEmpty(localDataSet.get(i).getRemark())){
                ArrayList<String> listCheck = new ArrayList<>();

                for (int j = 0; j< filledDataSet.size(); j++){
                    listCheck.add(filledDataSet.get(j).getId());
                }

                for (int j = 0; j< listCheck.size(); j++){
                    if (listCheck.get(j).equals(localDataSet.get(i).getId())){
                        filledDataSet.remove(j);
                    }
                }
            }
        }

    }

    /**
     * The row as it is now, kept apart from the live row so that later typing on the tab does not
     * change a kept entry.
     */
    private static StretchingProductListModel copyOf(StretchingProductListModel row) {
        StretchingProductListModel kept = new StretchingProductListModel(row.getId(), row.getProductCode(), row.getPrincipalProductCode(), row.getProductName(), row.getRecordType());
        kept.setQty(row.getQty());
        kept.setRemark(row.getRemark());
        return kept;
    }

    /**
     * Returns the static list itself, not a copy, so the sheet's insert sees the kept rows of
     * every tab.
     */
    public ArrayList<StretchingProductListModel> getFilledData(){
        return filledDataSet;
    }

    public void clearDataSet() {
        localDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the list for every instance, as it is static; rows already loaded keep their own qty
     * and remark.
     */
    public void clearFilledDataSet(){
        filledDataSet.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView productID;
        private final TextView productName;
        private final EditText inputQty;
        private final EditText inputKeterangan;
        private final ImageView ivMin, ivMax;
        /**
         * Kept on the holder so the next bind can detach them before reusing the views.
         */
        private TextWatcher qtyWatcher, remarkWatcher;

        public ViewHolder(View view) {
            super(view);

            productID = view.findViewById(R.id.productID);
            productName = view.findViewById(R.id.productName);

            inputQty = view.findViewById(R.id.inputQty);
            inputKeterangan = view.findViewById(R.id.inputKeterangan);

            ivMin = view.findViewById(R.id.iv_min);
            ivMax = view.findViewById(R.id.iv_plus);

            // Decrements only when the text is non-empty and not "0": "3" becomes "2", while "0"
            // and blank stay as they are. The new text fires qtyWatcher, which stores it in the
            // row.
            ivMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NullEmptyChecker.isNullOrEmpty(inputQty.getText().toString()) && !inputQty.getText().toString().equals("0")){
                        int temp = Integer.parseInt(inputQty.getText().toString());
                        inputQty.setText(String.valueOf(temp - 1));
                    }

                }
            });

            // Blank or "0" becomes "1"; any other value goes up by one, e.g. "4" to "5".
            ivMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!NullEmptyChecker.isNullOrEmpty(inputQty.getText().toString()) && !inputQty.getText().toString().equals("0")){
                        int temp = Integer.parseInt(inputQty.getText().toString());
                        inputQty.setText(String.valueOf(temp + 1));
                    }else {
                        inputQty.setText("1");
                    }

                }
            });

        }

        public TextView getProductID() {
            return productID;
        }

        public TextView getProductName() {
            return productName;
        }

        public EditText getInputKeterangan() {
            return inputKeterangan;
        }

        public EditText getInputQty() {
            return inputQty;
        }

        public ImageView getIvMax() {
            return ivMax;
        }

        public ImageView getIvMin() {
            return ivMin;
        }
    }
}
