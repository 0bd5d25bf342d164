package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesmanDao {

    private Context context;

    /**
     * Reads rows of the shared temporary table for one customer, where temp7 holds the customer ID
     * and temp22 the filter value, sorted by temp6.
     */
    private List<ReceivableModel> selectTempByCustID(String customerID, String tempFilter) {
        List<ReceivableModel> list = new ArrayList<>();
        try {
            Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                    .rawQuery("SELECT * FROM temporary where temp7 = ? AND temp22 = ? ORDER BY temp6 ",
                            new String[]{String.valueOf(customerID), String.valueOf(tempFilter)});

            // Columns missing from the result give index -1, and reading them throws; the catch
            // below then returns whatever rows were collected so far.
            Integer indexTemp1 = datacursor.getColumnIndex("temp1");
            Integer indexTemp6 = datacursor.getColumnIndex("temp6");
            Integer indexTemp4 = datacursor.getColumnIndex("temp4");
            Integer indexTemp9 = datacursor.getColumnIndex("temp9");
            Integer indexTemp10 = datacursor.getColumnIndex("temp10");
            Integer indexTemp11 = datacursor.getColumnIndex("temp11");
            Integer indexTemp12 = datacursor.getColumnIndex("temp12");
            Integer indexTemp13 = datacursor.getColumnIndex("temp13");
            Integer indexTemp14 = datacursor.getColumnIndex("temp14");
            Integer indexTemp15 = datacursor.getColumnIndex("temp15");
            Integer indexTemp16 = datacursor.getColumnIndex("temp16");
            Integer indexTemp17 = datacursor.getColumnIndex("temp17");
            Integer indexTemp18 = datacursor.getColumnIndex("temp18");
            Integer indexTemp21 = datacursor.getColumnIndex("temp21");
            Integer indexTemp19 = datacursor.getColumnIndex("temp19");
            Integer indexTemp20 = datacursor.getColumnIndex("temp20");
            Integer indexTemp5 = datacursor.getColumnIndex("temp5");

            if (datacursor.moveToFirst()) {
                do {
                    // The argument order is temp1, 4, 5, 6, 9 to 21, which must match the
                    // ReceivableModel constructor parameters.
                    list.add(new ReceivableModel(datacursor.getString(indexTemp1),
                            datacursor.getString(indexTemp4),
                            datacursor.getString(indexTemp5),
                            datacursor.getString(indexTemp6),
                            datacursor.getString(indexTemp9),
                            datacursor.getString(indexTemp10),
                            datacursor.getString(indexTemp11),
                            datacursor.getString(indexTemp12),
                            datacursor.getString(indexTemp13),
                            datacursor.getString(indexTemp14),
                            datacursor.getString(indexTemp15),
                            datacursor.getString(indexTemp16),
                            datacursor.getString(indexTemp17),
                            datacursor.getString(indexTemp18),
                            datacursor.getString(indexTemp19),
                            datacursor.getString(indexTemp20),
                            datacursor.getString(indexTemp21)));
                } while (datacursor.moveToNext());
            }
            datacursor.close();
        } catch (Exception e) {
            // Failures are only logged; the caller gets a partial or empty list and cannot tell
            // the difference.
            Log.d("Exception", "selectTempByCustID: " + e);
        }
        return list;
    }

    public void insertTempTableOrder(String jsonOrders, boolean insertDetail) {
        try {
            // Both temporary order tables are emptied first, so each call replaces their contents;
            // an empty or null jsonOrders leaves them empty.
            delete_Temp_orderH_orderD();
            if (NullEmptyChecker.isNotNullOrNotEmpty(jsonOrders)) {
                JSONArray orderArray = new JSONArray(jsonOrders);
                for (int i = 0; i < orderArray.length(); i++) {
                    JSONObject orderHeader = orderArray.getJSONObject(i);
                    DatabaseHelper.getInstance(context.getApplicationContext())
                            .execSQL("INSERT INTO temporderh (salesNomorOrder,customerID,salesmanID,divisionID,tanggal,checkintime,holdtimeStart,holdtimeStop,checkouttime,isHold,lamakredit,customerName,address,latitudein,longitudein,latitudeout,longitudeout,deviceID,sudahPhoto,sudahBarcode,sudahNFC,kodeTC,orderType,discountNota) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{orderHeader.getString("salesNomorOrder"), orderHeader.getString("customerID"),
                                    orderHeader.getString("salesmanID"), orderHeader.getString("divisionID"),
                                    orderHeader.getString("tanggal"), orderHeader.getString("checkintime"),
                                    orderHeader.getString("holdtimeStart"),
                                    orderHeader.getString("holdtimeStop"), orderHeader.getString("checkouttime"),
                                    orderHeader.getString("isHold"), orderHeader.getString("lamakredit"),
                                    orderHeader.getString("customerName"), orderHeader.getString("address"),
                                    orderHeader.getString("latitudein"), orderHeader.getString("longitudein"),
                                    orderHeader.getString("latitudeout"), orderHeader.getString("longitudeout"),
                                    orderHeader.getString("deviceID"), orderHeader.getString("sudahPhoto"),
                                    orderHeader.getString("sudahBarcode"), orderHeader.getString("sudahNFC"),
                                    orderHeader.getString("kodeTC"), orderHeader.getString("orderType"),
                                    orderHeader.getString("discountNota")});
                    // Every header must carry an "nxorderd" array even when insertDetail is false,
                    // since getJSONArray throws if the key is missing and the rest of the import
                    // stops.
                    JSONArray detailArray = orderHeader.getJSONArray("nxorderd");
                    for (int j = 0; j < detailArray.length(); j++) {
                        JSONObject orderDetail = detailArray.getJSONObject(j);
                        if (insertDetail) {
                            // Details are inserted with ponumber fixed to '0'; their
                            // salesNomorOrder comes from the detail object itself, not from the
                            // enclosing header.
                            DatabaseHelper.getInstance(context.getApplicationContext())
                                    .execSQL("INSERT INTO temporderd (salesNomorOrder,productID,productName,uom1,uom2,uom3,uom4,uom1qty,uom2qty,uom3qty,uom4qty,sellingPrice,lineDiscount,freeGood,ponumber) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,'0')",
                                    new Object[]{orderDetail.getString("salesNomorOrder"),
                                            orderDetail.getString("productID"), orderDetail.getString("productName"),
                                            orderDetail.getString("uom1"), orderDetail.getString("uom2"),
                                            orderDetail.getString("uom3"), orderDetail.getString("uom4"),
                                            orderDetail.getString("uom1qty"),
                                            orderDetail.getString("uom2qty"), orderDetail.getString("uom3qty"),
                                            orderDetail.getString("uom4qty"),
                                            orderDetail.getString("sellingPrice"),
                                            orderDetail.getString("lineDiscount"), orderDetail.getString("freeGood")});
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An error part way leaves the headers and details inserted so far in place, since no
            // transaction wraps the inserts; the message is shown to the user and logged.
            Helper.pesan(context, e.getMessage());
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Fills both caller lists from the same receivable rows for the current salesman, device and
     * division, keeping only rows with amount above zero, ordered by document number.
     */
    public void selectreceivable(ArrayList<ReceivableModel> list, List<NxReceivable> nxReceivableList) {
        Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                .rawQuery("SELECT * FROM receivable where salesmanID = ? AND deviceID = ? AND divisionID = ? AND amount > 0 ORDER BY documentNumber ASC ",
                        new String[]{String.valueOf(ParameterUtil.getSalesmanId()),
                                String.valueOf(ParameterUtil.getDeviceId()),
                                String.valueOf(ParameterUtil.getSalesmanDivision())});

        Integer indexsalesmanID = datacursor.getColumnIndex("salesmanID");
        Integer indexdeviceID = datacursor.getColumnIndex("deviceID");
        Integer indexdocumentType = datacursor.getColumnIndex("documentType");
        Integer indexdivisionID = datacursor.getColumnIndex("divisionID");
        Integer indexdivisionName = datacursor.getColumnIndex("divisionName");
        Integer indexpaymentDate = datacursor.getColumnIndex("paymentDate");
        Integer indexremark = datacursor.getColumnIndex("remark");
        Integer indexdocumentNumber = datacursor.getColumnIndex("documentNumber");
        Integer indexcustomerID = datacursor.getColumnIndex("customerID");
        Integer indexcustomerName = datacursor.getColumnIndex("customerName");
        Integer indexamount = datacursor.getColumnIndex("amount");
        Integer indexamountDue = datacursor.getColumnIndex("amountDue");
        Integer indexcashPay = datacursor.getColumnIndex("cashPay");
        Integer indexgiroPay = datacursor.getColumnIndex("giroPay");
        Integer indexgiroNo = datacursor.getColumnIndex("giroNo");
        Integer indexgiroBank = datacursor.getColumnIndex("giroBank");
        Integer indexgiroDueDate = datacursor.getColumnIndex("giroDueDate");
        Integer indexgiroValue = datacursor.getColumnIndex("giroValue");
        Integer indextransfer = datacursor.getColumnIndex("transfer");
        Integer indextransferBank = datacursor.getColumnIndex("transferBank");
        Integer indexadjustment = datacursor.getColumnIndex("adjustment");
        Integer indexadjustmentRemark = datacursor.getColumnIndex("adjustmentRemark");
        Integer indexreturPay = datacursor.getColumnIndex("returPay");
        Integer indexcollectionListDocNumber = datacursor.getColumnIndex("collectionListDocNumber");
        Integer indexcollectCounter = datacursor.getColumnIndex("collectCounter");
        Integer indexstatus = datacursor.getColumnIndex("status");
        Integer indextransferNumber = datacursor.getColumnIndex("transferNumber");
        Integer indextransferDate = datacursor.getColumnIndex("transferDate");

        // The lists are cleared only after the query succeeds, so a failing query leaves the
        // previous contents untouched.
        list.clear();
        nxReceivableList.clear();

        if (datacursor.moveToFirst()) {
            do {
                // The entity and the ReceivableModel are built from the same cursor row, so both
                // lists stay the same length and in the same order.
                nxReceivableList.add(new NxReceivable()
                        .convertCursorToEntity(datacursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                ReceivableModel receivableModel = new ReceivableModel();
                receivableModel.setSalesmanID(datacursor.getString(indexsalesmanID));
                receivableModel.setDeviceID(datacursor.getString(indexdeviceID));
                receivableModel.setDocumentType(datacursor.getString(indexdocumentType));
                receivableModel.setDivisionID(datacursor.getString(indexdivisionID));
                receivableModel.setDivisionName(datacursor.getString(indexdivisionName));
                receivableModel.setPaymentDate(datacursor.getString(indexpaymentDate));
                receivableModel.setRemark(datacursor.getString(indexremark));
                receivableModel.setDocumentNumber(datacursor.getString(indexdocumentNumber));
                receivableModel.setCustomerID(datacursor.getString(indexcustomerID));
                receivableModel.setCustomerName(datacursor.getString(indexcustomerName));
                receivableModel.setAmount(datacursor.getString(indexamount));
                receivableModel.setAmountDue(datacursor.getString(indexamountDue));
                receivableModel.setCashPay(datacursor.getString(indexcashPay));
                receivableModel.setGiroPay(datacursor.getString(indexgiroPay));
                receivableModel.setGiroNo(datacursor.getString(indexgiroNo));
                receivableModel.setGiroBank(datacursor.getString(indexgiroBank));
                receivableModel.setGiroDueDate(datacursor.getString(indexgiroDueDate));
                receivableModel.setGiroValue(datacursor.getString(indexgiroValue));
                receivableModel.setTransfer(datacursor.getString(indextransfer));
                receivableModel.setTransferBank(datacursor.getString(indextransferBank));
                receivableModel.setAdjustment(datacursor.getString(indexadjustment));
                receivableModel.setAdjustmentRemark(datacursor.getString(indexadjustmentRemark));
                receivableModel.setReturPay(datacursor.getString(indexreturPay));
                receivableModel.setCollectionListDocNumber(datacursor.getString(indexcollectionListDocNumber));
                receivableModel.setCollectCounter(datacursor.getString(indexcollectCounter));
                receivableModel.setStatus(datacursor.getString(indexstatus));
                receivableModel.setTransferNumber(datacursor.getString(indextransferNumber));
                receivableModel.setTransferDate(datacursor.getString(indextransferDate));
                list.add(receivableModel);
            } while (datacursor.moveToNext());
        }
        datacursor.close();
    }

    /**
     * Only customerID, latitude and longitude are selected, so NxRecordGPS.convertCursorToEntity
     * can read only those three columns from this cursor.
     */
    public void selectcustomer(ArrayList<CustomerModel> list, List<NxRecordGPS> nxRecordGPSList) {
        Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                .rawQuery("SELECT customerID,latitude,longitude FROM customer where salesmanID = ? AND deviceID = ? AND divisionID = ? ORDER BY customerID ASC ",
                        new String[]{String.valueOf(ParameterUtil.getSalesmanId()),
                                String.valueOf(ParameterUtil.getDeviceId()),
                                String.valueOf(ParameterUtil.getSalesmanDivision())});

        Integer indexcustomerID = datacursor.getColumnIndex("customerID");
        Integer indexlatitude = datacursor.getColumnIndex("latitude");
        Integer indexlongitude = datacursor.getColumnIndex("longitude");

        // Cleared after the query, so the old contents stay if the query throws.
        list.clear();
        nxRecordGPSList.clear();

        if (datacursor.moveToFirst()) {
            do {
                nxRecordGPSList.add(new NxRecordGPS()
                        .convertCursorToEntity(datacursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                CustomerModel customerModel = new CustomerModel();
                customerModel.setCustomerID(datacursor.getString(indexcustomerID));
                customerModel.setLatitude(datacursor.getString(indexlatitude));
                // The model's setter is spelled setLongtitude, and the longitude column is passed
                // to it.
                customerModel.setLongtitude(datacursor.getString(indexlongitude));
                list.add(customerModel);
            } while (datacursor.moveToNext());
        }
        datacursor.close();
    }

    public void selectreturd(String salesNomorRetur, ArrayList<ReturdModel> list, List<NxOrderDetail> nxOrderDetailList,
            ArrayList<NxReturD> nxReturDList) {
        try {
            try {
                Cursor datacursor = DatabaseHelper.getInstance(context.getApplicationContext())
                        .rawQuery("SELECT * FROM returd where salesNomorRetur = ? ",
                                new String[]{String.valueOf(salesNomorRetur)});

                Integer indexsalesNomorRetur = datacursor.getColumnIndex("salesNomorRetur");
                Integer indexproductID = datacursor.getColumnIndex("productID");
                Integer indexproductName = datacursor.getColumnIndex("productName");
                Integer indexuom1 = datacursor.getColumnIndex("uom1");
                Integer indexuom2 = datacursor.getColumnIndex("uom2");
                Integer indexuom3 = datacursor.getColumnIndex("uom3");
                Integer indexuom4 = datacursor.getColumnIndex("uom4");
                Integer indexuom1qty = datacursor.getColumnIndex("uom1qty");
                Integer indexuom2qty = datacursor.getColumnIndex("uom2qty");
                Integer indexuom3qty = datacursor.getColumnIndex("uom3qty");
                Integer indexuom4qty = datacursor.getColumnIndex("uom4qty");
                Integer indexsellingPrice = datacursor.getColumnIndex("sellingPrice");
                Integer indexlineDiscount = datacursor.getColumnIndex("lineDiscount");
                Integer indexfreeGood = datacursor.getColumnIndex("freeGood");
                Integer indexponumber = datacursor.getColumnIndex("ponumber");
                Integer indexpoNumberInvoice = datacursor.getColumnIndex("poNumberInvoice");
                Integer indexinvoiceNumber = datacursor.getColumnIndex("invoiceNumber");
                Integer indexproductBacth = datacursor.getColumnIndex("productBacth");
                Integer indexbatchExpiredDate = datacursor.getColumnIndex("batchExpiredDate");
                Integer indexreasonID = datacursor.getColumnIndex("reasonID");

                // Only list and nxOrderDetailList are cleared; nxReturDList is appended to, so
                // repeated calls with the same list accumulate rows.
                list.clear();
                nxOrderDetailList.clear();

                if (datacursor.moveToFirst()) {
                    do {
                        // A product name holding the text "null" marks a row whose product data
                        // must be refilled; getString on a SQL NULL returns null here and the
                        // contains call throws, which the outer catch turns into a logged error
                        // that ends the whole scan.
                        if (!datacursor.getString(indexproductName).contains("null")) {
                            nxReturDList.add(new NxReturD()
                                    .convertCursorToEntity(datacursor, ParameterUtil.getCompanyId(),
                                    ParameterUtil.getBranchId()));
                        } else {
                            // product name missing: take product data from the product table and repair the stored UOMs
                            try (OrderHeaderDao orderHeaderDao = new OrderHeaderDao(context)) {
                                NxReturD product = orderHeaderDao.selectProduct(datacursor.getString(indexproductID));
                                // The stored returd row is rewritten with the product table's name
                                // and UOMs, so a later read of the same return takes the first
                                // branch.
                                orderHeaderDao.returUpdateUom(datacursor.getString(indexsalesNomorRetur),
                                        product.getProductID(), product.getProductName(),
                                        product.getUom1(), product.getUom2(), product.getUom3(), product.getUom4());
                                // The entity is built from the looked-up product values rather
                                // than the cursor, because the cursor still holds the row as it
                                // was before the update above.
                                nxReturDList.add(new NxReturD()
                                        .convertCursorToEntityNullUom(datacursor, ParameterUtil.getCompanyId(),
                                        ParameterUtil.getBranchId(), product.getProductName(), product.getUom1(),
                                        product.getUom2(), product.getUom3(), product.getUom4()));
                            } catch (Exception e) {
                                Log.e("ERROR", e.toString());
                            }
                        }

                        // The ReturdModel is filled from the cursor as read, so for a repaired row
                        // it keeps the old "null" product name and old UOMs while nxReturDList
                        // holds the repaired ones.
                        ReturdModel returdModel = new ReturdModel();
                        returdModel.setSalesNomorRetur(datacursor.getString(indexsalesNomorRetur));
                        returdModel.setProductID(datacursor.getString(indexproductID));
                        returdModel.setProductName(datacursor.getString(indexproductName));
                        returdModel.setUom1(datacursor.getString(indexuom1));
                        returdModel.setUom2(datacursor.getString(indexuom2));
                        returdModel.setUom3(datacursor.getString(indexuom3));
                        returdModel.setUom4(datacursor.getString(indexuom4));
                        returdModel.setUom1qty(datacursor.getString(indexuom1qty));
                        returdModel.setUom2qty(datacursor.getString(indexuom2qty));
                        returdModel.setUom3qty(datacursor.getString(indexuom3qty));
                        returdModel.setUom4qty(datacursor.getString(indexuom4qty));
                        returdModel.setSellingPrice(datacursor.getString(indexsellingPrice));
                        returdModel.setLineDiscount(datacursor.getString(indexlineDiscount));
                        returdModel.setFreeGood(datacursor.getString(indexfreeGood));
                        returdModel.setPonumber(datacursor.getString(indexponumber));
                        returdModel.setPoNumberInvoice(datacursor.getString(indexpoNumberInvoice));
                        returdModel.setInvoiceNumber(datacursor.getString(indexinvoiceNumber));
                        returdModel.setProductBacth(datacursor.getString(indexproductBacth));
                        returdModel.setBatchExpiredDate(datacursor.getString(indexbatchExpiredDate));
                        returdModel.setReasonID(datacursor.getString(indexreasonID));
                        list.add(returdModel);
                    } while (datacursor.moveToNext());
                }
                // The cursor is closed only on the normal path; an exception inside the loop
                // leaves it open.
                datacursor.close();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        } catch (Throwable thrown) {
            // Anything thrown outside the inner catch, such as an Error, is passed on through
            // rethrow$ instead of being logged.
            throw rethrow$(thrown);
        }
    }

}
