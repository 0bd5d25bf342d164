/*
 * Tracks completion of a fixed list of upload job actions per server, each entry pairing an action
 * name with a done flag. listJobProsesStatusND6 or listJobProsesStatusNexChief builds the list
 * with every flag false. setSuccessJobProses and checkNullableList then set entries to true as
 * actions finish or turn out to have no data, and semuaProsesBelumSelesaiSemua reports whether any
 * entry is still unfinished. Both updating methods change the passed list in place and return that
 * same list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class JobProsesStatus {
    String action;
    Boolean status;

    public JobProsesStatus() { }

    public JobProsesStatus(String action, Boolean status) {
        this.action = action;
        this.status = status;
    }

    /**
     * Marks every entry whose action equals _actionEnum as done, but only when searchData is null
     * or empty; with data present, the list comes back unchanged. Unlike setSuccessJobProses, it
     * does not stop at the first match.
     */
    public List<JobProsesStatus> checkNullableList(List<JobProsesStatus> _status, List<?> searchData, String _actionEnum){
        // sequentially check
        for (JobProsesStatus header: _status){

            // nothing left to process for this action, mark it done
            if(NullEmptyChecker.isNullOrEmpty(searchData) && header.getAction().equals(_actionEnum)){
                header.setStatus(true);

            }
        }

        // return result
        return _status;
    }

    public List<JobProsesStatus> listJobProsesStatusND6(){
        List<JobProsesStatus> proses = new ArrayList<>();
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_ND6.NX_ORDER.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_ND6.NX_RETUR.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_ND6.NX_RECEIVABLE.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_ND6.NX_NEW_CUSTOMER.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_ND6.NX_RECORD_GPS.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_ND6.NX_STOCK.getVal(),false));
        return proses;
    }

    public List<JobProsesStatus> listJobProsesStatusNexChief(){
        List<JobProsesStatus> proses = new ArrayList<>();
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ACTUALCALL.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ALLPOSITION_1.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ALLPOSITION_2.getVal(),false));
        proses.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ALLPOSITION_3.getVal(),false));
        return proses;
    }

    /**
     * Marks only the first entry with a matching action; an action that is not in the list leaves
     * every flag as it was.
     */
    public List<JobProsesStatus> setSuccessJobProses(List<JobProsesStatus> _status, String _actionEnum){
        // sequentially check
        for (JobProsesStatus header: _status){
            // Entries built with the no-arg constructor have a null action, and getAction().equals
            // throws for them.
            if(header.getAction().equals(_actionEnum)){
                header.setStatus(true);
                break;
            }
        }

        // return result
        return _status;
    }

    /**
     * Returns true while at least one entry is false, and false for an empty list. A null status
     * is collected but does not count as false.
     */
    public Boolean semuaProsesBelumSelesaiSemua(List<JobProsesStatus> _status){
        List<Boolean> statuses = new ArrayList<>();
        for(JobProsesStatus header:_status) {
            statuses.add(header.getStatus());
        }
        return statuses.contains(false);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
