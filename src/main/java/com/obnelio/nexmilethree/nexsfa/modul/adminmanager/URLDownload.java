/*
 * Builds and holds the request URLs that the app uses to download data from one server. A single
 * call to setDataURL composes every URL from the server address, the module path and the company,
 * branch and device identifiers, and stores each URL in its own field. The getters then hand those
 * finished strings to the code that performs the downloads. Each per-field setter replaces one
 * URL, but the next setDataURL call overwrites every field again, so an override must come after
 * the last setDataURL call. The class only builds and stores strings; it opens no connection
 * itself.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

/**
 * Mutable holder with one String field per download action, each paired with a getter and a
 * setter. An instance is only useful after setDataURL has run. Before that, most getters return
 * the empty string and the three sales-invoice getters return null.
 */
public class URLDownload {
    /**
     * Each field from here down to url_nxCustomerFinco starts as the empty string, so its getter
     * returns "" rather than null before setDataURL runs. A caller testing for an unset URL must
     * check for emptiness on these fields.
     */
    private String url_nxreason = "";
    private String url_nxcustomer = "";
    /**
     * Built with the same pattern as the other fields, using action getnxcustomerextracall. Its
     * getter and setter sit further down the class, which makes no difference to behaviour.
     */
    private String url_nxcustomerextracall = "";
    private String url_nxcallplan = "";
    private String url_nxarea = "";
    private String url_nxsubarea = "";
    private String url_nxcustomertype = "";
    private String url_nxcustomersubtype = "";
    private String url_nxcustomergroup = "";
    private String url_nxcustomercategory = "";
    private String url_nxstorestatus = "";
    private String url_nxstorelocation = "";
    private String url_nxsalesman = "";
    private String url_nxparameter = "";
    private String url_nxsalesmandivision = "";
    private String url_nxproduct = "";
    private String url_nxproductbatch = "";
    private String url_nxproductbrand = "";
    private String url_nxproductcategory = "";
    /**
     * The six product-group fields differ only in the trailing digit of their action value, from
     * getnxproductgroup1 to getnxproductgroup6.
     */
    private String url_nxproductgroup1 = "";
    private String url_nxproductgroup2 = "";
    private String url_nxproductgroup3 = "";
    private String url_nxproductgroup4 = "";
    private String url_nxproductgroup5 = "";
    private String url_nxproductgroup6 = "";
    private String url_nxproductvarian = "";
    private String url_nxwarehouse = "";
    private String url_nxtermofpayment = "";
    private String url_nxlayoutitem = "";
    private String url_nxreceivable = "";
    private String url_nxhistory = "";
    private String url_nxpromotion = "";
    private String url_nxpromotionitem = "";
    /**
     * For several fields from here on, the action sent to the server does not match the field
     * name. setDataURL is the place to look up the real action for each field.
     */
    private String url_musthavelistitem = "";
    private String url_npd = "";
    private String url_plo = "";
    /**
     * Filled by setDataURL with action getnxsalesmanperformance.
     */
    private String url_sp = "";
    /**
     * Filled by setDataURL with action getnxsalesmanchart.
     */
    private String url_sc = "";
    private String url_companyinformation = "";
    private String url_nxreturnhistory = "";
    /**
     * Unlike every other field, this one is built with no company, branch or device parameters. It
     * depends only on the server address and the module.
     */
    private String url_nxconnection = "";
    private String url_nxsurveyhistory = "";
    /**
     * Built with company and branch but without deviceID, so the device argument to setDataURL
     * does not affect it.
     */
    private String url_nxaccount = "";
    private String url_sellingprice = "";
    private String url_sellingpriceitem = "";
    private String url_masterstretching = "";
    private String url_incentiveheader = "";
    private String url_incentivedetail = "";
    /**
     * Declared here but assigned in setDataURL between the promotion-item and must-have-list URLs.
     * Declaration order and assignment order have no effect on the stored value.
     */
    private String url_promotionBudget = "";
    private String url_consumerPromotion = "";
    private String url_nxpushparameter = "";
    private String url_stockMonitoring = "";
    /**
     * The only URL that carries a salesman identifier. That identifier is captured once when
     * setDataURL runs, not each time the getter is called.
     */
    private String url_summaryCallReport = "";
    private String url_upliftSuggestion = "";
    private String url_nxVoucher = "";
    private String url_historyMSL = "";
    private String url_displayprogram = "";
    private String url_productbychannelitem = "";
    /**
     * Filled with action getnxadditionalcharge. Searching for the field's own spelling will not
     * find that action value.
     */
    private String url_nxAdditionalCarge = "";
    private String url_nxCustomerFinco = "";
    /**
     * This field and the next two have no initializer, so they hold null until setDataURL runs.
     * Concatenating one of them early yields the text "null", and calling a method on it throws
     * NullPointerException.
     */
    private String url_nxSalesInvoice;
    private String url_nxSalesInvoiceItem;
    private String url_nxSalesInvoiceItemBatch;
    /**
     * Filled with action getnxqrispayment, which does not follow the field name.
     */
    private String url_nxAccountQris = "";

