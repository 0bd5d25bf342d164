/*
 * Groups two nested enums; the list adapter compares each row model's type with Type values to
 * choose the row's control.
 */
package com.obnelio.component.dividerlist;

public class DividerListComponent {

    public enum Type {
        NORMAL,
        SWITCH,
        RADIO,
        CHECKBOX,
        BADGES,
        TEXT,
        NONE
    }
    public enum STATUS{
        IN_PROGRESS,
        DONE,
        NOT_YET,
    }

}
