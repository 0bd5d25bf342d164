/*
 * Reads and writes rows of the job_proccess table; each row tracks a job's type, data total,
 * counter, status and message. saveOrUpdate drives the usual path: findById decides whether the
 * job exists, a new job first wipes the table and is then inserted, and an existing job only has
 * its status rewritten. Lookups return an empty JobProcess rather than null when no row matches,
 * so callers test its job id. Writes go through the DatabaseHelper singleton or the inherited
 * executeQuery.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.JobProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class JobProcessDao extends DBHelper {
    String TAG = JobProcessDao.class.getSimpleName();

    /**
     * Static, so the most recently constructed instance's context is the one every instance passes
     * to DatabaseHelper.getInstance.
     */
    private static Context childContext;

    public JobProcessDao(Context context) {
        super(context);
        childContext = context;
    }


    public boolean saveOrUpdate(JobProcess jobProcess) {
        JobProcess jobprocessDb = findById(jobProcess.getJobId());
        // findById returns a fresh JobProcess with no job id when no row matches, so an empty id
        // means the job is new.
        if (NullEmptyChecker.isNullOrEmpty(jobprocessDb.getJobId())) {
            Log.d(TAG, "saveOrUpdate: \"SAVE\" ");
            // Clearing first means job_proccess holds only this job after a successful save.
            doDeleteAll();
            return this.doInsert(jobProcess);
        } else {
            Log.d(TAG, "saveOrUpdate:  \"UPDATE\"");
            // doUpdate writes only the status, so the other fields of jobProcess are not stored on
            // this path.
            jobProcess.setJobId(jobprocessDb.getJobId());
            return this.doUpdate(jobProcess);
        }
    }

    public void doInsertList(List<JobProcess> jobProcess) {

        for (JobProcess process : jobProcess) {
            doInsert(process);
        }
    }

    public boolean doInsert(JobProcess jobProcess) {
        ContentValues values = new ContentValues();

        values.put("job_id", jobProcess.getJobId());
        values.put("job_type", jobProcess.getJobType());
        values.put("total_data", jobProcess.getTotalData());
        values.put("counter_data", jobProcess.getCounterData());
        values.put("status", jobProcess.getStatus());
        values.put("message", jobProcess.getMessage());

        // The insert's own return value is not read. The result below comes from checking values,
        // which always holds six entries here.
        DatabaseHelper.getInstance(childContext).insert("job_proccess", null, values);

        if (NullEmptyChecker.isNotNullOrNotEmpty(values)) {
            return true;
        } else {
            return false;
        }
    }


    public boolean doUpdateList(List<JobProcess> jobProcesses) {
        // An empty list returns false. Otherwise the loop stops at the first failed update and
        // returns false, and earlier updates stay in place.
        Boolean hasUpdate = false;
        for (JobProcess jobprocess : jobProcesses) {
            hasUpdate = doUpdate(jobprocess);
            if (!hasUpdate) {
                break;
            }
        }
        return hasUpdate;
    }

    public boolean doUpdate(JobProcess jobProcess) {
        try {
            // Only the status column changes. Rows are matched by job_id, and both values are
            // bound as strings.
            String query = "update job_proccess set status" +
                    " = ? " +
                    "where job_id = ?";
            DatabaseHelper.getInstance(childContext).execSQL(query, new Object[]{String.valueOf(jobProcess.getStatus()), String.valueOf(jobProcess.getJobId())});
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    public boolean removeAllData() {
        try {
            String query =
                    " delete from job_proccess;";
            super.executeQuery(query);
            return true;
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return false;
    }

    public JobProcess findById(Object id) {
        String query =
                "select * from job_proccess where job_id = ?;";
        JobProcess jobProcess = new JobProcess();
        DatabaseHelper objDb = DatabaseHelper.getInstance(childContext);
        // String.valueOf turns a null id into the text null, which matches no job_id unless one
        // holds that text.
        Cursor objCursor = objDb.rawQuery(query, new String[]{String.valueOf(id)});
        // Only the first matching row is converted; any further rows are ignored.
        if (objCursor.moveToFirst()) {
            jobProcess = jobProcess.convertCursorToEntity(objCursor);
        }
        return jobProcess;
    }
    public JobProcess findByJobTypeAndStatusNew(String jobType) {
        return findByJobTypeAndStatus(jobType, JobProccessEnumeration.JOB_STATUS.NEW.getVal());
    }
    public JobProcess findByJobTypeAndStatusContinue(String jobType) {
        return findByJobTypeAndStatus(jobType, JobProccessEnumeration.JOB_STATUS.CONTINUE.getVal());
    }

    /**
     * Uses the same single-row lookup as findById, keyed on job type and a status value from
     * JOB_STATUS.
     */
    public JobProcess findByJobTypeAndStatus(String jobType, String status) {
        String query =
                "select * from job_proccess" +
                        " WHERE " +
                        "job_type = ? " +
                        "AND " +
                        "status = ?;";
        JobProcess jobProcess = new JobProcess();
        DatabaseHelper objDb = DatabaseHelper.getInstance(childContext);
        Cursor objCursor = objDb.rawQuery(query, new String[]{String.valueOf(jobType), String.valueOf(status)});
        if (objCursor.moveToFirst()) {
            jobProcess = jobProcess.convertCursorToEntity(objCursor);
        }
        return jobProcess;
    }

    public List<JobProcess> getList() {
        List<JobProcess> listJobProcess = new ArrayList<>();
        JobProcess jobProcess = null;

        String query =
                "select * from job_proccess" +
                        "  ";
        DatabaseHelper objDb = DatabaseHelper.getInstance(childContext);
        Cursor objCursor = objDb.rawQuery(query, null);
        // Each row gets its own JobProcess, and an empty table yields an empty list.
        if (objCursor.moveToFirst()) {
            do {
                jobProcess = new JobProcess();
                listJobProcess.add(jobProcess.convertCursorToEntity(objCursor));

            } while (objCursor.moveToNext());
        }
        return listJobProcess;
    }

    public Boolean doDeleteAll() {
        // Failures are swallowed and reported only by the false return, which saveOrUpdate does
        // not read.
        try {
            String query = "delete from  job_proccess ;";
            super.executeQuery(query);
            return true;
        } catch (Exception e) {

        }
        return false;
    }
}
