/*
 * An immutable key and value pair. StompMessage writes it as key:value, and findHeader matches
 * keys with exact, case-sensitive equals.
 */
package id.co.solderix.dto.stomp;

/**
 * One header line of a STOMP frame.
 */
public class StompHeader {
    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
