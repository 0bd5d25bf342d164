/*
 * Describes one job's state (id, type, progress counters, status, message) plus a list of per-step
 * info entries, and converts it to and from JSON with Gson. It can be filled from a stored
 * JobProcess row through the one-argument constructor, or parsed from JSON. The JSONArray overload
 * parses each element through the string overload.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.JobProcess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobResponse implements BaseResponse{

		private Object jobId;
		private Object jobType;
		/**
		 * Unlike the Object fields, these are Integer, so Gson reads a JSON number into them
		 * directly; a value with a fraction, such as 2.5, fails to parse.
		 */
		private Integer counterData;
		private Integer totalData;
		private Object status;
		private Object message;
		/**
		 * Stays null after the no-argument constructor or when the JSON has no info key; only the
		 * JobProcess constructor starts it as an empty list.
		 */
		private List<JobInfoResponse> info;

		/**
		 * Copies one JobProcess row field by field; nothing from the row fills info, so it begins
		 * empty.
		 */
		public JobResponse(JobProcess newData) {
			this.jobId = newData.getJobId();
			this.jobType = newData.getJobType();
			this.counterData = Integer.valueOf(newData.getCounterData());
			this.totalData = Integer.valueOf(newData.getTotalData());
			this.status = newData.getStatus();
			this.message = newData.getMessage();
			this.info = new ArrayList<JobInfoResponse>();
		}
		public JobResponse() {

		}
		@Override
		public List<JobResponse> convertJsonToEntity(JSONArray jsonString) {
			List<JobResponse> resultList = new ArrayList<>(0);
			try {
				for(int i=0; i<jsonString.length(); i++) {
					// Because info is declared as List of JobInfoResponse, Gson builds real
					// JobInfoResponse objects for a nested info array, not plain maps.
					resultList.add(convertJsonToEntity(((JSONObject) jsonString.get(i)).toString()));
				}
			}
			catch (Exception ex) {
				Log.e("ERROR", ex.toString());
			}
			return resultList;
		}

		@Override
		public JobResponse convertJsonToEntity(String jsonString) {
			Gson gson = new Gson();
			JobResponse result = gson.fromJson(jsonString, JobResponse.class);
			return result;
		}

		@Override
		public Object convertEntityToJson(Object object) {
			JobResponse current = (JobResponse) object;
			Gson gson = new Gson();
			// info is written as a nested array of objects; a null info is left out of the output.
			return gson.toJson(current);
		}

		public Object getJobId() {
			return jobId;
		}

		public void setJobId(Object jobId) {
			this.jobId = jobId;
		}

		public Object getJobType() {
			return jobType;
		}

		public void setJobType(Object jobType) {
			this.jobType = jobType;
		}

		public Integer getCounterData() {
			return counterData;
		}

		public void setCounterData(Integer counterData) {
			this.counterData = counterData;
		}

		public Integer getTotalData() {
			return totalData;
		}

		public void setTotalData(Integer totalData) {
			this.totalData = totalData;
		}

		public Object getStatus() {
			return status;
		}

		public void setStatus(Object status) {
			this.status = status;
		}

		public Object getMessage() {
			return message;
		}

		public void setMessage(Object message) {
			this.message = message;
		}

		public List<JobInfoResponse> getInfo() {
			return info;
		}

		public void setInfo(List<JobInfoResponse> info) {
			this.info = info;
		}

	}
