package id.co.solderix.dto;

/**
 * Body of the notification-user registration request.
 */
public class RegisterUserDTO {
}
