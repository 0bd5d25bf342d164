/*
 * Holds one order line with company and branch ids, order number, product, four unit names with
 * four quantities, price, discounts, free-good and voucher flags and a PO number, all as strings.
 * Instances come from three sources. convertCursorToEntity reads a database row and takes the
 * company and branch ids from its params. convertCacingToList parses '^'/'~' delimited text into a
 * list. dummyData and listDummyData build sample lines from constants. Only the cursor path fills
 * idOrder, the diskonNota fields, lineDiscount2 to lineDiscount5 and isvoucher. Each conversion
 * returns new objects and leaves the receiver unchanged.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NxOrderDetail implements BaseDomain {
    /**
     * companyID and branchID come from the caller's params in the cursor path, not from a column.
     */
    private String companyID;
    private String branchID;
    private String salesNomorOrder;
    private String productID;
    private String productName;
    /**
     * The unit names uom1 to uom4 each have a quantity field, uom1qty to uom4qty, and every
     * builder here sets them side by side; for example, the samples pair uom1 "DOS" with uom1qty
     * "5".
     */
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    private String uom1qty;
    private String uom2qty;
    private String uom3qty;
    private String uom4qty;
    /**
     * Kept as text with decimals, as in the sample "60000.60"; nothing in this class parses it, so
     * arithmetic is left to callers.
     */
    private String sellingPrice;
    private String lineDiscount;
    private String freeGood;
    private String ponumber;
    /**
     * This field and all fields below it are set only by convertCursorToEntity; text parsing and
     * the sample builders leave them null.
     */
    private String idOrder;
    private String diskonNota1;
    private String diskonNota2;
    private String diskonNota3;
    private String lineDiscount2;
    private String lineDiscount3;
    private String lineDiscount4;
    private String lineDiscount5;
    private String isvoucher;

    //untuk dummy
    public NxOrderDetail dummyData(String id, int userId, int i) {
        // Returns a new line for the given order id, with productID built from userId and i; for
        // example, userId 3 and i 12 give "produk-3-12". Every other text field is a fixed sample
        // value, and the cursor-only fields stay null.
        NxOrderDetail data = new NxOrderDetail();
        data.companyID     = "NS6044060001510";
        data.branchID      = "1519892166318";
        data.salesNomorOrder = id;
        data.productID     = "produk-"+userId+"-"+i;
        data.productName    = "MMPKO M26";
        data.uom1           = "DOS";
        data.uom2           = "PACK";
        data.uom3           = "PACK";
        data.uom4           = "PACK";
        data.uom1qty        = "5";
        data.uom2qty        = "0";
        data.uom3qty        = "0";
        data.uom4qty        = "0";
        data.sellingPrice   = "60000.60";
        data.lineDiscount   = "0";
        data.freeGood       = "N";
        data.ponumber       = "0";
        return data;
    }

    // untuk dummy
    public List<NxOrderDetail> listDummyData(){
        List<NxOrderDetail> list = new ArrayList<>();

        NxOrderDetail data = new NxOrderDetail();
        data.companyID      = "NS6044060001510";
        data.branchID       = "1519892166318";
        data.salesNomorOrder= "TOBBS1-0011519956974131SFKDI-01620180703";
        data.productID      = "UCIMAM20124333";
        data.productName    = "MMPKO M26";
        data.uom1           = "DOS";
        data.uom2           = "PACK";
        data.uom3           = "PACK";
        data.uom4           = "PACK";
        data.uom1qty        = "5";
        data.uom2qty        = "0";
        data.uom3qty        = "0";
        data.uom4qty        = "0";
        data.sellingPrice   = "60000.60";
        data.lineDiscount   = "0";
        data.freeGood       = "N";
        data.ponumber       = "0";
        list.add(data);

        data.companyID      = "NS6044060001510";
        data.branchID       = "1519892166318";
        data.salesNomorOrder= "TOBBS1-0011519956974131SFKDI-01620180703";
        data.productID      = "UCIMAM20124334";
        data.productName    = "MMPKO M26";
        data.uom1           = "DOS";
        data.uom2           = "PACK";
        data.uom3           = "PACK";
        data.uom4           = "PACK";
        data.uom1qty        = "5";
        data.uom2qty        = "0";
        data.uom3qty        = "0";
        data.uom4qty        = "0";
        data.sellingPrice   = "60000.60";
        data.lineDiscount   = "0";
        data.freeGood       = "N";
        data.ponumber       = "0";
        list.add(data);

        data.companyID      = "NS6044060001510";
        data.branchID       = "1519892166318";
        data.salesNomorOrder= "TOBBS1-0011519956974131SFKDI-01620180704";
        data.productID      = "UCIMAM20124335";
        data.productName    = "MMPKO M26";
        data.uom1           = "DOS";
        data.uom2           = "PACK";
        data.uom3           = "PACK";
        data.uom4           = "PACK";
        data.uom1qty        = "5";
        data.uom2qty        = "0";
        data.uom3qty        = "0";
        data.uom4qty        = "0";
        data.sellingPrice   = "60000.60";
        data.lineDiscount   = "0";
        data.freeGood       = "N";
        data.ponumber       = "0";
        list.add(data);

        return list;
    }

    /**
     * Input is '^'-separated records, each with at least 18 '~'-separated fields. The negative
     * split limit keeps trailing empty fields, so a record ending in empty values still counts
     * them. An empty input string gives one empty record and throws IndexOutOfBoundsException.
     * A null input throws NullPointerException. Fields after ponumber are not read from the text.
     */
    @Override
    public List<NxOrderDetail> convertCacingToList(String object) {
        // Records are appended in input order, one entry per '^' segment that survives the split.
        List<NxOrderDetail> responses = new ArrayList<NxOrderDetail>();
        // records are separated by '^', fields by '~'
        String pattern = "\\^";
        // The caret is escaped because split takes a regex, and a bare ^ would match the start of
        // input rather than the character. The default limit drops trailing empty strings, so
        // "r1^r2^" yields two records. "r1^^r2" keeps an empty middle record, which splits into
        // one field and fails at get(1), and a leading '^' fails the same way.
        List<String> in = Arrays.asList(object.split(pattern));
        for (String data : in){
            String pattern1 = "~";
            // Example: "a~b~~" gives [a, b, "", ""], four fields, where the default limit would
            // give only [a, b].
            List<String> cacingData = Arrays.asList(data.split(pattern1, -1));

            NxOrderDetail orderDetail = new NxOrderDetail();
            // Fields are read by position, 0 to 17, into a new object per record. A record with
            // fewer than 18 fields throws before it is added, so one short record aborts the whole
            // call and no partial list is returned.
            orderDetail.companyID            = cacingData.get(0);
            orderDetail.branchID             = cacingData.get(1);
            orderDetail.salesNomorOrder      = cacingData.get(2);
            orderDetail.productID             = cacingData.get(3);
            orderDetail.salesNomorOrder         = cacingData.get(4);
            orderDetail.productName             = cacingData.get(5);
            orderDetail.uom1                    = cacingData.get(6);
            orderDetail.uom2                    = cacingData.get(7);
            orderDetail.uom3                    = cacingData.get(8);
            orderDetail.uom4                    = cacingData.get(9);
            orderDetail.uom1qty                 = cacingData.get(10);
            orderDetail.uom2qty                 = cacingData.get(11);
            orderDetail.uom3qty                 = cacingData.get(12);
            orderDetail.uom4qty                 = cacingData.get(13);
            orderDetail.sellingPrice            = cacingData.get(14);
            orderDetail.lineDiscount            = cacingData.get(15);
            orderDetail.freeGood                = cacingData.get(16);
            orderDetail.ponumber                = cacingData.get(17);



            responses.add(orderDetail);
        }
        // Input with no '^' at all gives a list of exactly one line.
        return responses;
    }

    @Override
    public Object convertCacingToEntity(String object) {
        return null;
    }

    @Override
    public NxOrderDetail convertCursorToEntity(Object c, Object... params) {
        // c must be a Cursor on a row, and params must hold at least two elements, else
        // ArrayIndexOutOfBoundsException is thrown.
        Cursor cursor = (Cursor)c;
        NxOrderDetail orderDetail = new NxOrderDetail();
        // String.valueOf turns any object into text; for example, params ("C1", 7) give companyID
        // "C1" and branchID "7", and a null element becomes the string "null".
        orderDetail.companyID         = String.valueOf(params[0]);
        orderDetail.branchID         = String.valueOf(params[1]);
        // Every column named below must be selected, since getColumnIndex returns -1 for an absent
        // name.
        orderDetail.salesNomorOrder = cursor.getString(cursor.getColumnIndex("salesNomorOrder"));
        orderDetail.productID         = cursor.getString(cursor.getColumnIndex("productID"));
        orderDetail.salesNomorOrder = cursor.getString(cursor.getColumnIndex("salesNomorOrder"));
        orderDetail.productName = cursor.getString(cursor.getColumnIndex("productName"));
        orderDetail.uom1 = cursor.getString(cursor.getColumnIndex("uom1"));
        orderDetail.uom2 = cursor.getString(cursor.getColumnIndex("uom2"));
        orderDetail.uom3 = cursor.getString(cursor.getColumnIndex("uom3"));
        orderDetail.uom4 = cursor.getString(cursor.getColumnIndex("uom4"));
        orderDetail.uom1qty = cursor.getString(cursor.getColumnIndex("uom1qty"));
        orderDetail.uom2qty = cursor.getString(cursor.getColumnIndex("uom2qty"));
        orderDetail.uom3qty = cursor.getString(cursor.getColumnIndex("uom3qty"));
        orderDetail.uom4qty = cursor.getString(cursor.getColumnIndex("uom4qty"));
        orderDetail.sellingPrice = cursor.getString(cursor.getColumnIndex("sellingPrice"));
        orderDetail.lineDiscount = cursor.getString(cursor.getColumnIndex("lineDiscount"));
        orderDetail.freeGood = cursor.getString(cursor.getColumnIndex("freeGood"));
        orderDetail.ponumber = cursor.getString(cursor.getColumnIndex("ponumber"));
        // Column names differ from field names from here on: idOrder reads _id_orderd, and
        // diskonNota1 to diskonNota3 read the lowercase diskonnota1 to diskonnota3.
        orderDetail.idOrder = cursor.getString(cursor.getColumnIndex("_id_orderd"));
        orderDetail.diskonNota1 = cursor.getString(cursor.getColumnIndex("diskonnota1"));
        orderDetail.diskonNota2 = cursor.getString(cursor.getColumnIndex("diskonnota2"));
        orderDetail.diskonNota3 = cursor.getString(cursor.getColumnIndex("diskonnota3"));
        orderDetail.lineDiscount2 = cursor.getString(cursor.getColumnIndex("lineDiscount2"));
        orderDetail.lineDiscount3 = cursor.getString(cursor.getColumnIndex("lineDiscount3"));
        orderDetail.lineDiscount4 = cursor.getString(cursor.getColumnIndex("lineDiscount4"));
        orderDetail.lineDiscount5 = cursor.getString(cursor.getColumnIndex("lineDiscount5"));
        orderDetail.isvoucher = cursor.getString(cursor.getColumnIndex("isvoucher"));
        return orderDetail;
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

    public String getSalesNomorOrder() {
        return salesNomorOrder;
    }

    public void setSalesNomorOrder(String salesNomorOrder) {
        this.salesNomorOrder = salesNomorOrder;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUom1() {
        return uom1;
    }

    public void setUom1(String uom1) {
        this.uom1 = uom1;
    }

    public String getUom2() {
        return uom2;
    }

    public void setUom2(String uom2) {
        this.uom2 = uom2;
    }

    public String getUom3() {
        return uom3;
    }

    public void setUom3(String uom3) {
        this.uom3 = uom3;
    }

    public String getUom4() {
        return uom4;
    }

    public void setUom4(String uom4) {
        this.uom4 = uom4;
    }

    public String getUom1qty() {
        return uom1qty;
    }

    public void setUom1qty(String uom1qty) {
        this.uom1qty = uom1qty;
    }

    public String getUom2qty() {
        return uom2qty;
    }

    public void setUom2qty(String uom2qty) {
        this.uom2qty = uom2qty;
    }

    public String getUom3qty() {
        return uom3qty;
    }

    public void setUom3qty(String uom3qty) {
        this.uom3qty = uom3qty;
    }

    public String getUom4qty() {
        return uom4qty;
    }

    public void setUom4qty(String uom4qty) {
        this.uom4qty = uom4qty;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getLineDiscount() {
        return lineDiscount;
    }

    public void setLineDiscount(String lineDiscount) {
        this.lineDiscount = lineDiscount;
    }

    public String getFreeGood() {
        return freeGood;
    }

    public void setFreeGood(String freeGood) {
        this.freeGood = freeGood;
    }

    public String getPonumber() {
        return ponumber;
    }

    public void setPonumber(String ponumber) {
        this.ponumber = ponumber;
    }

    public String getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
    }

    public String getDiskonNota1() {
        return diskonNota1;
    }

    public void setDiskonNota1(String diskonNota1) {
        this.diskonNota1 = diskonNota1;
    }

    public String getDiskonNota2() {
        return diskonNota2;
    }

    public void setDiskonNota2(String diskonNota2) {
        this.diskonNota2 = diskonNota2;
    }

    public String getDiskonNota3() {
        return diskonNota3;
    }

    public void setDiskonNota3(String diskonNota3) {
        this.diskonNota3 = diskonNota3;
    }

    public String getLineDiscount2() {
        return lineDiscount2;
    }

    public void setLineDiscount2(String lineDiscount2) {
        this.lineDiscount2 = lineDiscount2;
    }

    public String getLineDiscount3() {
        return lineDiscount3;
    }

    public void setLineDiscount3(String lineDiscount3) {
        this.lineDiscount3 = lineDiscount3;
    }

    public String getLineDiscount4() {
        return lineDiscount4;
    }

    public void setLineDiscount4(String lineDiscount4) {
        this.lineDiscount4 = lineDiscount4;
    }

    public String getLineDiscount5() {
        return lineDiscount5;
    }

    public void setLineDiscount5(String lineDiscount5) {
        this.lineDiscount5 = lineDiscount5;
    }

    public String getIsvoucher() {
        return isvoucher;
    }

    public void setIsvoucher(String isvoucher) {
        this.isvoucher = isvoucher;
    }
}
