/*
 * Builds APITemplate request descriptions for the ND6 server, each URL being
 * NexmileConst.Api.getIpServer(ipServer) followed by one of the path constants. The connection
 * check carries only a URL, the token request carries an encrypted header, and the job and status
 * requests carry a Gson JSON body. The send-data calls pass their body through unchanged. Nothing
 * here performs a request; callers hand the returned template to whatever sends it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.api;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.RequestJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.RequestTokenND6Response;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

public class ApiND6 {

    public static String BASE_HTTP = "http://";

    /**
     * The paths are public and not final, so reassigning one changes every template built
     * afterwards.
     */
    public static String API_CHECK_CONNECTION = "/nexdist/api/request?action=checkConnection";
    public static String API_TOKEN_REQUEST = "/nexdist/api/request?action=nexmileToken";
    public static String API_JOB_REQUEST = "/nexdist/api/request?action=requestNexmile";
    /**
     * Same path and action as API_JOB_REQUEST; only the JSON body, built from a StatusJobBody
     * rather than a RequestJobBody, tells a status query apart.
     */
    public static String API_JOB_STATUS = "/nexdist/api/request?action=requestNexmile";
    public static String API_JOB_SEND_DATA = "/nexdist/api/nexmileAPI";
    public static String API_JOB_SEND_DATA_PICOS = "/nexdist/api/nexmilePcosAPI";

    public static APITemplate apiCheckConnection(String ipServer) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServer(ipServer) + API_CHECK_CONNECTION);
        return apiTemplate;
    }

    public static APITemplate apiTokenRequest(String ipServer, String principalID, String ditributorID) {
        RequestTokenND6Response tokenND6Response = new RequestTokenND6Response(principalID, ditributorID);

        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServer(ipServer) + API_TOKEN_REQUEST);
        // The response object turns the ids into JSON itself, and that text is encrypted with the
        // ND6 key. The ciphertext goes in the header and the body stays unset.
        apiTemplate.setHeader(Encrypter.encryptKeyNexmile_ND6(tokenND6Response.convertEntityToJson(tokenND6Response).toString()));
        Log.d("JOB", "ND6 BODY TOKEN : " +tokenND6Response.convertEntityToJson(tokenND6Response));
        return apiTemplate;
    }

    public static APITemplate apiJobRequest(String ipServer, RequestJobBody requestJobBody) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServer(ipServer) + API_JOB_REQUEST);
        apiTemplate.setBody(new Gson().toJson(requestJobBody));
        return apiTemplate;
    }

    public static APITemplate apiStatusJobRequest(String ipServer, StatusJobBody statusJobBody) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServer(ipServer) + API_JOB_STATUS);
        apiTemplate.setBody(new Gson().toJson(statusJobBody));

        return apiTemplate;
    }

    /**
     * The body is stored as given, without Gson serialization, so the caller must pass it in the
     * form the sender expects.
     */
    public static APITemplate apiSendData(String ipServer, Object body) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServer(ipServer) + API_JOB_SEND_DATA);
        apiTemplate.setBody(body);
        return apiTemplate;
    }

    /**
     * Same as apiSendData except for the PICOS path.
     */
    public static APITemplate apiSendDataPicos(String ipServer, Object body) {
        APITemplate apiTemplate = new APITemplate();
        apiTemplate.setUrl(NexmileConst.Api.getIpServer(ipServer) + API_JOB_SEND_DATA_PICOS);
        apiTemplate.setBody(body);
        return apiTemplate;
    }


}
