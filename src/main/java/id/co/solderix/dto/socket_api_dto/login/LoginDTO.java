/*
 * An immutable pair of user id and password, set only in the constructor and never exposed by
 * getters.
 */
package id.co.solderix.dto.socket_api_dto.login;

/**
 * Body of the socket server's login: the socket user id and password.
 */
public class LoginDTO {
    private final String uID;
    private final String pw;

    public LoginDTO(String uID, String pw) {
        this.uID = uID;
        this.pw = pw;
    }
}
