/*
 * Filters each edit by keeping only the characters of the inserted range that are not in the
 * blocked string.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter that drops the given characters from what is typed or pasted, e.g. the "^" and
 * "#" that separate records and fields in the ND6 feed.
 */
public class CharacterFilterUtil implements InputFilter {
    private final String blocked;

    public CharacterFilterUtil(String blocked) {
        this.blocked = blocked;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (blocked.indexOf(source.charAt(i)) < 0) {
                kept.append(source.charAt(i));
            }
        }
        // Returning null tells Android to accept the input unchanged; otherwise the kept text
        // replaces it. For example, pasting a^b#c with ^# blocked gives abc.
        return kept.length() == end - start ? null : kept;
    }
}
