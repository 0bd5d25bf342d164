/*
 * Carries one batch of a job's data for sending and converts between that object and JSON with
 * Gson. The six-argument constructor wraps header and details into a JobSendDataItemBody stored in
 * data, and serialization writes that nested object under the data key. Parsing it back gives data
 * as a plain Gson map instead. The eof and lastBatch flags are held as the strings "true" or
 * "false", with Boolean helpers that translate them.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSendDataTxtBody implements BaseResponse {

    private Object action;
    private String eof;
    private String headerJobId;
    private String lastBatch;
    private Object data;

    public JobSendDataTxtBody() {
    }

    /**
     * The arguments are not in field order: headerJobId comes before lastBatch, and eof is last,
     * so callers must pass them in that sequence.
     */
    public JobSendDataTxtBody(Object action, String headerJobId, String lastBatch, String eof, Object header, Object details) {
        this.action = action;
        this.eof = eof;
        this.headerJobId = headerJobId;
        this.lastBatch = lastBatch;
        JobSendDataItemBody dataItem = new JobSendDataItemBody();
        dataItem.setHeader(header);
        dataItem.setDetails(details);
        this.data = dataItem;
    }

    @Override
    public List<JobSendDataTxtBody> convertJsonToEntity(JSONArray responses) {
        List<JobSendDataTxtBody> result = new ArrayList<>(0);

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
    public JobSendDataTxtBody convertJsonToEntity(String json) {
        return new Gson().fromJson(json, JobSendDataTxtBody.class);
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        JobSendDataTxtBody response = (JobSendDataTxtBody) entity;

        return new Gson().toJson(response);
    }

    public Object getAction() {
        return action;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    /**
     * Only the exact lowercase "true" gives true, and any other text gives false, including
     * "TRUE". eof must not be null, because a switch on a null String throws NullPointerException.
     */
    public Boolean getEofBoolean() {
        switch (eof) {
            case "true":
                return true;
            case "false":
                return false;
        }
        return false;
    }

    public String getEof() {
        return eof;
    }

    public void setEof(String eof) {
        this.eof = eof;
    }

    public void setEofBoolean(Boolean eof) {
        if (eof) {
            this.eof = "true";
        } else {
            this.eof = "false";
        }
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getHeaderJobId() {
        return headerJobId;
    }

    public void setHeaderJobId(String headerJobId) {
        this.headerJobId = headerJobId;
    }

    public String getLastBatch() {
        return lastBatch;
    }

    public void setLastBatch(String lastBatch) {
        this.lastBatch = lastBatch;
    }

    public void setLastBatchBoolean(Boolean lastBatch) {
        if (lastBatch) {
            this.lastBatch = "true";
        } else {
            this.lastBatch = "false";
        }
    }
}
