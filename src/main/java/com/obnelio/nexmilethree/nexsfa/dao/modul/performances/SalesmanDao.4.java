package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads visits from the local database and turns them into job-process entities plus the flat
 * models for the screen; every query runs against the DatabaseHelper singleton built from the
 * application context.
 */
public class SalesmanDao {
    private Context context;

    public void selectReturD_JOBPROCESS(String salesNomorRetur, List<NxOrderDetail> listODetail, ArrayList<NxReturD> returd){
        // The list is emptied on every call, so afterwards it holds only the details of this retur
        // number.
        returd.clear();
        // The cursor is closed in the finally block, so it is released even when a row fails.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM returd where salesNomorRetur = ? ", new String[]{String.valueOf(salesNomorRetur)});
        try {
            Integer columnIndexsalesNomorRetur = cursor.getColumnIndex("salesNomorRetur");
            Integer columnIndexproductId = cursor.getColumnIndex("productID");
            Integer columnIndexproductName = cursor.getColumnIndex("productName");
            if (cursor.moveToFirst()) {
                do {
                    // A product name that contains the text "null" anywhere counts as missing and
                    // takes the repair path below; other rows are converted as they stand.
                    if (!cursor.getString(columnIndexproductName).contains("null")) {
                        returd.add(new NxReturD().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
                    } else {
                        // product name and units are missing: take them from the product table and store them back
                        try (OrderHeaderDao orderHeaderDao = new OrderHeaderDao(context)) {
                            NxReturD p = orderHeaderDao.selectProduct(cursor.getString(columnIndexproductId));
                            String salesNomorRetur1 = cursor.getString(columnIndexsalesNomorRetur);
                            String productId = p.getProductID();
                            String ProductName = p.getProductName();
                            String Uom1 = p.getUom1();
                            String Uom2 = p.getUom2();
                            String Uom3 = p.getUom3();
                            String Uom4 = p.getUom4();

                            // The looked-up name and units are written back to returd first, so a
                            // later read of the same retur takes the plain conversion path.
                            orderHeaderDao.returUpdateUom(salesNomorRetur1, productId, ProductName, Uom1, Uom2, Uom3, Uom4);
                            // The entity takes the product's name and units rather than the values
                            // still in the cursor, which were read before the update.
                            returd.add(new NxReturD().convertCursorToEntityNullUom(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId(), p.getProductName(), p.getUom1(), p.getUom2(), p.getUom3(), p.getUom4()));

                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }

                    }

                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        } finally {
            cursor.close();
        }
    }

    public void selectReturH_JOBPROCESS(List<ReturhModel> returhModelList, List<NxReturH> NxReturH, ArrayList<NxReturD> NxReturD, List<NxOrderDetail> listODetail) {
        // Only returns that have a checkout time and whose job status is still OPEN are picked up.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM returh where checkouttime <> ''  AND job_status = '" + JobProccessEnumeration.JOB_STATUS.OPEN.getVal() + "'  ", null);

        Integer columnIndexsalesNomorRetur = cursor.getColumnIndex("salesNomorRetur");
        Integer columnIndexcustomerID = cursor.getColumnIndex("customerID");
        Integer columnIndexsalesmanID = cursor.getColumnIndex("salesmanID");
        Integer columnIndexdivisionID = cursor.getColumnIndex("divisionID");
        Integer columnIndextanggal = cursor.getColumnIndex("tanggal");
        Integer columnIndexcheckintime = cursor.getColumnIndex("checkintime");
        Integer columnIndexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer columnIndexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
        Integer columnIndexcheckouttime = cursor.getColumnIndex("checkouttime");
        Integer columnIndexisHold = cursor.getColumnIndex("isHold");
        Integer columnIndexlamakredit = cursor.getColumnIndex("lamakredit");
        Integer columnIndexcustomerName = cursor.getColumnIndex("customerName");
        Integer columnIndexaddress = cursor.getColumnIndex("address");
        Integer columnIndexlatitudein = cursor.getColumnIndex("latitudein");
        Integer columnIndexlongitudein = cursor.getColumnIndex("longitudein");
        Integer columnIndexlatitudeout = cursor.getColumnIndex("latitudeout");
        Integer columnIndexlongitudeout = cursor.getColumnIndex("longitudeout");
        Integer columnIndexdeviceID = cursor.getColumnIndex("deviceID");
        Integer columnIndexsudahPhoto = cursor.getColumnIndex("sudahPhoto");
        Integer columnIndexsudahBarcode = cursor.getColumnIndex("sudahBarcode");
        Integer columnIndexsudahNFC = cursor.getColumnIndex("sudahNFC");
        Integer columnIndexkodeTC = cursor.getColumnIndex("kodeTC");
        Integer columnIndexorderType = cursor.getColumnIndex("orderType");
        Integer columnIndexdiscountNota = cursor.getColumnIndex("discountNota");
        Integer columnIndexstatus = cursor.getColumnIndex("status");
        Integer columnIndexketerangan = cursor.getColumnIndex("keterangan");
        Integer columnIndextransactionCode = cursor.getColumnIndex("transactionCode");
        // Only returhModelList is emptied here. NxReturH is not, so headers are appended to
        // whatever the caller passed in.
        returhModelList.clear();
        if (cursor.moveToFirst()) {
            do {
                NxReturH nxReturH = new NxReturH().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                // selectReturD_JOBPROCESS clears NxReturD on each call, and addAll copies the
                // current entries into this header's own list before the next call reuses it.
                // After the loop, NxReturD holds only the details of the last header.
                this.selectReturD_JOBPROCESS(nxReturH.getSalesNomorRetur(), listODetail, NxReturD);
                nxReturH.getListDetail().addAll(NxReturD);
                NxReturH.add(nxReturH);

                ReturhModel returhModel = new ReturhModel();
                // The retur number goes into the model's order-number field.
                returhModel.setSalesNomorOrder(cursor.getString(columnIndexsalesNomorRetur));
                returhModel.setCustomerID(cursor.getString(columnIndexcustomerID));
                returhModel.setSalesmanID(cursor.getString(columnIndexsalesmanID));
                returhModel.setDivisionID(cursor.getString(columnIndexdivisionID));
                returhModel.setTanggal(cursor.getString(columnIndextanggal));
                returhModel.setCheckintime(cursor.getString(columnIndexcheckintime));
                returhModel.setHoldtimeStart(cursor.getString(columnIndexholdtimeStart));
                returhModel.setHoldtimeStop(cursor.getString(columnIndexholdtimeStop));
                returhModel.setCheckouttime(cursor.getString(columnIndexcheckouttime));
                returhModel.setIsHold(cursor.getString(columnIndexisHold));
                returhModel.setLamakredit(cursor.getString(columnIndexlamakredit));
                returhModel.setCustomerName(cursor.getString(columnIndexcustomerName));
                returhModel.setAddress(cursor.getString(columnIndexaddress));
                returhModel.setLatitudein(cursor.getString(columnIndexlatitudein));
                returhModel.setLongitudein(cursor.getString(columnIndexlongitudein));
                returhModel.setLatitudeout(cursor.getString(columnIndexlatitudeout));
                returhModel.setLongitudeout(cursor.getString(columnIndexlongitudeout));
                returhModel.setDeviceID(cursor.getString(columnIndexdeviceID));
                returhModel.setSudahPhoto(cursor.getString(columnIndexsudahPhoto));
                returhModel.setSudahBarcode(cursor.getString(columnIndexsudahBarcode));
                returhModel.setSudahNFC(cursor.getString(columnIndexsudahNFC));
                returhModel.setKodeTC(cursor.getString(columnIndexkodeTC));
                returhModel.setOrderType(cursor.getString(columnIndexorderType));
                returhModel.setDiscountNota(cursor.getString(columnIndexdiscountNota));
                returhModel.setStatus(cursor.getString(columnIndexstatus));
                returhModel.setKeterangan(cursor.getString(columnIndexketerangan));
                returhModel.setTransactionCode(cursor.getString(columnIndextransactionCode));

                returhModelList.add(returhModel);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * Rows are appended to orderDetailList and the list is never cleared here; the caller is in
     * charge of emptying it. If an exception occurs, it is logged and the list keeps any rows
     * added before the failure.
     */
    public void selectOrderD_JOBPROCESS(String salesNomorOrder, List<NxOrderDetail> orderDetailList) {
        try {
            Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});
            if (cursor.moveToFirst()) {
                do {
                    NxOrderDetail nxOrderDetail = new NxOrderDetail().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
                    orderDetailList.add(nxOrderDetail);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage());
        }


    }

    public void selectOrderH_JOBPROCESS(List<NxOrderHeader> orderHeaderList, List<NxOrderDetail> orderDetailList, ArrayList<OrderhModel> orderhModelList, ArrayList<AdditionalChargeModel> additionalChargeModels) {
        // The LEFT JOINs keep orders with no matching term of payment or customer. In that case
        // the joined columns (lamakreditTopid and the grochat and scandate values) come back as
        // null. As with returns, only checked-out orders with OPEN job status are read.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT oh.* ,top.topID AS lamakreditTopid,  c.grochatPhoneNumber as grochatPhoneNumber, c.grochatAccount as grochatAccount, c.scandate as scandate FROM orderh oh  LEFT JOIN termofpayment top  ON oh.lamakredit = top.topID  LEFT JOIN customer c ON oh.customerID = c.customerID  WHERE oh.checkouttime <> ''  AND oh.job_status = '" + JobProccessEnumeration.JOB_STATUS.OPEN.getVal() + "' ", null);

        Integer columnIndexsalesNomorOrder = cursor.getColumnIndex("salesNomorOrder");
        Integer columnIndexcustomerID = cursor.getColumnIndex("customerID");
        Integer columnIndexsalesmanID = cursor.getColumnIndex("salesmanID");
        Integer columnIndexdivisionID = cursor.getColumnIndex("divisionID");
        Integer columnIndextanggal = cursor.getColumnIndex("tanggal");
        Integer columnIndexcheckintime = cursor.getColumnIndex("checkintime");
        Integer columnIndexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer columnIndexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
        Integer columnIndexcheckouttime = cursor.getColumnIndex("checkouttime");
        Integer columnIndexisHold = cursor.getColumnIndex("isHold");
        // falls back to the order's own lamakredit column when the joined term of payment column is missing
        Integer columnIndexlamakredit = NullEmptyChecker.isNullOrEmpty(cursor.getColumnIndex("lamakreditTopid")) ? cursor.getColumnIndex("lamakredit") : cursor.getColumnIndex("lamakreditTopid");
        Integer columnIndexcustomerName = cursor.getColumnIndex("customerName");
        Integer columnIndexaddress = cursor.getColumnIndex("address");
        Integer columnIndexlatitudein = cursor.getColumnIndex("latitudein");
        Integer columnIndexlongitudein = cursor.getColumnIndex("longitudein");
        Integer columnIndexlatitudeout = cursor.getColumnIndex("latitudeout");
        Integer columnIndexlongitudeout = cursor.getColumnIndex("longitudeout");
        Integer columnIndexdeviceID = cursor.getColumnIndex("deviceID");
        Integer columnIndexsudahPhoto = cursor.getColumnIndex("sudahPhoto");
        Integer columnIndexsudahBarcode = cursor.getColumnIndex("sudahBarcode");
        Integer columnIndexsudahNFC = cursor.getColumnIndex("sudahNFC");
        Integer columnIndexkodeTC = cursor.getColumnIndex("kodeTC");
        Integer columnIndexorderType = cursor.getColumnIndex("orderType");
        Integer columnIndexdiscountNota = cursor.getColumnIndex("discountNota");
        Integer columnIndexorderDeviance = cursor.getColumnIndex("orderDeviance");
        Integer columnIndexisNOO = cursor.getColumnIndex("isNOO");
        Integer columnIndexisRoutePlan = cursor.getColumnIndex("isRoutePlan");
        Integer columnIndexstatus = cursor.getColumnIndex("status");
        Integer columnIndexketerangan = cursor.getColumnIndex("keterangan");
        Integer columnIndexfotoToko = cursor.getColumnIndex("fotoToko");
        Integer columnIndexDiscountVoucher = cursor.getColumnIndex("discountVoucherAmount");
        Integer columnIndextransactionCode = cursor.getColumnIndex("transactionCode");
        Integer columnIndexFincoID = cursor.getColumnIndex("fincoID");
        Integer columnIndexGrotracTransactionID = cursor.getColumnIndex("grotracTransactionID");
        Integer columnIndexGrochatPhoneNumber = cursor.getColumnIndex("grochatPhoneNumber");
        Integer columnIndexGrochatAccount = cursor.getColumnIndex("grochatAccount");
        Integer columnIndexScandate = cursor.getColumnIndex("scandate");
        Integer columnIndexPaymentFinco = cursor.getColumnIndex("paymentFinco");

        // orderHeaderList is emptied here, but orderhModelList is not, so models are appended to
        // what it already holds.
        orderHeaderList.clear();
        if (cursor.moveToFirst()) {
            do {

                // The customer's grochat and scandate values come from the join and are handed
                // over separately, because they are not columns of orderh.
                NxOrderHeader nxOrderHeader = new NxOrderHeader().convertCursorToEntity(cursor, ParameterUtil.getCompanyId(), ParameterUtil.getBranchId(), cursor.getString(columnIndexGrochatPhoneNumber), cursor.getString(columnIndexGrochatAccount), cursor.getString(columnIndexScandate));
                // Both work lists are emptied for each header because selectOrderD_JOBPROCESS and
                // selectAdditionalCharge_JOBPROCESS append rather than replace. The header keeps
                // its own copies through addAll, so after the loop the caller's lists hold only
                // the last header's rows.
                orderDetailList.clear();
                additionalChargeModels.clear();
                this.selectOrderD_JOBPROCESS(nxOrderHeader.getSalesNomorOrder(), orderDetailList);
                //set detail order
                nxOrderHeader.getListDetail().addAll(orderDetailList);
                this.selectAdditionalCharge_JOBPROCESS(nxOrderHeader.getSalesNomorOrder(), additionalChargeModels);
                nxOrderHeader.getAdditionalChargeModels().addAll(additionalChargeModels);

                // A header goes into orderHeaderList only if it has detail lines or a non-empty
                // kodeTC. Its OrderhModel below is added in either case, so the two lists can
                // differ in length.
                if (nxOrderHeader.getListDetail().size() != 0) {
                    orderHeaderList.add(nxOrderHeader);
                } else if (NullEmptyChecker.isNotNullOrNotEmpty(nxOrderHeader.getKodeTC())){
                    orderHeaderList.add(nxOrderHeader);
                }

                OrderhModel orderhModel = new OrderhModel();
                orderhModel.setSalesNomorOrder(cursor.getString(columnIndexsalesNomorOrder));
                orderhModel.setCustomerID(cursor.getString(columnIndexcustomerID));
                orderhModel.setSalesmanID(cursor.getString(columnIndexsalesmanID));
                orderhModel.setDivisionID(cursor.getString(columnIndexdivisionID));
                orderhModel.setTanggal(cursor.getString(columnIndextanggal));
                orderhModel.setCheckintime(cursor.getString(columnIndexcheckintime));
                orderhModel.setHoldtimeStart(cursor.getString(columnIndexholdtimeStart));
                orderhModel.setHoldtimeStop(cursor.getString(columnIndexholdtimeStop));
                orderhModel.setCheckouttime(cursor.getString(columnIndexcheckouttime));
                orderhModel.setIsHold(cursor.getString(columnIndexisHold));
                orderhModel.setLamakredit(cursor.getString(columnIndexlamakredit));
                orderhModel.setCustomerName(cursor.getString(columnIndexcustomerName));
                orderhModel.setAddress(cursor.getString(columnIndexaddress));
                orderhModel.setLatitudein(cursor.getString(columnIndexlatitudein));
                orderhModel.setLongitudein(cursor.getString(columnIndexlongitudein));
                orderhModel.setLatitudeout(cursor.getString(columnIndexlatitudeout));
                orderhModel.setLongitudeout(cursor.getString(columnIndexlongitudeout));
                orderhModel.setDeviceID(cursor.getString(columnIndexdeviceID));
                orderhModel.setSudahPhoto(cursor.getString(columnIndexsudahPhoto));
                orderhModel.setSudahBarcode(cursor.getString(columnIndexsudahBarcode));
                orderhModel.setSudahNFC(cursor.getString(columnIndexsudahNFC));
                orderhModel.setKodeTC(cursor.getString(columnIndexkodeTC));
                orderhModel.setOrderType(cursor.getString(columnIndexorderType));
                orderhModel.setDiscountNota(cursor.getString(columnIndexdiscountNota));
                orderhModel.setOrderDeviance(cursor.getString(columnIndexorderDeviance));
                orderhModel.setIsHold(cursor.getString(columnIndexisNOO));
                orderhModel.setIsRoutePlan(cursor.getString(columnIndexisRoutePlan));
                orderhModel.setStatus(cursor.getString(columnIndexstatus));
                orderhModel.setKeterangan(cursor.getString(columnIndexketerangan));
                orderhModel.setFotoToko(cursor.getString(columnIndexfotoToko));
                orderhModel.setDiscountVoucherAmount(Double.parseDouble(cursor.getString(columnIndexDiscountVoucher)));
                orderhModel.setTransactionCode(cursor.getString(columnIndextransactionCode));
                orderhModel.setFincoID(cursor.getString(columnIndexFincoID));
                orderhModel.setGrotracTransactionID(cursor.getString(columnIndexGrotracTransactionID));
                orderhModel.setGrochatPhoneNumber(cursor.getString(columnIndexGrochatPhoneNumber));
                orderhModel.setGrochatAccount(cursor.getString(columnIndexGrochatAccount));
                orderhModel.setScandate(cursor.getString(columnIndexScandate));
                orderhModel.setPaymentFinco(cursor.getString(columnIndexPaymentFinco));

                orderhModelList.add(orderhModel);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
    }

    /**
     * All rows with this order number are added, each holding only the four visit times. The list
     * is emptied first, so an unknown number leaves it empty.
     */
    public void selectorderhbysalesnomororder(String orderNumber, ArrayList<OrderhModel> orderhModelArrayList) {
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT checkintime,checkouttime,holdtimeStart,holdtimeStop FROM orderh where salesNomorOrder = ?", new String[]{String.valueOf(orderNumber)});

        Integer columnIndexcheckintime = cursor.getColumnIndex("checkintime");
        Integer columnIndexcheckouttime = cursor.getColumnIndex("checkouttime");
        Integer columnIndexholdtimeStart = cursor.getColumnIndex("holdtimeStart");
        Integer columnIndexholdtimeStop = cursor.getColumnIndex("holdtimeStop");
        orderhModelArrayList.clear();
        if (cursor.moveToFirst()) {
            do {
                OrderhModel orderhModel = new OrderhModel();
                orderhModel.setCheckintime(cursor.getString(columnIndexcheckintime));
                orderhModel.setCheckouttime(cursor.getString(columnIndexcheckouttime));
                orderhModel.setHoldtimeStart(cursor.getString(columnIndexholdtimeStart));
                orderhModel.setHoldtimeStop(cursor.getString(columnIndexholdtimeStop));

                orderhModelArrayList.add(orderhModel);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
    }

    public String selectTermOfPayment() {
        String termOfPayment = "";
        // Looks up by the current salesman and division from ParameterUtil. Only the first
        // matching row's topDays is used, and an empty string is returned when none matches.
        Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM termofpayment where salesmanID = ? AND divisionID = ? ", new String[]{String.valueOf(ParameterUtil.getSalesmanId()), String.valueOf(ParameterUtil.getSalesmanDivision())});
        Integer columnIndexTermOfPayment = cursor.getColumnIndex("topDays");
        if (cursor.moveToFirst()) {
            termOfPayment = cursor.getString(columnIndexTermOfPayment);
        }
        cursor.close();
        return termOfPayment;
    }
}
