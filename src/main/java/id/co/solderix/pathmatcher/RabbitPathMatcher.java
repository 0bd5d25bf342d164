/*
 * Turns a dot-separated subscription pattern into a regular expression and tests the message's
 * destination header against it, giving wildcard topic matching.
 */
package id.co.solderix.pathmatcher;

import id.co.solderix.dto.stomp.StompMessage;

import java.util.ArrayList;

public class RabbitPathMatcher implements PathMatcher {

    @Override
    public boolean matches(String path, StompMessage msg) {
        String filterDestination = null;

        filterDestination = msg.findHeader("destination");



        // A null destination header never matches any path.
        if (filterDestination == null)
            return false;

        // For example "a.*.c" becomes a\.[^.]+\.c, which matches "a.b.c" but not "a.b.x.c"; "a.#"
        // becomes a\..* and spans any remaining segments.
        final String[] words = path.split("\\.");
        final ArrayList<String> strings = new ArrayList<>();

        for (String word : words) {
            switch (word) {
                case "*":
                    strings.add("[^.]+");
                    break;
                case "#":
                    strings.add(".*");
                    break;
                default:
                    // A star inside a word, as in "ab*", matches any run of characters, dots
                    // included.
                    strings.add(word.replaceAll("\\*", ".*"));
                    break;
            }
        }

        final StringBuilder builder = new StringBuilder();
        for (String string : strings) {
            if (builder.length() > 0) {
                builder.append("\\.");
            }
            builder.append(string);
        }

        final String pattern = builder.toString();

        return filterDestination.matches(pattern);
    }
}
