/*
 * Room data-access interface for the adb table. It lists rows with status 0, inserts with
 * replace-on-conflict, finds and deletes rows by key, and clears the table. The lookup and delete
 * queries come in pairs because SQL '=' never matches NULL: one form compares user_id to a value
 * and the other uses 'user_id is null', with serial_number and app_key compared in both.
 */
package id.co.obnelio.impl.model.adb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface AdbDao {


    /**
     * Returns at most 1500 rows, oldest update_date first; if nothing matches, Room returns an
     * empty list.
     */
    @Query("SELECT * FROM adb WHERE status = 0" + " ORDER BY update_date LIMIT 1500")
    List<AdbModel> getAdbPending();

    /**
     * Insert a adb into the database. If the adb already exists, replace it.
     *
     * @param adb the adb to be inserted.
     */
    @Insert(onConflict = REPLACE)
    void insertAdb(AdbModel adb);


    /**
     * The appVersion argument is compared with the app_key column.
     */
    @Query("SELECT * FROM adb WHERE serial_number=:serialNumber AND user_id=:userId AND app_key=:appVersion")
    AdbModel getAdbBySerialNumberAndUserId(String serialNumber,String userId,String appVersion);

    @Query("SELECT * FROM adb WHERE serial_number=:serialNumber AND user_id is null AND app_key=:appVersion")
    AdbModel getAdbBySerialNumberAndUserIdNull(String serialNumber,String appVersion);

    @Query("SELECT * FROM adb WHERE serial_number is null AND user_id is null ORDER by updated_date desc LIMIT 1")
    AdbModel getAdbFirstGenerate();

    @Query("DELETE FROM adb WHERE serial_number=:serialNumber AND user_id=:userId AND app_key=:appVersion")
    int deleteAdbBySerialNumberAndUserId(String serialNumber,String userId,String appVersion);

    @Query("DELETE FROM adb WHERE serial_number=:serialNumber AND user_id is null AND app_key=:appVersion")
    int deleteAdbBySerialNumberAndUserIdNull(String serialNumber,String appVersion);

    /**
     * Matches rows whose user_id, app_key and driver_capacity are all null; serial_number is not
     * part of the condition.
     */
    @Query("DELETE FROM adb WHERE user_id is null AND app_key is null AND driver_capacity is null")
    int deleteAdbBySerialNumberIsNullAndUserIdNull();

    @Query("DELETE FROM adb")
    int deleteAllAdb();

}
