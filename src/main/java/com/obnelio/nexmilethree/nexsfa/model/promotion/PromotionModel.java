/*
 * Holds one promotion record as a plain mutable bean whose state lives entirely in its fields,
 * read and written through getter/setter pairs or, from the same package, directly. Header values
 * are strings, and a five-by-five grid of int line discounts sits beside five dcLevel strings. Two
 * parallel groups, fg1 and fg2, each pair five level strings with five int quantities plus product
 * descriptor strings. Amounts and budget are doubles, and a list of PromotionDetailModel holds
 * child rows. No accessor validates, converts or orders anything, so any call order works and each
 * value stays exactly as last set.
 */
package com.obnelio.nexmilethree.nexsfa.model.promotion;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-arg one exists and every field starts at its
 * Java default: null for strings and the list, 0 for ints, 0.0 for doubles and false for the flag.
 * It overrides neither equals nor hashCode, so two instances with identical fields are still
 * unequal, and collections match them by identity.
 */
public class PromotionModel {

    /**
     * Package-private like every field except isExpand, so classes in this package can read or
     * overwrite it without going through setKey_promotion; its accessor names keep the underscore.
     */
    String key_promotion;
    String documentNumber;

    String currencyID;
    /**
     * Kept as a String rather than a boolean, so any text is accepted and the meaning of each
     * value is decided by whatever reads it, not here.
     */
    String dcIsRepeat;
    String customerSubType;
    /**
     * Five level strings that the accessor section pairs with the dcLineDiscount grid: the
     * dcLevel1 accessors sit directly before the five dcLineDiscount1x accessors, and so on
     * through level 5.
     */
    String dcLevel1;
    String dcLevel2;
    String dcLevel3;
    String dcLevel4;
    String dcLevel5;
    String dcMethod;
    /**
     * Identifiers such as this one are plain strings with no format or emptiness check, so an
     * empty string and null are both stored as given.
     */
    String deviceID;
    String divisionID;
    /**
     * Holds a single name, not a list of areas; nothing in this class resolves the name into its
     * members.
     */
    String validAreaListName;
    /**
     * First of two groups with the same shape: five level strings, a method, an isRepeat string
     * and five product descriptor strings, with five int quantities declared further down. The fg2
     * fields repeat this layout exactly, so adding or removing a field in one group breaks the
     * symmetry unless the other group gets the matching change.
     */
    String fg1Level1;
    String fg1Level2;
    String fg1Level3;
    String fg1Level4;
    String fg1Level5;
    String fg1Method;
    String fg1ProductCode;
    String fg1ProductName;
    String fg1ProductPackagingName;
    String fg1ProductVarian;
    String fg1ProductVarianName;
    String fg1isRepeat;
    String fg2Level1;
    String fg2Level2;
    String fg2Level3;
    String fg2Level4;
    String fg2Level5;
    String fg2Method;
    String fg2ProductCode;
    String fg2ProductName;
    String fg2ProductPackagingName;
    String fg2ProductVarian;
    String fg2ProductVarianName;
    String fg2isRepeat;
    /**
     * Free text with no enforced format; any interpretation of its value happens where it is read.
     */
    String frequency;
    /**
     * Three separate remark fields rather than one multiline string; each is set and read on its
     * own, and none is combined with the others here.
     */
    String remarkLine1;
    String remarkLine2;
    String remarkLine3;
    String salesmanID;
    String validCustomerSubTypeListName;
    /**
     * Validity bounds are stored as raw strings with no parsing, so a malformed or reversed range
     * is accepted and kept as given; ordering them by date needs parsing in the caller.
     */
    String validFrom;
    String validThru;
    String vendorID;
    String vendorName;
    /**
     * Twenty-five ints forming a five-by-five grid named dcLineDiscountXY, where X and Y each run
     * 1 to 5; the accessors group them by X under the matching dcLevelX. Being int, they hold no
     * fractions: a caller that narrows 2.5 with an int cast stores 2.
     */
    int dcLineDiscount11;
    int dcLineDiscount12;
    int dcLineDiscount13;
    int dcLineDiscount14;
    int dcLineDiscount15;
    int dcLineDiscount21;
    int dcLineDiscount22;
    int dcLineDiscount23;
    int dcLineDiscount24;
    int dcLineDiscount25;
    int dcLineDiscount31;
    int dcLineDiscount32;
    int dcLineDiscount33;
    int dcLineDiscount34;
    int dcLineDiscount35;
    int dcLineDiscount41;
    int dcLineDiscount42;
    int dcLineDiscount43;
    int dcLineDiscount44;
    int dcLineDiscount45;
    int dcLineDiscount51;
    int dcLineDiscount52;
    int dcLineDiscount53;
    int dcLineDiscount54;
    int dcLineDiscount55;
    /**
     * Five quantities per group, each an int defaulting to 0, so an unset quantity cannot be told
     * apart from one explicitly set to 0.
     */
    int fg1Quantity1;
    int fg1Quantity2;
    int fg1Quantity3;
    int fg1Quantity4;
    int fg1Quantity5;
    int fg2Quantity1;
    int fg2Quantity2;
    int fg2Quantity3;
    int fg2Quantity4;
    int fg2Quantity5;
    /**
     * Binary doubles, so decimal amounts are approximate: storing 0.1 and adding 0.2 to it gives
     * 0.30000000000000004, not 0.3. Zero is both the default and a legal value.
     */
    double amountIssued;
    double amountOnOrder;
    double budgetValue;
    /**
     * The budget reference is a string kept apart from budgetValue; nothing here ties the two
     * together or checks that they agree.
     */
    String budgetDocumentNo;
    String usercategory1ID;
    String usercategory2ID;
    String usercategory3ID;

