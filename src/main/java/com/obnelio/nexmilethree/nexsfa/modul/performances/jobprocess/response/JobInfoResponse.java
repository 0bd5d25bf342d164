/*
 * Carries an action and two item totals for one job step, and maps them to and from JSON through
 * Gson. The JSONArray overload loops over the array and passes each element's text to the string
 * overload, and convertEntityToJson serializes one instance back to text.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobInfoResponse implements BaseResponse {
        private Object action;
        /**
         * Declared as Object, so a JSON number such as 12 is read back as the Double 12.0, not an
         * Integer; code comparing totals must allow for that.
         */
        private Object totalDataItem;
        private Object totalDataItemSent;

        @Override
        public List<JobInfoResponse> convertJsonToEntity(JSONArray jsonString) {
            List<JobInfoResponse> resultList = new ArrayList<>(0);
            try {
                // Stops at the first element that fails to cast or parse; earlier results are kept
                // and returned.
                for(int i=0; i<jsonString.length(); i++) {
                    resultList.add(convertJsonToEntity(((JSONObject) jsonString.get(i)).toString()));
                }
            }
            catch (Exception ex) {
                Log.e("ERROR", ex.toString());
            }
            return resultList;
        }

        @Override
        public JobInfoResponse convertJsonToEntity(String jsonString) {
            Gson gson = new Gson();
            // Malformed text throws Gson's JsonSyntaxException here; only the array overload
            // catches it.
            JobInfoResponse result = gson.fromJson(jsonString, JobInfoResponse.class);
            return result;
        }

        @Override
        public Object convertEntityToJson(Object object) {
            // Any object that is not a JobInfoResponse fails this cast with ClassCastException.
            JobInfoResponse current = (JobInfoResponse) object;
            Gson gson = new Gson();
            return gson.toJson(current);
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

        public Object getTotalDataItemSent() {
            return totalDataItemSent;
        }

        public void setTotalDataItemSent(Object totalDataItemSent) {
            this.totalDataItemSent = totalDataItemSent;
        }
    }
