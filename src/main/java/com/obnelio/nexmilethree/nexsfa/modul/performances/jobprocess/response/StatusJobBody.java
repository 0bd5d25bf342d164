/*
 * Extends the job request body with a jobId so that a job's status can be requested. The template
 * methods ignore the instance they are called on and build a fresh body with status "0", totalData
 * and jobType 0, and one info entry with count 0. The one-argument form uses "0" as the action.
 * Serialization writes jobId with the inherited fields, but the inherited parse methods produce
 * RequestJobBody objects without a jobId.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import com.google.gson.Gson;

public class StatusJobBody extends RequestJobBody {

    private String jobId;

    public StatusJobBody() {
    }

    public StatusJobBody templateBodyGetStatus(String jobId, String action) {
        StatusJobBody statusJobBody = new StatusJobBody();
        statusJobBody.setJobId(jobId);
        statusJobBody.setStatus("0");
        statusJobBody.setTotalData(0);
        statusJobBody.setJobType(0);
        statusJobBody.getInfo().add(new RequestJobInfoResponse(action, 0));
        return statusJobBody;
    }

    public StatusJobBody templateBodyGetStatus(String jobId) {
        StatusJobBody statusJobBody = new StatusJobBody();
        statusJobBody.setJobId(jobId);
        statusJobBody.setStatus("0");
        statusJobBody.setTotalData(0);
        statusJobBody.setJobType(0);
        statusJobBody.getInfo().add(new RequestJobInfoResponse("0", 0));
        return statusJobBody;
    }

    @Override
    public Object convertEntityToJson(Object entity) {
        StatusJobBody response = (StatusJobBody) entity;

        return new Gson().toJson(response);
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
