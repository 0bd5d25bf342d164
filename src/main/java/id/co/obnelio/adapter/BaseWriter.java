package id.co.obnelio.adapter;

/**
 * Base of the writers; each subclass hands its entity to its own Precious.
 */
public abstract class BaseWriter<E> implements PreciousWriter<E> {
}
