/*
 * Contract for deciding whether a STOMP message's destination fits a subscription path.
 */
package id.co.solderix.pathmatcher;

import id.co.solderix.dto.stomp.StompMessage;

public interface PathMatcher {
    boolean matches(String path, StompMessage msg);
}
