/*
 * Represents a return header, with customer, salesman, visit times, coordinates, flags and status
 * held as strings, plus a list of NxReturD lines. convertCacingToList builds headers from text
 * split into records at a standalone END and into fields at '~'. convertCursorToEntity builds them
 * from a Cursor row plus company and branch supplied by the caller. Neither mapper fills the
 * detail list; callers add to the list returned by getListDetail, as listDummyData does. The two
 * mappers set different subsets: barcode flag, job ID, job status and transaction code come only
 * from the cursor.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All scalar fields are Strings kept exactly as read; nothing here parses times, coordinates or
 * amounts.
 */
public class NxReturH implements BaseDomain {

    /**
     * companyID and branchID come from the text in convertCacingToList but from caller arguments
     * in convertCursorToEntity. salesNomorRetur is the value listDummyData copies into each detail
     * line.
     */
    private String companyID,branchID,salesNomorRetur, transactionCode;
    private String customerID,salesmanID,divisionID,tanggal;
    private String checkintime,holdtimeStart,holdtimeStop,checkouttime,isHold;
    private String lamakredit,customerName,address,latitudein,longitudein,latitudeout;
    private String longitudeout,deviceID,sudahPhoto,sudahNFC,kodeTC,orderType,discountNota;
    private String status,keterangan,sudahBarcode;
    /**
     * jobId and jobStatus are read from the cursor's snake_case columns job_id and job_status;
     * convertCacingToList sets neither, nor sudahBarcode.
     */
    private String jobId,jobStatus;
    /**
     * Starts as an empty list with capacity 0, so getListDetail returns a non-null list until
     * setListDetail replaces it; lines are added to this same instance.
     */
    private List<NxReturD> listDetail=new ArrayList<>(0);

    /**
     * Builds one header with 40 lines, and the returned list always holds exactly that one header.
     * The return number is set before the loop because each line copies it through dummyData.
     */
    public List<NxReturH> listDummyData(){
        List<NxReturH> nxReturHS=new ArrayList<>();
        NxReturH nxReturH=new NxReturH();
            nxReturH.setCompanyID("NS6044060001510");
            nxReturH.setBranchID("1519892166318");
            nxReturH.setSalesNomorRetur("retur-10-0");
            nxReturH.setCustomerID("BBS1-001");
            nxReturH.setSalesmanID("SFKDI-016");
            nxReturH.setDivisionID("1519956974131");
            nxReturH.setTanggal("2018-07-03");
            nxReturH.setCheckintime("10:16");
            nxReturH.setHoldtimeStart("10:17");
            nxReturH.setHoldtimeStop("10:18");
            nxReturH.setCheckouttime("10:19");
            nxReturH.setIsHold("N");
            nxReturH.setLamakredit("TUNAI");
            nxReturH.setCustomerName("TOKO CONTOH");
            nxReturH.setAddress("JL. CONTOH");
            nxReturH.setLatitudein("-4.0273726");
            nxReturH.setLongitudein("-4.0273726");
            nxReturH.setLatitudeout("-4.0273726");
            nxReturH.setLongitudeout("-4.0273726");
            nxReturH.setDeviceID("358463076240397");
            nxReturH.setSudahPhoto("N");
            nxReturH.setSudahNFC("N");
            nxReturH.setSudahBarcode("N");
            nxReturH.setKodeTC("214231");
            nxReturH.setOrderType("TO");
            nxReturH.setDiscountNota("0");
            nxReturH.setStatus("OPEN");
            nxReturH.setKeterangan("keterangan");
            nxReturH.setJobId("");
            nxReturH.setJobStatus("OPEN");
        // Each pass creates a throwaway NxReturD only to call dummyData, which returns another new
        // object. With group 0 the lines get product IDs produk-0-0 through produk-0-39.
        for (int i=0;i<40;i++){
            nxReturH.getListDetail().add(new NxReturD().dummyData(nxReturH.getSalesNomorRetur(),0,i));
        }
            nxReturHS.add(nxReturH);
        return nxReturHS;
    }

   @Override
    public Object convertCacingToEntity(String cacing) {
        return null;
    }

