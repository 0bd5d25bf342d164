/*
 * Room entity for a string key/value store in the package_precious table;
 * BasePrecious.putPackageData writes these rows.
 */
package id.co.obnelio.impl.model.map;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A key and its value in the package_precious table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "package_precious")
public class MapModel {
    /**
     * The key is the non-null primary key, so a second row with the same key collides with the
     * existing one on insert.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "key_data")
    private String key;
    /**
     * The value may be null and is stored in the value_data column.
     */
    @ColumnInfo(name = "value_data")
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
