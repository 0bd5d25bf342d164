/*
 * An immutable pair of a connection state and an optional exception. The one-argument constructor
 * leaves the exception null, and the shown callers attach one only to ERROR events.
 */
package id.co.solderix.dto.stomp;

/**
 * A change of the socket connection's state, with the failure for ERROR.
 */
public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }
}
