/*
 * Holds one activity log entry: company, branch, salesman and customer IDs, an activity time, six
 * qr values, six foto values and a status, all untyped. It is a plain Gson-mapped record. The
 * string overload of convertJsonToEntity parses one JSON object, the JSONArray overload passes it
 * each element in turn, and convertEntityToJson turns an entry back into JSON text.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSendDataLogPicosBody implements BaseResponse {
    /**
     * All 18 fields are Object. Gson matches JSON keys to these exact names, e.g. companyID and
     * foto1, and reads any number back as a Double.
     */
    private Object companyID;
    private Object branchID;
    private Object salesmanID;
    private Object customerID;
    private Object timeActivity;
    /**
     * The six qr and six foto slots are separate fields rather than arrays, so each is its own
     * JSON key, qr1 through qr6 and foto1 through foto6.
     */
    private Object qr1;
    private Object qr2;
    private Object qr3;
    private Object qr4;
    private Object qr5;
    private Object qr6;
    private Object foto1;
    private Object foto2;
    private Object foto3;
    private Object foto4;
    private Object foto5;
    private Object foto6;
    private Object status;

    public JobSendDataLogPicosBody() {
    }

    /**
     * Arguments follow field declaration order: the four IDs and the time, then qr1 to qr6, then
     * foto1 to foto6, with status last. Swapping two of these Object arguments still compiles, so
     * the order has to be checked by eye.
     */
    public JobSendDataLogPicosBody(Object companyID, Object branchID, Object salesmanID, Object customerID,
			Object timeActivity, Object qr1, Object qr2, Object qr3, Object qr4, Object qr5,
			Object qr6, Object foto1, Object foto2, Object foto3, Object foto4, Object foto5, Object foto6, Object status) {
        this.companyID = companyID;
        this.branchID = branchID;
        this.salesmanID = salesmanID;
        this.customerID = customerID;
        this.timeActivity = timeActivity;
        this.qr1 = qr1;
        this.qr2 = qr2;
        this.qr3 = qr3;
        this.qr4 = qr4;
        this.qr5 = qr5;
        this.qr6 = qr6;
        this.foto1 = foto1;
        this.foto2 = foto2;
        this.foto3 = foto3;
        this.foto4 = foto4;
        this.foto5 = foto5;
        this.foto6 = foto6;
        this.status = status;
    }

	@Override
    public List<JobSendDataLogPicosBody> convertJsonToEntity(JSONArray jsonString) {
        List<JobSendDataLogPicosBody> resultList = new ArrayList<>(0);
        try {
            // Stops at the first element that is not a JSONObject or that fails to parse; entries
            // before it are still returned.
            for(int i=0; i<jsonString.length(); i++) {
                resultList.add(convertJsonToEntity(((JSONObject) jsonString.get(i)).toString()));
            }
        }
        catch (Exception ex) {
			// The error is only logged, so callers get no signal telling a partial list from a
			// complete one.
			Log.e("ERROR", ex.toString());
		}
        return resultList;
    }
    @Override
    public JobSendDataLogPicosBody convertJsonToEntity(String jsonString) {
        Gson gson = new Gson();
        // A field whose key is missing from the text stays null; Gson ignores keys that match no
        // field.
        JobSendDataLogPicosBody result = gson.fromJson(jsonString.toString(), JobSendDataLogPicosBody.class);
        return result;
    }
    @Override
    public Object convertEntityToJson(Object object) {
        // Passing anything other than a JobSendDataLogPicosBody throws ClassCastException here.
        JobSendDataLogPicosBody current = (JobSendDataLogPicosBody) object;
        Gson gson = new Gson();
        // Null fields, such as unused foto slots, are left out of the returned JSON string.
        return gson.toJson(current);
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

	public Object getSalesmanID() {
		return salesmanID;
	}

	public void setSalesmanID(Object salesmanID) {
		this.salesmanID = salesmanID;
	}

	public Object getCustomerID() {
		return customerID;
	}

	public void setCustomerID(Object customerID) {
		this.customerID = customerID;
	}

	public Object getTimeActivity() {
		return timeActivity;
	}

	public void setTimeActivity(Object timeActivity) {
		this.timeActivity = timeActivity;
	}

	public Object getQr1() {
		return qr1;
	}

	public void setQr1(Object qr1) {
		this.qr1 = qr1;
	}

	public Object getQr2() {
		return qr2;
	}

	public void setQr2(Object qr2) {
		this.qr2 = qr2;
	}

	public Object getQr3() {
		return qr3;
	}

	public void setQr3(Object qr3) {
		this.qr3 = qr3;
	}

	public Object getQr4() {
		return qr4;
	}

	public void setQr4(Object qr4) {
		this.qr4 = qr4;
	}

	public Object getQr5() {
		return qr5;
	}

	public void setQr5(Object qr5) {
		this.qr5 = qr5;
	}

	public Object getQr6() {
		return qr6;
	}

	public void setQr6(Object qr6) {
		this.qr6 = qr6;
	}

	public Object getFoto1() {
		return foto1;
	}

	public void setFoto1(Object foto1) {
		this.foto1 = foto1;
	}

	public Object getFoto2() {
		return foto2;
	}

	public void setFoto2(Object foto2) {
		this.foto2 = foto2;
	}

	public Object getFoto3() {
		return foto3;
	}

	public void setFoto3(Object foto3) {
		this.foto3 = foto3;
	}

	public Object getFoto4() {
		return foto4;
	}

	public void setFoto4(Object foto4) {
		this.foto4 = foto4;
	}

	public Object getFoto5() {
		return foto5;
	}

	public void setFoto5(Object foto5) {
		this.foto5 = foto5;
	}

	public Object getFoto6() {
		return foto6;
	}

	public void setFoto6(Object foto6) {
		this.foto6 = foto6;
	}

	public Object getStatus() {
		return status;
	}

	public void setStatus(Object status) {
		this.status = status;
	}
}
