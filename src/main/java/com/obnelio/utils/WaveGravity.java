/*
 * Ordinals run 0 for TOP, 1 for CENTER, 2 for BOTTOM.
 */
package com.obnelio.utils;

/** Where the bars of a WaveFormSeekBar stand: from the top, around the middle, or from the bottom. */
public enum WaveGravity {
    TOP,
    CENTER,
    BOTTOM
}