    // Records are separated by "END", fields within a record by '~'
    @Override
    public List<NxReturH> convertCacingToList(String cacing) {
        // Fields 0 to 26 map in order from company ID to keterangan; the barcode flag, job fields,
        // transaction code and detail list are not set here. The lookbehind does not consume the
        // '~' before END, so that '~' stays in the record. A record written as 27 values and then
        // "~END" therefore splits into 28 fields, the last empty and ignored. An empty input
        // yields one empty record, so get(1) throws.
        List<NxReturH> nxReturHS= new ArrayList<>();
        // A record ends in "~END", END being a field of its own, so END within a name or address
        // does not end it; a trailing "END" adds no empty record because split drops trailing
        // empty strings.
        List<String > cacingHdata=Arrays.asList(cacing.split("(?<=~)END(?![\\w ~])"));
        // The lookahead only checks the character after END and does not consume it. An allowed
        // character such as a newline therefore becomes the start of the next record's company ID.
        for (String head:cacingHdata){
            // Each record needs at least 27 '~'-separated fields or get(26) throws; empty trailing
            // fields are kept because split is given a negative limit.
            List<String> cacingData= Arrays.asList(head.split("\\~", -1));
            NxReturH nxReturH=new NxReturH();
            nxReturH.setCompanyID(cacingData.get(0));
            nxReturH.setBranchID(cacingData.get(1));
            nxReturH.setSalesNomorRetur(cacingData.get(2));
            nxReturH.setCustomerID(cacingData.get(3));
            nxReturH.setSalesmanID(cacingData.get(4));
            nxReturH.setDivisionID(cacingData.get(5));
            nxReturH.setTanggal(cacingData.get(6));
            nxReturH.setCheckintime(cacingData.get(7));
            nxReturH.setHoldtimeStart(cacingData.get(8));
            nxReturH.setHoldtimeStop(cacingData.get(9));
            nxReturH.setCheckouttime(cacingData.get(10));
            nxReturH.setIsHold(cacingData.get(11));
            nxReturH.setLamakredit(cacingData.get(12));
            nxReturH.setCustomerName(cacingData.get(13));
            nxReturH.setAddress(cacingData.get(14));
            nxReturH.setLatitudein(cacingData.get(15));
            nxReturH.setLongitudein(cacingData.get(16));
            nxReturH.setLatitudeout(cacingData.get(17));
            nxReturH.setLongitudeout(cacingData.get(18));
            nxReturH.setDeviceID(cacingData.get(19));
            nxReturH.setSudahPhoto(cacingData.get(20));
            nxReturH.setSudahNFC(cacingData.get(21));
            nxReturH.setKodeTC(cacingData.get(22));
            nxReturH.setOrderType(cacingData.get(23));
            nxReturH.setDiscountNota(cacingData.get(24));
            nxReturH.setStatus(cacingData.get(25));
            nxReturH.setKeterangan(cacingData.get(26));

            nxReturHS.add(nxReturH);

        }

        return nxReturHS;
    }

