/*
 * Represents one line of a return: a product, four unit and quantity pairs, price, discount, a
 * free-good flag, order and invoice references, batch data and a reason ID, all kept as strings.
 * Lines are built from two sources. convertCacingToList parses a delimited text string, and the
 * two cursor mappers read the current row of an Android Cursor. In the cursor path, company and
 * branch (and, in the variant, product name and units) come from caller arguments. The dummy
 * builders return fixed sample lines, and NxReturH holds these lines in its detail list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every field is a String, so quantities, prices and discounts are stored as text exactly as read;
 * nothing in this class parses, checks or computes with them.
 */
public class NxReturD implements BaseDomain {

    private String companyID;
    private String branchID;
    private String salesNomorRetur;
    private String productID;
    private String productName;
    /**
     * Each uomN pairs with uomNqty by its number, and every mapper and dummy builder below sets
     * all eight together.
     */
    private String uom1,uom2,uom3,uom4;
    private String uom1qty,uom2qty,uom3qty,uom4qty;
    private String sellingPrice;
    private String lineDiscount;
    private String freeGood;
    private String ponumber;
    /**
     * poNumberInvoice, invoiceNumber, productBacth, batchExpiredDate and returReasonId are filled
     * only by the two cursor mappers; text parsing and the dummy builders leave them null.
     */
    private String poNumberInvoice;
    private String invoiceNumber;
    private String productBacth;
    private String batchExpiredDate;
    private String returReasonId;

    /**
     * Ignores the receiver's state and returns a new line in which only the return number and
     * product ID vary. The product ID is built from the group and index, so idGroup 0 with index 3
     * gives "produk-0-3". NxReturH.listDummyData calls this with group 0 for indexes 0 to 39.
     */
    public NxReturD dummyData(String nomorRetur,int idGroup,int index){
        NxReturD nxReturD=new NxReturD();
        nxReturD.setSalesNomorRetur(nomorRetur);
        nxReturD.setCompanyID("NS6044060001510");
        nxReturD.setBranchID("1519892166318");
        nxReturD.setProductID("produk-"+idGroup+"-"+index);
        nxReturD.setProductName("MMPKO M26");
        nxReturD.setUom1("DOS");
        nxReturD.setUom2("PACK");
        nxReturD.setUom3("PACK");
        nxReturD.setUom4("PACK");
        nxReturD.setUom1qty("5");
        nxReturD.setUom2qty("0");
        nxReturD.setUom3qty("0");
        nxReturD.setUom4qty("0");
        nxReturD.setSellingPrice("60000.60");
        nxReturD.setLineDiscount("0");
        nxReturD.setFreeGood("N");
        nxReturD.setPonumber("0");
        return nxReturD;
    }

