/*
 * Boxed types let each of the three values be null.
 */
package id.co.obnelio.adapter;

/**
 * What every stored Precious record has: its row id, its send status and its user.
 */
public interface IsPreciousEntity {
    Integer getId();

    Integer getStatus();

    String getUserId();
}
