/*
 * Carries one product line of an order as a mutable bean: identifiers, four unit names with their
 * quantities, prices, coversetion values, several discount slots, stock figures and flags, mostly
 * held as String. Six parameterised constructors each fill a different subset of fields, and
 * anything a constructor skips stays at its Java default (null, 0, 0.0 or the zero char) until a
 * setter runs. Five String fields and two int fields have getters but no setters, so only the
 * constructor that takes totalqty can give them values. No method computes or converts anything;
 * values pass through unchanged, so parsing and arithmetic fall on callers.
 */
package com.obnelio.nexmilethree.nexsfa.model.order;

public class OrderdModel {

    /**
     * Set only by the two constructors that take idOrder as their first argument, or by
     * setIdOrder; every other construction path leaves it null.
     */
    private String idOrder;
    private String salesNomorOrder;
    private String productID;
    private String productName;
    private String uom1;
    private String uom2;
    private String uom3;
    private String uom4;
    private String sellingPrice;
    /**
     * The three coversetion values are filled by four of the parameterised constructors but not by
     * the two that start with idOrder, which leave all three null.
     */
    private String coversetion1to4;
    private String coversetion2to4;
    private String coversetion3to4;
    /**
     * diskonnota1 to diskonnota3 are set by every parameterised constructor except the one taking
     * unit quantities, lineDiscount and freeGood without idOrder.
     */
    private String diskonnota1;
    private String diskonnota2;
    private String diskonnota3;
    /**
     * This field and the next four have getters but no setters. Only the constructor taking
     * totalqty assigns them, so an object from any other constructor returns null for all five.
     */
    private String GromartMerchantID;
    private String distributorID;
    private String principalID;
    private String isDiscountNota;
    private String isNoPromoActivity;
    /**
     * The four unit quantities are strings, and the constructor taking totalqty does not set them,
     * so they are null on that path.
     */
    private String uom1qty;
    private String uom2qty;
    private String uom3qty;
    private String uom4qty;
    private String lineDiscount;
    private String freeGood;
    private String ponumber;
    /**
     * lineDiscount2 to lineDiscount5 are filled only by the two constructors whose parameter lists
     * end with them, or by their setters.
     */
    private String lineDiscount2;
    private String lineDiscount3;
    private String lineDiscount4;
    private String lineDiscount5;
    private String prod_packaging;
    private String uomLevel;
    private String stock;
    private String allocated;
    /**
     * No constructor sets any of the five lineDiscountAmount fields; they hold values only after
     * their setters run and are independent of the lineDiscount fields.
     */
    private String lineDiscountAmount;
    private String lineDiscountAmount2;
    private String lineDiscountAmount3;
    private String lineDiscountAmount4;
    private String lineDiscountAmount5;
    /**
     * Fields declared without private, from here to isTaxApplied, can be written directly by any
     * class in this package, bypassing their setters.
     */
    String barcodeListUom1;
    /**
     * The only double field; no constructor sets it, so it reads 0.0 until setGrossAmount is
     * called.
     */
    double grossAmount;
    private String principalProductCode;
    String sellingPrice2;
    String sellingPrice3;
    String sellingPrice4;
    private char maxOrderStatus;
    /**
     * totalqty and totallinediscount are ints assigned only by the constructor that takes them and
     * have no setters, so other objects report 0 for both.
     */
    private int totalqty;
    private int totallinediscount;
    String sebelumDiskon;
    String sesudahDiskon;
    /**
     * The explicit 0 matches the int default; no constructor touches productStock or qtySold,
     * which are separate from the String stock field.
     */
    int productStock = 0;
    int qtySold = 0;
    String promotionDocNumber;
    String isVoucher;
    private String lineDiscountUOM;
    String isTaxApplied;

    /**
     * Leaves every reference field null and every numeric field zero, for population through
     * setters.
     */
    public OrderdModel() {
    }

    /**
     * Unlike the other constructors, this one sets none of the unit quantities, lineDiscount,
     * freeGood, idOrder or ponumber. Apart from the two ints, every parameter is a String, so
     * misordered arguments compile without complaint.
     */
    public OrderdModel(String salesNomorOrder, String productID, String productName, String uom1, String uom2, String uom3, String uom4, String sellingPrice,
                       String coversetion1to4, String coversetion2to4, String coversetion3to4,
                       String diskonnota1, String diskonnota2, String diskonnota3, int totalqty, int totallinediscount, String gromartMerchantID, String distributorID, String principalID,
                       String isDiscountNota, String isNoPromoActivity) {
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.sellingPrice = sellingPrice;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
        this.totalqty = totalqty;
        this.totallinediscount = totallinediscount;
        // The parameter differs from the field only in the case of its first letter, so this plain
        // assignment reaches the field without needing this.
        GromartMerchantID = gromartMerchantID;
        this.distributorID = distributorID;
        this.principalID = principalID;
        this.isDiscountNota = isDiscountNota;
        this.isNoPromoActivity = isNoPromoActivity;
    }