    /**
     * Builds five separate line objects that share one return number. The loop counter is appended
     * to a fixed product ID prefix, so the IDs end in 0 through 4 and stay distinct within the
     * list.
     */
    public List<NxReturD> listDummyData(){
        List<NxReturD> nxReturDS=new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            NxReturD nxReturD=new NxReturD();
            nxReturD.setSalesNomorRetur("TOBBS1-0011519956974131SFKDI-016201807-10");
            nxReturD.setCompanyID("NS6044060001510");
            nxReturD.setBranchID("1519892166318");
            nxReturD.setProductID("UCIMAM20124331"+i);
            nxReturD.setProductName("MMPKO M26");
            nxReturD.setUom1("DOS");
            nxReturD.setUom2("PACK");
            nxReturD.setUom3("PACK");
            nxReturD.setUom4("PACK");
            nxReturD.setUom1qty("5");
            nxReturD.setUom2qty("0");
            nxReturD.setUom3qty("0");
            nxReturD.setUom4qty("0");
            nxReturD.setSellingPrice("60000.60");
            nxReturD.setLineDiscount("0");
            nxReturD.setFreeGood("N");
            nxReturD.setPonumber("0");
            nxReturDS.add(nxReturD);
        }
        return nxReturDS;
    }

    @Override
    public Object convertCacingToEntity(String cacing) {
        return null;
    }

    // Records are separated by '^', fields within a record by '~'
    @Override
    public List<NxReturD> convertCacingToList(String cacing) {
        // Fields 0 to 16 map in order to company, branch, return number, product ID and name, the
        // four units, the four quantities, price, discount, free-good flag and PO number, and any
        // fields past 16 are ignored. An empty input still splits into one empty record whose only
        // field is "", so get(1) throws. A null input throws NullPointerException at the split.
        List<NxReturD> nxReturDS= new ArrayList<>();
        // The '^' is escaped because split takes a regex. A trailing '^' adds no empty record,
        // since split without a limit drops trailing empty strings.
        List<String > cacingHdata=Arrays.asList(cacing.split("\\^"));
        for (String detail:cacingHdata){
            // Each record must carry at least 17 '~'-separated fields, or get(16) throws
            // IndexOutOfBoundsException; the negative limit keeps trailing empty fields, so a record
            // ending in empty values still counts them.
            List<String> cacingData= Arrays.asList(detail.split("\\~", -1));
            NxReturD nxReturD=new NxReturD();
            nxReturD.setCompanyID(cacingData.get(0));
            nxReturD.setBranchID(cacingData.get(1));
            nxReturD.setSalesNomorRetur(cacingData.get(2));
            nxReturD.setProductID(cacingData.get(3));
            nxReturD.setProductName(cacingData.get(4));
            nxReturD.setUom1(cacingData.get(5));
            nxReturD.setUom2(cacingData.get(6));
            nxReturD.setUom3(cacingData.get(7));
            nxReturD.setUom4(cacingData.get(8));
            nxReturD.setUom1qty(cacingData.get(9));
            nxReturD.setUom2qty(cacingData.get(10));
            nxReturD.setUom3qty(cacingData.get(11));
            nxReturD.setUom4qty(cacingData.get(12));
            nxReturD.setSellingPrice(cacingData.get(13));
            nxReturD.setLineDiscount(cacingData.get(14));
            nxReturD.setFreeGood(cacingData.get(15));
            nxReturD.setPonumber(cacingData.get(16));

            nxReturDS.add(nxReturD);

        }

        return nxReturDS;
    }

    /**
     * Reads only the cursor's current row and never moves it, so the caller must position it
     * first. objects must hold at least two values, company ID then branch ID. String.valueOf
     * turns each into text, so a null argument is stored as the text "null". Every other value
     * comes from the column of the same name as its field.
     */
    @Override
    public NxReturD convertCursorToEntity(Object cursor, Object... objects) {
        Cursor detail=(Cursor) cursor;
        NxReturD nxReturD=new NxReturD();

        nxReturD.setCompanyID(String.valueOf(objects[0]));
        nxReturD.setBranchID(String.valueOf(objects[1]));
        nxReturD.setSalesNomorRetur(detail.getString(detail.getColumnIndex("salesNomorRetur")));
        nxReturD.setProductID(detail.getString(detail.getColumnIndex("productID")));
        nxReturD.setProductName(detail.getString(detail.getColumnIndex("productName")));
        nxReturD.setUom1(detail.getString(detail.getColumnIndex("uom1")));
        nxReturD.setUom2(detail.getString(detail.getColumnIndex("uom2")));
        nxReturD.setUom3(detail.getString(detail.getColumnIndex("uom3")));
        nxReturD.setUom4(detail.getString(detail.getColumnIndex("uom4")));
        nxReturD.setUom1qty(detail.getString(detail.getColumnIndex("uom1qty")));
        nxReturD.setUom2qty(detail.getString(detail.getColumnIndex("uom2qty")));
        nxReturD.setUom3qty(detail.getString(detail.getColumnIndex("uom3qty")));
        nxReturD.setUom4qty(detail.getString(detail.getColumnIndex("uom4qty")));
        nxReturD.setSellingPrice(detail.getString(detail.getColumnIndex("sellingPrice")));
        nxReturD.setLineDiscount(detail.getString(detail.getColumnIndex("lineDiscount")));
        nxReturD.setFreeGood(detail.getString(detail.getColumnIndex("freeGood")));
        nxReturD.setPonumber(detail.getString(detail.getColumnIndex("ponumber")));
        nxReturD.setPoNumberInvoice(detail.getString(detail.getColumnIndex("poNumberInvoice")));
        nxReturD.setInvoiceNumber(detail.getString(detail.getColumnIndex("invoiceNumber")));
        nxReturD.setProductBacth(detail.getString(detail.getColumnIndex("productBacth")));
        nxReturD.setBatchExpiredDate(detail.getString(detail.getColumnIndex("batchExpiredDate")));
        nxReturD.setReturReasonId(detail.getString(detail.getColumnIndex("reasonID")));

        return nxReturD;
    }

    /**
     * Same row mapping as convertCursorToEntity, except that the product name and all four units
     * come from the caller instead of the cursor. objects needs seven values in the order company,
     * branch, product name, uom1 to uom4, or indexing throws ArrayIndexOutOfBoundsException. Each
     * value passes through String.valueOf, so a null unit becomes the text "null".
     */
    public NxReturD convertCursorToEntityNullUom(Object cursor, Object... objects) {
        Cursor detail=(Cursor) cursor;
        NxReturD nxReturD=new NxReturD();

        nxReturD.setCompanyID(String.valueOf(objects[0]));
        nxReturD.setBranchID(String.valueOf(objects[1]));
        nxReturD.setProductName(String.valueOf(objects[2]));
        nxReturD.setUom1(String.valueOf(objects[3]));
        nxReturD.setUom2(String.valueOf(objects[4]));
        nxReturD.setUom3(String.valueOf(objects[5]));
        nxReturD.setUom4(String.valueOf(objects[6]));

        // From here on, columns are read exactly as in convertCursorToEntity; this method reads no
        // productName or unit columns, so the query does not need them.
        nxReturD.setSalesNomorRetur(detail.getString(detail.getColumnIndex("salesNomorRetur")));
        nxReturD.setProductID(detail.getString(detail.getColumnIndex("productID")));
        nxReturD.setUom1qty(detail.getString(detail.getColumnIndex("uom1qty")));
        nxReturD.setUom2qty(detail.getString(detail.getColumnIndex("uom2qty")));
        nxReturD.setUom3qty(detail.getString(detail.getColumnIndex("uom3qty")));
        nxReturD.setUom4qty(detail.getString(detail.getColumnIndex("uom4qty")));
        nxReturD.setSellingPrice(detail.getString(detail.getColumnIndex("sellingPrice")));
        nxReturD.setLineDiscount(detail.getString(detail.getColumnIndex("lineDiscount")));
        nxReturD.setFreeGood(detail.getString(detail.getColumnIndex("freeGood")));
        nxReturD.setPonumber(detail.getString(detail.getColumnIndex("ponumber")));
        nxReturD.setPoNumberInvoice(detail.getString(detail.getColumnIndex("poNumberInvoice")));
        nxReturD.setInvoiceNumber(detail.getString(detail.getColumnIndex("invoiceNumber")));
        nxReturD.setProductBacth(detail.getString(detail.getColumnIndex("productBacth")));
        nxReturD.setBatchExpiredDate(detail.getString(detail.getColumnIndex("batchExpiredDate")));
        nxReturD.setReturReasonId(detail.getString(detail.getColumnIndex("reasonID")));

        return nxReturD;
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

    public String getPoNumberInvoice() {
        return poNumberInvoice;
    }

    public void setPoNumberInvoice(String poNumberInvoice) {
        this.poNumberInvoice = poNumberInvoice;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getProductBacth() {
        return productBacth;
    }

    public void setProductBacth(String productBacth) {
        this.productBacth = productBacth;
    }

    public String getBatchExpiredDate() {
        return batchExpiredDate;
    }

    public void setBatchExpiredDate(String batchExpiredDate) {
        this.batchExpiredDate = batchExpiredDate;
    }

    /**
     * Filled only by the cursor mappers, from a column named "reasonID", which is the one column
     * whose name differs from its field.
     */
    public String getReturReasonId() {
        return returReasonId;
    }

    public void setReturReasonId(String returReasonId) {
        this.returReasonId = returReasonId;
    }

}
