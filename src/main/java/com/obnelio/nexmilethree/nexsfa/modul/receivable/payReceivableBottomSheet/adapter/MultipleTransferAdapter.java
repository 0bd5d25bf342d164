/*
 * Keeps an editable list of bank-transfer rows in step with a shared ArrayList of TransferLayout
 * objects, one row per element. Each holder loads the non-e-payment bank accounts from the DAO
 * into its own spinner. Its spinner, text watchers and date picker write the user's input back
 * into the model at the holder's current adapter position. onBindViewHolder copies the model back
 * into the views after each full refresh. The add button appends an empty row while there are
 * fewer than five rows and otherwise shows a warning sheet; the delete button removes its own row,
 * and callers read the entered values from the same list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableBottomSheetDao;
import com.obnelio.nexmilethree.nexsfa.model.AccountBankModel;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.model.TransferLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MultipleTransferAdapter extends RecyclerView.Adapter<MultipleTransferAdapter.SingleItemRowHolder> {

    private int index = 0;
    /**
     * The list passed to the constructor is kept by reference, so the caller's list and this field
     * are one object; every row edit and add or delete changes it directly, and getItemCount reads
     * its size.
     */
    public ArrayList<TransferLayout> localDataSet;
    private Context context;
    private ReceivableBottomSheetDao receivableBottomSheetDao;

    public MultipleTransferAdapter(Context context, ArrayList<TransferLayout> localDataSet) {
        this.localDataSet = localDataSet;
        this.context = context;

        // One DAO per adapter; each holder queries it in its constructor for the accounts shown in
        // its spinner.
        receivableBottomSheetDao = new ReceivableBottomSheetDao(context);
    }

    @Override
    public MultipleTransferAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_receivable_transfer_adapter, parent, false);
        return new MultipleTransferAdapter.SingleItemRowHolder(v);
    }


    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    /**
     * Returns the field itself, not a copy, so the listeners and any caller work on the same
     * elements.
     */
    public ArrayList<TransferLayout> getArrayList() {
        return this.localDataSet;
    }


    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        // Rows are never recycled, so each holder keeps its own listeners. A full refresh makes
        // new holders, so the views are filled from the model here (the watchers write back the
        // text shown, and the spinner reports the bank kept).
        holder.setIsRecyclable(false);
        // Setting the text here fires the holder's watchers, so the model is written back with the
        // text as the view holds it; a new row's null fields end up stored as empty text.
        holder.edit_transferNumber.setText(localDataSet.get(position).getNumber());
        holder.edit_transferDate.setText(localDataSet.get(position).getDate());
        holder.edit_transferPay.setText(localDataSet.get(position).getPayment());
        // Finds the account whose ID equals the saved selectedBank, for example IDs [A, B, C] with
        // B saved selects position 1; if nothing matches, as for a new row with a null bank, the
        // spinner stays on item 0 and its listener then stores that account's ID.
        for (int b = 0; b < holder.accountBankList.size(); b++) {
            if (holder.accountBankList.get(b).getAccountID().equals(localDataSet.get(position).getSelectedBank())) {
                holder.sp_transferBank.setSelection(b);
            }
        }
    }

    /**
     * Warning sheet shown when the user tries to add a sixth row; its message states the
     * five-account limit, and both buttons only dismiss it.
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.a_bottom_warning_delete_order);

        TextView tvKeterangan = bottomSheetDialog.findViewById(R.id.keterangan);
        tvKeterangan.setText("Akun bank yang ditambahkan sudah mencapai maximum (5 akun).");

        TextView tvNegative = bottomSheetDialog.findViewById(R.id.negative);
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        TextView tvPositive = bottomSheetDialog.findViewById(R.id.positive);
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        tvNegative.setText("Kembali");
        tvPositive.setText("Selesai");

        bottomSheetDialog.show();
    }


    /**
     * Holder for one transfer row; its listeners look the row up with getAdapterPosition at event
     * time, so they follow the row's index after rows above it are added or removed.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        public EditText edit_transferNumber, edit_transferDate, edit_transferPay;
        public ImageView ivLeftIndicator, ivDate, ivAdd, ivRightIndicator, ivDelete;
        public Spinner sp_transferBank;
        private List<AccountBankModel> accountBankList;

        public SingleItemRowHolder(View view) {
            super(view);
            edit_transferNumber = view.findViewById(R.id.edit_transferNumber);
            edit_transferDate = view.findViewById(R.id.edit_transferDate);
            edit_transferPay = view.findViewById(R.id.edit_transferPay);
            ivLeftIndicator = view.findViewById(R.id.leftIndicator);
            ivRightIndicator = view.findViewById(R.id.rightIndicator);
            ivDate = view.findViewById(R.id.iv_date);
            ivAdd = view.findViewById(R.id.addformtransfer);
            ivDelete = view.findViewById(R.id.closeformtransfer);
            sp_transferBank = view.findViewById(R.id.sp_transferBank);

            // Runs a database query for every holder built, which means once per row on each full
            // refresh, because rows are not recycled.
            accountBankList = receivableBottomSheetDao.selectDataBankNotEPayment();
            List<String> bankAccountList = new ArrayList<>();
            for (int i = 0; i < accountBankList.size(); i++) {
                // Labels are built as "name - number" in the same order as accountBankList, so
                // spinner position pos maps to accountBankList.get(pos).
                bankAccountList.add(accountBankList.get(i).getAccountName() + " - " + accountBankList.get(i).getAccountNumber());
            }
            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, bankAccountList);
            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sp_transferBank.setAdapter(dataAdapter1);
            sp_transferBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // The row keeps the account chosen (the list holds only non-e-payment ones).
                    TransferLayout transferLayout = getArrayList().get(getAdapterPosition());
                    transferLayout.setSelectedBank(accountBankList.get(pos).getAccountID());
                    // Puts the same object back at its index; the setter call has already changed
                    // the element the list holds.
                    getArrayList().set(getAdapterPosition(), transferLayout);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // When nothing is selected, the row falls back to the first account's ID.
                    TransferLayout transferLayout = getArrayList().get(getAdapterPosition());
                    transferLayout.setSelectedBank(accountBankList.get(0).getAccountID());
                    getArrayList().set(getAdapterPosition(), transferLayout);
                }
            });

            edit_transferNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Stores the whole current text on every keystroke; the empty-string
                    // concatenation turns the CharSequence into a String.
                    TransferLayout transferLayout = getArrayList().get(getAdapterPosition());
                    transferLayout.setNumber("" + charSequence);
                    getArrayList().set(getAdapterPosition(), transferLayout);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            edit_transferPay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    TransferLayout transferLayout = getArrayList().get(getAdapterPosition());
                    // Payment is kept as raw typed text; no number parsing happens in this
                    // adapter.
                    transferLayout.setPayment(charSequence + "");
                    getArrayList().set(getAdapterPosition(), transferLayout);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The limit counts the rows in the list: with 4 rows a click makes 5, and with
                    // 5 rows the click shows the warning instead.
                    if (getArrayList().size() < 5) {
                        getArrayList().add(new TransferLayout());
                        // A full refresh is used instead of a ranged notify. With recycling
                        // disabled, every row gets a new holder, bound from its model.
                        notifyDataSetChanged();
                    } else {
                        showBottomSheetDialog();
                    }
                }
            });

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the row this holder shows at click time; deleting the only row
                    // leaves an empty list and getItemCount returns 0.
                    getArrayList().remove(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });

            // The pattern and Locale.US fix the stored text to digits in year-month-day order
            // whatever the device locale is. The Calendar is read once, when the holder is built,
            // so the picker opens on that day and not on a date picked earlier.
            final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            final Calendar newCalendar = Calendar.getInstance();

            ivDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    Calendar newDate = Calendar.getInstance();
                                    // DatePicker months are zero-based like Calendar's, so they
                                    // pass through unchanged: day 5 of the third month arrives as
                                    // month 2 and is formatted as "-03-05".
                                    newDate.set(year, month, dayOfMonth);
                                    // The row's TransferLayout keeps the date shown, as the
                                    // save reads it from there.
                                    edit_transferDate.setText(dateFormatter.format(newDate.getTime()));
                                    getArrayList().get(getAdapterPosition()).setDate(edit_transferDate.getText().toString());
                                }
                            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

                    datePickerDialog.show();
                }
            });
        }
    }
}
