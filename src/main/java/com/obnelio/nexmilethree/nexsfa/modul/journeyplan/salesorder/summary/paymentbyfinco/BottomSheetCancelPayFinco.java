package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.paymentbyfinco;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.databinding.AFincoCancelledBinding;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.CallbackClearPromo;

/**
 * Asks whether the Finco payment is given up: "Ya" hands over to the callback, which cancels the
 * transaction on the socket; "Tidak" only closes the sheet.
 */
public class BottomSheetCancelPayFinco extends BottomSheetDialogFragment {

    private final CallbackClearPromo callbackClearPromo;

    public BottomSheetCancelPayFinco(CallbackClearPromo callbackClearPromo) {
        this.callbackClearPromo = callbackClearPromo;
    }

    /**
     * The system re-creates a shown sheet through this constructor when the device turns or the
     * app is restored; onCreate then closes it.
     */
    public BottomSheetCancelPayFinco() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has no callback, as it cannot be saved; it closes, and back opens it
        // again.
        if (callbackClearPromo == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AFincoCancelledBinding binding = AFincoCancelledBinding.inflate(inflater, container, false);
        binding.llCancel.setOnClickListener(v -> dismiss());
        binding.llOk.setOnClickListener(v -> {
            dismiss();
            callbackClearPromo.onClearPromo();
        });
        return binding.getRoot();
    }
}
