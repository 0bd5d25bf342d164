/*
 * Holds one sales order header as string fields, plus its detail lines and additional charges, and
 * builds instances from three sources. convertCacingToList parses a tilde-delimited text dump into
 * headers, and convertCacingToEntity runs it and keeps only the first. convertCursorToEntity reads
 * one database row by column name and takes company and branch from its arguments. listDummyData
 * produces fixed sample orders. The text path fills 27 fields and the cursor path fills most of
 * the others, so which getters return null depends on which builder made the object.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every scalar field is a String, including times, coordinates, amounts and flags (set to "N" in
 * the sample data), so any numeric or date parsing is left to callers. A new persisted field needs
 * its getter and setter plus a line in each converter that should fill it.
 */
public class NxOrderHeader implements BaseDomain {

    private String companyID;
    private String branchID;
    private String salesNomorOrder;
    private String customerID;
    private String salesmanID;
    private String divisionID;
    /**
     * In the sample data tanggal joins a date and a time with a tilde, the same character the text
     * format uses between fields.
     */
    private String tanggal;
    private String checkintime;
    private String holdtimeStart;
    private String holdtimeStop;
    private String checkouttime;
    private String isHold;
    private String lamakredit;
    private String customerName;
    private String address;
    private String latitudein;
    private String longitudein;
    /**
     * convertCacingToList does not read the check-out coordinates, discountNota, status, or any
     * field declared after keterangan, so headers parsed from text leave these null.
     */
    private String latitudeOut;
    private String longitudeOut;
    private String deviceID;
    private String sudahPhoto;
    private String sudahBarcode;
    private String sudahNFC;
    private String kodeTC;
    private String orderType;
    private String orderDeviance;
    private String discountNota;
    private String isNOO;
    private String isRoutePlan;
    private String status;
    private String keterangan;
    private String jobId;
    private String jobStatus;
    private String fotoToko;
    private String discountVoucherAmount;
    private String transactionCode;
    private String totalGrossAdditionalCharge;
    private String taxChargeBased;
    private String taxCharge;
    private String additionalChargeNetAmount;
    private String fincoID;
    /**
     * None of the three builders sets grotracTransactionID; it changes only through its setter.
     */
    private String grotracTransactionID;
    /**
     * The grochat fields and scandate are filled by convertCursorToEntity only when it receives
     * more than two extra arguments; otherwise they stay null.
     */
    private String grochatPhoneNumber;
    private String grochatAccount;
    private String scandate;
    private String paymentFinco;
    /**
     * Both lists start empty with initial capacity 0 and are package-private. The getters hand out
     * these same list objects, so adding through getListDetail, as listDummyData does, changes the
     * header itself. Neither the text nor the cursor builder fills them.
     */
    List<NxOrderDetail> listDetail = new ArrayList<>(0);
    List<AdditionalChargeModel> additionalChargeModels = new ArrayList<>(0);

    /**
     * Builds two new sample headers and ignores this instance. Every field value is fixed except
     * the order number: "order-10" + i gives "order-100" and "order-101". Each header gets 30
     * detail lines, so the result holds 60 details in all.
     */
    public List<NxOrderHeader> listDummyData(){
        List<NxOrderHeader> listDummy = new ArrayList<>();
        for (int i = 0; i < 2; i++){
            NxOrderHeader orderHeader = new NxOrderHeader();
            orderHeader.setCompanyID("NS6044060001510");
            orderHeader.setBranchID("1519892166318");
            orderHeader.setSalesNomorOrder("order-10"+i);
            orderHeader.setCustomerID("BBS1-001");
            orderHeader.setSalesmanID("SFKDI-016");
            orderHeader.setDivisionID("1519956974131");
            orderHeader.setTanggal("2018-07-03~10:16");
            orderHeader.setCheckintime("10:16");
            orderHeader.setHoldtimeStart("10:17");
            orderHeader.setHoldtimeStop("10:18");
            orderHeader.setCheckouttime("10:19");
            orderHeader.setIsHold("N");
            orderHeader.setLamakredit("TUNAI");
            orderHeader.setCustomerName("TOKO CONTOH");
            orderHeader.setAddress("JALAN CONTOH");
            orderHeader.setLatitudein("-4.0273726");
            orderHeader.setLongitudein("122.5008989");
            orderHeader.setLatitudeOut("-4.0273726");
            orderHeader.setLongitudeOut("122.5008989");
            orderHeader.setDeviceID("358463076240397");
            orderHeader.setSudahPhoto("N");
            orderHeader.setSudahBarcode("N");
            orderHeader.setSudahNFC("N");
            orderHeader.setKodeTC("kodeTC");
            orderHeader.setOrderType("TO");
            orderHeader.setOrderDeviance("discNota");
            orderHeader.setDiscountNota("0");
            orderHeader.setIsNOO("N");
            orderHeader.setIsRoutePlan("N");
            orderHeader.setStatus("status");
            orderHeader.setKeterangan("keterangan");
            orderHeader.setJobId("");
            orderHeader.setJobStatus("OPEN");
            // j runs from 0 to 29. The order number is read back from the header, so each detail
            // receives its parent's number along with the header index i and its own index j.
            for (int j = 0; j < 30; j++) {
                orderHeader.getListDetail().add(new NxOrderDetail().dummyData(orderHeader.getSalesNomorOrder(), i, j));
            }
            listDummy.add(orderHeader);

        }
        return listDummy;
    }

