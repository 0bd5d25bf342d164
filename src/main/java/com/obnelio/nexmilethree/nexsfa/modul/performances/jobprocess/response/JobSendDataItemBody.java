/*
 * Builds the header-and-details payloads sent for a job, and converts them to and from JSON with
 * Gson. The receivable, new-customer, GPS and stock templates each turn every record into one
 * pipe-delimited text line that starts with SFA and the record kind. They collect the lines as
 * details and set the header to action|eof|trx. The order and return templates instead produce one
 * item per header, filling its details from a package-private detail template. None of the
 * templateTEXT methods read or change the instance they run on, so any instance can call them.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response;

import android.util.Log;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.base.BaseResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSendDataItemBody implements BaseResponse{
	private Object header;
    private Object details;
    /**
     * listOrderPoint, additionalCharge and voucher are set only through constructors or setters.
     * No template fills them, so Gson leaves them out of template output.
     */
    private Object listOrderPoint;
    private Object additionalCharge;
    private Object voucher;

    public JobSendDataItemBody() {}

    /**
     * Leaves voucher null. Note that additionalCharge is the fourth argument here but the fifth in
     * the five-argument constructor.
     */
    public JobSendDataItemBody(Object header, Object details, Object listOrderPoint, Object additionalCharge) {
        this.header = header;
        this.details = details;
        this.listOrderPoint = listOrderPoint;
        this.additionalCharge = additionalCharge;
    }
	/**
	 * Builds one item per header and adds it to result.
	 */
	public List<JobSendDataItemBody> templateTEXT_nxOrderH(List<NxOrderHeader> ordH, String action, String eof, String trx) {
		List<JobSendDataItemBody> result = new ArrayList<>();
		// A null ordH, or a header whose getListDetail() returns null, throws NullPointerException
		// from the for-each loops.
		for(NxOrderHeader v : ordH) {
			JobSendDataItemBody data = new JobSendDataItemBody();
			// Unlike the return template, this header is set to an empty string instead of
			// action|eof|trx.
			data.setHeader("");
			data.setDetails(templateTEXT_nxOrderD(v.getListDetail(), action, eof, trx));
			result.add(data);
		}
		return result;
	}
	List<Object> templateTEXT_nxOrderD(List<NxOrderDetail> details, String action, String eof, String trx) {
		List<Object> result = new ArrayList<>();
		for(NxOrderDetail v : details){

		}
		return result;
	}
	/**
	 * Like the order-header template, builds one item per header and adds it to result.
	 */
	public List<JobSendDataItemBody> templateTEXT_nxReturH(List<NxReturH> returH, String action, String eof, String trx) {
		List<JobSendDataItemBody> result = new ArrayList<>();
		for(NxReturH v : returH) {
			JobSendDataItemBody data = new JobSendDataItemBody();
			// Every item gets the same header; e.g. action "add", eof "false" and trx "T1" give
			// "add|false|T1". Only the details differ between return headers.
			data.setHeader(action + "|" + eof + "|" + trx);
			data.setDetails(templateTEXT_nxReturD(v.getListDetail(), action, eof, trx));
			result.add(data);
		}
		return result;
	}
	List<Object> templateTEXT_nxReturD(List<NxReturD> details, String action, String eof, String trx) {
		List<Object> result = new ArrayList<>();
		for(NxReturD v : details){

		}
		return result;
	}
	/**
	 * Returns a single item for all receivables, not one per record. An empty list still yields an
	 * item with the header set and empty details.
	 */
	public JobSendDataItemBody templateTEXT_nxReceivable(List<NxReceivable> receivables, String action, String eof, String trx) {
		List<Object> result = new ArrayList<>();
		// one pipe-delimited record per receivable, the customer id encrypted
		for(NxReceivable v : receivables){
			// Each line is SFA|receivable|value|, then action and eof, then the getter values in a
			// fixed order, ending with a trailing pipe. A null value is written as the text null
			// by string concatenation. trx goes only into the header, not into these lines.
			result.add("SFA|receivable|value|" + action + "|" + eof + "|" + v.getSalesmanID() + "|" + v.getDeviceID()
					+ "|" + v.getDocumentType() + "|" + v.getDivisionID() + "|" + v.getDivisionName()
					+ "|" + v.getPaymentDate() + "|" + v.getRemark() + "|" + v.getDocumentNumber() + "|" + Encrypter.encryptKeyNexmile_256(v.getCustomerID()) + "|" + v.getCustomerName()
					+ "|" + v.getAmount() + "|" + v.getAmountDue()
					+ "|" + v.getCashPay() + "|" + v.getGiroPay() + "|" + v.getGiroBank() + "|" + v.getGiroDueDate() + "|" + v.getGiroValue() + "|" + v.getTransfer()
					+ "|" + v.getTransferBank() + "|" + v.getAdjustment() + "|" + v.getAdjustmentRemark() + "|" + v.getReturPay()
					+ "|" + v.getCollectionListDocNumber() + "|" + v.getCollectCounter() + "|" + v.getStatus()
					+ "|" + v.getTransferNumber() + "|" + v.getTransferDate() + "|");
		}
		JobSendDataItemBody data = new JobSendDataItemBody();
		data.setHeader(action + "|" + eof + "|" + trx);
		data.setDetails(result);
		return data;
	}
	public JobSendDataItemBody templateTEXT_nxCustomer(List<NewCustomer> customers, String action, String eof, String trx) {
		List<Object> result = new ArrayList<>();
		// one pipe-delimited record per new customer
		for(NewCustomer v : customers){
			// Same layout as the receivable template, with the kind newcustomer. The customer ID
			// is written as stored, without the Encrypter call used for receivables. A value that
			// itself contains a pipe adds an extra separator to the line.
			result.add("SFA|newcustomer|value|" + action + "|" + eof + "|" + v.getDeviceID() + "|" + v.getSalesmanID()
					+ "|" + v.getDivisionID() + "|" + v.getCustomerID() + "|" + v.getCustomerName() + "|" + v.getAddress() + "|" + v.getCityName() + "|" + v.getPhone()
					+ "|" + v.getLatitude() + "|" + v.getLongitude() + "|" + v.getAreaID() + "|" + v.getSubareaID()
					+ "|" + v.getChannelID() + "|" + v.getSubchannelID() + "|" + v.getGroupID() + "|" + v.getCategoryID()
					+ "|" + v.getStoreStatusID() + "|" + v.getStoreLocationID() + "|" + v.getTopID()
					+ "|" + v.getKtpnumber() + "|" + v.getImageLink() + "|");
		}
		JobSendDataItemBody data = new JobSendDataItemBody();
		data.setHeader(action + "|" + eof + "|" + trx);
		data.setDetails(result);
		return data;
	}
	public JobSendDataItemBody templateTEXT_nxRcrdGPS(List<NxRecordGPS> recordGPS, String action, String eof, String trx) {
		List<Object> result = new ArrayList<>();
		// one pipe-delimited record per GPS entry
		for(NxRecordGPS v : recordGPS){
			// The shortest record: after action and eof come only the customer ID, latitude and
			// longitude, e.g. "SFA|rcrgps|value|add|true|C7|1.5|2.5|".
			result.add("SFA|rcrgps|value|" + action + "|" + eof
					+ "|" + v.getCustomerID() + "|" + v.getLatitude() + "|" + v.getLongitude() + "|");
		}
		JobSendDataItemBody data = new JobSendDataItemBody();
		data.setHeader(action + "|" + eof + "|" + trx);
		data.setDetails(result);
		return data;
	}
	/**
	 * cusID and agroupid are fixed for the whole call and repeated in every line, while each stock
	 * item supplies its own customer ID, product code and piece quantity.
	 */
	public JobSendDataItemBody templateTEXT_nxStock(List<NXStock> stocks, String action, String eof, String trx, String cusID, String agroupid) {
		List<Object> result = new ArrayList<>();
		// one pipe-delimited record per stock line
		for(NXStock v : stocks){
			// E.g. action "A", eof "false", trx "T9", cusID "C1", agroupid "G1" and an item (C1,
			// P1, 3) give "SFA|stock|value|A|false|C1|T9|C1|P1|G1|3|"; trx appears in both the
			// line and the header.
			result.add("SFA|stock|value|" + action + "|" + eof + "|" + cusID + "|" + trx + "|" + v.getCustomerID() + "|" + v.getProductCode() + "|" + agroupid + "|" + v.getQtyPcs() + "|");
		}
		JobSendDataItemBody data = new JobSendDataItemBody();
		data.setHeader(action + "|" + eof + "|" + trx);
		data.setDetails(result);
		return data;
	}
	public JobSendDataItemBody(Object header, Object details, Object listOrderPoint, Object voucher, Object additionalCharge) {
        this.header = header;
        this.details = details;
        this.listOrderPoint = listOrderPoint;
        this.voucher = voucher;
        this.additionalCharge = additionalCharge;
    }

	/**
	 * Leaves the three optional fields null, the same shape the templates build through the
	 * setters.
	 */
	public JobSendDataItemBody(Object header, Object details) {
		this.header = header;
		this.details = details;
	}

	@Override
    public List<JobSendDataItemBody> convertJsonToEntity(JSONArray jsonString) {
        List<JobSendDataItemBody> resultList = new ArrayList<>(0);
        try {
            for(int i=0; i<jsonString.length(); i++) {
                // Parsing stops at the first failing element and returns what was built so far; a
                // null array gives an empty list.
                resultList.add(convertJsonToEntity(((JSONObject) jsonString.get(i)).toString()));
            }
        }
        catch (Exception ex) {
			Log.e("ERROR", ex.toString());
		}
        return resultList;
    }
    @Override
    public JobSendDataItemBody convertJsonToEntity(String jsonString) {
        Gson gson = new Gson();
        // header and details are Object, so parsed details come back as a List of strings or maps,
        // not JobSendDataItemBody instances.
        JobSendDataItemBody result = gson.fromJson(jsonString.toString(), JobSendDataItemBody.class);
        return result;
    }
    @Override
    public Object convertEntityToJson(Object object) {
        JobSendDataItemBody current = (JobSendDataItemBody) object;
        Gson gson = new Gson();
        // Template output serializes to e.g.
        // {"header":"add|true|T1","details":["SFA|stock|value|..."]}; null optional fields are
        // omitted.
        return gson.toJson(current);
    }

    public Object getHeader() {
        return header;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public Object getDetails() {
        return details;
    }

    public void setDetails(Object details) {
        this.details = details;
    }

    public Object getListOrderPoint() {
        return listOrderPoint;
    }

    public void setListOrderPoint(Object listOrderPoint) {
        this.listOrderPoint = listOrderPoint;
    }

    public Object getVoucher() {
        return voucher;
    }

    public void setVoucher(Object voucher) {
        this.voucher = voucher;
    }

    public Object getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(Object additionalCharge) {
        this.additionalCharge = additionalCharge;
    }
}
