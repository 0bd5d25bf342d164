/*
 * Provides two kinds of string encryption. The first is a hand-built AES-style block routine that
 * keeps text in int[grid][4][4] arrays. encrypt packs characters into grids with createStates,
 * expands a key derived by lalala through KeyExpansion, runs addRoundKey, subBytes, ShiftRows and
 * MixColumns over the rounds, and writes the grids out as hex. decrypt parses that hex with
 * createInverseStates and applies the inverse steps with the round keys in reverse order. The step
 * methods change the grids they receive and also return them, so calls can be chained. The second
 * kind is the static encrypt, decrypt and decryptGroUp, which wrap the platform Cipher for AES in
 * CFB and CBC modes with Base64 or hex transport.
 */
package com.obnelio.nexmilethree.nexsfa.util.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * No method writes to the two coefficient tables, so one instance can serve many calls; the static
 * members need no instance at all.
 */
public class AES {
    /**
     * Coefficient rows of the AES MixColumns matrix: row k holds the factors that multiplyMatrix
     * applies to the four cells of a column to produce output row k.
     */
    public final byte MMatrix[][] = { { 2, 3, 1, 1 }, { 1, 2, 3, 1 }, { 1, 1, 2, 3 }, { 3, 1, 1, 2 } };
    /**
     * Coefficient rows of the AES inverse MixColumns matrix, read by InMultiplyMatrix in the same
     * way; every value fits in a signed byte.
     */
    public final byte InMMatrix[][] = { { 14, 11, 13, 9 }, { 9, 14, 11, 13 }, { 13, 9, 14, 11 }, { 11, 13, 9, 14 } };

    /**
     * Size in bits of the key that PBKDF2 derives in decryptGroUp, which gives a 32-byte AES key.
     */
    private static final int KEY_LENGTH = 256;
    /**
     * PBKDF2 iteration count, used only by decryptGroUp; text encrypted under a key derived with
     * another count gets a different key and fails to decrypt.
     */
    private static final int ITERATION_COUNT = 65536;

