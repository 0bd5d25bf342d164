/*
 * Holds one system message ID, smsgID, which is given to the constructor and can be replaced
 * later; toString prints it wrapped in single quotes.
 */
package id.co.solderix.dto;

public class DeliveredMessageDTO {
    // "01HdiahG0kfEestDlM-8001"
    private String smsgID;

    public DeliveredMessageDTO(String smsgID) {
        this.smsgID = smsgID;
    }

    public String getSmsgID() {
        return smsgID;
    }

    public void setSmsgID(String smsgID) {
        this.smsgID = smsgID;
    }

    @Override
    public String toString() {
        return "DeliveredMessageDTO{" +
                "smsgID='" + smsgID + '\'' +
                '}';
    }
}
