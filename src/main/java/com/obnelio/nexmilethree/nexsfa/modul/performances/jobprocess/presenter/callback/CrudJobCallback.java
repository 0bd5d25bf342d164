/*
 * Reports the result of an operation on a job record, passing a status flag and the JobProcess
 * concerned to a success or failure method.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.JobProcess;

public interface CrudJobCallback {
    void onSuccess(Boolean status, JobProcess JobProcess);
    void onFailed(Boolean status, JobProcess JobProcess);
}