    /**
     * Sets the four unit quantities, lineDiscount and freeGood together with the coversetion
     * values, but leaves idOrder, ponumber and all three diskonnota fields null.
     */
    public OrderdModel(String salesNomorOrder, String productID, String productName, String uom1, String uom2, String uom3, String uom4, String uom1qty, String uom2qty,
                       String uom3qty, String uom4qty, String sellingPrice, String lineDiscount, String freeGood,
                       String coversetion1to4, String coversetion2to4, String coversetion3to4) {
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uom1qty = uom1qty;
        this.uom2qty = uom2qty;
        this.uom3qty = uom3qty;
        this.uom4qty = uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
    }

    /**
     * Takes idOrder and ponumber but no coversetion values, so a line built here has null for all
     * three.
     */
    public OrderdModel(String idOrder, String salesNomorOrder, String productID, String productName, String uom1, String uom2, String uom3, String uom4, String uom1qty, String uom2qty, String uom3qty,
                       String uom4qty, String sellingPrice, String lineDiscount, String freeGood, String ponumber, String diskonnota1, String diskonnota2, String diskonnota3){
        this.idOrder = idOrder;
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uom1qty = uom1qty;
        this.uom2qty = uom2qty;
        this.uom3qty = uom3qty;
        this.uom4qty = uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.ponumber = ponumber;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
    }

