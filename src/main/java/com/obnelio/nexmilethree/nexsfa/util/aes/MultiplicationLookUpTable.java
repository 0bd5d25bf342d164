/*
 * Computes each product bit by bit rather than from a table; SBox calls multiply directly.
 */
package com.obnelio.nexmilethree.nexsfa.util.aes;

/**
 * Multiplication in GF(2^8) with the AES polynomial x^8 + x^4 + x^3 + x + 1, as MixColumns and its
 * inverse use it (factors 1, 2, 3 and 9, 11, 13, 14).
 */
public class MultiplicationLookUpTable {

    public int getmultipicationresult(int value, byte factor) {
        // Both inputs are masked to 0..255, so a byte factor such as (byte) 0x0e counts as 14.
        return multiply(value & 0xff, factor & 0xff);
    }

    static int multiply(int a, int b) {
        int product = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                product ^= a;
            }
            a <<= 1;
            if ((a & 0x100) != 0) {
                // For multiply(0x80, 2), shifting 0x80 gives 0x100, which is reduced to 0x1b, and
                // that is the product.
                a ^= 0x11b;
            }
            b >>= 1;
        }
        return product;
    }
}
