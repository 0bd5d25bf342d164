/*
 * Holds the values of one order detail line: product, up to four quantity and unit fields, prices,
 * discounts, line amounts and stock. All but two values are kept as Strings exactly as given, with
 * no parsing, checking or arithmetic. An instance is filled by one of two long positional
 * constructors, or made empty and filled through setters. The two filled constructors take
 * different subsets of the fields in different orders, so which fields are null afterwards depends
 * on the constructor used. The getter and setter pairs only read and replace single fields.
 */
package com.obnelio.nexmilethree.nexsfa.model.print;

/**
 * Has no equals, hashCode or toString of its own, so two instances with the same values still
 * compare unequal and print only the Object default.
 */
public class ViewOrderDetailModel {

    /**
     * The fields have package access, so any class in this package can read or assign them
     * directly and skip the setters; no setter does more than a plain assignment anyway.
     */
    String prod_id;
    String prod_name;
    /**
     * Nothing in this class ties qtyuom1-4, uom1-4 and the selling price fields to each other
     * beyond their names, and no method checks that they agree or are numeric.
     */
    String qtyuom1;
    String qtyuom2;
    String qtyuom3;
    String qtyuom4;
    String selling_price;
    String selling_price_2;
    String selling_price_3;
    String selling_price_4;
    String uom1;
    String uom2;
    String uom3;
    String uom4;
    /**
     * The three coversetion fields are stored as unparsed text; no method here reads them to scale
     * a quantity or a price.
     */
    String coversetion1to4;
    String coversetion2to4;
    String coversetion3to4;
    /**
     * uomLevel is plain text and is never compared against the four uom fields, so any value,
     * including null, is accepted.
     */
    String uomLevel;
    String stock;
    String diskon;
    String prod_freegood;
    String prod_packaging;
    String sales_no_order;
    String sebelumDiskon;
    String sesudahDiskon;
    /**
     * Neither filled constructor assigns this field, so it stays null until
     * setDiskonPerSatuanRupiah is called.
     */
    String diskonPerSatuanRupiah;


    /**
     * These two are the only int fields, so when not supplied they read as 0 rather than null;
     * only the second filled constructor and their setters change them.
     */
    int productStock = 0;
    int qtySold = 0;

    /**
     * Both filled constructors set diskon2 to diskon5 and diskonUOM, but at different argument
     * positions: 24 to 28 in the first and 14 to 17 plus 26 in the second.
     */
    String diskon2;
    String diskon3;
    String diskon4;
    String diskon5;
    String diskonUOM;
    String salesmanID;
    String divisionID;

    /**
     * The line amount fields and promotionDocNumber are set only by the second filled constructor
     * or by their setters; after the first constructor they are null.
     */
    String lineDiscountAmount1;
    String lineDiscountAmount2;
    String lineDiscountAmount3;
    String lineDiscountAmount4;
    String lineDiscountAmount5;
    String lineGrossAmount;
    String lineNetAmount;
    String promotionDocNumber;

    /**
     * Takes 30 Strings. The order is prod_id, prod_name, qtyuom1-4, uom1-4, uomLevel, stock,
     * diskon, coversetion1to4 to 3to4, the four selling prices, freegood, packaging, order number,
     * diskon2-5, diskonUOM, then salesmanID at 29 and divisionID at 30. Every position has the
     * same type, so the compiler cannot catch two swapped arguments. Fields outside this list keep
     * null, or 0 for the ints.
     */
    public ViewOrderDetailModel(String prod_id, String prod_name,
                                String qtyuom1,
                                String qtyuom2,
                                String qtyuom3,
                                String qtyuom4,
                                String uom1,
                                String uom2,
                                String uom3,
                                String uom4,
                                String uomLevel,
                                String stock,
                                String diskon,
                                String coversetion1to4,
                                String coversetion2to4,
                                String coversetion3to4,
                                String selling_price,
                                String selling_price_2,
                                String selling_price_3,
                                String selling_price_4,
                                String prod_freegood,
                                String prod_packaging,
                                String sales_no_order,
                                String diskon2,
                                String diskon3,
                                String diskon4,
                                String diskon5,
                                String diskonUOM,
                                String salesmanID,
                                String divisionID) {
        // Each assignment stands alone, so their order does not matter; adding a parameter needs a
        // matching assignment here or the field stays at its default.
        this.prod_id = prod_id;
        this.prod_name = prod_name;
        this.qtyuom1 = qtyuom1;
        this.qtyuom2 = qtyuom2;
        this.qtyuom3 = qtyuom3;
        this.qtyuom4 = qtyuom4;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uomLevel = uomLevel;
        this.stock = stock;
        this.diskon = diskon;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.selling_price = selling_price;
        this.selling_price_2 = selling_price_2;
        this.selling_price_3 = selling_price_3;
        this.selling_price_4 = selling_price_4;
        this.prod_freegood = prod_freegood;
        this.prod_packaging = prod_packaging;
        this.sales_no_order = sales_no_order;

        this.diskon2 = diskon2;
        this.diskon3 = diskon3;
        this.diskon4 = diskon4;
        this.diskon5 = diskon5;
        this.diskonUOM = diskonUOM;

        // The salesman comes before the division here, while the second filled constructor takes
        // divisionID at 34 before sales_id at 35. Code that copies a call from one constructor to
        // the other must swap these two.
        this.salesmanID = salesmanID;
        this.divisionID = divisionID;
    }

