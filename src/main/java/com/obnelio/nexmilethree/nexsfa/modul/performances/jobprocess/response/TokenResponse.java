/*
 * Wraps a single token value and converts it to and from JSON with Gson, following the same
 * BaseResponse pattern as the other response types. The token is typed Object, so Gson serializes
 * whatever the caller stores by its runtime type. A parsed token comes back in Gson's generic
 * form, such as a String for a quoted value.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TokenResponse implements BaseResponse {

    private Object token;

    public TokenResponse(Object token) {
        this.token = token;
    }

    @Override
    public List<TokenResponse> convertJsonToEntity(JSONArray responses) {
        List<TokenResponse> result = new ArrayList<>(0);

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
    public TokenResponse convertJsonToEntity(String json) {
        return new Gson().fromJson(json, TokenResponse.class);
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        TokenResponse response = (TokenResponse) entity;

        return new Gson().toJson(response);
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }
}
