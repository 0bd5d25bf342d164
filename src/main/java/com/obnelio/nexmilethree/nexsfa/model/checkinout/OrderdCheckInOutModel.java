/*
 * Holds the data of one order line as plain mutable fields, with no logic beyond storing and
 * returning values. Five constructors each fill a different subset of the fields, and anything the
 * chosen constructor does not take stays null, or 0 for the two int totals, until a setter assigns
 * it. Every value other than totalqty and totallinediscount is kept as the String passed in, so
 * any parsing, range checking or arithmetic on prices, quantities and discounts must happen in the
 * caller. No field is checked against another, so the four uom names, their four quantities and
 * the three coversetion values are only as consistent as whoever fills them.
 */
package com.obnelio.nexmilethree.nexsfa.model.checkinout;

public class OrderdCheckInOutModel {

    /**
     * These fields have default access, as do the other non-private groups, so classes in this
     * package can read and write them directly without the setters. No constructor takes
     * returdocument; setReturdocument is the only code here that gives it a value.
     */
    String returdocument, salesNomorOrder, productID, productName, uom1, uom2, uom3, uom4, sellingPrice, coversetion1to4,
            coversetion2to4, coversetion3to4, diskonnota1, diskonnota2, diskonnota3;

    /**
     * These are the only private fields. They get values only from the constructor that takes the
     * int totals or from their setters, so objects made by the other four constructors return null
     * from these getters.
     */
    private String GromartMerchantID, distributorID, principalID, isDiscountNota, isNoPromoActivity;

    /**
     * idOrder and ponumber are set only by the two constructors that start with idOrder.
     * lineDiscount2 through lineDiscount5 are set only by the two constructors whose last four
     * parameters carry them, and are null otherwise.
     */
    String idOrder, uom1qty, uom2qty, uom3qty, uom4qty, lineDiscount, freeGood, ponumber,lineDiscount2, lineDiscount3,
            lineDiscount4,lineDiscount5;

    /**
     * These, along with stock and allocated, are set only by the two constructors that begin with
     * productID. The idOrder constructors and the totals constructor leave them null.
     */
    String prod_packaging,uomLevel;
    String stock,allocated;

    /**
     * Both default to 0 unless the constructor with int parameters or a setter assigns them, so a
     * caller cannot tell an unset total from a real total of zero.
     */
    int totalqty,totallinediscount;

    /**
     * Leaves every String field null and both totals 0. The object must be filled through setters
     * before its getters return anything useful.
     */
    public OrderdCheckInOutModel() { }

    /**
     * The parameter order does not follow the field declarations: productID comes first and
     * salesNomorOrder is eighth. Because nearly every argument is a String, swapping two of them
     * still compiles and silently stores values in the wrong fields, so call sites must match this
     * order exactly. idOrder, ponumber, the extra line discounts, the totals and the private
     * fields stay unset.
     */
    public OrderdCheckInOutModel(String productID, String coversetion1to4, String coversetion2to4, String coversetion3to4,
                                 String sellingPrice, String freeGood,String prod_packaging,
                                 String salesNomorOrder,String productName, String uom1qty, String uom2qty, String uom3qty, String uom4qty,
                                 String uom1,String uom2,String uom3,String uom4,String lineDiscount,String uomLevel
                                ,String stock,String allocated,String diskonnota1, String diskonnota2, String diskonnota3) {

        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1=uom1;
        this.uom2=uom2;
        this.uom3=uom3;
        this.uom4=uom4;
        this.uom1qty=uom1qty;
        this.uom2qty=uom2qty;
        this.uom3qty=uom3qty;
        this.uom4qty=uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.prod_packaging = prod_packaging;
        this.uomLevel=uomLevel;
        this.stock=stock;
        this.allocated=allocated;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
    }

