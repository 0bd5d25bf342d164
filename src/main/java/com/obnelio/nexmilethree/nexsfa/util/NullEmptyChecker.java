/*
 * Offers typed overloads for the common containers, plus an Object overload that picks the
 * matching check at run time. Java chooses the overload by the argument's static type, so a String
 * goes to the CharSequence version. Only a value typed as Object reaches the dispatcher.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.ContentValues;
import android.os.Bundle;
import android.widget.EditText;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and empty checks for values of any type. Texts (String, Editable, CharSequence), an
 * EditText's text, collections, maps, arrays, bundles and ContentValues are empty when they hold
 * nothing; any other object, a number included, only when it is null.
 */
public class NullEmptyChecker {

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotNullOrNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }

    public static boolean isNullOrEmpty(EditText editText) {
        // Text is not trimmed, so a field holding only spaces counts as filled.
        return editText == null || isNullOrEmpty(editText.getText());
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotNullOrNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    public static boolean isNotNullOrNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isNotNullOrNotEmpty(Object[] array) {
        // Takes arrays of objects only. An array that holds nothing but nulls still counts as not
        // empty.
        return array != null && array.length > 0;
    }

    public static boolean isNotNullOrNotEmpty(ContentValues values) {
        return values != null && values.size() > 0;
    }

    public static boolean isNullOrEmpty(Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }

    public static boolean isNullOrEmpty(Object object) {
        // Every instanceof test is false for null, so null falls through each branch to the last
        // line and reads as empty.
        if (object instanceof CharSequence) return isNullOrEmpty((CharSequence) object);
        if (object instanceof EditText) return isNullOrEmpty((EditText) object);
        if (object instanceof Collection) return isNullOrEmpty((Collection<?>) object);
        if (object instanceof Map) return !isNotNullOrNotEmpty((Map<?, ?>) object);
        if (object instanceof ContentValues) return !isNotNullOrNotEmpty((ContentValues) object);
        if (object instanceof Bundle) return isNullOrEmpty((Bundle) object);
        // Array.getLength also covers primitive arrays, which the Object[] overload cannot take;
        // for example, new int[0] is empty here.
        if (object != null && object.getClass().isArray()) return Array.getLength(object) == 0;
        return object == null;
    }

    public static boolean isNotNullOrNotEmpty(Object object) {
        return !isNullOrEmpty(object);
    }
}
