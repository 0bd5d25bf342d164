/*
 * Room entity for the interval_period table that doubles as a Jackson model of one period; unknown
 * JSON fields are ignored, and start and end are stored as the same strings that were received.
 */
package id.co.obnelio.impl.model.location.interval;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A time window (start and end as the server sends them) and the recording interval inside it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "interval_period")
public class IntervalPeriodModel {
    /**
     * Room generates the id on insert while it is null.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * Start and end stay as strings, so nothing here parses them or checks that start comes before
     * end.
     */
    private String periodStart;
    private String periodEnd;
    /**
     * Boxed, so it is null when the server omits it; unboxing such a value into an int throws
     * NullPointerException.
     */
    private Integer interval;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
