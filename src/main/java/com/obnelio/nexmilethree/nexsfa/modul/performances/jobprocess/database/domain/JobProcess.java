/*
 * Represents one job-process record, with identifier, type, total and counter values, status and
 * message all kept as strings, and maps it from an Android Cursor. convertCursorToEntity reads the
 * cursor's current row into a new JobProcess and leaves the receiver untouched, so any instance
 * can serve as the factory. Column names are snake_case while fields are camelCase; for example,
 * job_id maps to jobId and counter_data to counterData.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.List;

public class JobProcess implements BaseDomain{
    private String jobId;
    private String jobType;
    private String totalData;
    private String counterData;
    private String status;
    private String message;

    @Override
    public JobProcess convertCursorToEntity(Object c, Object... params) {
        // c must be a Cursor already on a row; the cast throws ClassCastException otherwise, and
        // params are ignored.
        Cursor cursor = (Cursor)c;

        JobProcess jobProcess = new JobProcess();
        // All six columns must be in the query, since getColumnIndex returns -1 for a missing
        // name.
        jobProcess.jobId            = cursor.getString(cursor.getColumnIndex("job_id"));
        jobProcess.jobType          = cursor.getString(cursor.getColumnIndex("job_type"));
        jobProcess.totalData        = cursor.getString(cursor.getColumnIndex("total_data"));
        jobProcess.counterData      = cursor.getString(cursor.getColumnIndex("counter_data"));
        jobProcess.status           = cursor.getString(cursor.getColumnIndex("status"));
        jobProcess.message          = cursor.getString(cursor.getColumnIndex("message"));
        return jobProcess;
    }

    @Override
    public JobProcess convertCacingToEntity(String object) {
        return null;
    }

    @Override
    public List<JobProcess> convertCacingToList(String object) {
        return null;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getTotalData() {
        return totalData;
    }

    public void setTotalData(String totalData) {
        this.totalData = totalData;
    }

    public String getCounterData() {
        return counterData;
    }

    public void setCounterData(String counterData) {
        this.counterData = counterData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