    /**
     * The first twenty-four parameters are identical to the previous constructor, followed by
     * lineDiscount2 to lineDiscount5. A call to that constructor can therefore be switched to this
     * one by adding four arguments at the end.
     */
    public OrderdCheckInOutModel(String productID, String coversetion1to4, String coversetion2to4, String coversetion3to4,
                                 String sellingPrice, String freeGood,String prod_packaging,
                                 String salesNomorOrder,String productName, String uom1qty, String uom2qty, String uom3qty, String uom4qty,
                                 String uom1,String uom2,String uom3,String uom4,String lineDiscount,String uomLevel
            ,String stock,String allocated,String diskonnota1, String diskonnota2, String diskonnota3,String lineDiscount2,
                                 String lineDiscount3,String lineDiscount4,String lineDiscount5) {

        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1=uom1;
        this.uom2=uom2;
        this.uom3=uom3;
        this.uom4=uom4;
        this.uom1qty=uom1qty;
        this.uom2qty=uom2qty;
        this.uom3qty=uom3qty;
        this.uom4qty=uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.prod_packaging = prod_packaging;
        this.uomLevel=uomLevel;
        this.stock=stock;
        this.allocated=allocated;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
        this.lineDiscount2=lineDiscount2;
        this.lineDiscount3=lineDiscount3;
        this.lineDiscount4=lineDiscount4;
        this.lineDiscount5=lineDiscount5;
    }

    /**
     * idOrder comes first, then salesNomorOrder, the four uom names before their four quantities,
     * and ponumber after freeGood. It does not take the coversetion values, prod_packaging,
     * uomLevel, stock or allocated, so those getters return null on the result.
     */
    public OrderdCheckInOutModel(String idOrder, String salesNomorOrder, String productID, String productName, String uom1, String uom2, String uom3, String uom4,
                                 String uom1qty,String uom2qty,String uom3qty,String uom4qty,
                                 String sellingPrice, String lineDiscount, String freeGood,
                                 String ponumber, String diskonnota1, String diskonnota2, String diskonnota3) {
        this.idOrder = idOrder;
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1=uom1;
        this.uom2=uom2;
        this.uom3=uom3;
        this.uom4=uom4;
        this.uom1qty=uom1qty;
        this.uom2qty=uom2qty;
        this.uom3qty=uom3qty;
        this.uom4qty=uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.ponumber = ponumber;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
    }

    /**
     * Same order and coverage as the previous constructor, with lineDiscount2 to lineDiscount5
     * added after diskonnota3.
     */
    public OrderdCheckInOutModel(String idOrder, String salesNomorOrder, String productID, String productName, String uom1, String uom2, String uom3, String uom4,
                                 String uom1qty,String uom2qty,String uom3qty,String uom4qty,
                                 String sellingPrice, String lineDiscount, String freeGood,
                                 String ponumber, String diskonnota1, String diskonnota2, String diskonnota3,String lineDiscount2, String lineDiscount3,
                                 String lineDiscount4,String lineDiscount5) {
        this.idOrder = idOrder;
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1=uom1;
        this.uom2=uom2;
        this.uom3=uom3;
        this.uom4=uom4;
        this.uom1qty=uom1qty;
        this.uom2qty=uom2qty;
        this.uom3qty=uom3qty;
        this.uom4qty=uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.ponumber = ponumber;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
        this.lineDiscount2=lineDiscount2;
        this.lineDiscount3=lineDiscount3;
        this.lineDiscount4=lineDiscount4;
        this.lineDiscount5=lineDiscount5;
    }

    /**
     * This is the only constructor that sets the int totals and the five private fields. It takes
     * no per-uom quantities, so uom1qty to uom4qty, lineDiscount and freeGood stay null. For
     * example, passing totalqty 12 makes getTotalqty return 12 while getUom1qty still returns
     * null.
     */
    public OrderdCheckInOutModel(String salesNomorOrder, String productID,
                                 String productName, String uom1, String uom2, String uom3, String uom4,
                                 String sellingPrice, String coversetion1to4, String coversetion2to4,
                                 String coversetion3to4, String diskonnota1, String diskonnota2, String diskonnota3,
                                 int totalqty, int totallinediscount, String gromartMerchantID, String distributorID,
                                 String principalID, String isDiscountNota, String isNoPromoActivity) {

        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1=uom1;
        this.uom2=uom2;
        this.uom3=uom3;
        this.uom4=uom4;
        this.sellingPrice = sellingPrice;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
        this.totalqty=totalqty;
        this.totallinediscount=totallinediscount;
        // This works without "this" because the parameter starts with a lowercase g and the field
        // with an uppercase G. If either were renamed so the names matched, the parameter would
        // shadow the field and this line would assign the parameter to itself, leaving the field
        // null.
        GromartMerchantID = gromartMerchantID;
        this.distributorID = distributorID;
        this.principalID = principalID;
        this.isDiscountNota = isDiscountNota;
        this.isNoPromoActivity = isNoPromoActivity;
    }

