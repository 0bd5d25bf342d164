/*
 * Builds the body of a job request (job type, total data count, status and a list of per-action
 * info items) and converts it to and from JSON with Gson. info starts as an empty list, so callers
 * can append through getInfo() without a null check unless setInfo has replaced it. The fields are
 * typed Object, so numeric values come back as Double after a Gson round trip; a jobType of 1
 * reads back as 1.0.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestJobBody implements BaseResponse {

    private Object jobType;
    private Object totalData;
    private Object status;
    private List<RequestJobInfoResponse> info = new ArrayList<>(0);

    public RequestJobBody() { }

    public RequestJobBody(Object jobType, Object totalData, Object status) {
        this.jobType = jobType;
        this.totalData = totalData;
        this.status = status;
    }

    /**
     * Fills this instance in place and returns it for chaining. Each call appends another
     * TEST_TOKEN info entry, so two calls leave two entries while totalData stays 1.
     */
    public RequestJobBody forTestToken(){

        this.jobType = 1;
        this.totalData = 1;
        this.status = "NEW";
        this.info.add(new RequestJobInfoResponse("TEST_TOKEN",1));

        return this;
    }

    @Override
    public List<RequestJobBody> convertJsonToEntity(JSONArray responses) {
        List<RequestJobBody> result = new ArrayList<>(0);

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
    public RequestJobBody convertJsonToEntity(String json) {
        // A null json throws NullPointerException at the toString call, before Gson is reached.
        return new Gson().fromJson(json.toString(), RequestJobBody.class);
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        RequestJobBody response = (RequestJobBody) entity;

        return new Gson().toJson(response);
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

    public List<RequestJobInfoResponse> getInfo() {
        return info;
    }

    public void setInfo(List<RequestJobInfoResponse> info) {
        this.info = info;
    }

    public Object getJobType() {
        return jobType;
    }

    public void setJobType(Object jobType) {
        this.jobType = jobType;
    }
}
