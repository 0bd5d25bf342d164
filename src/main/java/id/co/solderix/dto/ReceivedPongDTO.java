package id.co.solderix.dto;

/**
 * The server's answer to a ping, received on /user/pong.
 */
public class ReceivedPongDTO {
}
