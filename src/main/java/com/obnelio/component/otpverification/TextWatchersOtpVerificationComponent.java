/*
 * Keeps one box in a row of one-character code fields to a single character, and moves focus along
 * the row as the user types or deletes. beforeTextChanged records the box's old character, and
 * onTextChanged then strips it from the new text. Which of onTextChanged's three blocks run
 * depends on the neighbours passed in: without a box before, only the first block runs; without a
 * box after, only the third runs; with both neighbours, all three run in turn.
 */
package com.obnelio.component.otpverification;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class TextWatchersOtpVerificationComponent implements TextWatcher {
    private final EditText editText, editTextBefore, editTextAfter;
    /**
     * Holds the character the box had before the current edit. It stays empty until a change
     * starts from exactly one character, and onTextChanged replaces it with the trimmed value.
     */
    private String textBefore = "";

    /**
     * @param editTextBefore EditText di sebelah kiri
     * @param editText       EditText yang tertulis
     * @param editTextAfter  EditText di sebelah kanan
     */
    public TextWatchersOtpVerificationComponent(EditText editTextBefore, EditText editText,
            EditText editTextAfter) {
        this.editTextBefore = editTextBefore;
        this.editText = editText;
        this.editTextAfter = editTextAfter;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Only a one-character old text is recorded, so an edit that starts from an empty box
        // keeps the previously recorded value.
        if (charSequence.length() == 1) {
            textBefore = charSequence.toString();
        }

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
        if (editTextAfter != null) {
            if (charSequence.length() >= 2) {
                if (!textBefore.equals("")) {
                    // With old text "3" and new text "37", the first literal "3" is removed and
                    // the box is set to "7". Pattern.quote keeps a character such as "." from
                    // acting as a regex.
                    String value = charSequence.toString().replaceFirst(Pattern.quote(textBefore), "");
                    editText.setText(value);
                    textBefore = value;

                } else {
                    // With no recorded character, the box keeps only the last typed one, so "58"
                    // becomes "8".
                    editText.setText(
                            charSequence.toString().substring(charSequence.length() - 1,
                                    charSequence
                                            .length()));
                }
            }

            // Exactly one character means the box is filled, so focus passes to the next box.
            if (charSequence.length() == 1) {
                editText.clearFocus();
                editTextAfter.requestFocus();
            }
        }

        if (editTextAfter != null && editTextBefore != null) {
            if (charSequence.length() >= 2) {
                if (!textBefore.equals("")) {
                    // Unlike the first block, this removes every occurrence of the old character,
                    // so "33" with old text "3" becomes empty.
                    String value = charSequence.toString().replace(textBefore, "");
                    editText.setText(value);
                    textBefore = value;

                } else {
                    editText.setText(
                            charSequence.toString().substring(charSequence.length() - 1,
                                    charSequence
                                            .length()));
                }
            }

            // One character moves focus forward. Any other length, including an empty box after a
            // deletion, sends focus back to the previous box with its cursor at the end.
            if (charSequence.length() == 1) {
                editText.clearFocus();
                editTextAfter.requestFocus();
                editTextAfter.setSelection(editTextAfter.getText().length());
            } else {
                editText.clearFocus();
                editTextBefore.requestFocus();
                editTextBefore.setSelection(editTextBefore.getText().length());
            }
        }

        if (editTextBefore != null) {
            if (charSequence.length() >= 2) {
                if (!textBefore.equals("")) {
                    String value = charSequence.toString().replace(textBefore, "");
                    editText.setText(value);
                    textBefore = value;

                }

                // The text has at least two characters here, so it is never empty, and this
                // overwrites any result above with the last character.
                if (!charSequence.toString().equals("")) {
                    editText.setText(charSequence
                            .toString()
                            .substring(charSequence.length() - 1, charSequence.length()));
                }
            }

            // This reads the box itself rather than charSequence, so it sees any text set above.
            // An empty box hands focus back to the previous one.
            if (editText.getText().toString().equals("")) {
                editText.clearFocus();
                editTextBefore.requestFocus();
                editTextBefore.setSelection(editTextBefore.getText().length());
                editText.setSelection(editText.getText().length());
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
