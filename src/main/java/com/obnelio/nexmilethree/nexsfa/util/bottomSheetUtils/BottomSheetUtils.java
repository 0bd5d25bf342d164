/*
 * Both public methods inflate their layout, pass its header, content and button views to buttons,
 * then set the content and show the sheet. The list variant also fills three document rows through
 * document. Every text argument must be non-null, since whether it is empty decides what is
 * hidden.
 */
package com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.databinding.ABottomSheetDetailInformationBinding;
import com.obnelio.nexmilethree.nexsfa.databinding.ABottomSheetInformationBinding;

/**
 * Information sheets with a header, a message and up to two buttons. The positive button goes to
 * the callback; the negative one, hidden when its label is empty, closes the sheet.
 */
public class BottomSheetUtils {

    public void bottomSheetification(Context context, CallBackBottomSheetUtils callBack, String header,
                                     String content, String negative, String positive) {
        ABottomSheetInformationBinding binding = ABottomSheetInformationBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // The QR image of this layout is always hidden here.
        binding.ivQr.setVisibility(View.GONE);
        buttons(dialog, callBack, binding.tvHeader, binding.tvContent, binding.llNegative, binding.negative,
                binding.positive, header, content, negative, positive);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * The same sheet with the SI, PFI and SO documents of a transaction, each given as
     * "invoice,date"; a document without an invoice number is left out.
     */
    public void bottomSheetificationList(Context context, CallBackBottomSheetUtils callBack, String header,
                                         String content, String negative, String positive,
                                         String si, String pfi, String so) {
        ABottomSheetDetailInformationBinding binding = ABottomSheetDetailInformationBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        buttons(dialog, callBack, binding.tvHeader, binding.tvContent, binding.llNegative, binding.negative,
                binding.positive, header, content, negative, positive);
        document(binding.llSi, binding.tvSiInvoice, binding.tvSiDate, si);
        document(binding.llPfi, binding.tvPfiInvoice, binding.tvPfiDate, pfi);
        document(binding.llSo, binding.tvSoInvoice, binding.tvSoDate, so);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    private void buttons(BottomSheetDialog dialog, CallBackBottomSheetUtils callBack, TextView tvHeader,
                         TextView tvContent, LinearLayout llNegative, TextView tvNegative, TextView tvPositive,
                         String header, String content, String negative, String positive) {
        tvHeader.setText(header);
        tvContent.setText(content);
        // Empty content hides its text view, so a sheet can show the header alone.
        tvContent.setVisibility(content.isEmpty() ? View.GONE : View.VISIBLE);
        tvNegative.setText(negative);
        // Both the container and the button are hidden, so the empty container takes no space.
        llNegative.setVisibility(negative.isEmpty() ? View.GONE : View.VISIBLE);
        tvNegative.setVisibility(negative.isEmpty() ? View.GONE : View.VISIBLE);
        tvNegative.setOnClickListener(v -> dialog.dismiss());
        tvPositive.setText(positive);
        // An empty positive label hides that button as well.
        tvPositive.setVisibility(positive.isEmpty() ? View.GONE : View.VISIBLE);
        // The sheet stays open after a positive tap unless the callback dismisses the dialog it
        // receives.
        tvPositive.setOnClickListener(v -> callBack.onActionPositive(dialog));
    }

    private void document(View row, TextView tvInvoice, TextView tvDate, String invoiceAndDate) {
        // The -1 limit keeps a trailing empty date, so "INV7," gives ["INV7", ""]; text without a
        // comma gives a date of "".
        String[] parts = invoiceAndDate.split(",", -1);
        // The literal text "null" counts as an empty invoice, so a value built from a missing
        // invoice hides the row.
        boolean shown = !parts[0].isEmpty() && !parts[0].equals("null");
        row.setVisibility(shown ? View.VISIBLE : View.GONE);
        tvInvoice.setVisibility(shown ? View.VISIBLE : View.GONE);
        tvDate.setVisibility(shown ? View.VISIBLE : View.GONE);
        tvInvoice.setText(parts[0]);
        tvDate.setText(parts.length > 1 ? parts[1] : "");
    }
}
