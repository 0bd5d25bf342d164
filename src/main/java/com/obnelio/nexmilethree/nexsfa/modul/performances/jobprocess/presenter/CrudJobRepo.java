/*
 * Wraps JobProcessDao and OrderHeaderDao for the job-process presenter. It turns each DAO result
 * into a synchronous CrudJobCallback call, onSuccess or onFailed. The only exception is
 * getListResume, which returns its list directly.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.JobProcessDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.JobProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.CrudJobCallback;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.List;

public class CrudJobRepo {

    Context context;
    JobProcessDao jobProcessDao;
    OrderHeaderDao orderHeaderDao;

    /**
     * Both DAOs are built from the same context when the repo is created, so each repo owns its
     * own DAO instances.
     */
    public CrudJobRepo(Context c){
        this.context = c;
        jobProcessDao = new JobProcessDao(context);
        orderHeaderDao = new OrderHeaderDao(context);
    }

    public void saveOrUpdate(JobProcess jobProcess, CrudJobCallback crudJobCallback){
        boolean result = jobProcessDao.saveOrUpdate(jobProcess);
        if (result) {
            // The first argument is true on both paths; the caller learns the outcome only from
            // which callback method runs.
            crudJobCallback.onSuccess(true,jobProcess);
        } else {
            crudJobCallback.onFailed(true,jobProcess);
        }
    }

    public void selectJobByJobType(String jobType, String status, CrudJobCallback crudJobCallback){
        JobProcess result = new JobProcess();
        result = jobProcessDao.findByJobTypeAndStatus(jobType, status);
        // The lookup counts as successful only when the returned job has a non-null, non-empty
        // jobId. Otherwise onFailed still receives that empty object.
        if (NullEmptyChecker.isNotNullOrNotEmpty(result.getJobId())) {
            crudJobCallback.onSuccess(true,result);
        } else {
            crudJobCallback.onFailed(true,result);
        }
    }

    public void orderUpdateByJobProses(String status,String jobId,String errorCode,CrudJobCallback crudJobCallback){
        Boolean result = orderHeaderDao.orderUpdateByJobProses(status,jobId,errorCode);
        if (result) {
            // No object is sent back after an order update, so both callbacks get null as the job.
            crudJobCallback.onSuccess(true,null);
        } else {
            crudJobCallback.onFailed(true,null);
        }
    }

    public List<NxOrderHeader> getListResume(){
        return orderHeaderDao.getListResume();
    }
}
