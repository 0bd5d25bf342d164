/*
 * Replaces the spinner's own drop-down with a multi-choice dialog. items and a parallel boolean
 * array hold the list and what is ticked, onClick updates that array as boxes change, and
 * showSelection rebuilds the adapter's single entry from it. setItems clears every tick and so
 * belongs before the first tap. On OK, performClick gathers the ticked entries in item order for
 * the listener. Ticks are written as they change, so closing the dialog without OK keeps them
 * stored, but the shown text is not refreshed and the listener is not told.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that lets the user tick several items in a dialog. It shows the ticked items joined
 * by commas, and on OK hands their positions and texts to the listener.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    /**
     * Receives the ticked items when the dialog is closed with OK.
     */
    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);

        void selectedStrings(List<String> strings);
    }

    /**
     * The empty arrays let showSelection and the dialog run before setItems. Both arrays must keep
     * the same length, and setItems ensures that.
     */
    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    /**
     * The adapter always holds exactly one entry, the joined text, so the spinner shows that entry
     * as its selected item.
     */
    private final ArrayAdapter<String> adapter;
    private OnMultipleItemsSelectedListener listener;

    public MultiSelectionSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(adapter);
    }

    public void setItems(String[] items) {
        this.items = items;
        // A new array of the same length resets every tick, so calling setItems again clears the
        // earlier choices.
        this.selection = new boolean[items.length];
        showSelection();
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the row position in the dialog, and it equals the index in items because the
        // dialog is built from that same array.
        selection[which] = isChecked;
    }

    @Override
    public boolean performClick() {
        // The selection array itself is passed, so the dialog opens with the current ticks and
        // onClick writes back into that same array.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton("OK", (dialog, which) -> {
                    List<Integer> indices = new ArrayList<>();
                    List<String> strings = new ArrayList<>();
                    // The lists are built in item order, not tick order, and an OK with nothing
                    // ticked delivers two empty lists.
                    for (int i = 0; i < items.length; i++) {
                        if (selection[i]) {
                            indices.add(i);
                            strings.add(items[i]);
                        }
                    }
                    showSelection();
                    if (listener != null) {
                        listener.selectedIndices(indices);
                        listener.selectedStrings(strings);
                    }
                })
                .show();
        // super.performClick is never called, so the spinner's own list never opens; returning
        // true reports the click as handled.
        return true;
    }

    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                // With items {A, B, C} and A and C ticked, the text becomes "A, C", and with no
                // ticks it is an empty string.
                text.append(text.length() > 0 ? ", " : "").append(items[i]);
            }
        }
        // Clearing first keeps the adapter at one entry, since adding without clearing would pile
        // up old texts.
        adapter.clear();
        adapter.add(text.toString());
        adapter.notifyDataSetChanged();
    }
}
