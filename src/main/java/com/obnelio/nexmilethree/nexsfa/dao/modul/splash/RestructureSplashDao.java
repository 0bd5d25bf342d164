package com.obnelio.nexmilethree.nexsfa.dao.modul.splash;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;

public class RestructureSplashDao {

    /**
     * Scratch list shared by every addColumn call: it is cleared and refilled with the column
     * names of the table being checked, so it only holds the most recently inspected table.
     */
    ArrayList <String> ar_cekdata = new ArrayList<>();
    /**
     * Flag set by addColumn's name search: 0 means the column was not found and must be added, 1
     * means it already exists.
     */
    int listcolumn = 0;
    /**
     * Used only to obtain the DatabaseHelper instance for each query and ALTER statement.
     */
    private Context context;


    public RestructureSplashDao(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Runs the fixed list of column additions in order; because each addition is skipped when the
     * column exists, the method can run on every start without duplicating columns.
     */
    public void restructureTable(){

        // addColumn catches its own SQL failures, so one failed ALTER does not stop the rest. An
        // exception that escapes addColumn lands in the catch below, and every later addColumn
        // call in this block is skipped.
        try {

            // Defaults are written as quoted literals, so a value such as '50' is stored as text
            // in rows that existed before the column was added. SQLite fills existing rows with
            // the column default when it adds a column.
            addColumn("parameter", "customerpersequence","text default 'N'");
            addColumn("parameter", "radius","text default '50'");
            addColumn("parameter", "syncposition","text default 'N'");
            addColumn("parameter", "interval","text default '300'");
            addColumn("parameter", "syncnexcloud","text default 'N'");
            addColumn("parameter", "principalid","text default ''");
            addColumn("parameter", "distributorid","text default ''");
            addColumn("parameter", "ipnexcloud","text default 'cloudserver.example'");
            addColumn("parameter", "orderbysequence","text default 'N'");
            addColumn("parameter", "allcustomermustorder","text default 'W'");
            addColumn("musthavelist", "minQty","text default '1'");
            addColumn("customer", "sequence","text default '0'");
            addColumn("newcustomer", "sequence","text default '0'");
            addColumn("tbl_temp", "sequencenumber","text default '0'");
            addColumn("tbl_temp", "runningponumber","text default '0'");
            addColumn("customer", "customersubtypeID","text default '0'");
            addColumn("newcustomer", "customersubtypeID","text default '0'");
            addColumn("product", "stockcanvass","text default '0'");
            addColumn("parameter", "devicemode","text default '0'");
            addColumn("parameter", "warningdeviance","text default 'N'");
            addColumn("parameter", "timeout","text default '600000'");
            addColumn("salesman", "incentive","text default '0'");
            addColumn("salesman", "lastweek","text default '0'");
            addColumn("salesman", "thisweek","text default '0'");
            addColumn("salesman", "usersocket","text default ''");
            addColumn("salesman", "passwordsocket","text default ''");
            addColumn("salesman", "targetsocket","text default ''");
            addColumn("parameter", "timeoutsocket","text default '60'");
            addColumn("parameter", "iplocal","text default '10.10.8.105'");
            addColumn("parameter", "timecoverage1","text default '08:00'");
            addColumn("parameter", "timecoverage2","text default '17:00'");
            addColumn("parameter", "mustupdate","text default 'N'");
            addColumn("parameter", "senddatanexcloud","text default 'N'");
            addColumn("parameter", "useponumber","text default 'N'");
            addColumn("orderd", "ponumber","text default ''");
            addColumn("orderd", "diskonnota1","text default ''");
            addColumn("orderd", "diskonnota2","text default ''");
            addColumn("orderd", "diskonnota3","text default ''");
            addColumn("orderd", "lineDiscount2","text default '0'");
            addColumn("orderd", "lineDiscount3","text default '0'");
            addColumn("orderd", "lineDiscount4","text default '0'");
            addColumn("orderd", "lineDiscount5","text default '0'");
            addColumn("orderd", "lineDiscountUOM","text default 'PCS'");
            addColumn("orderd", "returdocument","text default ''");
            addColumn("returd", "ponumber","text default ''");
            addColumn("parameter", "transactionlistview","text default 'N'");
            addColumn("customer", "target","text default '0'");
            addColumn("customer", "linkimage","text default ''");
            addColumn("customer", "isPicos","text default 'N'");
            addColumn("customer", "picosDate","text default ''");
            addColumn("customer", "pointHold","text default '0'");
            addColumn("customer", "pointBalance","text default '0'");
            addColumn("customer", "sudah_order_cv","text default ''");
            addColumn("customer", "areaID","text default ''");
            addColumn("customer", "marketSegmentID","text default ''");
            addColumn("customer", "customerTypeID","text default ''");
            addColumn("customer", "customerGroupID","text default ''");
            addColumn("customer", "customerCategoryID","text default ''");
            addColumn("customer", "zoneID","text default ''");
            addColumn("customer", "target1bulan","text default '0'");
            addColumn("customer", "actualMtd","text default '0'");
            addColumn("tbl_temp", "customerTarget","text default '0'");
            addColumn("orderh", "sync","text default '0'");
            addColumn("orderh", "fotoToko","text default ''");
            addColumn("returh", "sync","text default '0'");
            addColumn("parameter", "includeppn","text default 'Y'");
            addColumn("parameter", "zebraprinter","text default 'N'");
            addColumn("receivable", "sync","text default '0'");
            addColumn("newcustomer", "sync","text default '0'");
            addColumn("parameter", "stock","text default 'Y'");
            addColumn("stock", "status","text default 'new'");
            // These repeat pairs already handled above, so once the first call has added the
            // column they find the name and do nothing. For customerpersequence, the 'N' default
            // from the first call stays and the 'Y' definition here is not applied.
            addColumn("parameter", "customerpersequence","text default 'N'");
            addColumn("parameter", "stock","text default 'Y'");
            addColumn("parameter", "customerpersequence","text default 'Y'");
            addColumn("parameter", "partialsize","text default '100'");
            addColumn("parameter", "datefeedequalhp","text default 'Y'");
            addColumn("parameter", "linediscountmetode","text default 'L'");
            addColumn("parameter", "remarkmandatory","text default 'N'");
            addColumn("parameter", "autocheckout","text default 'N'");
            addColumn("promotion", "key_promotion","text default ''");
            addColumn("promotion", "budgetDocumentNo","text default ''");
            addColumn("companyinformation", "merchantID","text default ''");
            addColumn("parameter", "sortProduct","text default 'productstock'");
            addColumn("salesman", "overDue","text default '0'");
            // The default is concatenated into the definition at the moment this runs, so existing
            // customer rows receive whatever SalesmanUtil.getDatafeeddate() returns during this
            // upgrade, not a value computed later.
            addColumn("customer", "datafeed_date","text default '"+ SalesmanUtil.getDatafeeddate() +"'");
            addColumn("salesman", "overDueGrace","text default '0'");
            addColumn("salesman", "isEditPriceAllowed","text default 'N'");
            addColumn("parameter", "overduemode","text default 'W'");
            addColumn("product", "pgLevel4ID","text default ''");
            addColumn("product", "pgLevel5ID","text default ''");
            addColumn("product", "pgLevel6ID","text default ''");
            addColumn("product", "minSellingPrice","text default '0'");
            addColumn("product", "maxSellingPrice","text default '0'");
            addColumn("receivable", "transactionDate","text default ''");
            addColumn("receivable", "dueDate","text default ''");
            addColumn("companyinformation", "branchName","text default ''");
            addColumn("salesman", "isSalesmanIncentive","text default 'N'");
            addColumn("customer", "customerStatus","text default 'A' ");
            addColumn("customerextracall", "customerStatus","text default 'A' ");
            addColumn("customer", "usercategory1ID","text default ''");
            addColumn("customer", "usercategory2ID","text default ''");
            addColumn("customer", "usercategory3ID","text default ''");
            addColumn("promotion", "usercategory1ID","text default ''");
            addColumn("promotion", "usercategory2ID","text default ''");
            addColumn("promotion", "usercategory3ID","text default ''");


            // SQLite accepts sizes such as varchar(30) or int(11) but derives only the type
            // affinity from the name and does not enforce the length.
            addColumn("customer","avg_weekly","varchar(30)  default '0'");
            addColumn("customer","avg_monthly","varchar(30)  default '0'");
            addColumn("customer","avg_skusold","varchar(30)  default '0'");
            addColumn("customerextracall","avg_weekly","varchar(30)  default '0'");
            addColumn("customerextracall","avg_monthly","varchar(30)  default '0'");
            addColumn("customerextracall","avg_skusold","varchar(30)  default '0'");
            addColumn("orderd","statusBadge","text default 'new'");
            addColumn("returd","statusBadge","text default 'new'");
            addColumn("parameter", "defaultmenuafterlogin","text default 'JOP'");


            addColumn("product","distributorID", "varchar(20)  default '0'");
            addColumn("product","principalID", "varchar(20)  default '0'");
            // Unlike most definitions here, this default is an unquoted number, so pre-existing
            // rows get the integer 0 rather than the text '0'.
            addColumn("product","stockFreeGood", "int(11)  default 0");

            addColumn("product","GromartMerchantID", "varchar(50)  default '0'");
            addColumn("orderh","iceSequence", "varchar(50)  default ''");

            //VOUCHER
            addColumn("orderh", "discountVoucherAmount", "double  default '0'");
            addColumn("orderd", "isvoucher", "varchar(50)  default ''");
            addColumn("orderh", "useVoucher", "varchar(1)  default 'N'");

            addColumn("parameter", "ppnValue", "varchar(50)  default '1.11'");
            addColumn("customer", "isAccessOpened", "text default 'N'");

            addColumn("product","isTax1Applied", "text default 'Y'");


            //FOR GROTRAC JOB
            addColumn("orderh","job_id","text default ''");
            addColumn("orderh","job_status","text default 'OPEN'");

            addColumn("returh","job_id","text default ''");
            addColumn("returh","job_status","text default 'OPEN'");

            addColumn("newcustomer","warehouseLength","double default 0");
            addColumn("newcustomer","warehouseWidth","double default 0");
            addColumn("newcustomer","warehouseHeight","double default 0");
            addColumn("customer","warehouseLength","double default 0");
            addColumn("customer","warehouseWidth","double default 0");
            addColumn("customer","warehouseHeight","double default 0");
            addColumn("customerSubType","sales_target","double default '0'");
            addColumn("customerSubType","status_sales_target","varchar(20) default 'warning'");
            addColumn("salesman","mslCompliance","double default 0.0");
            addColumn("salesman","skuPoint","double default 0.0");

            addColumn("customer","lastvisitthismonth","text default 'N'");
            addColumn("customer","target1month","double default 0");
            addColumn("customerextracall","target1month","double default 0");
            // The existence check compares names exactly, so these names carry no surrounding
            // spaces.
            addColumn("salesman","totalcus1month","int default 0");
            addColumn("salesman","targetsalesman1month","double default 0");
            addColumn("promotionitem","maxCases","text default '0'");
            addColumn("promotionitem","maxPcs","text default '0'");
            addColumn("promotionitem","maxGrossValue","text default '0'");
            addColumn("parameter","clientTypeID","text default '2'");
            addColumn("salesman","allDataSent","text default 'Y'");
            addColumn("parameter","mustSentAllData","text default 'N'");

            addColumn("orderh","syncNexchief","text default '0'");
            addColumn("tbl_device","usingNextrac2","text default 'N'");
            // No default is given, so rows that already exist get NULL in these tbl_device
            // columns.
            addColumn("tbl_device","email","text ");
            addColumn("tbl_device","maxOfflineDays","text ");
            addColumn("tbl_device","authUserID","text ");
            addColumn("tbl_device","lastSyncDate","text ");
            addColumn("tbl_device","validStatus","text ");
            addColumn("tbl_device","validFromDate","text ");
            addColumn("tbl_device","salesmanID","text ");
            addColumn("tbl_device","companyID","text ");
            addColumn("tbl_device","branchID","text ");
            addColumn("tbl_device","userID","text ");
            addColumn("tbl_user2","isencrypt","text default 'N'");

            addColumn("Product","transactionCode","text default ''");
            addColumn("orderH","transactionCode","text default 'all'");
            addColumn("returH","transactionCode","text default 'all'");

            addColumn("socketsalesorder","transactionCode","text default ''");
            addColumn("termofpayment","mappingAdditionalCharge","text default ''");
            addColumn("customer","paylaterFee","text default ''");

            addColumn("orderh","totalGrossAdditionalCharge","text default '0'");
            addColumn("orderh","taxChargeBased","text default '0'");
            addColumn("orderh","taxCharge","text default '0'");
            addColumn("orderh","additionalChargeNetAmount","text default '0'");
            addColumn("history","additionalChargeAmount","text default '0'");
            addColumn("masteradditionalcharge","chargeFee","text default '0'");


            addColumn("socketsalesorder","totalGrossAdditionalCharge","text default '0'");
            addColumn("socketsalesorder","taxChargeBased","text default '0' ");
            addColumn("socketsalesorder","taxCharge","text default '0'");
            addColumn("socketsalesorder","additionalChargeNetAmount","text default '0'");

            addColumn("orderh","isAdditionalChargeStatus","text default 'N'");

            //FINCO
            addColumn("salesman","tokenND6","text default ''");
            addColumn("orderh","fincoID","text default ''");
            addColumn("socketsalesorder","fincoID","text default ''");
            addColumn("orderh","isPaymentByFinco","text default 'N'");

            addColumn("customersubtype","salesWorkingTime","int(10) default 0");
            addColumn("salesman","totalworkingtime","int(10) default 0");

            addColumn("returd","poNumberInvoice","text default ''");
            addColumn("returd","invoiceNumber","text default ''");
            addColumn("returd","productBacth","text default ''");
            addColumn("returd","batchExpiredDate","text default ''");

            addColumn("tbl_registrasi","isRegisterSuccesfull","text default 'N'");
            addColumn("tbl_registrasi","otp","text default ''");


            // SQLite allows ADD COLUMN with NOT NULL only when a non-null default is supplied,
            // which is why each NOT NULL definition here carries a default.
            addColumn("socketsalesorder","grotracTransactionID","text default '' NOT NULL");
            addColumn("orderh","grotracTransactionID","text default '' NOT NULL");


            addColumn("salesman","targetSKUOrder","int default 0 NOT NULL");

            addColumn("positionnexcloud","time","text default '' NOT NULL");
            addColumn("positionnexcloud","status","text default 'NO' NOT NULL");
            addColumn("positionnexcloud","statusGPS","text default 'N' NOT NULL");
            addColumn("positionnexcloud","statusNetwork","text default 'N' NOT NULL");
            addColumn("callplan","callPlanID","text default '-' NOT NULL");

            addColumn("returd","reasonID","text default '' NOT NULL");
            addColumn("reason","reasonCategory","text default '' NOT NULL");

            addColumn("customer","grochatPhoneNumber","text default '-'");
            addColumn("customer","grochatAccount","text default '-'");
            // Unquoted type names like datetime fall back to SQLite's numeric affinity; the
            // empty-string default is still stored for rows that existed before the addition.
            addColumn("customer","scandate","datetime default ''");


            addColumn("masteradditionalcharge","mappingFinco","text(30) default ''");

            addColumn("socketsalesorder","paymentFinco","text default '' NOT NULL");
            addColumn("orderh","paymentFinco","text default '0' NOT NULL");



            addColumn("customerextracall","areaID","text default '' ");
            addColumn("customerextracall","marketSegmentID","text default '' ");
            addColumn("customerextracall","customerTypeID","text default '' ");
            addColumn("customerextracall","customerGroupID","text default '' ");
            addColumn("customerextracall","customerCategoryID","text default '' ");
            addColumn("customerextracall","zoneID","text default '' ");
            addColumn("customerextracall","subAreaID","text default '' ");

        }

        catch (Exception e) {
            System.out.println ("Error Alter Table Column ");
            Log.e("ERROR", e.toString());
        }

    }

    // Adds the column to the table unless a column with that name already exists
    public void addColumn(String table_name, String namacolumn, String definitionColumn){

        try {

            String cek = "PRAGMA table_info ('" + table_name + "') ";


            Cursor cursorxx = DatabaseHelper.getInstance(context).rawQuery(cek,null);
            Integer columnIndex2 = cursorxx.getColumnIndex("name");
            // Cleared before filling so that names from the previously checked table do not count
            // as matches for this one.
            ar_cekdata.clear();

            // moveToFirst is false when the table has no columns or does not exist, leaving the
            // list empty. An empty list then makes the code below attempt the ALTER.
            if (cursorxx.moveToFirst()){

                do {

                    ar_cekdata.add(cursorxx.getString(columnIndex2));

                } while (cursorxx.moveToNext());
            }

            // Closed inside the try, so it is not reached if reading a row throws.
            cursorxx.close();

        } catch (Exception e) {
            System.out.println("Error Pragma Table");
            Log.e("ERROR", e.toString());
        }


        // Reset for each call; without it a match found for the previous column would suppress
        // this addition.
        listcolumn=0;
        // Scans the whole list without stopping early; a single match anywhere is enough to set
        // the flag, and duplicates do not change the outcome.
        for(int i=0; i<ar_cekdata.size();i++){

            if (ar_cekdata.get(i).equals(namacolumn)){

                listcolumn=1;
            }
        }

        if(listcolumn==0){
            try {

                // Builds, for example, ALTER TABLE 'parameter' ADD COLUMN 'interval' text default
                // '300'. The definition text is appended verbatim, so it must be valid SQLite
                // column syntax.
                DatabaseHelper.getInstance(context).execSQL("ALTER TABLE '"+table_name+"' ADD COLUMN '"+namacolumn+"' "+ definitionColumn);

            }

            catch (SQLException e) {

                System.out.println ("Error Alter Table ");
                Log.e("ERROR", e.toString());
            }
        }

    }

}
