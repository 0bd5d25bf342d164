/*
 * Room data-access interface for the location_record table. It offers pending, insert-or-replace
 * and keyed lookup queries like the adb DAO, but the keyed lookup uses only serial number and user
 * id.
 */
package id.co.obnelio.impl.model.location;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface LocationRecordDao {


    /**
     * Returns at most 1500 rows with status 0, oldest update_date first; if nothing matches, the
     * list is empty.
     */
    @Query("SELECT * FROM location_record WHERE status = 0" + " ORDER BY update_date LIMIT 1500")
    List<LocationRecordModel> getLocationRecordPending();

    /**
     * Insert a locationRecord into the database. If the locationRecord already exists, replace it.
     *
     * @param locationRecord the locationRecord to be inserted.
     */
    @Insert(onConflict = REPLACE)
    void insertLocationRecord(LocationRecordModel locationRecord);


    /**
     * A null argument matches no row, because SQL '=' is never true against NULL.
     */
    @Query("SELECT * FROM location_record WHERE serial_number=:serialNumber AND user_id=:userId")
    LocationRecordModel getLocationRecordBySerialNumberAndUserId(String serialNumber,String userId);

    @Query("SELECT * FROM location_record WHERE serial_number is null AND user_id is null ORDER by updated_date desc LIMIT 1")
    LocationRecordModel getLocationRecordFirstGenerate();

    @Query("DELETE FROM location_record")
    int deleteAllLocationRecord();

}