    /**
     * Composes every URL in one pass. Each URL is the server address from
     * NexmileConst.Api.getIpServer, then "/nexdist/", then the module as the path segment, then a
     * query string that ends with an action parameter. All downloads therefore share one endpoint
     * and differ mainly in the action. Arguments are concatenated as given. By Java string rules a
     * null argument becomes the text "null", so a null url_branchID produces
     * "...&branchID=null&...". Calling the method again, for example with a new branch, rebuilds
     * every field and discards any value set through a setter.
     */
    public void setDataURL(String ipServer, String url_companyID, String url_branchID, String url_deviceID, String module) {
        // Worked example: getIpServer(ipServer) returns S, module is "m", company is "C1", branch
        // is "B2" and device is "D3". This line then stores S +
        // "/nexdist/m?companyID=C1&branchID=B2&deviceID=D3&action=getnxreason". getIpServer is
        // called again on every line, so each URL uses what it returns at that point.
        this.url_nxreason = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxreason";
        this.url_nxcustomer = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcustomer";
        this.url_nxcustomerextracall = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcustomerextracall";
        this.url_nxcallplan = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcallplan";
        this.url_nxarea = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxarea";
        this.url_nxsubarea = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsubarea";
        this.url_nxcustomertype = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcustomertype";
        this.url_nxcustomersubtype = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcustomersubtype";
        this.url_nxcustomergroup = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcustomergroup";
        this.url_nxcustomercategory = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcustomercategory";
        this.url_nxstorestatus = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxstorestatus";
        this.url_nxstorelocation = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxstorelocation";
        this.url_nxsalesman = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesman";
        this.url_nxparameter = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxparameter";
        this.url_nxsalesmandivision = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesmandivision";
        this.url_nxproduct = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproduct";
        this.url_nxproductbatch = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductbatch";
        this.url_nxproductbrand = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductbrand";
        this.url_nxproductcategory = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductcategory";
        // The group URLs from 1 to 6 are identical apart from the digit at the end of the action.
        this.url_nxproductgroup1 = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductgroup1";
        this.url_nxproductgroup2 = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductgroup2";
        this.url_nxproductgroup3 = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductgroup3";
        this.url_nxproductgroup4 = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductgroup4";
        this.url_nxproductgroup5 = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductgroup5";
        this.url_nxproductgroup6 = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductgroup6";
        this.url_nxproductvarian = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxproductvarian";
        this.url_nxwarehouse = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxwarehouse";
        this.url_nxtermofpayment = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxtermofpayment";
        this.url_nxlayoutitem = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxlayoutitem";
        this.url_nxreceivable = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxreceivable";
        this.url_nxhistory = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxhistory";
        this.url_nxpromotion = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxpromotion";
        this.url_nxpromotionitem = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxpromotionitem";
        // Each assignment reads only the method arguments and writes one field, so the statements
        // are independent. Reordering them does not change any result.
        this.url_promotionBudget = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxpromotionbudget";
        // The action here is getmusthavelist, without the "item" suffix that the field name
        // carries.
        this.url_musthavelistitem = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getmusthavelist";
        // The action here is getnpditem.
        this.url_npd = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnpditem";
        // The action here is getnxplo.
        this.url_plo = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxplo";
        // This line and the next give url_sp action getnxsalesmanperformance and url_sc action
        // getnxsalesmanchart.
        this.url_sp = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesmanperformance";
        this.url_sc = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesmanchart";
        this.url_companyinformation = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesman";
        this.url_nxreturnhistory = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxreturnhistory";
        // The action here is the mixed-case getHistory without the getnx prefix, distinct from the
        // getnxhistory action used for url_nxhistory.
        this.url_nxsurveyhistory = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getHistory";
        // deviceID is left out of this URL. With the example values above it reads S +
        // "/nexdist/m?companyID=C1&branchID=B2&action=getnxaccount", whatever device was passed.
        this.url_nxaccount = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&action=getnxaccount";
        this.url_sellingprice = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsellingprice";
        this.url_sellingpriceitem = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsellingpriceitem";
        // Only the action is appended, so the company, branch and device arguments are ignored
        // here. This URL still changes if ipServer or module changes.
        this.url_nxconnection = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?action=checkconnection";
        this.url_masterstretching = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getstretching";
        // The incentive header and detail URLs use actions getincentive and getincentivedetail,
        // neither with the getnx prefix.
        this.url_incentiveheader = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getincentive";
        this.url_incentivedetail = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getincentivedetail";
        this.url_consumerPromotion = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxconsumerpromo";
        this.url_nxpushparameter = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxpushparameter";
        // The action here is getnxstockmonitornexchief.
        this.url_stockMonitoring = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxstockmonitornexchief";
        // salesmanID is read from SalesmanUtil.getSalesmanId() while setDataURL runs and frozen
        // into the string. If the salesman changes later, this URL keeps the old id until
        // setDataURL or the setter runs again. With id "S7" and the example values above, the URL
        // ends "...&deviceID=D3&salesmanID=S7&action=getnxsummarycallreport".
        this.url_summaryCallReport = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&salesmanID=" + SalesmanUtil.getSalesmanId() + "&action=getnxsummarycallreport";
        // The action here is getnxuplift.
        this.url_upliftSuggestion = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxuplift";
        this.url_nxVoucher = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxvoucher";
        this.url_historyMSL = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxhistorymsl";
        this.url_displayprogram = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxdisplayprogram";
        // The action here is getproductbychannelitem, without the getnx prefix.
        this.url_productbychannelitem = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getproductbychannelitem";
        // The action here is getnxadditionalcharge.
        this.url_nxAdditionalCarge = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxadditionalcharge";
        this.url_nxCustomerFinco = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxcustomerfinco";
        // This line and the next two move the sales-invoice fields from null to a built string.
        // Before setDataURL, these are the only getters that return null.
        this.url_nxSalesInvoice = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesinvoice";
        this.url_nxSalesInvoiceItem = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesinvoiceitem";
        this.url_nxSalesInvoiceItemBatch = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxsalesinvoiceitembatch";
        // Assigned without "this.", but no local variable or parameter shares the name, so it
        // writes the field. After this line every field holds a freshly built URL.
        url_nxAccountQris = NexmileConst.Api.getIpServer(ipServer) + "/nexdist/" + module + "?companyID=" + url_companyID + "&branchID=" + url_branchID + "&deviceID=" + url_deviceID + "&action=getnxqrispayment";

    }

