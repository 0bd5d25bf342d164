package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.DataDomain;

import java.util.List;

/**
 * func Registed callback for async process
 *
 * contain data post execute
 * 1. Boolean
 * 2. data parent job process
 * 3. data child job proccess
 */
public interface AsyncCallback {
    /**
     * Receives the outcome of an async job step, carrying the status flag, the parent job record
     * and its child records.
     */
    void onPostExecute(Boolean status, DataDomain jobProccess, List<DataDomain> jppplist);

}
