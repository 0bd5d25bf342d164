package com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;

/**
 * Admin manager DAO: loads parameter values from a JSON key/value pair, writes the
 * parameter row to the database, and adds a column to a table when it is missing.
 */
public class AdminManagerDaoJson {

    //------------------------CONTENT VARIABLE---------------------//

    String
            str_adminusername,
            str_adminpassword,
            str_folderpath,
            str_ftpdirectory,
            str_ftpusername,
            str_ftppassword,
            str_ftpurl,
            str_gmt,
            str_checkinmode,
            str_companyIDNd6,
            str_branchIDNd6,
            str_ipserver,
            str_creditlimitmode,
            str_musthavelist,
            str_radius,
            str_ordersequence,
            str_allmustorder,
            str_devicemode,
            str_warningdeviance,
            str_timeout,
            str_syncnexcloud,
            str_principalid,
            str_distributorid,
            str_ipnexcloud,
            str_iplocal,
            str_syncposition,
            str_interval,
            str_timecoverage1,
            str_timecoverage2,
            str_mustupdate,
            str_senddatanexcloud,
            str_useponumber,
            str_transactionlistview,
            str_includeppn,
            str_zebraprinter,
            str_stock,
            str_partialsize,
            str_datefeedequalhp,
            str_validDate,
            str_salesmanId,
            str_linediscount,
            str_remarkMandatory,
            str_autocheckout,
            str_timeout_socket,
            str_view_all_sequence,
            str_sortProduct,
            str_ppnValue,
            str_send_all_data;
    String deviceId;

    Context context;