    /**
     * Takes the same first nineteen arguments in the same order as the previous constructor, then
     * adds lineDiscount2 to lineDiscount5 at the end.
     */
    public OrderdModel(String idOrder, String salesNomorOrder, String productID, String productName, String uom1, String uom2, String uom3, String uom4, String uom1qty, String uom2qty, String uom3qty,
                       String uom4qty, String sellingPrice, String lineDiscount, String freeGood, String ponumber, String diskonnota1, String diskonnota2, String diskonnota3,String lineDiscount2,
                       String lineDiscount3,String lineDiscount4,String lineDiscount5){
        this.idOrder = idOrder;
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uom1qty = uom1qty;
        this.uom2qty = uom2qty;
        this.uom3qty = uom3qty;
        this.uom4qty = uom4qty;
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
     * The parameter order differs from the field order. productID comes first, then the three
     * coversetion values, sellingPrice, freeGood and prod_packaging, and only after them
     * salesNomorOrder. Because every parameter is a String, callers must follow this exact order.
     * This constructor and the next are the only ones that set prod_packaging, uomLevel, stock and
     * allocated.
     */
    public OrderdModel(String productID, String coversetion1to4,
                       String coversetion2to4, String coversetion3to4, String sellingPrice, String freeGood, String prod_packaging,
                       String salesNomorOrder, String productName, String uom1qty, String uom2qty, String uom3qty, String uom4qty,
                       String uom1, String uom2, String uom3, String uom4, String lineDiscount, String uomLevel, String stock, String allocated, String diskonnota1, String diskonnota2, String diskonnota3) {
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uom1qty = uom1qty;
        this.uom2qty = uom2qty;
        this.uom3qty = uom3qty;
        this.uom4qty = uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.prod_packaging = prod_packaging;
        this.uomLevel = uomLevel;
        this.stock = stock;
        this.allocated = allocated;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;

    }

    /**
     * Repeats the previous constructor's twenty-four parameters in the same order and adds
     * lineDiscount2 to lineDiscount5 at the end.
     */
    public OrderdModel(String productID, String coversetion1to4,
                       String coversetion2to4, String coversetion3to4, String sellingPrice, String freeGood, String prod_packaging,
                       String salesNomorOrder, String productName, String uom1qty, String uom2qty, String uom3qty, String uom4qty,
                       String uom1, String uom2, String uom3, String uom4, String lineDiscount, String uomLevel, String stock, String allocated, String diskonnota1, String diskonnota2, String diskonnota3,
                       String lineDiscount2, String lineDiscount3, String lineDiscount4, String lineDiscount5) {
        this.salesNomorOrder = salesNomorOrder;
        this.productID = productID;
        this.productName = productName;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uom1qty = uom1qty;
        this.uom2qty = uom2qty;
        this.uom3qty = uom3qty;
        this.uom4qty = uom4qty;
        this.sellingPrice = sellingPrice;
        this.lineDiscount = lineDiscount;
        this.freeGood = freeGood;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.prod_packaging = prod_packaging;
        this.uomLevel = uomLevel;
        this.stock = stock;
        this.allocated = allocated;
        this.diskonnota1 = diskonnota1;
        this.diskonnota2 = diskonnota2;
        this.diskonnota3 = diskonnota3;
        this.lineDiscount2 = lineDiscount2;
        this.lineDiscount3 = lineDiscount3;
        this.lineDiscount4 = lineDiscount4;
        this.lineDiscount5 = lineDiscount5;
    }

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

    public String getPrincipalProductCode() {
        return principalProductCode;
    }

    public void setPrincipalProductCode(String principalProductCode) {
        this.principalProductCode = principalProductCode;
    }

    /**
     * sellingPrice2 to sellingPrice4 are set only through these setters or direct field access;
     * every constructor fills only sellingPrice, and none of the four price fields changes
     * another.
     */
    public String getSellingPrice2() {
        return sellingPrice2;
    }

    public void setSellingPrice2(String sellingPrice2) {
        this.sellingPrice2 = sellingPrice2;
    }

    public String getSellingPrice3() {
        return sellingPrice3;
    }

    public void setSellingPrice3(String sellingPrice3) {
        this.sellingPrice3 = sellingPrice3;
    }

    public String getSellingPrice4() {
        return sellingPrice4;
    }

    public void setSellingPrice4(String sellingPrice4) {
        this.sellingPrice4 = sellingPrice4;
    }

    /**
     * Returns 0.0 until setGrossAmount runs, because no constructor assigns this field.
     */
    public double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    /**
     * Read-only from outside, like the getters for GromartMerchantID, distributorID, principalID
     * and isDiscountNota that follow; all five return whatever the constructor taking totalqty
     * stored, or null.
     */
    public String getIsNoPromoActivity() {
        return isNoPromoActivity;
    }

    public String getGromartMerchantID() {
        return GromartMerchantID;
    }

    public String getDistributorID() {
        return distributorID;
    }

    public String getPrincipalID() {
        return principalID;
    }

    public String getIsDiscountNota() {
        return isDiscountNota;
    }

    /**
     * Returns 0 for objects from any constructor other than the one that takes totallinediscount,
     * since there is no setter.
     */
    public int getTotallinediscount() {
        return totallinediscount;
    }

    public int getTotalqty() {
        return totalqty;
    }

    /**
     * Returns null unless setLineDiscountAmount has been called; changing lineDiscount does not
     * update this value.
     */
    public String getLineDiscountAmount() {
        return lineDiscountAmount;
    }

    public void setLineDiscountAmount(String lineDiscountAmount) {
        this.lineDiscountAmount = lineDiscountAmount;
    }

    public String getLineDiscountAmount2() {
        return lineDiscountAmount2;
    }

    public void setLineDiscountAmount2(String lineDiscountAmount2) {
        this.lineDiscountAmount2 = lineDiscountAmount2;
    }

    public String getLineDiscountAmount3() {
        return lineDiscountAmount3;
    }

    public void setLineDiscountAmount3(String lineDiscountAmount3) {
        this.lineDiscountAmount3 = lineDiscountAmount3;
    }

    public String getLineDiscountAmount4() {
        return lineDiscountAmount4;
    }

    public void setLineDiscountAmount4(String lineDiscountAmount4) {
        this.lineDiscountAmount4 = lineDiscountAmount4;
    }

    public String getLineDiscountAmount5() {
        return lineDiscountAmount5;
    }

    public void setLineDiscountAmount5(String lineDiscountAmount5) {
        this.lineDiscountAmount5 = lineDiscountAmount5;
    }

    /**
     * sebelumDiskon and sesudahDiskon are stored independently; neither setter derives or updates
     * the other.
     */
    public String getSebelumDiskon() {
        return sebelumDiskon;
    }

    public void setSebelumDiskon(String sebelumDiskon) {
        this.sebelumDiskon = sebelumDiskon;
    }

    public String getSesudahDiskon() {
        return sesudahDiskon;
    }

    public void setSesudahDiskon(String sesudahDiskon) {
        this.sesudahDiskon = sesudahDiskon;
    }

    public int getProductStock() {
        return productStock;
    }

    /**
     * Accepts any int, including negative values, and is not checked against the String stock
     * field or against qtySold.
     */
    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    public int getQtySold() {
        return qtySold;
    }

    public void setQtySold(int qtySold) {
        this.qtySold = qtySold;
    }

    public String getPromotionDocNumber() {
        return promotionDocNumber;
    }

    public void setPromotionDocNumber(String promotionDocNumber) {
        this.promotionDocNumber = promotionDocNumber;
    }

    public String getIsVoucher() {
        return isVoucher;
    }

    public void setIsVoucher(String isVoucher) {
        this.isVoucher = isVoucher;
    }

    public String getLineDiscountUOM() {
        return lineDiscountUOM;
    }

    public void setLineDiscountUOM(String lineDiscountUOM) {
        this.lineDiscountUOM = lineDiscountUOM;
    }

    /**
     * Only this setter or direct package access fills isTaxApplied; no constructor sets it, so it
     * reads null otherwise.
     */
    public String getIsTaxApplied() {
        return isTaxApplied;
    }

    public void setIsTaxApplied(String isTaxApplied) {
        this.isTaxApplied = isTaxApplied;
    }

    public String getBarcodeListUom1() {
        return barcodeListUom1;
    }

    /**
     * Stored as a single String exactly as given; no splitting or parsing happens here.
     */
    public void setBarcodeListUom1(String barcodeListUom1) {
        this.barcodeListUom1 = barcodeListUom1;
    }

    public char getMaxOrderStatus() {
        return maxOrderStatus;
    }

    /**
     * Stores any char unchanged; before the first call the getter returns the zero char.
     */
    public void setMaxOrderStatus(char maxOrderStatus) {
        this.maxOrderStatus = maxOrderStatus;
    }
}
