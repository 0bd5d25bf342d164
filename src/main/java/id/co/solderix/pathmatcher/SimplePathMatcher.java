/*
 * Matches a message only when its destination header equals the path exactly; a null destination
 * never matches.
 */
package id.co.solderix.pathmatcher;

import id.co.solderix.dto.stomp.StompMessage;

public class SimplePathMatcher implements PathMatcher {

    @Override
    public boolean matches(String path, StompMessage msg) {
        String filterDestination = msg.findHeader("destination");
        if (filterDestination == null) return false;
        return path.equals(filterDestination);
    }
}
