/*
 * Wraps the Action enum; only LOGIN and LOGOUT can be reported.
 */
package id.co.obnelio.adapter;

/**
 * The user actions a tracker event reports; the name is sent as the event's action.
 */
public class TrackerAction {
    public enum Action {
        LOGIN, LOGOUT
    }
}
