/*
 * Contract for storing and reading UdbModel rows: one insert, a delete-all and three lookups.
 */
package id.co.obnelio.impl.model.udb;

import java.util.List;

public interface UdbDao {
    void insertUdb(UdbModel udbModel);

    int deleteAllUdb();

    UdbModel getUdbFirstGenerate();

    List<UdbModel> getUdbPending();

    UdbModel getUdbBySerialNumberAndUserId(String serialNumber, String userId);
}
