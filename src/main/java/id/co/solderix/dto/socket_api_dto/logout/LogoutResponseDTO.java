/*
 * Holds one message field with no accessor, so only toString exposes it.
 */
package id.co.solderix.dto.socket_api_dto.logout;

/**
 * The socket server's logout answer.
 */
public class LogoutResponseDTO {
    private String message;

    @Override
    public String toString() {
        return "LogoutResponseDTO{message=" + message + '}';
    }
}