    /**
     * Each getter returns the stored string as it stands and rebuilds nothing. A URL therefore
     * reflects the last setDataURL or setter call, whichever ran later.
     */
    public String getUrl_nxreason() {
        return url_nxreason;
    }

    /**
     * Each setter replaces only its own URL and accepts any string, including null. The next
     * setDataURL call overwrites it, so an override must follow the last setDataURL call to last.
     */
    public void setUrl_nxreason(String url_nxreason) {
        this.url_nxreason = url_nxreason;
    }

    public String getUrl_nxcustomer() {
        return url_nxcustomer;
    }

    public void setUrl_nxcustomer(String url_nxcustomer) {
        this.url_nxcustomer = url_nxcustomer;
    }

    public String getUrl_nxcallplan() {
        return url_nxcallplan;
    }

    public void setUrl_nxcallplan(String url_nxcallplan) {
        this.url_nxcallplan = url_nxcallplan;
    }

    public String getUrl_nxarea() {
        return url_nxarea;
    }

    public void setUrl_nxarea(String url_nxarea) {
        this.url_nxarea = url_nxarea;
    }

    public String getUrl_nxsubarea() {
        return url_nxsubarea;
    }

    public void setUrl_nxsubarea(String url_nxsubarea) {
        this.url_nxsubarea = url_nxsubarea;
    }

