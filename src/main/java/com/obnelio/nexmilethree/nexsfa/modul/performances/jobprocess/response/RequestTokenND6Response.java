/*
 * Holds a company and branch pair used to request a token and produces its encrypted form.
 * encrypt_ND6 serializes the object it is given, which need not be this one, to JSON through
 * convertEntityToJson. It passes that text to Encrypter.encryptKeyNexmile_ND6 and returns the
 * result. There is no no-argument constructor, so every instance built in code starts with both
 * ids supplied by the caller.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestTokenND6Response implements BaseResponse {


    private Object companyID;
    private Object branchID;

    public RequestTokenND6Response(Object companyID, Object branchID) {
        this.companyID = companyID;
        this.branchID = branchID;
    }

    /**
     * Because the argument is serialized rather than this, a null argument becomes the JSON text
     * null, and that text is what gets encrypted.
     */
    public String encrypt_ND6(RequestTokenND6Response response) {
        String json = this.convertEntityToJson(response).toString();
        String encryptMessage = Encrypter.encryptKeyNexmile_ND6(json);
        return encryptMessage;
    }

    @Override
    public List<RequestTokenND6Response> convertJsonToEntity(JSONArray responses) {
        List<RequestTokenND6Response> result = new ArrayList<>(0);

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
    public RequestTokenND6Response convertJsonToEntity(String json) {
        return new Gson().fromJson(json, RequestTokenND6Response.class);
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        RequestTokenND6Response response = (RequestTokenND6Response) entity;

        return new Gson().toJson(response);
    }

    public Object getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Object companyID) {
        this.companyID = companyID;
    }

    public Object getBranchID() {
        return branchID;
    }

    public void setBranchID(Object branchID) {
        this.branchID = branchID;
    }
}
