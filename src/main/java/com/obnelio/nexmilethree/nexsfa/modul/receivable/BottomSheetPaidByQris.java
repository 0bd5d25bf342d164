/*
 * Bottom sheet with two buttons: negative only dismisses it, while positive dismisses it and then
 * runs the Runnable given at construction. onViewCreated looks up both buttons before attaching
 * their listeners, and that order is required because the listeners are set on those fields.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;

public class BottomSheetPaidByQris extends BottomSheetDialogFragment {

    private static final String TAG = "BottomSheetPaidByQris";
    private final Runnable runnable;
    private TextView negative;
    private TextView positive;

    public BottomSheetPaidByQris(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Fragments need a public no-argument constructor for recreation; this one leaves runnable
     * null, so tapping positive then throws a NullPointerException that the catch below logs.
     */
    public BottomSheetPaidByQris() {
        this(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_paid_by_qris, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeVariable(view);
        initializeAction();
    }

    private void initializeAction() {
        negative.setOnClickListener(v -> dismiss());

        positive.setOnClickListener(v -> {
            // Dismissing first means the sheet closes even when the Runnable throws.
            dismiss();
            try {
                 runnable.run();
            }catch (Exception e){
                // Only the exception's cause is passed to the log, and that cause is null for an
                // exception that has none.
                Log.e(TAG, "initializeAction: ", e.getCause());
            }
        });
    }

    private void initializeVariable(@NonNull View v) {
        negative = v.findViewById(R.id.negative);
        positive = v.findViewById(R.id.positive);
    }
}