    /**
     * Takes 37 Strings followed by 2 ints. Position 14 is diskon2 here but coversetion1to4 in the
     * first constructor, and position 30 is the only selling price taken. selling_price_2 to 4 and
     * diskonPerSatuanRupiah are not set and stay null. The argument counts of 0, 30 and 39 keep
     * overload choice unambiguous.
     */
    public ViewOrderDetailModel(String prod_id, String prod_name,
                                String qtyuom1,
                                String qtyuom2,
                                String qtyuom3,
                                String qtyuom4,
                                String uom1,
                                String uom2,
                                String uom3,
                                String uom4,
                                String uomLevel,
                                String stock,
                                String diskon,
                                String diskon2,
                                String diskon3,
                                String diskon4,
                                String diskon5,
                                String LineDiscountAmount1,
                                String lineDiscountAmount2,
                                String lineDiscountAmount3,
                                String lineDiscountAmount4,
                                String lineDiscountAmount5,
                                String lineGrossAmount,
                                String lineNetAmount,
                                String promotionDocNumber,
                                String diskonUOM,
                                String coversetion1to4,
                                String coversetion2to4,
                                String coversetion3to4,
                                String selling_price,
                                String prod_freegood,
                                String prod_packaging,
                                String sales_no_order,
                                String divisionID,
                                String sales_id,
                                String sebelumDiskon,
                                String sesudahDiskon,
                                int productStock,
                                int qtySold) {
        this.prod_id = prod_id;
        this.prod_name = prod_name;
        this.qtyuom1 = qtyuom1;
        this.qtyuom2 = qtyuom2;
        this.qtyuom3 = qtyuom3;
        this.qtyuom4 = qtyuom4;
        this.uom1 = uom1;
        this.uom2 = uom2;
        this.uom3 = uom3;
        this.uom4 = uom4;
        this.uomLevel = uomLevel;
        this.stock = stock;
        this.diskon = diskon;
        this.diskon2 = diskon2;
        this.diskon3 = diskon3;
        this.diskon4 = diskon4;
        this.diskon5 = diskon5;
        // The parameter is written with a capital L, unlike its siblings; renaming it requires
        // changing this right-hand side as well.
        this.lineDiscountAmount1 = LineDiscountAmount1;
        this.lineDiscountAmount2 = lineDiscountAmount2;
        this.lineDiscountAmount3 = lineDiscountAmount3;
        this.lineDiscountAmount4 = lineDiscountAmount4;
        this.lineDiscountAmount5 = lineDiscountAmount5;
        this.lineGrossAmount = lineGrossAmount;
        this.lineNetAmount = lineNetAmount;
        this.promotionDocNumber = promotionDocNumber;
        this.diskonUOM = diskonUOM;
        this.coversetion1to4 = coversetion1to4;
        this.coversetion2to4 = coversetion2to4;
        this.coversetion3to4 = coversetion3to4;
        this.selling_price = selling_price;
        this.prod_freegood = prod_freegood;
        this.prod_packaging = prod_packaging;
        this.sales_no_order = sales_no_order;
        this.divisionID = divisionID;
        // The sales_id argument ends up in salesmanID, which getSalesmanID later returns.
        this.salesmanID = sales_id;
        this.sebelumDiskon = sebelumDiskon;
        this.sesudahDiskon = sesudahDiskon;
        // These come straight from the last two int arguments, with no check that qtySold fits
        // within productStock or that either value is positive.
        this.productStock = productStock;
        this.qtySold = qtySold;
    }

    /**
     * Leaves every String field null and both ints at 0; callers then fill only the fields they
     * need through the setters.
     */
    public ViewOrderDetailModel() {
    }


    /**
     * Each getter returns the stored reference as is, so it returns null for any field the chosen
     * constructor or the setters never assigned.
     */
    public String getProd_id() {
        return prod_id;
    }

    public void setProd_id(String prod_id) {
        this.prod_id = prod_id;
    }