    /**
     * Splits the input into records at each field-level END marker, then splits each record by
     * tilde and maps positions 0 to 26 to fields in a fixed order. A record with fewer than 27
     * fields makes List.get throw IndexOutOfBoundsException, and extra positions are ignored.
     * Because String.split drops trailing empty strings, input ending in "~END" yields no extra
     * empty record after the last one.
     */
    @Override
    public List<NxOrderHeader> convertCacingToList(String cacing) {
        List<NxOrderHeader> hasil = new ArrayList<>();
        // A record ends in "~END", END being a field of its own; END within a name or address, as
        // in "WENDY", "LEGEND" or "ENDANG", does not end it.
        for (String satuHeader : Arrays.asList(cacing.split("(?<=~)END(?![\\w ~])"))) {
            // The tilde before END survives the outer split, so each record ends with "~". Limit
            // -1 keeps every empty field, including the one after that final tilde: "A~~B~" gives
            // A, "", B, "", so a blank field never shifts the positions after it.
            List<String> value = Arrays.asList(satuHeader.split("\\" + "~", -1));
            NxOrderHeader header = new NxOrderHeader();
            header.setCompanyID(value.get(0));
            header.setBranchID(value.get(1));
            header.setSalesNomorOrder(value.get(2));
            header.setCustomerID(value.get(3));
            header.setSalesmanID(value.get(4));
            header.setDivisionID(value.get(5));
            header.setTanggal(value.get(6));
            header.setCheckintime(value.get(7));
            header.setHoldtimeStart(value.get(8));
            header.setHoldtimeStop(value.get(9));
            header.setCheckouttime(value.get(10));
            header.setIsHold(value.get(11));
            header.setLamakredit(value.get(12));
            header.setCustomerName(value.get(13));
            header.setAddress(value.get(14));
            header.setLatitudein(value.get(15));
            header.setLongitudein(value.get(16));
            // Position 17 is deviceID, directly after longitudein, because the text layout has no
            // check-out coordinates. From here on, text positions no longer follow the field
            // declaration order.
            header.setDeviceID(value.get(17));
            header.setSudahPhoto(value.get(18));
            header.setSudahBarcode(value.get(19));
            header.setSudahNFC(value.get(20));
            header.setKodeTC(value.get(21));
            header.setOrderType(value.get(22));
            header.setOrderDeviance(value.get(23));
            // discountNota has no position in the text layout, so isNOO follows orderDeviance
            // directly.
            header.setIsNOO(value.get(24));
            header.setIsRoutePlan(value.get(25));
            // status is missing from the text layout as well. keterangan at position 26 is the
            // last field read, and anything after it, such as the empty string left by the
            // trailing tilde, is ignored.
            header.setKeterangan(value.get(26));
            hasil.add(header);
        }
        return hasil;
    }

    /**
     * Parses every record in the string but returns only the first. When NullEmptyChecker reports
     * the list null or empty, it returns a new header whose strings are null and whose lists are
     * empty. Exceptions from short records pass up from convertCacingToList instead of taking that
     * fallback.
     */
    @Override
    public NxOrderHeader convertCacingToEntity(String cacing) {
        List<NxOrderHeader> headers = new ArrayList<>();
        headers = convertCacingToList(cacing);
        if(NullEmptyChecker.isNullOrEmpty(headers)){
            return new NxOrderHeader();
        }
        else
            return headers.get(0);
    }

