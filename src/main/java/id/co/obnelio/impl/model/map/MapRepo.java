/*
 * Declares string lookup by key and storage of a MapModel pair.
 */
package id.co.obnelio.impl.model.map;

public interface MapRepo {

    String getValue(String key);

    void putValue(MapModel model);

}
