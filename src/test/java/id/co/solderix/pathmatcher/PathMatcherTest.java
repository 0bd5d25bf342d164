/*
 * Unit tests of two PathMatcher implementations, run without Robolectric. The helper to() builds a
 * STOMP MESSAGE frame whose only header is destination, and each assertion asks whether a
 * subscription pattern matches that frame.
 */
package id.co.solderix.pathmatcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import id.co.solderix.dto.stomp.StompHeader;
import id.co.solderix.dto.stomp.StompMessage;

import java.util.Collections;

import org.junit.Test;

public class PathMatcherTest {
    private static StompMessage to(String destination) {
        return new StompMessage("MESSAGE", Collections.singletonList(new StompHeader("destination", destination)), "");
    }

    @Test
    public void simpleMatchesOnlyTheSameDestination() {
        PathMatcher matcher = new SimplePathMatcher();
        assertTrue(matcher.matches("/user/obnelio/message", to("/user/obnelio/message")));
        assertFalse(matcher.matches("/user/obnelio/message", to("/user/obnelio/notifsend")));
        // A frame with no destination header does not match, and the match does not throw.
        assertFalse(matcher.matches("/user/pong", new StompMessage("MESSAGE", Collections.emptyList(), "")));
    }

    @Test
    public void rabbitStarIsOneWordAndHashIsAny() {
        PathMatcher matcher = new RabbitPathMatcher();
        assertTrue(matcher.matches("orders.*.new", to("orders.jkt.new")));
        assertFalse(matcher.matches("orders.*.new", to("orders.jkt.bdg.new")));
        assertTrue(matcher.matches("orders.#", to("orders.jkt.bdg.new")));
        // Words outside the wildcards must match literally, so orders does not match stock.
        assertFalse(matcher.matches("orders.*", to("stock.jkt")));
    }
}
