/*
 * Declares one callback that receives a WaveFormSeekBar, a float progress value and a fromUser
 * flag.
 */
package com.obnelio

interface SeekBarOnProgressChanged {
    fun onProgressChanged(
        waveformSeekBar: WaveFormSeekBar,
        progress: Float,
        fromUser: Boolean
    )
}
