/*
 * Wraps one send-data payload: an action, an end-of-file flag kept as text, and a data object that
 * the four-argument constructor fills with a JobSendDataItemBody. Helper methods read and write
 * the flag as a Boolean by mapping it to the strings "true" and "false". Gson handles JSON
 * conversion the same way as in the sibling classes.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSendDataBody implements BaseResponse {

		public Object action;
		public String eof;
		public Object data;

		public JobSendDataBody() {
		}

		/**
		 * The third argument becomes the item's header and the fourth its details, so the order of
		 * the arguments decides where each value ends up in the JSON.
		 */
		public JobSendDataBody(Object action, String eof, Object details, Object voucher) {
			this.action = action;
			this.eof = eof;
			JobSendDataItemBody v = new JobSendDataItemBody();
			v.setHeader(details);
			v.setDetails(voucher);
			this.data = v;
		}

		@Override
		public List<JobSendDataBody> convertJsonToEntity(JSONArray jsonString) {
			List<JobSendDataBody> resultList = new ArrayList<>(0);
			try {
				for (int i = 0; i < jsonString.length(); i++) {
					resultList.add(convertJsonToEntity(((JSONObject) jsonString.get(i)).toString()));
				}
			} catch (Exception ex) {
				Log.e("ERROR", ex.toString());
			}
			return resultList;
		}

		@Override
		public JobSendDataBody convertJsonToEntity(String jsonString) {
			Gson gson = new Gson();
			// data is declared Object, so after parsing it is a Gson map, not a
			// JobSendDataItemBody.
			JobSendDataBody result = gson.fromJson(jsonString, JobSendDataBody.class);
			return result;
		}

		@Override
		public Object convertEntityToJson(Object object) {
			JobSendDataBody current = (JobSendDataBody) object;
			Gson gson = new Gson();
			return gson.toJson(current);
		}

		public Object getAction() {
			return action;
		}

		public void setAction(Object action) {
			this.action = action;
		}

		public Boolean getEofBoolean() {
			// Matching is exact and case-sensitive: "TRUE" or "1" gives false, and a null eof
			// throws NullPointerException from the switch.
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
			// Unboxes eof, so passing null throws NullPointerException.
			this.eof = eof ? "true" : "false";
		}

		public Object getData() {
			return data;
		}

		public void setData(Object data) {
			this.data = data;
		}
	}