    /**
     * Packs characters into 16-cell grids filled row by row, so cell [i][j][k] takes array[16*i +
     * 4*j + k]. The grid count is the length divided by 16, rounded up, with a minimum of one: 20
     * characters give 2 grids and 0 characters give one all-zero grid.
     */
    public int[][][] createStates(char[] array) {
        int state;
        int remaining = array.length % 16;

        // remaining equals the length only when the length is under 16 (including 0), so short
        // input still gets exactly one grid.
        if (remaining == array.length) {
            state = 1;
        } else {
            if (remaining == 0) {
                state = array.length / 16;
            } else {
                state = (array.length / 16) + 1;
            }
        }
        int[][][] states = new int[state][4][4];

        // counter runs across all grids, so the characters continue from one grid straight into
        // the next.
        int counter = 0;
        for (int i = 0; i < state; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    // Reading past the end throws ArrayIndexOutOfBoundsException, which is
                    // swallowed, so the remaining cells of the last grid stay 0; decrypt later
                    // drops those zero cells.
                    try {
                        // Each cell holds the full char value (0 to 0xFFFF), not a UTF-8 byte, so
                        // characters above 0xFF enter the rounds with their whole value.
                        states[i][j][k] = array[counter];
                        counter++;
                    } catch (Exception e) {

                    }
                }
            }
        }
        return states;

    }

    /**
     * Replaces every cell through SBox.getsBox(), using the cell's hex digits as row and column,
     * and writes into the input grids in place.
     */
    public int[][][] subBytes(int[][][] inputStates) {

        for (int i = 0; i < inputStates.length; i++) {
            for (int j = 0; j < inputStates[i].length; j++) {

                for (int k = 0; k < inputStates[i][j].length; k++) {
                    // Integer.toHexString adds no leading zero: 0x53 gives "53" (row 5, column 3),
                    // but 0x0a gives just "a".
                    String hexValue1 = Integer.toHexString(inputStates[i][j][k]);

                    try {
                        // Only the first two hex digits are read, so a value above 0xFF such as
                        // 0x1ab is looked up as row 1, column 10.
                        inputStates[i][j][k] = SBox.getsBox()[Integer.parseInt(hexValue1.substring(0, 1), 16)][Integer
                                .parseInt(hexValue1.substring(1, 2), 16)];

                    } catch (Exception e) {
                        // A single-digit value makes substring(1, 2) throw; the fallback then uses
                        // row 0 with that digit as the column, so 0x0a reads getsBox()[0][10].
                        inputStates[i][j][k] = SBox.getsBox()[0][Integer.parseInt(hexValue1.substring(0, 1), 16)];
                    }
                }
            }
        }
        return inputStates;

    }

    /**
     * Rotates row j of every grid left by j places through j calls to shiftArray, leaving row 0
     * untouched; row 2 [a, b, c, d] becomes [c, d, a, b].
     */
    public int[][][] ShiftRows(int[][][] inputStates) {
        for (int i = 0; i < inputStates.length; i++) {
            for (int j = 1; j < inputStates[i].length; j++) {
                for (int k = 0; k < j; k++) {
                    shiftArray(inputStates[i][j]);

                }

            }
        }
        return inputStates;

    }

    /**
     * Rotates the array left by one place in place, moving x[0] to the end; the rows passed here
     * always have four cells.
     */
    public void shiftArray(int[] x) {
        int tempitem = x[0];
        for (int i = 0; i < (x.length - 1); i++) {
            int temp = x[i];
            x[i] = x[i + 1];
        }
        // The saved first element is written last because the loop has already overwritten x[0].
        x[x.length - 1] = tempitem;
    }

    /**
     * Mixes each column of every grid in place through multiplyMatrix; encrypt leaves this step
     * out of its last round.
     */
    public void MixColumns(int[][][] inputState) {
        multiplyMatrix(inputState);

    }

    /**
     * For each grid and each column j, recomputes the four cells as XOR sums of the old column's
     * values multiplied by an MMatrix row, with every product taken from
     * MultiplicationLookUpTable.
     */
    public void multiplyMatrix(int[][][] inputState) {
        // A new lookup table object is built on every call, which means once per round in encrypt.
        MultiplicationLookUpTable multiplier = new MultiplicationLookUpTable();
        for (int i = 0; i < inputState.length; i++) {

            for (int j = 0; j < inputState[i].length; j++) {

                // The column is copied first because the k loop overwrites inputState[i][k][j];
                // reading the cells directly would feed new values into the later rows.
                int temp0 = inputState[i][0][j];
                int temp1 = inputState[i][1][j];
                int temp2 = inputState[i][2][j];
                int temp3 = inputState[i][3][j];

                for (int k = 0; k < 4; k++) {
                    // Output row k is f(temp0, MMatrix[k][0]) ^ f(temp1, MMatrix[k][1]) ^ f(temp2,
                    // MMatrix[k][2]) ^ f(temp3, MMatrix[k][3]), where f is getmultipicationresult
                    // and the result is written down column j.
                    inputState[i][k][j] = (multiplier.getmultipicationresult(temp0, MMatrix[k][0])
                            ^ multiplier.getmultipicationresult(temp1, MMatrix[k][1]))
                            ^ (multiplier.getmultipicationresult(temp2, MMatrix[k][2])
                            ^ (multiplier.getmultipicationresult(temp3, MMatrix[k][3])));

                }
            }

        }

    }

    /**
     * XORs row j of every grid with expansion word round*4 + j, byte k against byte k, so all
     * grids of one message share the same four words in a given round. For round 3, row 2 uses
     * addKeyWords[14]. The caller must keep round*4 + 3 below addKeyWords.length.
     */
    public int[][][] addRoundKey(int[][][] inputStates, int[][] addKeyWords, int round) {
        int addkeyctr;
        for (int i = 0; i < inputStates.length; i++) {
            for (int j = 0; j < inputStates[i].length; j++) {
                for (int k = 0; k < inputStates[i][j].length; k++) {
                    // The round-0 branch gives the same index as the general formula, since 0*4 +
                    // j is j.
                    if (round == 0) {
                        addkeyctr = j;
                    } else {
                        int temp = round * 4;
                        addkeyctr = temp + j;
                    }

                    inputStates[i][j][k] = (inputStates[i][j][k] ^ addKeyWords[addkeyctr][k]);
                }
            }

        }
        return inputStates;
    }

    /*
     *                AES 128     AES 192     AES  256
     * block size(bit)   128         128         128
     *   key size(bit)   128         192         256
     * cipher rounds      10          12          14
     */
    public int[][] KeyExpansion(int Nk, String initiation_Key) {

        // KeyExpansion builds 4*(Nk + 7) four-byte words: 44 for Nk=4, 52 for Nk=6 and 60 for
        // Nk=8, matching the 10, 12 and 14 rounds in the table above plus one. initWordIndex is
        // fixed at 1 and only supplies that extra one.
        int initWordIndex = 1;

        int expansionWordIndex = 4 * (Nk + 6 + initWordIndex);
        // The key is read as chars, so each key character becomes one cell of the initial words.
        char[] keyArray = initiation_Key.toCharArray();

        // Each word is a row of four cells, indexed the way addRoundKey reads it (round*4 + row).
        int[][] expansionWords = new int[expansionWordIndex][4];
        int counter = 0;

        // mengisi array words yang kosong sesuai array key

        for (int i = 0; i < Nk; i++) {
            // Fills words 0 to Nk-1 row by row from the key, so word i, byte j takes keyArray[4*i
            // + j].
            for (int j = 0; j < expansionWords[i].length; j++) {
                try {
                    expansionWords[i][j] = keyArray[counter];

                } catch (Exception e) {
                    // When the key has fewer than 4*Nk characters, each missing byte takes its own
                    // position index. The ten-character key from lalala with Nk=4 fills positions
                    // 10 to 15 with the values 10 to 15.
                    expansionWords[i][j] = counter;

                }

                counter++;
            }
        }

        // Each later word is derived from the word just before it and the word Nk places back.
        for (int i = Nk; i < expansionWordIndex; i++) {
            // rotateWords rotates expansionWords[i - 1] in place and returns that same array. On
            // every iteration the stored previous word is therefore left rotated by one byte, and
            // both temp and currentExpansionWord below read the rotated bytes.
            int[] temp = rotateWords(expansionWords[i - 1]);
            for (int j = 0; j < expansionWords[i].length; j++) {

                int currentExpansionWord = expansionWords[i - 1][j];

                // Every Nk-th word is the substituted rotated byte XOR the Rcon entry for i/Nk XOR
                // the byte Nk words back, and the same Rcon value goes into all four bytes. With
                // Nk=4 and i=8, this uses getRcon()[2] and word 4.
                if (i % Nk == 0) {
                    expansionWords[i][j] = subWord(temp[j]) ^ (KeySchedule.getRcon()[i / Nk])
                            ^ expansionWords[i - Nk][j];
                } else if (Nk == 8 && (i % Nk) == 4) {
                    // Only for Nk=8: words where i % 8 == 4 (12, 20, 28, ...) also pass through
                    // subWord, without the Rcon term.
                    expansionWords[i][j] = (subWord(currentExpansionWord) ^ (expansionWords[i - Nk][j]));
                } else {
                    // All other words are a plain XOR of the previous word with the word Nk places
                    // back.
                    expansionWords[i][j] = currentExpansionWord ^ (expansionWords[i - Nk][j]);
                }

            }

        }

        return expansionWords;
    }

    /**
     * Rotates the array left by one place in place and returns the same array, not a copy, so any
     * caller holding a reference sees the change.
     */
    public int[] rotateWords(int[] x) {
        int tempitem = x[0];
        for (int i = 0; i < (x.length - 1); i++) {

            x[i] = x[i + 1];

        }
        x[x.length - 1] = tempitem;
        return x;
    }

    /**
     * Substitutes one value through SBox.getsBox() with the same hex-digit indexing and
     * single-digit fallback as subBytes; 0x7 reads getsBox()[0][7].
     */
    public int subWord(int hexWord) {
        String hexValue = Integer.toHexString(hexWord);
        int hexSubWord;
        try {
            hexSubWord = SBox.getsBox()[Integer.parseInt(hexValue.substring(0, 1), 16)][Integer
                    .parseInt(hexValue.substring(1, 2), 16)];
        } catch (Exception e) {
            hexSubWord = SBox.getsBox()[0][Integer.parseInt(hexValue.substring(0, 1), 16)];
        }

        return hexSubWord;
    }

    /**
     * Parses encrypt's hex text back into grids, two characters per cell, in the same row-by-row
     * order that createStates used. The grid count uses half the text length, rounded up with a
     * minimum of one, so 64 hex characters give 32 cells in 2 grids.
     */
    public int[][][] createInverseStates(char[] ciphertext) {
        int state;
        int remaining = (ciphertext.length / 2) % 16;

        if (remaining == (ciphertext.length / 2)) {
            state = 1;
        } else {
            if (remaining == 0) {
                state = (ciphertext.length / 2) / 16;
            } else {
                state = ((ciphertext.length / 2) / 16) + 1;
            }
        }
        int[][][] inputStates = new int[state][4][4];

        int counter = 0;
        for (int i = 0; i < inputStates.length; i++) {
            for (int j = 0; j < inputStates[i].length; j++) {
                for (int k = 0; k < inputStates[i][j].length; k++) {
                    // Cells past the end of the text keep "00", as does the last cell when the
                    // text has an odd length, because the read at counter + 1 throws and is
                    // swallowed.
                    String s = "00";
                    try {
                        s = "" + ciphertext[counter] + ciphertext[counter + 1];
                    } catch (Exception e) {

                    }
                    // Parsing sits outside the try, so a non-hex character throws
                    // NumberFormatException to the caller.
                    inputStates[i][j][k] = Integer.parseInt(s, 16);

                    counter += 2;
                }
            }
        }
        return inputStates;

    }

    /**
     * Undoes ShiftRows by rotating row j right j places; row 2 [c, d, a, b] returns to [a, b, c,
     * d].
     */
    public int[][][] InShiftRows(int[][][] inputStates) {
        for (int i = 0; i < inputStates.length; i++) {
            for (int j = 1; j < inputStates[i].length; j++) {
                for (int k = 0; k < j; k++) {
                    InverseShiftArray(inputStates[i][j]);

                }

            }
        }
        return inputStates;

    }

    /**
     * Maps each cell through SBox.getinvsbox() with the same two-hex-digit indexing and
     * single-digit fallback as subBytes; decrypt applies it after InShiftRows in every round.
     */
    public int[][][] InSubBytes(int[][][] inputStates) {
        for (int i = 0; i < inputStates.length; i++) {
            for (int j = 0; j < inputStates[i].length; j++) {

                for (int k = 0; k < inputStates[i][j].length; k++) {

                    String hexValue = Integer.toHexString(inputStates[i][j][k]);
                    try {
                        inputStates[i][j][k] = SBox.getinvsbox()[Integer.parseInt(hexValue.substring(0, 1), 16)][Integer
                                .parseInt(hexValue.substring(1, 2), 16)];
                    } catch (Exception e) {
                        inputStates[i][j][k] = SBox.getinvsbox()[0][Integer.parseInt(hexValue.substring(0, 1), 16)];

                    }
                }
            }
        }
        return inputStates;
    }

    /**
     * Applies InMultiplyMatrix in place. decrypt calls it after addRoundKey, the reverse of
     * encrypt's MixColumns-then-addRoundKey order.
     */
    public void InMixColumns(int[][][] inputStates) {
        InMultiplyMatrix(inputStates);

    }

    /**
     * Same column-by-column product as multiplyMatrix but using InMMatrix rows; copying the column
     * into temp0 to temp3 before the k loop again keeps the in-place update correct.
     */
    public void InMultiplyMatrix(int[][][] inputState) {
        MultiplicationLookUpTable multiplier = new MultiplicationLookUpTable();
        for (int i = 0; i < inputState.length; i++) {

            for (int j = 0; j < inputState[i].length; j++) {

                int temp0 = inputState[i][0][j];
                int temp1 = inputState[i][1][j];
                int temp2 = inputState[i][2][j];
                int temp3 = inputState[i][3][j];

                for (int k = 0; k < 4; k++) {
                    inputState[i][k][j] = (multiplier.getmultipicationresult(temp0, InMMatrix[k][0])
                            ^ multiplier.getmultipicationresult(temp1, InMMatrix[k][1]))
                            ^ (multiplier.getmultipicationresult(temp2, InMMatrix[k][2])
                            ^ (multiplier.getmultipicationresult(temp3, InMMatrix[k][3])));

                }
            }

        }

    }

    /**
     * Rotates the array right by one place in place: the last element is saved, every other
     * element moves up one slot working from the end downward, and the saved value then goes to
     * x[0].
     */
    public void InverseShiftArray(int[] x) {
        int tempitem = x[x.length - 1];

        for (int i = x.length - 1; i > 0; i--) {
            int temp = x[i];
            x[i] = x[i - 1];
        }
        x[0] = tempitem;
    }

    /**
     * Encrypts with a key that lalala derives from a fixed literal passphrase, so the output is
     * meant for decrypt(String, int). initKeyLength 256 selects 14 rounds and 192 selects 12; any
     * other value falls back to 10 rounds with Nk=4.
     */
    public String encrypt(String plaintext, int initKeyLength) {
        String key = lalala("paramadaksa");
        int roundNum;
        if (initKeyLength == 256) {
            roundNum = 14;
        } else {
            if (initKeyLength == 192) {
                roundNum = 12;
            } else {
                roundNum = 10;
            }
        }
        int[][][] modifiedWordStates = createStates(plaintext.toCharArray());

        int wordNum;
        if (initKeyLength == 256) {
            wordNum = 8;
        } else {
            if (initKeyLength == 192) {
                wordNum = 6;
            } else {
                wordNum = 4;
            }
        }

        // lalala returns ten characters, so for Nk=8 the key bytes 10 to 31 come from
        // KeyExpansion's index fallback.
        int[][] addKeyWords = KeyExpansion(wordNum, key);

        int currentRound = 0;
        // Initial XOR with words 0 to 3, before any round.
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);

        // Runs roundNum-1 full rounds. The round index passed to addRoundKey equals the loop
        // counter, so the first full round again uses words 0 to 3 and the last uses words from
        // 4*(roundNum-2) onward.
        for (currentRound = 0; currentRound < roundNum - 1; currentRound++) {

            modifiedWordStates = ShiftRows(subBytes(modifiedWordStates));

            MixColumns(modifiedWordStates);

            modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);
        }
        // Final round without MixColumns. currentRound left the loop at roundNum-1, so it takes
        // words 4*(roundNum-1) to 4*(roundNum-1)+3: for 10 rounds that is 36 to 39, inside the 44
        // words expanded for Nk=4.
        modifiedWordStates = ShiftRows(subBytes(modifiedWordStates));
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);

        // Writes every cell as lowercase hex, zero-padded to two digits when below 0x10, so 10
        // becomes "0a". Each grid adds 32 characters, so a 20-character plaintext gives 64, read
        // in the same order createInverseStates fills.
        String ciphertext = "";
        for (int i = 0; i < modifiedWordStates.length; i++) {
            for (int j = 0; j < modifiedWordStates[i].length; j++) {
                for (int k = 0; k < modifiedWordStates[i][j].length; k++) {
                    ciphertext += Integer.toHexString(modifiedWordStates[i][j][k]).length() < 2
                            ? "0" + Integer.toHexString(modifiedWordStates[i][j][k])
                            : Integer.toHexString(modifiedWordStates[i][j][k]);
                }
            }
        }
        return ciphertext;
    }

    /**
     * Reverses encrypt(String, String, int). The raw passphrase is passed through lalala here, so
     * callers supply the same secretKey text used for encryption. initKeyLength must match too, or
     * the round count and key words differ.
     */
    public String decrypt(String cipherText, String secretKey, int initKeyLength) {
        secretKey = lalala(secretKey);
        int roundNum;
        if (initKeyLength == 256) {
            roundNum = 14;
        } else {
            if (initKeyLength == 192) {
                roundNum = 12;
            } else {
                roundNum = 10;
            }
        }
        int[][][] modifiedWordStates = createInverseStates(cipherText.toCharArray());

        int wordNum;
        if (initKeyLength == 256) {
            wordNum = 8;
        } else {
            if (initKeyLength == 192) {
                wordNum = 6;
            } else {
                wordNum = 4;
            }
        }
        int[][] addKeyWords = KeyExpansion(wordNum, secretKey);

        // Round keys are applied in the exact reverse of encrypt's sequence: roundNum-1 first,
        // then roundNum-2 down to 0 in the loop, then 0 once more; for 10 rounds that is 9, 8 down
        // to 0, then 0.
        int currentRound = roundNum - 2;
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound + 1);
        // encrypt's last round had no MixColumns, so only InShiftRows and InSubBytes undo it here.
        modifiedWordStates = InShiftRows(modifiedWordStates);
        modifiedWordStates = InSubBytes(modifiedWordStates);

        while (currentRound >= 0) {

            modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);

            // InMixColumns comes after addRoundKey, mirroring encrypt's MixColumns followed by
            // addRoundKey.
            InMixColumns(modifiedWordStates);
            modifiedWordStates = InShiftRows(modifiedWordStates);

            modifiedWordStates = InSubBytes(modifiedWordStates);

            currentRound--;
        }
        // Undoes the initial XOR with words 0 to 3.
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, 0);
        String decryptedMessage = "";
        for (int i = 0; i < modifiedWordStates.length; i++) {
            for (int j = 0; j < modifiedWordStates[i].length; j++) {
                for (int k = 0; k < modifiedWordStates[i][j].length; k++) {
                    // Zero cells are skipped to drop the zero fill of the last grid; a real NUL
                    // character in the plaintext is dropped in the same way.
                    if (modifiedWordStates[i][j][k] != 0) {
                        decryptedMessage += (char) modifiedWordStates[i][j][k];
                    }

                }
            }
        }
        return decryptedMessage;

    }

    /**
     * Same rounds and output format as encrypt(String, int), but the key is derived by lalala from
     * the caller's passphrase, which needs at least 8 characters or lalala throws.
     */
    public String encrypt(String plaintext, String key, int initKeyLength) {
        key = lalala(key);
        int roundNum;
        if (initKeyLength == 256) {
            roundNum = 14;
        } else {
            if (initKeyLength == 192) {
                roundNum = 12;
            } else {
                roundNum = 10;
            }
        }
        int[][][] modifiedWordStates = createStates(plaintext.toCharArray());

        int wordNum;
        if (initKeyLength == 256) {
            wordNum = 8;
        } else {
            if (initKeyLength == 192) {
                wordNum = 6;
            } else {
                wordNum = 4;
            }
        }

        int[][] addKeyWords = KeyExpansion(wordNum, key);

        int currentRound = 0;
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);

        // Loop and final round match encrypt(String, int) step for step; a change here must be
        // made in both encrypt overloads and mirrored in both decrypt overloads, or round trips
        // break.
        for (currentRound = 0; currentRound < roundNum - 1; currentRound++) {

            modifiedWordStates = ShiftRows(subBytes(modifiedWordStates));

            MixColumns(modifiedWordStates);

            modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);
        }
        modifiedWordStates = ShiftRows(subBytes(modifiedWordStates));
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);

        String ciphertext = "";
        for (int i = 0; i < modifiedWordStates.length; i++) {
            for (int j = 0; j < modifiedWordStates[i].length; j++) {
                for (int k = 0; k < modifiedWordStates[i][j].length; k++) {
                    ciphertext += Integer.toHexString(modifiedWordStates[i][j][k]).length() < 2
                            ? "0" + Integer.toHexString(modifiedWordStates[i][j][k])
                            : Integer.toHexString(modifiedWordStates[i][j][k]);
                }
            }
        }
        return ciphertext;
    }

    /**
     * Counterpart of encrypt(String, int). It derives the key from the same fixed literal through
     * lalala, so only text produced by that overload decrypts to the original.
     */
    public String decrypt(String cipherText, int initKeyLength) {
        String secretKey = lalala("paramadaksa");
        int roundNum;
        if (initKeyLength == 256) {
            roundNum = 14;
        } else {
            if (initKeyLength == 192) {
                roundNum = 12;
            } else {
                roundNum = 10;
            }
        }
        int[][][] modifiedWordStates = createInverseStates(cipherText.toCharArray());

        int wordNum;
        if (initKeyLength == 256) {
            wordNum = 8;
        } else {
            if (initKeyLength == 192) {
                wordNum = 6;
            } else {
                wordNum = 4;
            }
        }
        int[][] addKeyWords = KeyExpansion(wordNum, secretKey);

        // Same reverse key order as the other decrypt overload; both must change together with the
        // encrypt overloads.
        int currentRound = roundNum - 2;
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound + 1);
        modifiedWordStates = InShiftRows(modifiedWordStates);
        modifiedWordStates = InSubBytes(modifiedWordStates);

        while (currentRound >= 0) {

            modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, currentRound);

            InMixColumns(modifiedWordStates);
            modifiedWordStates = InShiftRows(modifiedWordStates);

            modifiedWordStates = InSubBytes(modifiedWordStates);

            currentRound--;
        }
        modifiedWordStates = addRoundKey(modifiedWordStates, addKeyWords, 0);
        String decryptedMessage = "";
        for (int i = 0; i < modifiedWordStates.length; i++) {
            for (int j = 0; j < modifiedWordStates[i].length; j++) {
                for (int k = 0; k < modifiedWordStates[i][j].length; k++) {
                    if (modifiedWordStates[i][j][k] != 0) {
                        // Each non-zero cell becomes one char through a direct cast of its value.
                        decryptedMessage += (char) modifiedWordStates[i][j][k];
                    }

                }
            }
        }
        return decryptedMessage;

    }

    /**
     * Debug output to standard out: one line per grid row with tab-separated decimal values, and a
     * blank line after each grid.
     */
    public void printStates(int[][][] states) {
        for (int i = 0; i < states.length; i++) {
            for (int j = 0; j < states[i].length; j++) {
                for (int k = 0; k < states[i][j].length; k++) {
                    System.out.print("\t" + states[i][j][k]);
                }
                System.out.println();
            }
            System.out.println();
        }
    }

    /**
     * Derives a key string of up to ten characters from a passphrase, using MD5.encrypt and fixed
     * per-position substitution tables. The passphrase is lowercased first, so passphrases that
     * differ only in case give the same key. It needs at least 8 characters, or pwd.substring(6,
     * 8) throws.
     */
    public static String lalala(String pass) {
        String pwd = pass.toLowerCase();
        MD5 md5 = new MD5();
        String paramadaksaawal = md5.encrypt(pwd);

        // Interleaves slices of the digest string with slices of pwd as digest[0..5) + pwd[0..2) +
        // digest[5..15) + pwd[2..4) + digest[15..20) + pwd[6..8) + digest[25..32) + pwd[4..6) +
        // digest[20..25), 40 characters in all.
        String key = paramadaksaawal.substring(0, 5) + pwd.substring(0, 2) + paramadaksaawal.substring(5, 15)
                + pwd.substring(2, 4) + paramadaksaawal.substring(15, 20) + pwd.substring(6, 8)
                + paramadaksaawal.substring(25, 32) + pwd.substring(4, 6) + paramadaksaawal.substring(20, 25);
        // A passphrase of exactly 30 characters discards that key and instead reorders its own six
        // 5-character blocks in the order 2, 0, 4, 1, 5, 3 (0-based) before hashing.
        if (pwd.length() == 30) {
            key = pwd.substring(10, 15) + pwd.substring(0, 5) + pwd.substring(20, 25) + pwd.substring(5, 10)
                    + pwd.substring(25, 30) + pwd.substring(15, 20);
            // Only digest characters 15 to 24 are kept, so the mapping loop below runs ten times.
            String paramadaksadua = md5.encrypt(key).substring(15, 25);
            String kondisi = "";
            String resultmultipicationresult = "";
            String result = "";

            // Each 1-based position i maps its character through the table for its pair of
            // positions (1-2, 3-4, 5-6, 7-8 or 9-10), so the same character maps differently by
            // place: '3' gives "f" at position 1 but "z" at position 3.
            for (int i = 1; i <= paramadaksadua.length(); i++) {
                kondisi = paramadaksadua.substring(i - 1 + 0, i);

                if (i <= 2) {
                    if (kondisi.equals("0") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "x";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("l") || kondisi.equals("v")) {
                        resultmultipicationresult = "6";
                    } else if (kondisi.equals("2") || kondisi.equals("c") || kondisi.equals("m") || kondisi.equals("w")) {
                        resultmultipicationresult = "v";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("x")) {
                        resultmultipicationresult = "f";
                    } else if (kondisi.equals("4") || kondisi.equals("e") || kondisi.equals("o") || kondisi.equals("y")) {
                        resultmultipicationresult = "0";
                    } else if (kondisi.equals("5") || kondisi.equals("f") || kondisi.equals("p") || kondisi.equals("z")) {
                        resultmultipicationresult = "h";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "7";
                    } else if (kondisi.equals("7") || kondisi.equals("h") || kondisi.equals("r")) {
                        resultmultipicationresult = "3";
                    } else if (kondisi.equals("8") || kondisi.equals("i") || kondisi.equals("s")) {
                        resultmultipicationresult = "r";
                    } else if (kondisi.equals("9") || kondisi.equals("j") || kondisi.equals("t")) {
                        resultmultipicationresult = "w";
                    }
                } else if (i <= 4) {
                    if (kondisi.equals("0") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "d";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("l") || kondisi.equals("v")) {
                        resultmultipicationresult = "o";
                    } else if (kondisi.equals("2") || kondisi.equals("c") || kondisi.equals("m") || kondisi.equals("e")) {
                        resultmultipicationresult = "9";
                    } else if (kondisi.equals("3") || kondisi.equals("z") || kondisi.equals("n") || kondisi.equals("x")) {
                        resultmultipicationresult = "z";
                    } else if (kondisi.equals("8") || kondisi.equals("w") || kondisi.equals("o") || kondisi.equals("y")) {
                        resultmultipicationresult = "j";
                    } else if (kondisi.equals("5") || kondisi.equals("f") || kondisi.equals("i") || kondisi.equals("d")) {
                        resultmultipicationresult = "5";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "r";
                    } else if (kondisi.equals("7") || kondisi.equals("h") || kondisi.equals("r")) {
                        resultmultipicationresult = "p";
                    } else if (kondisi.equals("4") || kondisi.equals("p") || kondisi.equals("s")) {
                        resultmultipicationresult = "s";
                    } else if (kondisi.equals("9") || kondisi.equals("j") || kondisi.equals("t")) {
                        resultmultipicationresult = "g";
                    }
                } else if (i <= 6) {
                    if (kondisi.equals("0") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "p";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("l") || kondisi.equals("v")) {
                        resultmultipicationresult = "b";
                    } else if (kondisi.equals("2") || kondisi.equals("c") || kondisi.equals("m") || kondisi.equals("e")) {
                        resultmultipicationresult = "o";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("x")) {
                        resultmultipicationresult = "9";
                    } else if (kondisi.equals("8") || kondisi.equals("w") || kondisi.equals("s") || kondisi.equals("y")) {
                        resultmultipicationresult = "w";
                    } else if (kondisi.equals("7") || kondisi.equals("f") || kondisi.equals("i") || kondisi.equals("j")) {
                        resultmultipicationresult = "l";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "l";
                    } else if (kondisi.equals("5") || kondisi.equals("h") || kondisi.equals("r")) {
                        resultmultipicationresult = "i";
                    } else if (kondisi.equals("4") || kondisi.equals("p") || kondisi.equals("q")) {
                        resultmultipicationresult = "3";
                    } else if (kondisi.equals("9") || kondisi.equals("z") || kondisi.equals("t")) {
                        resultmultipicationresult = "0";
                    }
                } else if (i <= 8) {
                    if (kondisi.equals("4") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "k";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("z") || kondisi.equals("v")) {
                        resultmultipicationresult = "m";
                    } else if (kondisi.equals("5") || kondisi.equals("r") || kondisi.equals("h") || kondisi.equals("e")) {
                        resultmultipicationresult = "z";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("f")) {
                        resultmultipicationresult = "w";
                    } else if (kondisi.equals("8") || kondisi.equals("w") || kondisi.equals("s") || kondisi.equals("y")) {
                        resultmultipicationresult = "a";
                    } else if (kondisi.equals("7") || kondisi.equals("x") || kondisi.equals("i") || kondisi.equals("j")) {
                        resultmultipicationresult = "8";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "f";
                    } else if (kondisi.equals("2") || kondisi.equals("m") || kondisi.equals("c")) {
                        resultmultipicationresult = "h";
                    } else if (kondisi.equals("0") || kondisi.equals("p") || kondisi.equals("q")) {
                        resultmultipicationresult = "0";
                    } else if (kondisi.equals("9") || kondisi.equals("l") || kondisi.equals("t")) {
                        resultmultipicationresult = "r";
                    }
                } else if (i <= 10) {
                    if (kondisi.equals("4") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "y";
                    } else if (kondisi.equals("1") || kondisi.equals("y") || kondisi.equals("z") || kondisi.equals("v")) {
                        resultmultipicationresult = "a";
                    } else if (kondisi.equals("5") || kondisi.equals("r") || kondisi.equals("h") || kondisi.equals("e")) {
                        resultmultipicationresult = "l";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("f")) {
                        resultmultipicationresult = "o";
                    } else if (kondisi.equals("8") || kondisi.equals("w") || kondisi.equals("s") || kondisi.equals("b")) {
                        resultmultipicationresult = "p";
                    } else if (kondisi.equals("7") || kondisi.equals("x") || kondisi.equals("i") || kondisi.equals("j")) {
                        resultmultipicationresult = "e";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "v";
                    } else if (kondisi.equals("2") || kondisi.equals("m") || kondisi.equals("c")) {
                        resultmultipicationresult = "u";
                    } else if (kondisi.equals("0") || kondisi.equals("p") || kondisi.equals("q")) {
                        resultmultipicationresult = "x";
                    } else if (kondisi.equals("9") || kondisi.equals("l") || kondisi.equals("t")) {
                        resultmultipicationresult = "6";
                    }
                }
                // resultmultipicationresult is not reset between positions, so a character that
                // matches no branch repeats the previous position's output, or adds nothing at
                // position 1.
                result += resultmultipicationresult;
            }
            // The 30-character branch returns here and never uses the interleaved key built above.
            return result;
        } else {
            // For any other length, the passphrase is prefixed to the 40-character interleaved
            // key, and only the first 30 characters are reordered by the same 2, 0, 4, 1, 5, 3
            // block order. An 8-character passphrase therefore contributes all of itself plus 22
            // key characters.
            String paramadaksadua = pwd + key;
            paramadaksadua = paramadaksadua.substring(10, 15) + paramadaksadua.substring(0, 5)
                    + paramadaksadua.substring(20, 25) + paramadaksadua.substring(5, 10)
                    + paramadaksadua.substring(25, 30) + paramadaksadua.substring(15, 20);

            // Hashes the reordered string and keeps digest characters 15 to 24, as the other
            // branch does.
            paramadaksadua = md5.encrypt(paramadaksadua).substring(15, 25);
            String kondisi = "";
            String resultmultipicationresult = "";
            String result = "";

            // These tables repeat those of the 30-character branch, so changing only one set would
            // make the two passphrase cases map characters differently.
            for (int i = 1; i <= paramadaksadua.length(); i++) {
                kondisi = paramadaksadua.substring(i - 1 + 0, i);

                if (i <= 2) {
                    if (kondisi.equals("0") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "x";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("l") || kondisi.equals("v")) {
                        resultmultipicationresult = "6";
                    } else if (kondisi.equals("2") || kondisi.equals("c") || kondisi.equals("m") || kondisi.equals("w")) {
                        resultmultipicationresult = "v";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("x")) {
                        resultmultipicationresult = "f";
                    } else if (kondisi.equals("4") || kondisi.equals("e") || kondisi.equals("o") || kondisi.equals("y")) {
                        resultmultipicationresult = "0";
                    } else if (kondisi.equals("5") || kondisi.equals("f") || kondisi.equals("p") || kondisi.equals("z")) {
                        resultmultipicationresult = "h";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "7";
                    } else if (kondisi.equals("7") || kondisi.equals("h") || kondisi.equals("r")) {
                        resultmultipicationresult = "3";
                    } else if (kondisi.equals("8") || kondisi.equals("i") || kondisi.equals("s")) {
                        resultmultipicationresult = "r";
                    } else if (kondisi.equals("9") || kondisi.equals("j") || kondisi.equals("t")) {
                        resultmultipicationresult = "w";
                    }
                } else if (i <= 4) {
                    if (kondisi.equals("0") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "d";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("l") || kondisi.equals("v")) {
                        resultmultipicationresult = "o";
                    } else if (kondisi.equals("2") || kondisi.equals("c") || kondisi.equals("m") || kondisi.equals("e")) {
                        resultmultipicationresult = "9";
                    } else if (kondisi.equals("3") || kondisi.equals("z") || kondisi.equals("n") || kondisi.equals("x")) {
                        resultmultipicationresult = "z";
                    } else if (kondisi.equals("8") || kondisi.equals("w") || kondisi.equals("o") || kondisi.equals("y")) {
                        resultmultipicationresult = "j";
                    } else if (kondisi.equals("5") || kondisi.equals("f") || kondisi.equals("i") || kondisi.equals("d")) {
                        resultmultipicationresult = "5";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "r";
                    } else if (kondisi.equals("7") || kondisi.equals("h") || kondisi.equals("r")) {
                        resultmultipicationresult = "p";
                    } else if (kondisi.equals("4") || kondisi.equals("p") || kondisi.equals("s")) {
                        resultmultipicationresult = "s";
                    } else if (kondisi.equals("9") || kondisi.equals("j") || kondisi.equals("t")) {
                        resultmultipicationresult = "g";
                    }
                } else if (i <= 6) {
                    if (kondisi.equals("0") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "p";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("l") || kondisi.equals("v")) {
                        resultmultipicationresult = "b";
                    } else if (kondisi.equals("2") || kondisi.equals("c") || kondisi.equals("m") || kondisi.equals("e")) {
                        resultmultipicationresult = "o";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("x")) {
                        resultmultipicationresult = "9";
                    } else if (kondisi.equals("8") || kondisi.equals("s") || kondisi.equals("w") || kondisi.equals("y")) {
                        resultmultipicationresult = "w";
                    } else if (kondisi.equals("7") || kondisi.equals("f") || kondisi.equals("i") || kondisi.equals("j")) {
                        resultmultipicationresult = "l";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "l";
                    } else if (kondisi.equals("5") || kondisi.equals("h") || kondisi.equals("r")) {
                        resultmultipicationresult = "i";
                    } else if (kondisi.equals("4") || kondisi.equals("p") || kondisi.equals("q")) {
                        resultmultipicationresult = "3";
                    } else if (kondisi.equals("9") || kondisi.equals("z") || kondisi.equals("t")) {
                        resultmultipicationresult = "0";
                    }
                } else if (i <= 8) {
                    if (kondisi.equals("4") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "k";
                    } else if (kondisi.equals("1") || kondisi.equals("b") || kondisi.equals("z") || kondisi.equals("v")) {
                        resultmultipicationresult = "m";
                    } else if (kondisi.equals("5") || kondisi.equals("r") || kondisi.equals("h") || kondisi.equals("e")) {
                        resultmultipicationresult = "z";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("f")) {
                        resultmultipicationresult = "w";
                    } else if (kondisi.equals("8") || kondisi.equals("w") || kondisi.equals("s") || kondisi.equals("y")) {
                        resultmultipicationresult = "a";
                    } else if (kondisi.equals("7") || kondisi.equals("x") || kondisi.equals("i") || kondisi.equals("j")) {
                        resultmultipicationresult = "8";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "f";
                    } else if (kondisi.equals("2") || kondisi.equals("m") || kondisi.equals("c")) {
                        resultmultipicationresult = "h";
                    } else if (kondisi.equals("0") || kondisi.equals("p") || kondisi.equals("q")) {
                        resultmultipicationresult = "0";
                    } else if (kondisi.equals("9") || kondisi.equals("l") || kondisi.equals("t")) {
                        resultmultipicationresult = "r";
                    }
                } else if (i <= 10) {
                    if (kondisi.equals("4") || kondisi.equals("a") || kondisi.equals("k") || kondisi.equals("u")) {
                        resultmultipicationresult = "y";
                    } else if (kondisi.equals("1") || kondisi.equals("y") || kondisi.equals("z") || kondisi.equals("v")) {
                        resultmultipicationresult = "a";
                    } else if (kondisi.equals("5") || kondisi.equals("r") || kondisi.equals("h") || kondisi.equals("e")) {
                        resultmultipicationresult = "l";
                    } else if (kondisi.equals("3") || kondisi.equals("d") || kondisi.equals("n") || kondisi.equals("f")) {
                        resultmultipicationresult = "o";
                    } else if (kondisi.equals("8") || kondisi.equals("w") || kondisi.equals("s") || kondisi.equals("b")) {
                        resultmultipicationresult = "p";
                    } else if (kondisi.equals("7") || kondisi.equals("x") || kondisi.equals("i") || kondisi.equals("j")) {
                        resultmultipicationresult = "e";
                    } else if (kondisi.equals("6") || kondisi.equals("g") || kondisi.equals("q")) {
                        resultmultipicationresult = "v";
                    } else if (kondisi.equals("2") || kondisi.equals("m") || kondisi.equals("c")) {
                        resultmultipicationresult = "u";
                    } else if (kondisi.equals("0") || kondisi.equals("p") || kondisi.equals("q")) {
                        resultmultipicationresult = "x";
                    } else if (kondisi.equals("9") || kondisi.equals("l") || kondisi.equals("t")) {
                        resultmultipicationresult = "6";
                    }
                }
                result += resultmultipicationresult;
            }

            return result;

        }

    }

    /**
     * Decodes URL-safe Base64 without padding and treats the first cipher block (16 bytes for AES)
     * as the IV and the rest as ciphertext. It decrypts with AES/CFB/NoPadding, using ivKey as the
     * raw key, which must be 16, 24 or 32 bytes long. The result is read as UTF-8.
     */
    public static String decrypt(String source, byte[] ivKey) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] src = Base64.decode(source.getBytes(), Base64.NO_PADDING | Base64.URL_SAFE);

        SecretKeySpec skey = new SecretKeySpec(ivKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        int blockSize = cipher.getBlockSize();

        // Arrays.copyOf zero-pads when src is shorter than one block, but copyOfRange then throws
        // IllegalArgumentException because blockSize exceeds src.length.
        IvParameterSpec iv = new IvParameterSpec(Arrays.copyOf(src, blockSize));
        byte[] encrypted = Arrays.copyOfRange(src, blockSize, src.length);

        cipher.init(Cipher.DECRYPT_MODE, skey, iv);
        // CFB with NoPadding needs no block alignment, so the plaintext has exactly as many bytes
        // as the ciphertext part.
        byte[] decrypted = cipher.doFinal(encrypted);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * Encrypts the UTF-8 bytes with AES/CFB/NoPadding, using ivKey as the raw key and a fresh
     * random IV on every call, so equal inputs give different outputs. It returns Base64.DEFAULT
     * text, with padding and line breaks, of the IV followed by the ciphertext.
     */
    public static String encrypt(String source, byte[] ivKey) throws Exception {
        SecretKeySpec skey = new SecretKeySpec(ivKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        int blockSize = cipher.getBlockSize();

        // The IV is exactly one cipher block (16 bytes) and comes from SecureRandom.
        byte[] iv = new byte[blockSize];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, skey, new IvParameterSpec(iv));

        byte[] encrypted = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8));

        // Output layout is IV followed by ciphertext, so a 5-byte input gives 21 bytes before
        // encoding.
        byte[] iviv = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, iviv, 0, blockSize);
        System.arraycopy(encrypted, 0, iviv, blockSize, encrypted.length);
        return Base64.encodeToString(iviv, Base64.DEFAULT);
    }

    /**
     * Decrypts hex text laid out as a 16-byte IV followed by AES/CBC/PKCS5Padding ciphertext. The
     * AES key is derived by PBKDF2WithHmacSHA256 from secretKey and STATIC_SALT. Any failure,
     * including bad hex, short input or a wrong key, is caught, printed and turned into a null
     * return, so callers must check for null.
     */
    public static String decryptGroUp(String strToDecrypt, String secretKey, String STATIC_SALT) {
        try {

            byte[] cipherData = decodeHexString(strToDecrypt);
            // The first 16 bytes, held in saltBytes, become the CBC IV; input shorter than 16
            // bytes makes arraycopy throw, and the method returns null.
            byte[] saltBytes = new byte[16];
            System.arraycopy(cipherData, 0, saltBytes, 0, 16);
            IvParameterSpec ivspec = new IvParameterSpec(saltBytes);

            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            // STATIC_SALT.getBytes() uses the platform default charset, so non-ASCII salt text
            // gives charset-dependent salt bytes. Every call repeats the full 65536-iteration
            // derivation.
            KeySpec spec = new PBEKeySpec(secretKey.toCharArray(), STATIC_SALT.getBytes(), ITERATION_COUNT, KEY_LENGTH);
            SecretKey tmp = factory.generateSecret(spec);
            SecretKeySpec secretKeySpec = new SecretKeySpec(tmp.getEncoded(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivspec);

            // The ciphertext is everything after the IV. doFinal strips PKCS5 padding and throws
            // IllegalBlockSizeException when the length is not a multiple of 16.
            byte[] encryptedTextBytes = new byte[cipherData.length - 16];
            System.arraycopy(cipherData, 16, encryptedTextBytes, 0, encryptedTextBytes.length);
            byte[] decryptedTextBytes = cipher.doFinal(encryptedTextBytes);

            // Naming "UTF-8" as a string can throw UnsupportedEncodingException, which the catch
            // below also absorbs.
            return new String(decryptedTextBytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Converts hex text to bytes two characters at a time, so "0aff" gives {10, -1}. An odd length
     * throws before any parsing and a non-hex character throws from toDigit; decryptGroUp catches
     * both.
     */
    private static byte[] decodeHexString(String hex) {
        if (hex.length() % 2 == 1) {
            throw new IllegalArgumentException("Invalid hexadecimal String supplied.");
        }

        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            bytes[i / 2] = hexToByte(hex.substring(i, i + 2));
        }
        return bytes;
    }

    /**
     * Combines the high and low nibble: "7f" gives (7 << 4) + 15 = 127, while "ff" gives 255,
     * which the byte cast turns into -1.
     */
    private static byte hexToByte(String hexString) {
        int firstDigit = toDigit(hexString.charAt(0));
        int secondDigit = toDigit(hexString.charAt(1));
        return (byte) ((firstDigit << 4) + secondDigit);
    }

    /**
     * Character.digit accepts upper- and lower-case hex letters and returns -1 for anything else,
     * which becomes an IllegalArgumentException naming the character.
     */
    private static int toDigit(char hexChar) {
        int digit = Character.digit(hexChar, 16);
        if (digit == -1) {
            throw new IllegalArgumentException("Invalid Hexadecimal Character: " + hexChar);
        }
        return digit;
    }

}
