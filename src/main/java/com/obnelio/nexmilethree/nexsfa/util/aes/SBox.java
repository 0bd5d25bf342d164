/*
 * The static block fills both tables once when the class loads, at a cost of 254 multiplications
 * per byte value; the getters hand out those same arrays.
 */
package com.obnelio.nexmilethree.nexsfa.util.aes;

/**
 * The AES substitution box and its inverse (FIPS-197), as 16 x 16 tables indexed by the high and
 * the low hex digit of a byte.
 */
public class SBox {

    private static final int[][] S_BOX = new int[16][16];
    private static final int[][] INV_S_BOX = new int[16][16];

    static {
        // Built from the definition: the multiplicative inverse in GF(2^8) followed by the affine
        // transform with the constant 0x63.
        for (int x = 0; x < 256; x++) {
            // Zero has no inverse and is taken as 0, so the S-box entry for 0 comes out as 0x63.
            int inv = x == 0 ? 0 : inverse(x);
            int s = inv ^ rotl(inv, 1) ^ rotl(inv, 2) ^ rotl(inv, 3) ^ rotl(inv, 4) ^ 0x63;
            // For x = 0x53, the entry sits at row 5, column 3.
            S_BOX[x >> 4][x & 0x0f] = s;
            // The S-box is a permutation, so each entry of the inverse table is written exactly
            // once.
            INV_S_BOX[s >> 4][s & 0x0f] = x;
        }
    }

    private static int rotl(int b, int n) {
        return ((b << n) | (b >> (8 - n))) & 0xff;
    }

    private static int inverse(int x) {
        // x^254 is the inverse of x in GF(2^8).
        int result = 1;
        for (int i = 0; i < 254; i++) {
            result = MultiplicationLookUpTable.multiply(result, x);
        }
        return result;
    }

    public static int[][] getsBox() {
        return S_BOX;
    }

    public static int[][] getinvsbox() {
        return INV_S_BOX;
    }
}
