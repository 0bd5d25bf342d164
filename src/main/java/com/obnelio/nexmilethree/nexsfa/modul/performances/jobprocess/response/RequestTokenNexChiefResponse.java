/*
 * Holds a principal and distributor id pair for a token request and produces its encrypted form.
 * encrypt turns the given object into JSON with Gson via convertEntityToJson. It hands the text to
 * the same Encrypter.encryptKeyNexmile_ND6 routine that RequestTokenND6Response uses, so both
 * request types are encrypted the same way and differ in the JSON keys they carry. Parsing from a
 * JSONArray converts element by element and stops at the first failure.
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

public class RequestTokenNexChiefResponse implements BaseResponse {


    private Object principalId;
    private Object distributorId;

    public RequestTokenNexChiefResponse(Object principalId, Object distributorId) {
        this.principalId = principalId;
        this.distributorId = distributorId;
    }

    /**
     * The JSON keys come from the field names, principalId and distributorId. A field left null is
     * omitted from the text before it is encrypted.
     */
    public String encrypt(RequestTokenNexChiefResponse response) {
        String json = this.convertEntityToJson(response).toString();
        String encryptMessage = Encrypter.encryptKeyNexmile_ND6(json);
        return encryptMessage;
    }

    @Override
    public List<RequestTokenNexChiefResponse> convertJsonToEntity(JSONArray responses) {
        List<RequestTokenNexChiefResponse> result = new ArrayList<>(0);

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
    public RequestTokenNexChiefResponse convertJsonToEntity(String json) {
        return new Gson().fromJson(json, RequestTokenNexChiefResponse.class);
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        RequestTokenNexChiefResponse response = (RequestTokenNexChiefResponse) entity;

        return new Gson().toJson(response);
    }


    public Object getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(Object principalId) {
        this.principalId = principalId;
    }

    public Object getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(Object distributorId) {
        this.distributorId = distributorId;
    }
}
