/*
 * Holds a token and a cookie that nothing here sets, since there is no constructor or setter. Its
 * toString prints both values in plain text, the token included.
 */
package id.co.solderix.dto.socket_api_dto.login;

/**
 * The socket server's login answer: the token for the STOMP headers and the server cookie.
 */
public class LoginResponseDTO {
    private String token;
    private String cookie;

    public String getToken() {
        return token;
    }

    public String getCookie() {
        return cookie;
    }

    @Override
    public String toString() {
        return "LoginResponseDTO{token=" + token + ", cookie=" + cookie + '}';
    }
}
