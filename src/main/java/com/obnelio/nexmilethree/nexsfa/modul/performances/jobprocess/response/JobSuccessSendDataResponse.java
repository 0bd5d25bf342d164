/*
 * Holds the fields of a job send-data result (job id, counters, status, message and a list of info
 * entries) and implements the BaseResponse JSON conversions with Gson. The conversion methods work
 * with JobResponse rather than this class. Parsing yields JobResponse objects, and serialization
 * casts its argument to JobResponse, so the fields declared here are not touched by these
 * conversions.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSuccessSendDataResponse implements BaseResponse {

    private Object jobId;
    private Object counterData;
    private Object totalData;
    private Object status;
    private Object message;
    private List<JobInfoResponse> info;

    @Override
    public List<JobResponse> convertJsonToEntity(JSONArray responses) {
        List<JobResponse> result = new ArrayList<>(0);

        try {
            for (int i = 0; i < responses.length(); i++) {
                result.add(convertJsonToEntity(((JSONObject) responses.get(i)).toString()));
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return result;
    }

    @Override
    public JobResponse convertJsonToEntity(String json) {
        return new Gson().fromJson(json, JobResponse.class);
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        JobResponse response = (JobResponse) entity;

        return new Gson().toJson(response);
    }


    public Object getJobId() {
        return jobId;
    }

    public void setJobId(Object jobId) {
        this.jobId = jobId;
    }

    public Object getCounterData() {
        return counterData;
    }

    public void setCounterData(Object counterData) {
        this.counterData = counterData;
    }

    public Object getTotalData() {
        return totalData;
    }

    public void setTotalData(Object totalData) {
        this.totalData = totalData;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public List<JobInfoResponse> getInfo() {
        return info;
    }

    public void setInfo(List<JobInfoResponse> info) {
        this.info = info;
    }
}