    public String getProd_name() {
        return prod_name;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public String getQtyuom1() {
        return qtyuom1;
    }

    public void setQtyuom1(String qtyuom1) {
        this.qtyuom1 = qtyuom1;
    }

    public String getQtyuom2() {
        return qtyuom2;
    }

    public void setQtyuom2(String qtyuom2) {
        this.qtyuom2 = qtyuom2;
    }

    public String getQtyuom3() {
        return qtyuom3;
    }

    public void setQtyuom3(String qtyuom3) {
        this.qtyuom3 = qtyuom3;
    }

    public String getQtyuom4() {
        return qtyuom4;
    }

    public void setQtyuom4(String qtyuom4) {
        this.qtyuom4 = qtyuom4;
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

    /**
     * Returns only the first of the five diskon values; diskon2 to diskon5 have their own getters
     * further down.
     */
    public String getDiskon() {
        return diskon;
    }

    public void setDiskon(String diskon) {
        this.diskon = diskon;
    }

    /**
     * Returns the text as stored; a caller that needs a number must parse it and handle null or
     * non-numeric text itself.
     */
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

    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }


    public String getProd_freegood() {
        return prod_freegood;
    }

    public void setProd_freegood(String prod_freegood) {
        this.prod_freegood = prod_freegood;
    }

    public String getProd_packaging() {
        return prod_packaging;
    }

    public void setProd_packaging(String prod_packaging) {
        this.prod_packaging = prod_packaging;
    }

    /**
     * Returns the order number as passed at position 23 of the first constructor or position 33 of
     * the second.
     */
    public String getSales_no_order() {
        return sales_no_order;
    }

    public void setSales_no_order(String sales_no_order) {
        this.sales_no_order = sales_no_order;
    }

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

    /**
     * Returns null unless setDiskonPerSatuanRupiah has been called, because no constructor assigns
     * this field.
     */
    public String getDiskonPerSatuanRupiah() {
        return diskonPerSatuanRupiah;
    }

    public void setDiskonPerSatuanRupiah(String diskonPerSatuanRupiah) {
        this.diskonPerSatuanRupiah = diskonPerSatuanRupiah;
    }

    public String getDiskon2() {
        return diskon2;
    }

    public void setDiskon2(String diskon2) {
        this.diskon2 = diskon2;
    }

    public String getDiskon3() {
        return diskon3;
    }

    public void setDiskon3(String diskon3) {
        this.diskon3 = diskon3;
    }

    public String getDiskon4() {
        return diskon4;
    }

    public void setDiskon4(String diskon4) {
        this.diskon4 = diskon4;
    }

    public String getDiskon5() {
        return diskon5;
    }

    public void setDiskon5(String diskon5) {
        this.diskon5 = diskon5;
    }

    public String getDiskonUOM() {
        return diskonUOM;
    }

    public void setDiskonUOM(String diskonUOM) {
        this.diskonUOM = diskonUOM;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    /**
     * After the second filled constructor this returns its sales_id argument, at position 35.
     */
    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    /**
     * Returns null after the first filled constructor or the no-argument one, since only the
     * second filled constructor and the setter assign it.
     */
    public String getLineDiscountAmount1() {
        return lineDiscountAmount1;
    }

    public void setLineDiscountAmount1(String lineDiscountAmount1) {
        this.lineDiscountAmount1 = lineDiscountAmount1;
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

    public String getLineGrossAmount() {
        return lineGrossAmount;
    }

    public void setLineGrossAmount(String lineGrossAmount) {
        this.lineGrossAmount = lineGrossAmount;
    }

    /**
     * lineNetAmount is stored independently of lineGrossAmount and the five discount amounts;
     * nothing here derives one value from the others.
     */
    public String getLineNetAmount() {
        return lineNetAmount;
    }

    public void setLineNetAmount(String lineNetAmount) {
        this.lineNetAmount = lineNetAmount;
    }

    public String getPromotionDocNumber() {
        return promotionDocNumber;
    }

    public void setPromotionDocNumber(String promotionDocNumber) {
        this.promotionDocNumber = promotionDocNumber;
    }


    /**
     * Returns 0 by default, which cannot be told apart from a stock that was really supplied as 0.
     * The String field stock is a separate value that this does not read.
     */
    public int getProductStock() {
        return productStock;
    }

    public void setProductStock(int productStock) {
        this.productStock = productStock;
    }

    /**
     * Returns 0 unless set by the second filled constructor or setQtySold.
     */
    public int getQtySold() {
        return qtySold;
    }

    public void setQtySold(int qtySold) {
        this.qtySold = qtySold;
    }



    /**
     * Returns null after the second filled constructor, which takes only one selling price; only
     * the first filled constructor and this field's setter assign it.
     */
    public String getSelling_price_2() {
        return selling_price_2;
    }

    public void setSelling_price_2(String selling_price_2) {
        this.selling_price_2 = selling_price_2;
    }


    public String getSelling_price_3() {
        return selling_price_3;
    }

    public void setSelling_price_3(String selling_price_3) {
        this.selling_price_3 = selling_price_3;
    }

    /**
     * Like selling_price_2 and selling_price_3, this is filled only by the first filled
     * constructor, at position 20, or by its setter below.
     */
    public String getSelling_price_4() {
        return selling_price_4;
    }

    public void setSelling_price_4(String selling_price_4) {
        this.selling_price_4 = selling_price_4;
    }
}