    public String getUrl_nxcustomertype() {
        return url_nxcustomertype;
    }

    public void setUrl_nxcustomertype(String url_nxcustomertype) {
        this.url_nxcustomertype = url_nxcustomertype;
    }

    public String getUrl_nxcustomersubtype() {
        return url_nxcustomersubtype;
    }

    public void setUrl_nxcustomersubtype(String url_nxcustomersubtype) {
        this.url_nxcustomersubtype = url_nxcustomersubtype;
    }

    public String getUrl_nxcustomergroup() {
        return url_nxcustomergroup;
    }

    public void setUrl_nxcustomergroup(String url_nxcustomergroup) {
        this.url_nxcustomergroup = url_nxcustomergroup;
    }

    public String getUrl_nxcustomercategory() {
        return url_nxcustomercategory;
    }

    public void setUrl_nxcustomercategory(String url_nxcustomercategory) {
        this.url_nxcustomercategory = url_nxcustomercategory;
    }

    public String getUrl_nxstorestatus() {
        return url_nxstorestatus;
    }

    public void setUrl_nxstorestatus(String url_nxstorestatus) {
        this.url_nxstorestatus = url_nxstorestatus;
    }

    public String getUrl_nxstorelocation() {
        return url_nxstorelocation;
    }

    public void setUrl_nxstorelocation(String url_nxstorelocation) {
        this.url_nxstorelocation = url_nxstorelocation;
    }

    /**
     * Returns the URL built with action getnxsalesman.
     */
    public String getUrl_nxsalesman() {
        return url_nxsalesman;
    }

    public void setUrl_nxsalesman(String url_nxsalesman) {
        this.url_nxsalesman = url_nxsalesman;
    }

    public String getUrl_nxparameter() {
        return url_nxparameter;
    }

    public void setUrl_nxparameter(String url_nxparameter) {
        this.url_nxparameter = url_nxparameter;
    }

    public String getUrl_nxsalesmandivision() {
        return url_nxsalesmandivision;
    }

    public void setUrl_nxsalesmandivision(String url_nxsalesmandivision) {
        this.url_nxsalesmandivision = url_nxsalesmandivision;
    }

    public String getUrl_nxproduct() {
        return url_nxproduct;
    }

    public void setUrl_nxproduct(String url_nxproduct) {
        this.url_nxproduct = url_nxproduct;
    }

    public String getUrl_nxproductbatch() {
        return url_nxproductbatch;
    }

    public void setUrl_nxproductbatch(String url_nxproductbatch) {
        this.url_nxproductbatch = url_nxproductbatch;
    }

    public String getUrl_nxproductbrand() {
        return url_nxproductbrand;
    }

    public void setUrl_nxproductbrand(String url_nxproductbrand) {
        this.url_nxproductbrand = url_nxproductbrand;
    }

    public String getUrl_nxproductcategory() {
        return url_nxproductcategory;
    }

    public void setUrl_nxproductcategory(String url_nxproductcategory) {
        this.url_nxproductcategory = url_nxproductcategory;
    }

