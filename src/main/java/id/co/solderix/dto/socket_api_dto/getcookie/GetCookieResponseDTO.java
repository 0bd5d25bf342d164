/*
 * Holds one cookie field that has no setter, and its toString prints the cookie value in plain
 * text.
 */
package id.co.solderix.dto.socket_api_dto.getcookie;

/**
 * The socket server's fresh cookie for the logged-in token.
 */
public class GetCookieResponseDTO {
    private String cookie;

    public String getCookie() {
        return cookie;
    }

    @Override
    public String toString() {
        return "GetCookieResponseDTO{cookie=" + cookie + '}';
    }
}