    /**
     * Applies one key/value pair to this object's fields. Each call first reloads every stored
     * parameter, so only the field matched by value_key changes. The others keep what is stored
     * and are written back unchanged by updatetblparameter. Call updatetblparameter after each
     * call, because the next call reloads and drops any change not yet written.
     */
    public void setStringByJson(String value_key, String value_stringJson ) {
        try {

            // This must run before the assignments below. They read ParameterUtil's cached values,
            // and a stale cache would be copied into every field and later written to the
            // parameter row.
            ParameterUtil.refreshData(context);
             str_folderpath = ParameterUtil.getFolderPath();
             str_ftpdirectory = ParameterUtil.getFtpDirectory();
             str_ftpusername = ParameterUtil.getFtpUsername();
             str_ftppassword = ParameterUtil.getFtpPassword();
             str_ftpurl = ParameterUtil.getFtpUrl();
             str_gmt = ParameterUtil.getGmt();
             str_checkinmode = ParameterUtil.getCheckinMode();
             str_companyIDNd6 = ParameterUtil.getCompanyId();
             str_branchIDNd6 = ParameterUtil.getBranchId();
             str_ipserver = ParameterUtil.getIpServer();
             str_creditlimitmode = ParameterUtil.getCreditLimitMode();
             str_musthavelist = ParameterUtil.getMustHaveList();
             str_radius = ParameterUtil.getRadius();
             str_ordersequence = ParameterUtil.getOrderBySequence();
             str_allmustorder = ParameterUtil.getAllCustomerMustOrder();
             str_devicemode = ParameterUtil.getDeviceMode();
             str_warningdeviance = ParameterUtil.getWarningDeviance();
             str_timeout = ParameterUtil.getTimeout();
             str_syncnexcloud = ParameterUtil.getSyncNexcloud();
             str_principalid = ParameterUtil.getPrincipalID();
             str_distributorid = ParameterUtil.getDistributorID();
             str_ipnexcloud = ParameterUtil.getIpnexcloud();
             str_iplocal = ParameterUtil.getIplocal();
             str_syncposition = ParameterUtil.getSyncPosition();
             str_interval = ParameterUtil.getInterval();
             str_timecoverage1 = ParameterUtil.getTimecoverage1();
             str_timecoverage2 = ParameterUtil.getTimecoverage2();
            str_senddatanexcloud = ParameterUtil.getSenddatanexcloud();
            str_useponumber = ParameterUtil.getUseponumber();
            str_transactionlistview = ParameterUtil.getTransactionlistview();
            str_includeppn = ParameterUtil.getIncludeppn();
            str_zebraprinter = ParameterUtil.getZebraPrinter();
            str_stock = ParameterUtil.getStock();
            str_partialsize = ParameterUtil.getPartialSizeDataUpload();
            str_datefeedequalhp = ParameterUtil.getDatefeedequalhp();
            // deviceId is loaded here but updatetblparameter never writes it.
            deviceId = ParameterUtil.getDeviceId();
            str_salesmanId = ParameterUtil.getSalesmanId();
            str_linediscount = ParameterUtil.getMetodelinediscount();
            str_remarkMandatory = ParameterUtil.getRemarkmandatory();
            str_autocheckout = ParameterUtil.getAutocheckout();
            str_timeout_socket = ParameterUtil.getTimeoutsocket();
            str_view_all_sequence = ParameterUtil.getCustomerPerSequence();
            str_sortProduct = ParameterUtil.getSortProduct();
            str_ppnValue = ParameterUtil.getPpnValue();
            str_send_all_data = ParameterUtil.getSendAllData();


            // Keys are matched ignoring case, so "@nexmilegmt" and "@NexmileGMT" set the same
            // field. A key that matches no branch changes nothing, and the write afterwards just
            // stores the reloaded values again. A null value_key throws here and is caught at the
            // end, so nothing changes.
            if (value_key.equalsIgnoreCase("adminusername")) {
                if (value_key.equalsIgnoreCase("adminusername")) {
                    // The admin username and password are held only in this object.
                    // updatetblparameter does not write them to the parameter table.
                    this.str_adminusername = value_stringJson;
                } else {
                    this.str_adminusername = "";
                }
            } else if (value_key.equalsIgnoreCase("adminpassword")) {
                if (value_key.equalsIgnoreCase("adminpassword")) {
                    this.str_adminpassword = value_stringJson;
                } else {
                    this.str_adminpassword = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFolderPath")) {
                if (value_key.equalsIgnoreCase("@NexmileFolderPath")) {
                    this.str_folderpath = value_stringJson;
                } else {
                    this.str_folderpath = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPdirectory")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPdirectory")) {
                    this.str_ftpdirectory = value_stringJson;
                } else {
                    this.str_ftpdirectory = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPUsername")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPUsername")) {
                    this.str_ftpusername = value_stringJson;
                } else {
                    this.str_ftpusername = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPpassword")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPpassword")) {
                    this.str_ftppassword = value_stringJson;
                } else {
                    this.str_ftppassword = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFTPurl")) {
                if (value_key.equalsIgnoreCase("@NexmileFTPurl")) {
                    this.str_ftpurl = value_stringJson;
                } else {
                    this.str_ftpurl = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileGMT")) {
                if (value_key.equalsIgnoreCase("@NexmileGMT")) {
                    this.str_gmt = value_stringJson;
                } else {
                    this.str_gmt = "7";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileCheckInMode")) {
                if (value_key.equalsIgnoreCase("@NexmileCheckInMode")) {
                    this.str_checkinmode = value_stringJson;
                } else {
                    this.str_checkinmode = "3";
                }
            }else if (value_key.equalsIgnoreCase("companyID")) {
                if (value_key.equalsIgnoreCase("companyID")) {
                    this.str_companyIDNd6 = value_stringJson;
                } else {
                    this.str_companyIDNd6 = "";
                }
            }else if (value_key.equalsIgnoreCase("branchID")) {
                if (value_key.equalsIgnoreCase("branchID")) {
                    this.str_branchIDNd6 = value_stringJson;
                } else {
                    this.str_branchIDNd6 = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileIPServer")) {
                if (value_key.equalsIgnoreCase("@NexmileIPServer")) {
                    this.str_ipserver = value_stringJson;
                } else {
                    this.str_ipserver = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileCreditMode")) {
                if (value_key.equalsIgnoreCase("@NexmileCreditMode")) {
                    this.str_creditlimitmode = value_stringJson;
                } else {
                    this.str_creditlimitmode = "W";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileRadius")) {
                if (value_key.equalsIgnoreCase("@NexmileRadius")) {
                    this.str_radius = value_stringJson;
                } else {
                    this.str_radius = "50";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileOrderSequence")) {
                if (value_key.equalsIgnoreCase("@NexmileOrderSequence")) {
                    this.str_ordersequence = value_stringJson;
                } else {
                    this.str_ordersequence = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileAllCustomerMustOrder")) {
                if (value_key.equalsIgnoreCase("@NexmileAllCustomerMustOrder")) {
                    this.str_allmustorder = value_stringJson;
                } else {
                    this.str_allmustorder = "W";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileDeviceMode")) {
                // Setting the device mode also sets the must-have-list flag. The caller never
                // sends that flag as its own key.
                if (value_key.equalsIgnoreCase("@NexmileDeviceMode")) {
                    this.str_devicemode = value_stringJson;
                } else {
                    this.str_devicemode = "0";
                }
                // The value "0" gives musthavelist "N", and any other value, such as "1" or "2",
                // gives "Y". A null value_stringJson throws here and the whole call is dropped by
                // the outer catch.
                if (this.str_devicemode.equalsIgnoreCase("0")){
                    str_musthavelist = "N";
                }else{
                    str_musthavelist = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileDistanceWarning")) {
                if (value_key.equalsIgnoreCase("@NexmileDistanceWarning")) {
                    // The incoming code "W" is stored as the flag "Y", and any other value is
                    // stored as "N". The match is case-sensitive, so "w" gives "N".
                    if (value_stringJson.equals("W")){
                        this.str_warningdeviance = "Y";
                    }else{
                        this.str_warningdeviance = "N";
                    }

                } else {
                    this.str_warningdeviance = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileTimeout")) {
                // The timeout is stored as text, exactly as received. The code does not check that
                // it is a number.
                if (value_key.equalsIgnoreCase("@NexmileTimeout")) {
                    this.str_timeout = value_stringJson;
                } else {
                    this.str_timeout = "600000";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncNexChief")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncNexChief")) {
                    this.str_syncnexcloud  = value_stringJson;
                } else {
                    this.str_syncnexcloud  = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmilePrincipalCode")) {
                if (value_key.equalsIgnoreCase("@NexmilePrincipalCode")) {
                    this.str_principalid = value_stringJson;
                } else {
                    this.str_principalid = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileDistributorCode")) {
                if (value_key.equalsIgnoreCase("@NexmileDistributorCode")) {
                    this.str_distributorid = value_stringJson;
                } else {
                    this.str_distributorid = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileIpNexCloud")) {
                if (value_key.equalsIgnoreCase("@NexmileIpNexCloud")) {
                    this.str_ipnexcloud = value_stringJson;
                } else {
                    this.str_ipnexcloud = "nexcloud.id";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileIpServer2")) {
                if (value_key.equalsIgnoreCase("@NexmileIpServer2")) {
                    this.str_iplocal = value_stringJson;
                } else {
                    this.str_iplocal = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncPositionWithNexCloud")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncPositionWithNexCloud")) {
                    this.str_syncposition = value_stringJson;
                } else {
                    this.str_syncposition = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileRepeatSync")) {
                if (value_key.equalsIgnoreCase("@NexmileRepeatSync")) {
                    this.str_interval = value_stringJson;
                } else {
                    this.str_interval = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncPositionFrom")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncPositionFrom")) {
                    this.str_timecoverage1 = value_stringJson;
                } else {
                    this.str_timecoverage1 = "08:00";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSyncPositionThru")) {
                if (value_key.equalsIgnoreCase("@NexmileSyncPositionThru")) {
                    this.str_timecoverage2 = value_stringJson;
                } else {
                    this.str_timecoverage2 = "17:00";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileMustUpdate")) {
                if (value_key.equalsIgnoreCase("@NexmileMustUpdate")) {
                    this.str_mustupdate = value_stringJson;
                } else {
                    this.str_mustupdate = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileSendOrderByFTP")) {
                if (value_key.equalsIgnoreCase("@NexmileSendOrderByFTP")) {
                    this.str_senddatanexcloud = value_stringJson;
                } else {
                    this.str_senddatanexcloud = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileOrderUsePO")) {
                if (value_key.equalsIgnoreCase("@NexmileOrderUsePO")) {
                    this.str_useponumber = value_stringJson;
                } else {
                    this.str_useponumber = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileTransactionVertical")) {
                if (value_key.equalsIgnoreCase("@NexmileTransactionVertical")) {
                    this.str_transactionlistview = value_stringJson;
                } else {
                    this.str_transactionlistview = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmilePriceIncludeTax")) {
                if (value_key.equalsIgnoreCase("@NexmilePriceIncludeTax")) {
                    this.str_includeppn = value_stringJson;
                } else {
                    this.str_includeppn = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileUseZebraPrinter")) {
                if (value_key.equalsIgnoreCase("@NexmileUseZebraPrinter")) {
                    this.str_zebraprinter = value_stringJson;
                } else {
                    this.str_zebraprinter = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileShowStock")) {
                if (value_key.equalsIgnoreCase("@NexmileShowStock")) {
                    this.str_stock = value_stringJson;
                } else {
                    this.str_stock = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileFeedDateIsGadgetDate")) {
                if (value_key.equalsIgnoreCase("@NexmileFeedDateIsGadgetDate")) {
                    this.str_datefeedequalhp = value_stringJson;
                } else {
                    this.str_datefeedequalhp = "N";
                }
            }else if (value_key.equalsIgnoreCase("validate")) {
                if (value_key.equalsIgnoreCase("validate")) {
                    this.str_validDate = value_stringJson;
                } else {
                    this.str_validDate = "";
                }
            }else if (value_key.equalsIgnoreCase("salesmanID")) {
                if (value_key.equalsIgnoreCase("salesmanID")) {
                    this.str_salesmanId = value_stringJson;
                } else {
                    this.str_salesmanId = "";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileRowData")) {
                if (value_key.equalsIgnoreCase("@NexmileRowData")) {
                    this.str_partialsize = value_stringJson;
                    if (value_stringJson.equals("M")){
                        this.str_partialsize = "100";
                    }else if (this.str_partialsize.equals("F")){
                        this.str_partialsize = "200";
                    }else{
                        this.str_partialsize = "50";
                    }
                } else {
                    this.str_partialsize = "100";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileMustFillRemark")) {
                // The inner try keeps a failure here from skipping the fallback. It stores the
                // default "N" instead of leaving the reloaded value.
                try {
                    if (value_key.equalsIgnoreCase("@NexmileMustFillRemark")) {
                        this.str_remarkMandatory = value_stringJson;
                    } else {
                        this.str_remarkMandatory = "N";
                    }
                } catch (Exception e) {
                    this.str_remarkMandatory = "N";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileAutoCheckout")) {
                try {
                    if (value_key.equalsIgnoreCase("@NexmileAutoCheckout")) {
                        this.str_autocheckout = value_stringJson;
                    } else {
                        this.str_autocheckout = "N";
                    }
                } catch (Exception e) {
                    this.str_autocheckout = "N";
                }
            }else if (value_key.equalsIgnoreCase("@SetLineDiscMethod")) {
                try {
                    if (value_key.equalsIgnoreCase("@SetLineDiscMethod")) {
                        this.str_linediscount = value_stringJson;
                    } else {
                        this.str_linediscount = "L";
                    }
                } catch (Exception e) {
                    this.str_linediscount = "L";
                }
            }else if (value_key.equalsIgnoreCase("@TimeOutPromotionRequest")) {
                // The timeout is kept as text. "60" is the fallback when an exception is raised.
                try {
                    if (value_key.equalsIgnoreCase("@TimeOutPromotionRequest")) {
                        this.str_timeout_socket = value_stringJson;
                    } else {
                        this.str_timeout_socket = "60";
                    }
                } catch (Exception e) {
                    this.str_timeout_socket = "60";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileShowAllSequence")) {
                if (value_key.equalsIgnoreCase("@NexmileShowAllSequence")) {
                    this.str_view_all_sequence = value_stringJson;
                } else {
                    this.str_view_all_sequence = "Y";
                }
            }else if (value_key.equalsIgnoreCase("@NexMileProductSortingInOrderPage")) {
                try {
                    if (value_key.equalsIgnoreCase("@NexMileProductSortingInOrderPage")) {
                        this.str_sortProduct = value_stringJson;
                    } else {
                        this.str_sortProduct = "productstock";
                    }
                } catch (Exception e) {
                    this.str_sortProduct = "productstock";
                }
            }else if (value_key.equalsIgnoreCase("@SetTax1")) {
                try {
                    if (value_key.equalsIgnoreCase("@SetTax1")) {
                        // tax percentage turned into a multiplier, e.g. 11 -> 1.11
                        this.str_ppnValue = String.valueOf((Double.parseDouble(value_stringJson)+100)/100);
                    } else {
                        this.str_ppnValue = "1.11";
                    }
                } catch (Exception e) {
                    this.str_ppnValue = "1.11";
                }
            }else if (value_key.equalsIgnoreCase("@NexmileMustSentAllData")) {
                try {
                    if (value_key.equalsIgnoreCase("@NexmileMustSentAllData")) {
                        this.str_send_all_data = value_stringJson;
                    } else {
                        this.str_send_all_data = "N";
                    }
                } catch (Exception e) {
                    this.str_send_all_data = "N";
                }
            }



        } catch (Exception e) {
            // A failure before the matching step leaves the fields as loaded so far. These include
            // a null key, a null value in a branch that reads it, or an error from ParameterUtil.
            // The next updatetblparameter call can then write those fields, including any still
            // null.
            Log.e("ERROR", e.toString());
            Log.d("tempLog", e.toString());
        }

    }


    //-------------------------update Table  Parameter............................................//

    public void updatetblparameter(){

        // Writes every field to the single parameter row. A field that is still null is stored as
        // the text "null", through escapeSql.
        try {


            // The text "null", in any case, counts as missing for the partial size, as do null and
            // empty. All of these become the default 100.
            if(NullEmptyChecker.isNotNullOrNotEmpty(str_partialsize)){
                if (str_partialsize.equalsIgnoreCase("null")){
                    str_partialsize="100";
                }
            }else{
                str_partialsize="100";
            }

            // These defaults cover fields that were never loaded or set. Without them, empty or
            // null text would reach columns that are read as a Y/N flag and as a price multiplier.
            if(NullEmptyChecker.isNullOrEmpty(str_musthavelist)){
                str_musthavelist = "N";
            }

            if(NullEmptyChecker.isNullOrEmpty(str_ppnValue)){
                str_ppnValue = "1.11";
            }

            // Only the row with _id_parameter '1' is updated. If that row does not exist, the
            // statement changes nothing and raises no error. Every value is quoted as text,
            // including numbers such as radius and timeout.
            DatabaseHelper.getInstance(context).execSQL("UPDATE parameter SET folder_path = '" + escapeSql(str_folderpath)
                    + "', ftp_directory = '" + escapeSql(str_ftpdirectory)
                    + "' , ftp_username = '" + escapeSql(str_ftpusername)
                    + "' , ftp_password = '" + escapeSql(str_ftppassword)
                    + "', ftp_url = '" + escapeSql(str_ftpurl)
                    + "', gmt = '" + escapeSql(str_gmt)
                    + "' , checkinmode = '" + escapeSql(str_checkinmode)
                    + "' , companyID = '" + escapeSql(str_companyIDNd6)
                    + "' , branchID = '" + escapeSql(str_branchIDNd6)
                    + "' , ipserver = '" + escapeSql(str_ipserver)
                    + "'  , creditlimitmode = '" + escapeSql(str_creditlimitmode)
                    + "' , musthavelist = '" + escapeSql(str_musthavelist)
                    + "' , radius = '" + escapeSql(str_radius)
                    + "' , orderbysequence = '" + escapeSql(str_ordersequence)
                    + "' , allcustomermustorder = '" + escapeSql(str_allmustorder)
                    + "' ,  devicemode = '" + escapeSql(str_devicemode)
                    + "' , warningdeviance = '" + escapeSql(str_warningdeviance)
                    + "' , timeout = '" + escapeSql(str_timeout)
                    + "' , syncnexcloud = '" + escapeSql(str_syncnexcloud)
                    + "' , principalid = '" + escapeSql(str_principalid)
                    + "' , distributorid = '" + escapeSql(str_distributorid)
                    + "' , ipnexcloud = '" + escapeSql(str_ipnexcloud)
                    + "' , iplocal = '" + escapeSql(str_iplocal)
                    + "' , syncposition = '" + escapeSql(str_syncposition)
                    + "' , interval = '" + escapeSql(str_interval)
                    + "' , timecoverage1 = '" + escapeSql(str_timecoverage1)
                    + "' , timecoverage2 = '" + escapeSql(str_timecoverage2)
                    + "' , mustupdate = '" + escapeSql(str_mustupdate)
                    + "' , senddatanexcloud = '" + escapeSql(str_senddatanexcloud)
                    + "' , useponumber = '" + escapeSql(str_useponumber)
                    + "' , transactionlistview = '" + escapeSql(str_transactionlistview)
                    + "' , includeppn = '" + escapeSql(str_includeppn)
                    + "' , zebraprinter = '" + escapeSql(str_zebraprinter)
                    + "' , stock = '" + escapeSql(str_stock)
                    + "' , customerpersequence = '" + escapeSql(str_view_all_sequence)
                    + "' , partialsize = '" + escapeSql(str_partialsize)
                    + "' , datefeedequalhp = '" + escapeSql(str_datefeedequalhp)
                    + "' , linediscountmetode = '" + escapeSql(str_linediscount)
                    + "' , remarkmandatory = '" + escapeSql(str_remarkMandatory)
                    + "' , autocheckout = '" + escapeSql(str_autocheckout)
                    + "' , timeoutsocket = '" + escapeSql(str_timeout_socket)
                    + "', sortProduct = '" + escapeSql(str_sortProduct)
                    + "', ppnValue = '" + escapeSql(str_ppnValue)
                    + "', mustSentAllData = '" + escapeSql(str_send_all_data)
                    + "' where _id_parameter ='1' ");


        } catch (Exception e) {
            // A failed update is only logged. The caller is not told, and the fields keep the
            // values that were not written.
            Log.e("ERROR", e.toString());
        }

    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal; null stays the text "null"
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Adds the column to the table when the table does not have it yet.
     */
    public void alterTableColumn(String TABLENAME, String COLUMNNAME, String COLUMNTYPE) {
        ArrayList<String> columns = new ArrayList<>();
        try {
            Cursor ti = DatabaseHelper.getInstance(context).rawQuery("PRAGMA table_info (" + TABLENAME + ") ", null);
            Integer nameIndex = ti.getColumnIndex("name");
            columns.clear();
            if (ti.moveToFirst()) {
                do {
                    columns.add(ti.getString(nameIndex));
                } while (ti.moveToNext());
            }
            ti.close();
        } catch (Exception e) {
            System.out.println("Error Pragma Table");
            Log.e("ERROR", e.toString());
        }

        Boolean match = false;

        for (int i = 0; i < columns.size(); i++) {
            // The names are compared case-sensitively. SQLite treats column names without regard
            // to case, so if only the case differs, the ALTER runs and fails as a duplicate
            // column. That error is caught below.
            if (columns.get(i).equals(COLUMNNAME)) {
                match = true;
            }
        }

        // This also runs when reading the table info failed. The list is then empty, so the ALTER
        // is always attempted, and an existing column makes it fail with a logged error.
        if (match == false) {
            try {
                // ADD COLUMN leaves existing rows with the column's default value, or NULL when
                // COLUMNTYPE gives no default.
                DatabaseHelper.getInstance(context).execSQL("ALTER TABLE " + TABLENAME + " ADD COLUMN " + COLUMNNAME + " " + COLUMNTYPE);
            } catch (SQLException e) {
                System.out.println("Error Alter Table ");
                Log.e("ERROR", e.toString());
            }
        }
    }

}