    public String getUrl_nxproductgroup1() {
        return url_nxproductgroup1;
    }

    public void setUrl_nxproductgroup1(String url_nxproductgroup1) {
        this.url_nxproductgroup1 = url_nxproductgroup1;
    }

    public String getUrl_nxproductgroup2() {
        return url_nxproductgroup2;
    }

    public void setUrl_nxproductgroup2(String url_nxproductgroup2) {
        this.url_nxproductgroup2 = url_nxproductgroup2;
    }

    public String getUrl_nxproductgroup3() {
        return url_nxproductgroup3;
    }

    public void setUrl_nxproductgroup3(String url_nxproductgroup3) {
        this.url_nxproductgroup3 = url_nxproductgroup3;
    }

    public String getUrl_nxproductgroup4() {
        return url_nxproductgroup4;
    }

    public void setUrl_nxproductgroup4(String url_nxproductgroup4) {
        this.url_nxproductgroup4 = url_nxproductgroup4;
    }

    public String getUrl_nxproductgroup5() {
        return url_nxproductgroup5;
    }

    public void setUrl_nxproductgroup5(String url_nxproductgroup5) {
        this.url_nxproductgroup5 = url_nxproductgroup5;
    }

    public String getUrl_nxproductgroup6() {
        return url_nxproductgroup6;
    }

    public void setUrl_nxproductgroup6(String url_nxproductgroup6) {
        this.url_nxproductgroup6 = url_nxproductgroup6;
    }

    public String getUrl_nxproductvarian() {
        return url_nxproductvarian;
    }

    public void setUrl_nxproductvarian(String url_nxproductvarian) {
        this.url_nxproductvarian = url_nxproductvarian;
    }

    public String getUrl_nxwarehouse() {
        return url_nxwarehouse;
    }

    public void setUrl_nxwarehouse(String url_nxwarehouse) {
        this.url_nxwarehouse = url_nxwarehouse;
    }

    public String getUrl_nxtermofpayment() {
        return url_nxtermofpayment;
    }

    public void setUrl_nxtermofpayment(String url_nxtermofpayment) {
        this.url_nxtermofpayment = url_nxtermofpayment;
    }

    public String getUrl_nxlayoutitem() {
        return url_nxlayoutitem;
    }

    public void setUrl_nxlayoutitem(String url_nxlayoutitem) {
        this.url_nxlayoutitem = url_nxlayoutitem;
    }

    public String getUrl_nxreceivable() {
        return url_nxreceivable;
    }

    public void setUrl_nxreceivable(String url_nxreceivable) {
        this.url_nxreceivable = url_nxreceivable;
    }

    public String getUrl_nxhistory() {
        return url_nxhistory;
    }

    public void setUrl_nxhistory(String url_nxhistory) {
        this.url_nxhistory = url_nxhistory;
    }

    public String getUrl_nxpromotion() {
        return url_nxpromotion;
    }

    public void setUrl_nxpromotion(String url_nxpromotion) {
        this.url_nxpromotion = url_nxpromotion;
    }

    public String getUrl_nxpromotionitem() {
        return url_nxpromotionitem;
    }

    public void setUrl_nxpromotionitem(String url_nxpromotionitem) {
        this.url_nxpromotionitem = url_nxpromotionitem;
    }

    public String getUrl_musthavelistitem() {
        return url_musthavelistitem;
    }

    public void setUrl_musthavelistitem(String url_musthavelistitem) {
        this.url_musthavelistitem = url_musthavelistitem;
    }

    public String getUrl_npd() {
        return url_npd;
    }

    public void setUrl_npd(String url_npd) {
        this.url_npd = url_npd;
    }

    public String getUrl_plo() {
        return url_plo;
    }

    public void setUrl_plo(String url_plo) {
        this.url_plo = url_plo;
    }

    /**
     * The value comes from action getnxsalesmanperformance unless replaced through the setter.
     */
    public String getUrl_sp() {
        return url_sp;
    }