    /**
     * Returns null unless the object came from one of the two idOrder constructors or setIdOrder
     * was called.
     */
    public String getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(String idOrder) {
        this.idOrder = idOrder;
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

    /**
     * Stores the string unchanged. An empty or non-numeric quantity is accepted here and only
     * fails where a caller parses it.
     */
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

    /**
     * Returns null unless the object came from one of the two idOrder constructors or setPonumber
     * was called.
     */
    public String getPonumber() {
        return ponumber;
    }

    public void setPonumber(String ponumber) {
        this.ponumber = ponumber;
    }

    public String getCoversetion1to4() {
        return coversetion1to4;
    }

    public void setCoversetion1to4(String coversetion1to4) {
        this.coversetion1to4 = coversetion1to4;
    }

    public String getCoversetion2to4() {
        return coversetion2to4;
    }

    public void setCoversetion2to4(String coversetion2to4) {
        this.coversetion2to4 = coversetion2to4;
    }

    public String getCoversetion3to4() {
        return coversetion3to4;
    }

    public void setCoversetion3to4(String coversetion3to4) {
        this.coversetion3to4 = coversetion3to4;
    }

    public String getProd_packaging() {
        return prod_packaging;
    }

    public void setProd_packaging(String prod_packaging) {
        this.prod_packaging = prod_packaging;
    }

    /**
     * uomLevel is a free-form String here, and nothing in this class ties it to which of uom1 to
     * uom4 are filled.
     */
    public String getUomLevel() {
        return uomLevel;
    }

    public void setUomLevel(String uomLevel) {
        this.uomLevel = uomLevel;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getAllocated() {
        return allocated;
    }

    public void setAllocated(String allocated) {
        this.allocated = allocated;
    }

    public String getDiskonnota1() {
        return diskonnota1;
    }

    public void setDiskonnota1(String diskonnota1) {
        this.diskonnota1 = diskonnota1;
    }

    public String getDiskonnota2() {
        return diskonnota2;
    }

    public void setDiskonnota2(String diskonnota2) {
        this.diskonnota2 = diskonnota2;
    }

    public String getDiskonnota3() {
        return diskonnota3;
    }

    public void setDiskonnota3(String diskonnota3) {
        this.diskonnota3 = diskonnota3;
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

    /**
     * Returns the stored int as is. It is not summed from uom1qty to uom4qty, which remain
     * independent Strings.
     */
    public int getTotalqty() {
        return totalqty;
    }

    public void setTotalqty(int totalqty) {
        this.totalqty = totalqty;
    }

    /**
     * Also a stored value, not computed from lineDiscount, the other line discounts or the
     * diskonnota fields.
     */
    public int getTotallinediscount() {
        return totallinediscount;
    }

    public void setTotallinediscount(int totallinediscount) {
        this.totallinediscount = totallinediscount;
    }

    public String getGromartMerchantID() {
        return GromartMerchantID;
    }

    /**
     * As in the constructor, the case difference between parameter and field lets this assignment
     * reach the field without "this".
     */
    public void setGromartMerchantID(String gromartMerchantID) {
        GromartMerchantID = gromartMerchantID;
    }

    public String getDistributorID() {
        return distributorID;
    }

    public void setDistributorID(String distributorID) {
        this.distributorID = distributorID;
    }

    public String getPrincipalID() {
        return principalID;
    }

    public void setPrincipalID(String principalID) {
        this.principalID = principalID;
    }

    public String getIsDiscountNota() {
        return isDiscountNota;
    }

    public void setIsDiscountNota(String isDiscountNota) {
        this.isDiscountNota = isDiscountNota;
    }

    public String getIsNoPromoActivity() {
        return isNoPromoActivity;
    }

    public void setIsNoPromoActivity(String isNoPromoActivity) {
        this.isNoPromoActivity = isNoPromoActivity;
    }

    /**
     * Returns null until setReturdocument has been called, since no constructor assigns this
     * field.
     */
    public String getReturdocument() {
        return returdocument;
    }

    public void setReturdocument(String returdocument) {
        this.returdocument = returdocument;
    }
}
