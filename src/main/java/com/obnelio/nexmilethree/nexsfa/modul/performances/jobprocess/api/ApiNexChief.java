/*
 * Builds APITemplate request descriptions for the NexChief server in the same way as the ND6
 * builder. The host comes from NexmileConst.Api.getIpServerNexCloud, and the token header is
 * encrypted with the NexChief key. The connection check and token paths sit directly under /api,
 * while the job, status and send-data paths sit under /nexcloudAPI.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.RequestJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

import org.json.JSONObject;

public class ApiNexChief {

    public static String BASE_HTTP = "https://";

    public static String API_CHECK_CONNECTION = "/api/request?action=checkConnection";
    public static String API_TOKEN_REQUEST = "/api/request?action=nexmileToken";
    public static String API_JOB_REQUEST = "/nexcloudAPI/api/request?action=requestNexmile";
    public static String API_JOB_STATUS = "/nexcloudAPI/api/request?action=requestNexmile";
    public static String API_JOB_SEND_DATA = "/nexcloudAPI/api/nexmileAPI";

    public static APITemplate apiCheckConnection(String ipServer) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServerNexCloud(ipServer) + API_CHECK_CONNECTION);
        return apiTemplate;
    }

    /**
     * Builds the token JSON by hand: principalID P1 and distributorID D1 give
     * {"principalID":"P1","distributorID":"D1"}. org.json drops a key whose value is null, so a
     * missing id is left out of the JSON rather than sent empty.
     */
    public static APITemplate apiTokenRequest(String ipServer, String principalID, String distributorID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("principalID", principalID);
            jsonObject.put("distributorID", distributorID);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServerNexCloud(ipServer) + API_TOKEN_REQUEST);
        apiTemplate.setHeader(Encrypter.encryptKeyNexmile_NEXCHIEF(jsonObject.toString()));
        Log.d("JOB", "NEXCHIEF TOKEN: "+jsonObject.toString());
        return apiTemplate;
    }

    public static APITemplate apiJobRequest(String ipServer, RequestJobBody requestJobBody) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServerNexCloud(ipServer) + API_JOB_REQUEST);
        apiTemplate.setBody(new Gson().toJson(requestJobBody));
        return apiTemplate;
    }

    /**
     * Uses the same URL as apiJobRequest; the StatusJobBody serialized by Gson is what makes this
     * a status query.
     */
    public static APITemplate apiStatusJobRequest(String ipServer, StatusJobBody statusJobBody) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServerNexCloud(ipServer) + API_JOB_STATUS);
        apiTemplate.setBody(new Gson().toJson(statusJobBody));
        return apiTemplate;
    }

    /**
     * The body is stored as given; unlike the job calls, it is not run through Gson.
     */
    public static APITemplate apiSendData(String ipServer, Object body) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServerNexCloud(ipServer) + API_JOB_SEND_DATA);
        apiTemplate.setBody(body);
        return apiTemplate;
    }

}
