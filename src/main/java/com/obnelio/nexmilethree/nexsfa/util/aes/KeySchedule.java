/*
 * Each constant is the previous one doubled in GF(2^8), so after 0x80 the reduction gives 0x1b and
 * then 0x36.
 */
package com.obnelio.nexmilethree.nexsfa.util.aes;

/**
 * The round constants of the AES key expansion, indexed by i / Nk (index 0 is not used).
 */
public class KeySchedule {

    private static final int[] RCON = {0x00, 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80, 0x1b, 0x36};

    public static int[] getRcon() {
        return RCON;
    }
}
