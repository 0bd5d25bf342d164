/*
 * When its view is built, the sheet reads the current visit and the "topId" and "chargeID"
 * arguments. It asks SummaryDao for the matching terms, and the DAO fills the display names into
 * topNames while returning the rows with their topID. Both lists stay in the same order for the
 * spinner. The callback is optional and is set through setCallbackUpdate before the sheet is
 * shown; without it, saving still writes to orderh but nothing is recalculated.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.databinding.AAdditionalDataBottomSheetBinding;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The order's additional data: its term of payment (lama kredit), picked from the terms allowed
 * for the customer's Finco charges ("chargeID"), and a remark. The order's current term
 * ("topId") is shown first. Saving writes both into orderh and has the summary work out the
 * additional charge again, since the charge depends on the term.
 */
public class BottomSheetAdditionalData extends BottomSheetDialogFragment {

    private CallbackUpdate callbackUpdate;

    public void setCallbackUpdate(CallbackUpdate callbackUpdate) {
        this.callbackUpdate = callbackUpdate;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AAdditionalDataBottomSheetBinding binding = AAdditionalDataBottomSheetBinding.inflate(inflater, container, false);
        SummaryDao summaryDao = new SummaryDao(requireContext());
        TempModel tempModel = summaryDao.selecttemp();

        String topId = requireArguments().getString("topId");
        ArrayList<String> chargeID = requireArguments().getStringArrayList("chargeID");
        List<String> topNames = new ArrayList<>();
        // Spinner index i in topNames matches row i in topList. A missing chargeID argument
        // becomes an empty list.
        ArrayList<HashMap> topList = summaryDao.getTopList(topNames, chargeID == null ? new ArrayList<>() : chargeID);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.simple_spinner_dropdown_item, topNames);
        binding.spinnerTop.setAdapter(adapter);
        // There is no early exit, so if several rows share the saved topId the last one stays
        // selected; with no match the spinner stays on the first term.
        for (int i = 0; i < topList.size(); i++) {
            if (String.valueOf(topList.get(i).get("topID")).equals(topId)) {
                binding.spinnerTop.setSelection(i);
            }
        }
        binding.remark.setText(summaryDao.getRemark(tempModel));

        binding.cancelBTN.setOnClickListener(v -> dismiss());
        binding.saveBtn.setOnClickListener(v -> {
            int selected = binding.spinnerTop.getSelectedItemPosition();
            // An out-of-range selection, for example -1 when the list is empty, falls back to the
            // term the sheet was opened with.
            String top = selected >= 0 && selected < topList.size() ? String.valueOf(topList.get(selected).get("topID")) : topId;
            summaryDao.updateTopAndRemark(top, binding.remark.getText().toString(), tempModel);
            if (callbackUpdate != null) {
                callbackUpdate.onUpdateAdditionalCharge();
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
