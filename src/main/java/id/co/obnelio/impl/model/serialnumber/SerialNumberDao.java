/*
 * Declares a replacing insert and a single-row read on the serial_number table.
 */
package id.co.obnelio.impl.model.serialnumber;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface SerialNumberDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSerialNumber(SerialNumberModel item);

    /**
     * There is no ORDER BY, so when several rows exist, SQLite chooses which one is returned.
     */
    @Query("SELECT * FROM serial_number LIMIT 1")
    SerialNumberModel getSerialNumberData();
}
