/*
 * Edits a list of giro entries, one row per GiroLayout, holding bank, number, date, payment and
 * value text. Each holder attaches text watchers once in its constructor, and these write typed
 * text into the entry at the holder's current adapter position. Binding copies each entry's fields
 * back into the views. The add and delete buttons change the list directly and then refresh every
 * row; add stops at five entries and shows a warning sheet instead. The list is the one handed to
 * the constructor, so the caller reads the edited entries from that same object.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.model.GiroLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MultipleGiroAdapter extends RecyclerView.Adapter<MultipleGiroAdapter.SingleItemRowHolder> {
    /**
     * Same reference as the constructor's list, not a copy, so edits, additions and removals made
     * here change the caller's list.
     */
    public ArrayList<GiroLayout> localDataSet;
    private Context context;
    private int index = 0;
    private DatePickerDialog setDatePickerDialog;

    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet list of giro entries to populate views to be used
     * by RecyclerView.
     */
    public MultipleGiroAdapter(Context context, ArrayList<GiroLayout> dataSet) {
        localDataSet = dataSet;
        this.context = context;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_receivable_giro_adapter, viewGroup, false);

        return new SingleItemRowHolder(view);
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    public ArrayList<GiroLayout> getArrayList(){
        return localDataSet;
    }

    /**
     * Returns the same list as getArrayList.
     */
    public ArrayList<GiroLayout> getSubArrayList(){
        return localDataSet;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        // Holders are never recycled, so each row keeps its own views and watchers. The watchers
        // are attached once in the constructor; a full refresh makes new holders, so the fields are
        // filled from the data here (each watcher writes back the text shown).
        holder.setIsRecyclable(false);
        holder.etBank.setText(localDataSet.get(i).getEtBank());
        holder.etNumber.setText(localDataSet.get(i).getEtNumber());
        holder.etDate.setText(localDataSet.get(i).getEtDate());
        holder.etPayment.setText(localDataSet.get(i).getEtPayment());
        holder.etValue.setText(localDataSet.get(i).getEtValue());
    }

    /**
     * Shown when add is pressed while five entries exist; both buttons only dismiss the sheet and
     * leave the list unchanged.
     */
    private void showBottomSheetDialog(){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // Reuses the delete-order warning layout, with its message and both button labels replaced
        // below.
        bottomSheetDialog.setContentView(R.layout.a_bottom_warning_delete_order);
        TextView tvKeterangan = (TextView) bottomSheetDialog.findViewById(R.id.keterangan);
        tvKeterangan.setText("Akun bank yang ditambahkan sudah mencapai maximum (5 akun).");

        TextView negative = (TextView)bottomSheetDialog.findViewById(R.id.negative);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        TextView positive = (TextView)bottomSheetDialog.findViewById(R.id.positive);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        negative.setText("Kembali");
        positive.setText("Selesai");
        bottomSheetDialog.show();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        public EditText etBank,
                etValue,
                etDate,
                etNumber,
                etPayment;
        public ImageView ivRightIndicator, ivLeftIndicator, date, delete, add;

        public EditText getEtPayment() {
            return etPayment;
        }

        public EditText getEtNumber() {
            return etNumber;
        }

        public EditText getEtDate() {
            return etDate;
        }

        public ImageView getDate() {
            return date;
        }

        public ImageView getDelete() {
            return delete;
        }

        public ImageView getAdd() {
            return add;
        }

        public SingleItemRowHolder(View view) {
            super(view);

            date = (ImageView) view.findViewById(R.id.iv_girodate);
            // Each row carries its own add and delete buttons, so new entries can only be added
            // while at least one row is shown.
            add = (ImageView) view.findViewById(R.id.addformgiro);
            delete = (ImageView) view.findViewById(R.id.closeformgiro);
            ivLeftIndicator = (ImageView) view.findViewById(R.id.leftIndicator);
            ivRightIndicator = (ImageView) view.findViewById(R.id.rightIndicator);

            etBank = (EditText) view.findViewById(R.id.edit_giroBank);
            etNumber = (EditText) view.findViewById(R.id.edit_gironumber);
            etDate = (EditText) view.findViewById(R.id.edit_giroDate);
            etPayment = (EditText) view.findViewById(R.id.edit_giroPay);
            etValue = (EditText) view.findViewById(R.id.edit_giroValue);

            etBank.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The entry is found by getAdapterPosition at the moment of the edit, so after
                    // a removal and refresh the watcher writes into whichever entry now sits at
                    // this row. The set call stores the same object back; the setter has already
                    // made the change.
                    GiroLayout mainList = getArrayList().get(getAdapterPosition());
                    mainList.setEtBank(charSequence+"");
                    getArrayList().set(getAdapterPosition(),mainList);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            etNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same lookup-and-write pattern as the bank watcher, applied to the number
                    // field.
                    GiroLayout mainList = getArrayList().get(getAdapterPosition());
                    mainList.setEtNumber(charSequence+"");
                    getArrayList().set(getAdapterPosition(),mainList);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            etPayment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same pattern again, for the payment field.
                    GiroLayout mainList = getArrayList().get(getAdapterPosition());
                    mainList.setEtPayment(charSequence+"");
                    getArrayList().set(getAdapterPosition(),mainList);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            etValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same pattern again, for the value field.
                    GiroLayout mainList = getArrayList().get(getAdapterPosition());
                    mainList.setEtValue(charSequence+"");
                    getArrayList().set(getAdapterPosition(),mainList);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Built once per holder, so the picker opens on the date this holder was created, not
            // on the entry's current date.
            final SimpleDateFormat dateFormatter;
            // The pattern gives a 1-based, two-digit month, and Locale.US keeps the digits ASCII
            // whatever the device language.
            dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            final Calendar newCalendar = Calendar.getInstance();
            date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                            new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            Calendar newDate = Calendar.getInstance();
                            // monthOfYear arrives zero-based, as Calendar expects, so a month
                            // index of 2 formats as "03" in the yyyy-MM-dd text.
                            newDate.set(year, monthOfYear, dayOfMonth);
                            // etDate has no watcher, so the model date has to be written
                            // explicitly in the next lines; text typed into etDate by hand is
                            // never stored.
                            etDate.setText(dateFormatter.format(newDate.getTime()));

                            GiroLayout mainList = getArrayList().get(getAdapterPosition());
                            mainList.setEtDate(dateFormatter.format(newDate.getTime())+"");
                            getArrayList().set(getAdapterPosition(),mainList);
                        }

                    }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
            });

            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Allows at most five entries: with four, add appends an empty GiroLayout, and
                    // with five it shows the warning sheet.
                    if(getArrayList().size()<5){
                        getArrayList().add(new GiroLayout());
                        // A full refresh rebuilds the rows from the list, and onBindViewHolder
                        // refills every field, so text already typed is kept through the watchers'
                        // writes.
                        notifyDataSetChanged();
                    }else{
                        showBottomSheetDialog();
                    }
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at this row's current position. No minimum is checked, so
                    // the last row can be removed; that leaves an empty list with no row and so no
                    // add button.
                    getArrayList().remove(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }

        public EditText getEtBank() {
            return etBank;
        }

        public EditText getEtValue() {
            return etValue;
        }
    }
}