    public void setUrl_sp(String url_sp) {
        this.url_sp = url_sp;
    }

    /**
     * The value comes from action getnxsalesmanchart unless replaced through the setter.
     */
    public String getUrl_sc() {
        return url_sc;
    }

    public void setUrl_sc(String url_sc) {
        this.url_sc = url_sc;
    }

    public String getUrl_companyinformation() {
        return url_companyinformation;
    }

    public void setUrl_companyinformation(String url_companyinformation) {
        this.url_companyinformation = url_companyinformation;
    }

    public String getUrl_nxreturnhistory() {
        return url_nxreturnhistory;
    }

    public void setUrl_nxreturnhistory(String url_nxreturnhistory) {
        this.url_nxreturnhistory = url_nxreturnhistory;
    }

    /**
     * Returns the URL that carries no identifiers. It still reads "" until setDataURL has run
     * once, even though the identifiers passed to that call do not affect it.
     */
    public String getUrl_nxconnection() {
        return url_nxconnection;
    }

    public void setUrl_nxconnection(String url_nxconnection) {
        this.url_nxconnection = url_nxconnection;
    }

    /**
     * Returns the URL built with action getHistory, which is separate from getUrl_nxhistory.
     */
    public String getUrl_nxsurveyhistory() {
        return url_nxsurveyhistory;
    }

    public void setUrl_nxsurveyhistory(String url_nxsurveyhistory) {
        this.url_nxsurveyhistory = url_nxsurveyhistory;
    }

    /**
     * Returns a URL with company and branch only. A different deviceID passed to setDataURL does
     * not change it.
     */
    public String getUrl_nxaccount() {
        return url_nxaccount;
    }

    public void setUrl_nxaccount(String url_nxaccount) {
        this.url_nxaccount = url_nxaccount;
    }

    public String getUrl_sellingprice() {
        return url_sellingprice;
    }

    public void setUrl_sellingprice(String url_sellingprice) {
        this.url_sellingprice = url_sellingprice;
    }

    public String getUrl_sellingpriceitem() {
        return url_sellingpriceitem;
    }

    public void setUrl_sellingpriceitem(String url_sellingpriceitem) {
        this.url_sellingpriceitem = url_sellingpriceitem;
    }

    public String getUrl_nxcustomerextracall() {
        return url_nxcustomerextracall;
    }

    public void setUrl_nxcustomerextracall(String url_nxcustomerextracall) {
        this.url_nxcustomerextracall = url_nxcustomerextracall;
    }

    public String getUrl_masterstretching() {
        return url_masterstretching;
    }

    public void setUrl_masterstretching(String url_masterstretching) {
        this.url_masterstretching = url_masterstretching;
    }

    public String getUrl_incentiveheader() {
        return url_incentiveheader;
    }

    public void setUrl_incentiveheader(String url_incentiveheader) {
        this.url_incentiveheader = url_incentiveheader;
    }

    public String getUrl_incentivedetail() {
        return url_incentivedetail;
    }

    public void setUrl_incentivedetail(String url_incentivedetail) {
        this.url_incentivedetail = url_incentivedetail;
    }

    public String getUrl_promotionBudget() {
        return url_promotionBudget;
    }

    public void setUrl_promotionBudget(String url_promotionBudget) {
        this.url_promotionBudget = url_promotionBudget;
    }

    public String getUrl_consumerPromotion() {
        return url_consumerPromotion;
    }

    public void setUrl_consumerPromotion(String url_consumerPromotion) {
        this.url_consumerPromotion = url_consumerPromotion;
    }

    public String getUrl_nxpushparameter() {
        return url_nxpushparameter;
    }

    public void setUrl_nxpushparameter(String url_nxpushparameter) {
        this.url_nxpushparameter = url_nxpushparameter;
    }

    public String getUrl_stockMonitoring() {
        return url_stockMonitoring;
    }

    public void setUrl_stockMonitoring(String url_stockMonitoring) {
        this.url_stockMonitoring = url_stockMonitoring;
    }

