/*
 * Holds only the nested State enum that recorders pass to changeState and return from
 * getCurrentState.
 */
package id.co.obnelio.adapter;

/**
 * States of a Precious: created (NOT_INITIALIZED), started, waiting for its serial number
 * (PROGRESS) and done with the last entity (END).
 */
public class PreciousState {
    public enum State {
        NOT_INITIALIZED, START, PROGRESS, END
    }
}
