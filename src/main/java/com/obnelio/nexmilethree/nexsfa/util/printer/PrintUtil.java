/*
 * Each method writes raw ESC/POS bytes to the stream in call order; nothing is buffered here, and
 * the text and line methods flush after writing. The constructor's reset is always the first thing
 * sent.
 */
package com.obnelio.nexmilethree.nexsfa.util.printer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a receipt to an ESC/POS printer's stream: the printer is reset when the writer is made,
 * then alignment, text in a size and line feeds go out as the receipt templates call them. Text is
 * encoded in the charset the template names (GBK for the 80 mm printers).
 */
public class PrintUtil {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    private final OutputStream outputStream;
    private final String charsetName;

    public PrintUtil(OutputStream outputStream, String charsetName) throws IOException {
        this.outputStream = outputStream;
        this.charsetName = charsetName;
        // ESC @ clears the printer's earlier modes before the receipt starts.
        outputStream.write(new byte[]{ESC, '@'});
    }

    /**
     * 0 left, 1 centre, 2 right (ESC a n).
     */
    public void printAlignment(int alignment) throws IOException {
        outputStream.write(new byte[]{ESC, 'a', (byte) alignment});
    }

    /**
     * Size 0 is normal text; size n doubles width and height n times (GS ! n).
     */
    public void printTextWithSize(String text, int size) throws IOException {
        // Multiplying by 0x11 puts size in both nibbles, the high one for width and the low one
        // for height, so size 2 sends 0x22; the size stays set for later text until changed.
        outputStream.write(new byte[]{GS, '!', (byte) (size * 0x11)});
        // A null text is printed as the word null through String.valueOf.
        outputStream.write(String.valueOf(text).getBytes(charsetName));
        outputStream.flush();
    }

    public void printLine() throws IOException {
        printLine(1);
    }

    public void printLine(int lineNum) throws IOException {
        for (int i = 0; i < lineNum; i++) {
            outputStream.write(LF);
        }
        outputStream.flush();
    }
}
