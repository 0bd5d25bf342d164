/*
 * Only null and "" count as empty; a string of spaces is not empty here.
 */
package com.obnelio.nexmilethree.scannerqrlibrary.utils;

/**
 * Null-or-empty tests of the scanner's text values.
 */
public class NullEmptyChecker {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotNullOrNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }
}
