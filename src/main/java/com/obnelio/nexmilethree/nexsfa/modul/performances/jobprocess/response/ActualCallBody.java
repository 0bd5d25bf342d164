/*
 * Holds a key, a header and a list of details as untyped values, and converts them to and from
 * JSON with Gson. The JSONArray overload turns each element into text and passes it to the string
 * overload, so both parsing paths share one Gson mapping. convertEntityToJson goes the other way
 * and returns JSON text.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActualCallBody implements BaseResponse {
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a string, a Double for any
     * number, or a map for a nested object.
     */
    private Object key;
    private Object header;
    private List<Object> details;
    public ActualCallBody(Object key, Object header, List<Object> details) {
        this.key = key;
        this.header = header;
        this.details = details;
    }
    public ActualCallBody() {

    }
    public Object getKey() {
        return key;
    }
    public void setKey(Object key) {
        this.key = key;
    }
    public Object getHeader() {
        return header;
    }
    public void setHeader(Object header) {
        this.header = header;
    }
    public List<Object> getDetails() {
        return details;
    }
    public void setDetails(List<Object> details) {
        this.details = details;
    }
    @Override
    public List<ActualCallBody> convertJsonToEntity(JSONArray jsonString) {
        List<ActualCallBody> resultList = new ArrayList<>(0);
        try {
            for(int i=0; i<jsonString.length(); i++) {
                // An element that is not a JSONObject throws ClassCastException, which ends the
                // loop. The returned list then holds only the earlier elements, e.g. two of five
                // if the third fails.
                resultList.add(convertJsonToEntity(((JSONObject) jsonString.get(i)).toString()));
            }
        }
        catch (Exception ex) {
			// A null array also ends up here, through length(), and yields an empty list.
			Log.e("ERROR", ex.toString());
		}
        return resultList;
    }
    @Override
    public ActualCallBody convertJsonToEntity(String jsonString) {
        Gson gson = new Gson();
        ActualCallBody result = gson.fromJson(jsonString, ActualCallBody.class);
        return result;
    }
    @Override
    public Object convertEntityToJson(Object object) {
        ActualCallBody current = (ActualCallBody) object;
        Gson gson = new Gson();
        // Returns the JSON text as a String; Gson leaves out fields that are null.
        return gson.toJson(current);
    }
}