    /**
     * Returns the URL carrying the salesman id captured at the last setDataURL call, not the
     * current value of SalesmanUtil.getSalesmanId().
     */
    public String getUrl_summaryCallReport() {
        return url_summaryCallReport;
    }

    /**
     * Replaces the salesman-specific URL without rebuilding the others. This is useful when only
     * the salesman changes, but the next setDataURL call rebuilds it from SalesmanUtil again.
     */
    public void setUrl_summaryCallReport(String url_summaryCallReport) {
        this.url_summaryCallReport = url_summaryCallReport;
    }

    public String getUrl_upliftSuggestion() {
        return url_upliftSuggestion;
    }

    public void setUrl_upliftSuggestion(String url_upliftSuggestion) {
        this.url_upliftSuggestion = url_upliftSuggestion;
    }

    public String getUrl_nxVoucher() {
        return url_nxVoucher;
    }

    public void setUrl_nxVoucher(String url_nxVoucher) {
        this.url_nxVoucher = url_nxVoucher;
    }

    public String getUrl_historyMSL() {
        return url_historyMSL;
    }

    public void setUrl_historyMSL(String url_historyMSL) {
        this.url_historyMSL = url_historyMSL;
    }

    public String getUrl_displayprogram() {
        return url_displayprogram;
    }

    public void setUrl_displayprogram(String url_displayprogram) {
        this.url_displayprogram = url_displayprogram;
    }

    public String getUrl_productbychannelitem() {
        return url_productbychannelitem;
    }

    public void setUrl_productbychannelitem(String url_productbychannelitem) {
        this.url_productbychannelitem = url_productbychannelitem;
    }

    /**
     * Returns the URL built with action getnxadditionalcharge.
     */
    public String getUrl_nxAdditionalCarge() {
        return url_nxAdditionalCarge;
    }

    public void setUrl_nxAdditionalCarge(String url_nxAdditionalCarge) {
        this.url_nxAdditionalCarge = url_nxAdditionalCarge;
    }

    public String getUrl_nxCustomerFinco() {
        return url_nxCustomerFinco;
    }

    public void setUrl_nxCustomerFinco(String url_nxCustomerFinco) {
        this.url_nxCustomerFinco = url_nxCustomerFinco;
    }

    /**
     * Returns null if setDataURL has not run yet, unlike most getters, which return "".
     */
    public String getUrl_nxSalesInvoice() {
        return url_nxSalesInvoice;
    }

    public void setUrl_nxSalesInvoice(String url_nxSalesInvoice) {
        this.url_nxSalesInvoice = url_nxSalesInvoice;
    }

    /**
     * Returns null until setDataURL runs, as for the sales-invoice URL above.
     */
    public String getUrl_nxSalesInvoiceItem() {
        return url_nxSalesInvoiceItem;
    }

    public void setUrl_nxSalesInvoiceItem(String url_nxSalesInvoiceItem) {
        this.url_nxSalesInvoiceItem = url_nxSalesInvoiceItem;
    }

    /**
     * Returns null until setDataURL runs. Once set, its action is getnxsalesinvoiceitembatch.
     */
    public String getUrl_nxSalesInvoiceItemBatch() {
        return url_nxSalesInvoiceItemBatch;
    }

    public void setUrl_nxSalesInvoiceItemBatch(String url_nxSalesInvoiceItemBatch) {
        this.url_nxSalesInvoiceItemBatch = url_nxSalesInvoiceItemBatch;
    }

    /**
     * Returns the URL built with action getnxqrispayment, or "" before setDataURL runs.
     */
    public String getUrl_nxAccountQris() {
        return url_nxAccountQris;
    }

    /**
     * Replacing this URL lasts only until the next setDataURL call, which rebuilds it from the
     * current arguments.
     */
    public void setUrl_nxAccountQris(String url_nxAccountQris) {
        this.url_nxAccountQris = url_nxAccountQris;
    }
}
