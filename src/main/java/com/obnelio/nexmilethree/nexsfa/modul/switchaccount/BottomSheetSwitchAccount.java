/*
 * A bottom sheet built from the matching accounts and a callback, showing one row per account with
 * company, branch, salesman and e-mail. Tapping a row closes the sheet and passes that account to
 * the callback. Each row is bound straight to its list position, so the list order is the display
 * order. Tapping llLoginParameter closes the sheet without a choice.
 */
package com.obnelio.nexmilethree.nexsfa.modul.switchaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.databinding.ABottomSheetSwitchAccountBinding;
import com.obnelio.nexmilethree.nexsfa.databinding.AListDataAdapterSwitchAccountBinding;
import com.obnelio.nexmilethree.nexsfa.model.RegisterFormModel;

import java.util.Collections;
import java.util.List;

/**
 * Lists the registered accounts that share the user ID and password typed (one per company and
 * branch); choosing one switches to it.
 */
public class BottomSheetSwitchAccount extends BottomSheetDialogFragment {

    /**
     * Called with the account chosen.
     */
    public interface OnAccountChosen {
        void onChosen(RegisterFormModel account);
    }

    private final List<RegisterFormModel> accounts;
    private final OnAccountChosen onAccountChosen;

    /**
     * The FragmentManager uses this no-argument constructor when it recreates the sheet, for
     * example after rotation. A sheet built this way has an empty list and no callback, so it
     * shows no rows.
     */
    public BottomSheetSwitchAccount() {
        this(Collections.emptyList(), null);
    }

    public BottomSheetSwitchAccount(List<RegisterFormModel> accounts, OnAccountChosen onAccountChosen) {
        this.accounts = accounts;
        this.onAccountChosen = onAccountChosen;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ABottomSheetSwitchAccountBinding binding = ABottomSheetSwitchAccountBinding.inflate(inflater, container, false);
        binding.title.setText("Pilih Akun");
        binding.message.setText("Akun ini terdaftar di beberapa perusahaan dan cabang");
        binding.llLoginParameter.setOnClickListener(v -> dismiss());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is anonymous and reads the sheet's fields directly, so it needs no copy of
        // the list or the callback.
        binding.list.setAdapter(new RecyclerView.Adapter<AccountHolder>() {
            @NonNull
            @Override
            public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AccountHolder(AListDataAdapterSwitchAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
                RegisterFormModel account = accounts.get(position);
                holder.binding.tvHeader.setText("Perusahaan " + account.getCompanyID() + " / Cabang " + account.getBranchID());
                holder.binding.tvSalesman.setText("Salesman " + account.getSalesmanID() + " - " + account.getEmail());
                holder.itemView.setOnClickListener(v -> {
                    // The sheet is dismissed before the callback runs, so it is already closing
                    // when the chosen account is handed on, for example to
                    // SwitchAccountActivity.switchTo.
                    dismiss();
                    onAccountChosen.onChosen(account);
                });
            }

            @Override
            public int getItemCount() {
                return accounts.size();
            }
        });
        return binding.getRoot();
    }

    /**
     * Keeps the row binding so that onBindViewHolder can set both texts and the click listener
     * each time a row is reused.
     */
    static class AccountHolder extends RecyclerView.ViewHolder {
        final AListDataAdapterSwitchAccountBinding binding;

        AccountHolder(AListDataAdapterSwitchAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