    @Override
    public NxReturH convertCursorToEntity(Object cursor, Object... objects) {
        // Reads only the current row and never moves the cursor. Company and branch come from
        // objects[0] and objects[1] through String.valueOf, so at least two extra arguments are
        // needed and a null one becomes the text "null". The detail list stays empty.
        Cursor head=(Cursor) cursor;
        NxReturH nxReturH=new NxReturH();

        nxReturH.setCompanyID(String.valueOf(objects[0]));
        nxReturH.setBranchID(String.valueOf(objects[1]));
        nxReturH.setSalesNomorRetur(head.getString(head.getColumnIndex("salesNomorRetur")));
        nxReturH.setCustomerID(head.getString(head.getColumnIndex("customerID")));
        nxReturH.setSalesmanID(head.getString(head.getColumnIndex("salesmanID")));
        nxReturH.setDivisionID(head.getString(head.getColumnIndex("divisionID")));
        nxReturH.setTanggal(head.getString(head.getColumnIndex("tanggal")));
        nxReturH.setCheckintime(head.getString(head.getColumnIndex("checkintime")));
        nxReturH.setHoldtimeStart(head.getString(head.getColumnIndex("holdtimeStart")));
        nxReturH.setHoldtimeStop(head.getString(head.getColumnIndex("holdtimeStop")));
        nxReturH.setCheckouttime(head.getString(head.getColumnIndex("checkouttime")));
        nxReturH.setIsHold(head.getString(head.getColumnIndex("isHold")));
        nxReturH.setLamakredit(head.getString(head.getColumnIndex("lamakredit")));
        nxReturH.setCustomerName(head.getString(head.getColumnIndex("customerName")));
        nxReturH.setAddress(head.getString(head.getColumnIndex("address")));
        nxReturH.setLatitudein(head.getString(head.getColumnIndex("latitudein")));
        nxReturH.setLongitudein(head.getString(head.getColumnIndex("longitudein")));
        nxReturH.setLatitudeout(head.getString(head.getColumnIndex("latitudeout")));
        nxReturH.setLongitudeout(head.getString(head.getColumnIndex("longitudeout")));
        nxReturH.setDeviceID(head.getString(head.getColumnIndex("deviceID")));
        nxReturH.setSudahPhoto(head.getString(head.getColumnIndex("sudahPhoto")));
        nxReturH.setSudahNFC(head.getString(head.getColumnIndex("sudahNFC")));
        nxReturH.setSudahBarcode(head.getString(head.getColumnIndex("sudahBarcode")));
        nxReturH.setKodeTC(head.getString(head.getColumnIndex("kodeTC")));
        nxReturH.setOrderType(head.getString(head.getColumnIndex("orderType")));
        nxReturH.setDiscountNota(head.getString(head.getColumnIndex("discountNota")));
        nxReturH.setStatus(head.getString(head.getColumnIndex("status")));
        nxReturH.setKeterangan(head.getString(head.getColumnIndex("keterangan")));
        // The job columns use the snake_case names job_id and job_status, unlike every other
        // column read here, so the query must expose them under exactly those names.
        nxReturH.setJobId(head.getString(head.getColumnIndex("job_id")));
        nxReturH.setJobStatus(head.getString(head.getColumnIndex("job_status")));
        nxReturH.setTransactionCode(head.getString(head.getColumnIndex("transactionCode")));

        return nxReturH;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public String getSalesNomorRetur() {
        return salesNomorRetur;
    }

    public void setSalesNomorRetur(String salesNomorRetur) {
        this.salesNomorRetur = salesNomorRetur;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(String checkintime) {
        this.checkintime = checkintime;
    }

    public String getHoldtimeStart() {
        return holdtimeStart;
    }

    public void setHoldtimeStart(String holdtimeStart) {
        this.holdtimeStart = holdtimeStart;
    }

    public String getHoldtimeStop() {
        return holdtimeStop;
    }

    public void setHoldtimeStop(String holdtimeStop) {
        this.holdtimeStop = holdtimeStop;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public void setCheckouttime(String checkouttime) {
        this.checkouttime = checkouttime;
    }

    public String getIsHold() {
        return isHold;
    }

    public void setIsHold(String isHold) {
        this.isHold = isHold;
    }

    public String getLamakredit() {
        return lamakredit;
    }

    public void setLamakredit(String lamakredit) {
        this.lamakredit = lamakredit;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitudein() {
        return latitudein;
    }

    public void setLatitudein(String latitudein) {
        this.latitudein = latitudein;
    }

    public String getLongitudein() {
        return longitudein;
    }

    public void setLongitudein(String longitudein) {
        this.longitudein = longitudein;
    }

    public String getLatitudeout() {
        return latitudeout;
    }

    public void setLatitudeout(String latitudeout) {
        this.latitudeout = latitudeout;
    }

    public String getLongitudeout() {
        return longitudeout;
    }

    public void setLongitudeout(String longitudeout) {
        this.longitudeout = longitudeout;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSudahPhoto() {
        return sudahPhoto;
    }

    public void setSudahPhoto(String sudahPhoto) {
        this.sudahPhoto = sudahPhoto;
    }

    public String getSudahNFC() {
        return sudahNFC;
    }

    public void setSudahNFC(String sudahNFC) {
        this.sudahNFC = sudahNFC;
    }

    public String getKodeTC() {
        return kodeTC;
    }

    public void setKodeTC(String kodeTC) {
        this.kodeTC = kodeTC;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDiscountNota() {
        return discountNota;
    }

    public void setDiscountNota(String discountNota) {
        this.discountNota = discountNota;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getSudahBarcode() {
        return sudahBarcode;
    }

    public void setSudahBarcode(String sudahBarcode) {
        this.sudahBarcode = sudahBarcode;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this header;
     * listDummyData relies on this to attach its lines.
     */
    public List<NxReturD> getListDetail() {
        return listDetail;
    }

    /**
     * Stores the given reference as is, so the caller and this header share one list. A null
     * argument makes getListDetail return null.
     */
    public void setListDetail(List<NxReturD> listDetail) {
        this.listDetail = listDetail;
    }

    /**
     * Filled only by convertCursorToEntity from the "transactionCode" column; headers parsed from
     * text leave it null.
     */
    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

}