    /**
     * Expects o to be an android.database.Cursor already moved to the wanted row; any other type
     * fails the cast with ClassCastException. At least two params are required: param[0] and
     * param[1] become company and branch through String.valueOf(Object), so a null argument is
     * stored as the text "null".
     */
    @Override
    public NxOrderHeader convertCursorToEntity(Object o, Object... param) {
        Cursor cursor = (Cursor)o;
        NxOrderHeader header = new NxOrderHeader();
        header.setCompanyID(String.valueOf(param[0]));
        header.setBranchID(String.valueOf(param[1]));
        // Each value is looked up by column name, so the query's column order does not matter.
        // Some names differ from the field names: the lowercase "latitudeout" and "longitudeout",
        // and the snake_case "job_id" and "job_status".
        header.setSalesNomorOrder(cursor.getString(cursor.getColumnIndex("salesNomorOrder")));
        header.setCustomerID(cursor.getString(cursor.getColumnIndex("customerID")));
        header.setSalesmanID(cursor.getString(cursor.getColumnIndex("salesmanID")));
        header.setDivisionID(cursor.getString(cursor.getColumnIndex("divisionID")));
        header.setTanggal(cursor.getString(cursor.getColumnIndex("tanggal")));
        header.setCheckintime(cursor.getString(cursor.getColumnIndex("checkintime")));
        header.setHoldtimeStart(cursor.getString(cursor.getColumnIndex("holdtimeStart")));
        header.setHoldtimeStop(cursor.getString(cursor.getColumnIndex("holdtimeStop")));
        header.setCheckouttime(cursor.getString(cursor.getColumnIndex("checkouttime")));
        header.setIsHold(cursor.getString(cursor.getColumnIndex("isHold")));
        header.setLamakredit(cursor.getString(cursor.getColumnIndex("lamakredit")));
        header.setCustomerName(cursor.getString(cursor.getColumnIndex("customerName")));
        header.setAddress(cursor.getString(cursor.getColumnIndex("address")));
        header.setLatitudein(cursor.getString(cursor.getColumnIndex("latitudein")));
        header.setLongitudein(cursor.getString(cursor.getColumnIndex("longitudein")));
        header.setLatitudeOut(cursor.getString(cursor.getColumnIndex("latitudeout")));
        header.setLongitudeOut(cursor.getString(cursor.getColumnIndex("longitudeout")));
        header.setDeviceID(cursor.getString(cursor.getColumnIndex("deviceID")));
        header.setSudahPhoto(cursor.getString(cursor.getColumnIndex("sudahPhoto")));
        header.setSudahBarcode(cursor.getString(cursor.getColumnIndex("sudahBarcode")));
        header.setSudahNFC(cursor.getString(cursor.getColumnIndex("sudahNFC")));
        header.setKodeTC(cursor.getString(cursor.getColumnIndex("kodeTC")));
        header.setOrderType(cursor.getString(cursor.getColumnIndex("orderType")));
        header.setOrderDeviance(cursor.getString(cursor.getColumnIndex("orderDeviance")));
        header.setDiscountNota(cursor.getString(cursor.getColumnIndex("discountNota")));
        header.setIsNOO(cursor.getString(cursor.getColumnIndex("isNOO")));
        header.setIsRoutePlan(cursor.getString(cursor.getColumnIndex("isRoutePlan")));
        header.setStatus(cursor.getString(cursor.getColumnIndex("status")));
        header.setKeterangan(cursor.getString(cursor.getColumnIndex("keterangan")));
        header.setJobId(cursor.getString(cursor.getColumnIndex("job_id")));
        header.setJobStatus(cursor.getString(cursor.getColumnIndex("job_status")));
        header.setFotoToko(cursor.getString(cursor.getColumnIndex("fotoToko")));
        header.setDiscountVoucherAmount(cursor.getString(cursor.getColumnIndex("discountVoucherAmount")));
        header.setTransactionCode(cursor.getString(cursor.getColumnIndex("transactionCode")));
        header.setTotalGrossAdditionalCharge(cursor.getString(cursor.getColumnIndex("totalGrossAdditionalCharge")));
        header.setTaxChargeBased(cursor.getString(cursor.getColumnIndex("taxChargeBased")));
        header.setTaxCharge(cursor.getString(cursor.getColumnIndex("taxCharge")));
        header.setAdditionalChargeNetAmount(cursor.getString(cursor.getColumnIndex("additionalChargeNetAmount")));
        header.setFincoID(cursor.getString(cursor.getColumnIndex("fincoID")));
        header.setPaymentFinco(cursor.getString(cursor.getColumnIndex("paymentFinco")));
        // Any array longer than two is treated as carrying all three extra values, so callers must
        // pass five or more. Three or four arguments throw ArrayIndexOutOfBoundsException at
        // param[3] or param[4]. The extras also go through String.valueOf, so a null becomes
        // "null".
        if(param.length > 2){
            header.setGrochatPhoneNumber(String.valueOf(param[2]));
            header.setGrochatAccount(String.valueOf(param[3]));
            header.setScandate(String.valueOf(param[4]));
        }
        return header;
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

    /**
     * listDummyData hands salesNomorOrder to every sample detail line, tying each detail to its
     * header.
     */
    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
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

    /**
     * The check-out coordinates are filled by the cursor builder and the sample data, never by
     * text parsing.
     */
    public String getLatitudeOut() {
        return latitudeOut;
    }

    public void setLatitudeOut(String latitudeOut) {
        this.latitudeOut = latitudeOut;
    }

    public String getLongitudeOut() {
        return longitudeOut;
    }

    public void setLongitudeOut(String longitudeOut) {
        this.longitudeOut = longitudeOut;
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

    public String getSudahBarcode() {
        return sudahBarcode;
    }

    public void setSudahBarcode(String sudahBarcode) {
        this.sudahBarcode = sudahBarcode;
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

    /**
     * discountNota is read from the cursor and set to "0" in the sample data; text parsing leaves
     * it null.
     */
    public String getDiscountNota() {
        return discountNota;
    }

    public void setDiscountNota(String discountNota) {
        this.discountNota = discountNota;
    }

    public String getOrderDeviance() {
        return orderDeviance;
    }

    public void setOrderDeviance(String orderDeviance) {
        this.orderDeviance = orderDeviance;
    }

    public String getIsNOO() {
        return isNOO;
    }

    public void setIsNOO(String isNOO) {
        this.isNOO = isNOO;
    }

    public String getIsRoutePlan() {
        return isRoutePlan;
    }

    public void setIsRoutePlan(String isRoutePlan) {
        this.isRoutePlan = isRoutePlan;
    }

    /**
     * status comes only from the cursor or the sample data; the text layout skips it.
     */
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

    /**
     * jobId and jobStatus come from the job_id and job_status columns; text parsing leaves both
     * null.
     */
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
     * Returns the live list, not a copy; it is null only if setListDetail was given null.
     */
    public List<NxOrderDetail> getListDetail() {
        return listDetail;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this header.
     */
    public void setListDetail(List<NxOrderDetail> listDetail) {
        this.listDetail = listDetail;
    }

    public String getFotoToko() {
        return fotoToko;
    }

    public void setFotoToko(String fotoToko) {
        this.fotoToko = fotoToko;
    }

    public String getDiscountVoucherAmount() {
        return discountVoucherAmount;
    }

    public void setDiscountVoucherAmount(String discountVoucherAmount) {
        this.discountVoucherAmount = discountVoucherAmount;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    /**
     * Like getListDetail, this returns the stored list itself, which no builder here fills.
     */
    public List<AdditionalChargeModel> getAdditionalChargeModels() {
        return additionalChargeModels;
    }

    public void setAdditionalChargeModels(List<AdditionalChargeModel> additionalChargeModels) {
        this.additionalChargeModels = additionalChargeModels;
    }

    public String getTotalGrossAdditionalCharge() {
        return totalGrossAdditionalCharge;
    }

    public void setTotalGrossAdditionalCharge(String totalGrossAdditionalCharge) {
        this.totalGrossAdditionalCharge = totalGrossAdditionalCharge;
    }

    public String getTaxChargeBased() {
        return taxChargeBased;
    }

    public void setTaxChargeBased(String taxChargeBased) {
        this.taxChargeBased = taxChargeBased;
    }

    public String getTaxCharge() {
        return taxCharge;
    }

    public void setTaxCharge(String taxCharge) {
        this.taxCharge = taxCharge;
    }

    public String getAdditionalChargeNetAmount() {
        return additionalChargeNetAmount;
    }

    public void setAdditionalChargeNetAmount(String additionalChargeNetAmount) {
        this.additionalChargeNetAmount = additionalChargeNetAmount;
    }

    public String getFincoID() {
        return fincoID;
    }

    public void setFincoID(String fincoID) {
        this.fincoID = fincoID;
    }

    public String getGrotracTransactionID() {
        return grotracTransactionID;
    }

    public void setGrotracTransactionID(String grotracTransactionID) {
        this.grotracTransactionID = grotracTransactionID;
    }

    /**
     * This stays null unless convertCursorToEntity got five or more params or the setter was
     * called; the same holds for grochatAccount and scandate.
     */
    public String getGrochatPhoneNumber() {
        return grochatPhoneNumber;
    }

    public void setGrochatPhoneNumber(String grochatPhoneNumber) {
        this.grochatPhoneNumber = grochatPhoneNumber;
    }

    public String getGrochatAccount() {
        return grochatAccount;
    }

    public void setGrochatAccount(String grochatAccount) {
        this.grochatAccount = grochatAccount;
    }

    public String getScandate() {
        return scandate;
    }

    public void setScandate(String scandate) {
        this.scandate = scandate;
    }

    /**
     * Of the three builders, only the cursor one fills paymentFinco, from the column of the same
     * name.
     */
    public String getPaymentFinco() {
        return paymentFinco;
    }

    public void setPaymentFinco(String paymentFinco) {
        this.paymentFinco = paymentFinco;
    }
}
