/*
 * Single callback that takes the item to delete as a plain Object, which implementers must cast.
 */
package com.obnelio.nexmilethree.nexsfa.core.callback;

public interface DeleteCallback {
    void delete(Object item);
}
