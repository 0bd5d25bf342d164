package id.co.obnelio.adapter.exception;

/**
 * Thrown by a writer asked to write before its Precious was initialised.
 */
public class PreciousNotInitializeException extends Exception {
}
