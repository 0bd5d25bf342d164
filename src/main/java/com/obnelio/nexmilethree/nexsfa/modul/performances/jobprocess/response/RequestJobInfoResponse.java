/*
 * Describes one action inside a job request together with its item count, and converts between
 * that object and JSON with Gson. RequestJobBody and StatusJobBody put instances of it in their
 * info lists, so its field names become the keys of each info entry when those bodies are
 * serialized.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestJobInfoResponse implements BaseResponse {

    private Object action;

    private Object totalDataItem;

    public RequestJobInfoResponse(){

    }

    public RequestJobInfoResponse(Object action, Object totalDataItem) {
        this.action = action;
        this.totalDataItem = totalDataItem;
    }

    @Override
    public List<RequestJobInfoResponse> convertJsonToEntity(JSONArray responses) {

        List<RequestJobInfoResponse> result = new ArrayList<>(0);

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
    public RequestJobInfoResponse convertJsonToEntity(String json) {
        return new Gson().fromJson(json.toString(), RequestJobInfoResponse.class);
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        RequestJobInfoResponse response = (RequestJobInfoResponse) entity;

        return new Gson().toJson(response);
    }

    public Object getAction() {
        return action;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    public Object getTotalDataItem() {
        return totalDataItem;
    }

    public void setTotalDataItem(Object totalDataItem) {
        this.totalDataItem = totalDataItem;
    }
}
