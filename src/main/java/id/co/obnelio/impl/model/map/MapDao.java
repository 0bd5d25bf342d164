/*
 * Declares storage for key/value string pairs: insert, clear, and lookup by key.
 */
package id.co.obnelio.impl.model.map;

public interface MapDao {

        void insertMap(MapModel model);

        int deleteAllMap();

        MapModel getMap(String key);
    }