    /**
     * Starts null until setPromotionDetailList runs, so readers must handle null as well as an
     * empty list.
     */
    List<PromotionDetailModel> promotionDetailList;
    /**
     * The only private field, so same-package code cannot touch it directly as it can every other
     * field and must use isExpand() and setExpand().
     */
    private boolean isExpand;

    /**
     * Returns the stored value unchanged; like every setter here, setAmountIssued accepts
     * negative, NaN or infinite values without complaint.
     */
    public double getAmountIssued() {
        return amountIssued;
    }

    public void setAmountIssued(double amountIssued) {
        this.amountIssued = amountIssued;
    }

    public double getAmountOnOrder() {
        return amountOnOrder;
    }

    public void setAmountOnOrder(double amountOnOrder) {
        this.amountOnOrder = amountOnOrder;
    }

    public String getSalesmanID() {
        return salesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        this.salesmanID = salesmanID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDivisionID() {
        return divisionID;
    }

    public void setDivisionID(String divisionID) {
        this.divisionID = divisionID;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public void setCurrencyID(String currencyID) {
        this.currencyID = currencyID;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidThru() {
        return validThru;
    }

    public void setValidThru(String validThru) {
        this.validThru = validThru;
    }

    public String getRemarkLine1() {
        return remarkLine1;
    }

    public void setRemarkLine1(String remarkLine1) {
        this.remarkLine1 = remarkLine1;
    }

    public String getRemarkLine2() {
        return remarkLine2;
    }

    public void setRemarkLine2(String remarkLine2) {
        this.remarkLine2 = remarkLine2;
    }

    public String getRemarkLine3() {
        return remarkLine3;
    }

    public void setRemarkLine3(String remarkLine3) {
        this.remarkLine3 = remarkLine3;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getValidAreaListName() {
        return validAreaListName;
    }

    public void setValidAreaListName(String validAreaListName) {
        this.validAreaListName = validAreaListName;
    }

    public String getValidCustomerSubTypeListName() {
        return validCustomerSubTypeListName;
    }

    public void setValidCustomerSubTypeListName(String validCustomerSubTypeListName) {
        this.validCustomerSubTypeListName = validCustomerSubTypeListName;
    }

    /**
     * Returns the raw text, which is null until set, so a caller comparing it to a flag value must
     * test for null first or call equals on the constant side.
     */
    public String getDcIsRepeat() {
        return dcIsRepeat;
    }

    public void setDcIsRepeat(String dcIsRepeat) {
        this.dcIsRepeat = dcIsRepeat;
    }

    public String getDcMethod() {
        return dcMethod;
    }

    public void setDcMethod(String dcMethod) {
        this.dcMethod = dcMethod;
    }

    /**
     * Accessors are laid out per level: this level's getter and setter come first, then those for
     * dcLineDiscount11 through dcLineDiscount15, a pattern repeated for levels 2 to 5.
     */
    public String getDcLevel1() {
        return dcLevel1;
    }

    public void setDcLevel1(String dcLevel1) {
        this.dcLevel1 = dcLevel1;
    }

    /**
     * Returns 0 both when this cell was never set and when it was set to 0; the class keeps no
     * separate record of which cells were assigned.
     */
    public int getDcLineDiscount11() {
        return dcLineDiscount11;
    }

    public void setDcLineDiscount11(int dcLineDiscount11) {
        this.dcLineDiscount11 = dcLineDiscount11;
    }

    public int getDcLineDiscount12() {
        return dcLineDiscount12;
    }

    public void setDcLineDiscount12(int dcLineDiscount12) {
        this.dcLineDiscount12 = dcLineDiscount12;
    }

    public int getDcLineDiscount13() {
        return dcLineDiscount13;
    }

    public void setDcLineDiscount13(int dcLineDiscount13) {
        this.dcLineDiscount13 = dcLineDiscount13;
    }

    public int getDcLineDiscount14() {
        return dcLineDiscount14;
    }

    public void setDcLineDiscount14(int dcLineDiscount14) {
        this.dcLineDiscount14 = dcLineDiscount14;
    }

    public int getDcLineDiscount15() {
        return dcLineDiscount15;
    }

    public void setDcLineDiscount15(int dcLineDiscount15) {
        this.dcLineDiscount15 = dcLineDiscount15;
    }

    public String getDcLevel2() {
        return dcLevel2;
    }

    public void setDcLevel2(String dcLevel2) {
        this.dcLevel2 = dcLevel2;
    }

    public int getDcLineDiscount21() {
        return dcLineDiscount21;
    }

    public void setDcLineDiscount21(int dcLineDiscount21) {
        this.dcLineDiscount21 = dcLineDiscount21;
    }

    public int getDcLineDiscount22() {
        return dcLineDiscount22;
    }

    public void setDcLineDiscount22(int dcLineDiscount22) {
        this.dcLineDiscount22 = dcLineDiscount22;
    }

    public int getDcLineDiscount23() {
        return dcLineDiscount23;
    }

    public void setDcLineDiscount23(int dcLineDiscount23) {
        this.dcLineDiscount23 = dcLineDiscount23;
    }

    public int getDcLineDiscount24() {
        return dcLineDiscount24;
    }

    public void setDcLineDiscount24(int dcLineDiscount24) {
        this.dcLineDiscount24 = dcLineDiscount24;
    }

    public int getDcLineDiscount25() {
        return dcLineDiscount25;
    }

    public void setDcLineDiscount25(int dcLineDiscount25) {
        this.dcLineDiscount25 = dcLineDiscount25;
    }

    public String getDcLevel3() {
        return dcLevel3;
    }

    public void setDcLevel3(String dcLevel3) {
        this.dcLevel3 = dcLevel3;
    }

    public int getDcLineDiscount31() {
        return dcLineDiscount31;
    }

    public void setDcLineDiscount31(int dcLineDiscount31) {
        this.dcLineDiscount31 = dcLineDiscount31;
    }

    public int getDcLineDiscount32() {
        return dcLineDiscount32;
    }

    public void setDcLineDiscount32(int dcLineDiscount32) {
        this.dcLineDiscount32 = dcLineDiscount32;
    }

    public int getDcLineDiscount33() {
        return dcLineDiscount33;
    }

    public void setDcLineDiscount33(int dcLineDiscount33) {
        this.dcLineDiscount33 = dcLineDiscount33;
    }

    public int getDcLineDiscount34() {
        return dcLineDiscount34;
    }

    public void setDcLineDiscount34(int dcLineDiscount34) {
        this.dcLineDiscount34 = dcLineDiscount34;
    }

    public int getDcLineDiscount35() {
        return dcLineDiscount35;
    }

    public void setDcLineDiscount35(int dcLineDiscount35) {
        this.dcLineDiscount35 = dcLineDiscount35;
    }

    public String getDcLevel4() {
        return dcLevel4;
    }

    public void setDcLevel4(String dcLevel4) {
        this.dcLevel4 = dcLevel4;
    }

    public int getDcLineDiscount41() {
        return dcLineDiscount41;
    }

    public void setDcLineDiscount41(int dcLineDiscount41) {
        this.dcLineDiscount41 = dcLineDiscount41;
    }

    public int getDcLineDiscount42() {
        return dcLineDiscount42;
    }

    public void setDcLineDiscount42(int dcLineDiscount42) {
        this.dcLineDiscount42 = dcLineDiscount42;
    }

    public int getDcLineDiscount43() {
        return dcLineDiscount43;
    }

    public void setDcLineDiscount43(int dcLineDiscount43) {
        this.dcLineDiscount43 = dcLineDiscount43;
    }

    public int getDcLineDiscount44() {
        return dcLineDiscount44;
    }

    public void setDcLineDiscount44(int dcLineDiscount44) {
        this.dcLineDiscount44 = dcLineDiscount44;
    }

    public int getDcLineDiscount45() {
        return dcLineDiscount45;
    }

    public void setDcLineDiscount45(int dcLineDiscount45) {
        this.dcLineDiscount45 = dcLineDiscount45;
    }

    public String getDcLevel5() {
        return dcLevel5;
    }

    public void setDcLevel5(String dcLevel5) {
        this.dcLevel5 = dcLevel5;
    }

    public int getDcLineDiscount51() {
        return dcLineDiscount51;
    }

    public void setDcLineDiscount51(int dcLineDiscount51) {
        this.dcLineDiscount51 = dcLineDiscount51;
    }

    public int getDcLineDiscount52() {
        return dcLineDiscount52;
    }

    public void setDcLineDiscount52(int dcLineDiscount52) {
        this.dcLineDiscount52 = dcLineDiscount52;
    }

    public int getDcLineDiscount53() {
        return dcLineDiscount53;
    }

    public void setDcLineDiscount53(int dcLineDiscount53) {
        this.dcLineDiscount53 = dcLineDiscount53;
    }

    public int getDcLineDiscount54() {
        return dcLineDiscount54;
    }

    public void setDcLineDiscount54(int dcLineDiscount54) {
        this.dcLineDiscount54 = dcLineDiscount54;
    }

    public int getDcLineDiscount55() {
        return dcLineDiscount55;
    }

    public void setDcLineDiscount55(int dcLineDiscount55) {
        this.dcLineDiscount55 = dcLineDiscount55;
    }

    /**
     * The fg1 accessors follow the same layout as the dc block: product descriptors, repeat flag
     * and method first, then each fg1LevelN followed directly by fg1QuantityN.
     */
    public String getFg1ProductCode() {
        return fg1ProductCode;
    }

    public void setFg1ProductCode(String fg1ProductCode) {
        this.fg1ProductCode = fg1ProductCode;
    }

    public String getFg1ProductName() {
        return fg1ProductName;
    }

    public void setFg1ProductName(String fg1ProductName) {
        this.fg1ProductName = fg1ProductName;
    }

    public String getFg1ProductPackagingName() {
        return fg1ProductPackagingName;
    }

    public void setFg1ProductPackagingName(String fg1ProductPackagingName) {
        this.fg1ProductPackagingName = fg1ProductPackagingName;
    }

    public String getFg1ProductVarian() {
        return fg1ProductVarian;
    }

    public void setFg1ProductVarian(String fg1ProductVarian) {
        this.fg1ProductVarian = fg1ProductVarian;
    }

    public String getFg1ProductVarianName() {
        return fg1ProductVarianName;
    }

    public void setFg1ProductVarianName(String fg1ProductVarianName) {
        this.fg1ProductVarianName = fg1ProductVarianName;
    }

    public String getFg1isRepeat() {
        return fg1isRepeat;
    }

    public void setFg1isRepeat(String fg1isRepeat) {
        this.fg1isRepeat = fg1isRepeat;
    }

    public String getFg1Method() {
        return fg1Method;
    }

    public void setFg1Method(String fg1Method) {
        this.fg1Method = fg1Method;
    }

    public String getFg1Level1() {
        return fg1Level1;
    }

    public void setFg1Level1(String fg1Level1) {
        this.fg1Level1 = fg1Level1;
    }

    /**
     * Like every quantity getter, returns the int as stored, with no bound check, so negative
     * quantities pass through unchanged.
     */
    public int getFg1Quantity1() {
        return fg1Quantity1;
    }

    public void setFg1Quantity1(int fg1Quantity1) {
        this.fg1Quantity1 = fg1Quantity1;
    }

    public String getFg1Level2() {
        return fg1Level2;
    }

    public void setFg1Level2(String fg1Level2) {
        this.fg1Level2 = fg1Level2;
    }

    public int getFg1Quantity2() {
        return fg1Quantity2;
    }

    public void setFg1Quantity2(int fg1Quantity2) {
        this.fg1Quantity2 = fg1Quantity2;
    }

    public String getFg1Level3() {
        return fg1Level3;
    }

    public void setFg1Level3(String fg1Level3) {
        this.fg1Level3 = fg1Level3;
    }

    public int getFg1Quantity3() {
        return fg1Quantity3;
    }

    public void setFg1Quantity3(int fg1Quantity3) {
        this.fg1Quantity3 = fg1Quantity3;
    }

    public String getFg1Level4() {
        return fg1Level4;
    }

    public void setFg1Level4(String fg1Level4) {
        this.fg1Level4 = fg1Level4;
    }

    public int getFg1Quantity4() {
        return fg1Quantity4;
    }

    public void setFg1Quantity4(int fg1Quantity4) {
        this.fg1Quantity4 = fg1Quantity4;
    }

    public String getFg1Level5() {
        return fg1Level5;
    }

    public void setFg1Level5(String fg1Level5) {
        this.fg1Level5 = fg1Level5;
    }

    public int getFg1Quantity5() {
        return fg1Quantity5;
    }

    public void setFg1Quantity5(int fg1Quantity5) {
        this.fg1Quantity5 = fg1Quantity5;
    }

    /**
     * The fg2 accessors mirror the fg1 block one for one, in the same order and with the same
     * types.
     */
    public String getFg2ProductCode() {
        return fg2ProductCode;
    }

    public void setFg2ProductCode(String fg2ProductCode) {
        this.fg2ProductCode = fg2ProductCode;
    }

    public String getFg2ProductName() {
        return fg2ProductName;
    }

    public void setFg2ProductName(String fg2ProductName) {
        this.fg2ProductName = fg2ProductName;
    }

    public String getFg2ProductPackagingName() {
        return fg2ProductPackagingName;
    }

    public void setFg2ProductPackagingName(String fg2ProductPackagingName) {
        this.fg2ProductPackagingName = fg2ProductPackagingName;
    }

    public String getFg2ProductVarian() {
        return fg2ProductVarian;
    }

    public void setFg2ProductVarian(String fg2ProductVarian) {
        this.fg2ProductVarian = fg2ProductVarian;
    }

    public String getFg2ProductVarianName() {
        return fg2ProductVarianName;
    }

    public void setFg2ProductVarianName(String fg2ProductVarianName) {
        this.fg2ProductVarianName = fg2ProductVarianName;
    }

    public String getFg2isRepeat() {
        return fg2isRepeat;
    }

    public void setFg2isRepeat(String fg2isRepeat) {
        this.fg2isRepeat = fg2isRepeat;
    }

    public String getFg2Method() {
        return fg2Method;
    }

    public void setFg2Method(String fg2Method) {
        this.fg2Method = fg2Method;
    }

    public String getFg2Level1() {
        return fg2Level1;
    }

    public void setFg2Level1(String fg2Level1) {
        this.fg2Level1 = fg2Level1;
    }

    public int getFg2Quantity1() {
        return fg2Quantity1;
    }

    public void setFg2Quantity1(int fg2Quantity1) {
        this.fg2Quantity1 = fg2Quantity1;
    }

    public String getFg2Level2() {
        return fg2Level2;
    }

    public void setFg2Level2(String fg2Level2) {
        this.fg2Level2 = fg2Level2;
    }

    public int getFg2Quantity2() {
        return fg2Quantity2;
    }

    public void setFg2Quantity2(int fg2Quantity2) {
        this.fg2Quantity2 = fg2Quantity2;
    }

    public String getFg2Level3() {
        return fg2Level3;
    }

    public void setFg2Level3(String fg2Level3) {
        this.fg2Level3 = fg2Level3;
    }

    public int getFg2Quantity3() {
        return fg2Quantity3;
    }

    public void setFg2Quantity3(int fg2Quantity3) {
        this.fg2Quantity3 = fg2Quantity3;
    }

    public String getFg2Level4() {
        return fg2Level4;
    }

    public void setFg2Level4(String fg2Level4) {
        this.fg2Level4 = fg2Level4;
    }

    public int getFg2Quantity4() {
        return fg2Quantity4;
    }

    public void setFg2Quantity4(int fg2Quantity4) {
        this.fg2Quantity4 = fg2Quantity4;
    }

    public String getFg2Level5() {
        return fg2Level5;
    }

    public void setFg2Level5(String fg2Level5) {
        this.fg2Level5 = fg2Level5;
    }

    public int getFg2Quantity5() {
        return fg2Quantity5;
    }

    public void setFg2Quantity5(int fg2Quantity5) {
        this.fg2Quantity5 = fg2Quantity5;
    }

    public String getCustomerSubType() {
        return customerSubType;
    }

    public void setCustomerSubType(String customerSubType) {
        this.customerSubType = customerSubType;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called key_promotion, underscore
     * included, since the getter name after get is used as it stands with its first letter
     * lowered.
     */
    public String getKey_promotion() {
        return key_promotion;
    }

    public void setKey_promotion(String key_promotion) {
        this.key_promotion = key_promotion;
    }

    public String getBudgetDocumentNo() {
        return budgetDocumentNo;
    }

    public void setBudgetDocumentNo(String budgetDocumentNo) {
        this.budgetDocumentNo = budgetDocumentNo;
    }

    public String getUsercategory1ID() {
        return usercategory1ID;
    }

    public void setUsercategory1ID(String usercategory1ID) {
        this.usercategory1ID = usercategory1ID;
    }

    public String getUsercategory2ID() {
        return usercategory2ID;
    }

    public void setUsercategory2ID(String usercategory2ID) {
        this.usercategory2ID = usercategory2ID;
    }

    public String getUsercategory3ID() {
        return usercategory3ID;
    }

    public void setUsercategory3ID(String usercategory3ID) {
        this.usercategory3ID = usercategory3ID;
    }

    /**
     * Stored independently of amountIssued and amountOnOrder; no method here compares them against
     * this budget or derives any of them from the others.
     */
    public double getBudgetValue() {
        return budgetValue;
    }

    public void setBudgetValue(double budgetValue) {
        this.budgetValue = budgetValue;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding or removing rows through the
     * result changes what this model holds and what any other holder of that list sees.
     */
    public List<PromotionDetailModel> getPromotionDetailList() {
        return promotionDetailList;
    }

    /**
     * Keeps the caller's reference rather than copying, so later changes the caller makes to that
     * list show up here; passing null returns the field to its initial unset state.
     */
    public void setPromotionDetailList(List<PromotionDetailModel> promotionDetailList) {
        this.promotionDetailList = promotionDetailList;
    }

    /**
     * The getter is isExpand and the setter setExpand, so under JavaBeans naming the property is
     * called expand while the field is named isExpand; code that binds by property name and code
     * that binds by field name see different names.
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Assigns the field without a this qualifier, which works because the parameter is named
     * expand and does not shadow isExpand.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
