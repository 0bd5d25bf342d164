/*
 * Checks ReceiveMessageHandler's duplicate rule by feeding it five messages in turn within one
 * test. Each call asks isDuplicate before insertMessage stores that message, so later calls are
 * judged against the rows the earlier ones left.
 */
package id.co.solderix.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import id.co.solderix.dto.ReceivedMessageByUserDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiveMessageHandlerTest {
    private static boolean seenBefore(String smsgID, String sender, String msgID, int seq) {
        ReceiveMessageHandler handler = new ReceiveMessageHandler(RuntimeEnvironment.getApplication());
        handler.setDTO(new ReceivedMessageByUserDTO("ND6", sender, "{}", "RESP_REQ_PromotionActivity", smsgID,
                "nd6", msgID, "2024-05-02 10:00:00", seq));
        // isDuplicate is asked before the insert, so a message is never compared with its own row.
        boolean duplicate = handler.isDuplicate();
        handler.insertMessage();
        return duplicate;
    }

    @Test
    public void aMessageIsStoredOnceBySystemIdOrBySenderMessageAndSequence() {
        assertFalse(seenBefore("s1", "nd6-01", "m1", 1));
        // Here is the trace. The second call repeats system id s1. The third has a new id but the
        // same sender, message id and sequence, so it also counts as a duplicate. Sequence 2 is
        // new, and so is sender nd6-02.
        assertTrue(seenBefore("s1", "nd6-01", "m1", 1));
        assertTrue(seenBefore("s2", "nd6-01", "m1", 1));
        assertFalse(seenBefore("s3", "nd6-01", "m1", 2));
        assertFalse(seenBefore("s4", "nd6-02", "m1", 1));
    }
}
