package com.obnelio.nexmilethree.nexsfa.dao.modul.performances;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.model.VoucherModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderAdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads checked-out orders, returns and vouchers from the local database and fills caller-supplied
 * lists in place. It fills both model objects and domain entities carrying their detail lines.
 */
public class SalesmanDao {


	/**
	 * Every method dereferences context to reach the database, so it must be non-null before any
	 * call.
	 */
	private Context context;

	/**
	 * Fills returhModels and listReturh from checked-out returns and attaches each return's detail
	 * lines to its header entity. listreturd, returdModels and listdetaiorder are used as scratch
	 * space per row.
	 */
	public void selectreturh(List<ReturhModel> returhModels,
							 ArrayList<NxReturD> listreturd, List<NxReturH> listReturh,
							 ArrayList<ReturdModel> returdModels, List<NxOrderDetail> listdetaiorder) {
		// Starts from returd and joins returh, so only returns with at least one detail line
		// appear. DISTINCT collapses the repeated header row that each extra detail line would
		// produce. Only headers with a non-empty checkouttime are read. rh.lamakredit has no
		// alias, but SQLite reports the bare column name, so the getColumnIndex("lamakredit")
		// lookup below still finds it.
		Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT DISTINCT "+
				"rh.salesNomorRetur as salesNomorRetur, rh.customerID as customerID, rh.salesmanID as salesmanID, rh.divisionID as divisionID, rh.tanggal as tanggal, rh.checkintime as checkintime, " +
				"rh.holdtimeStart as holdtimeStart, rh.holdtimeStop as holdtimeStop, rh.checkouttime as checkouttime, rh.isHold as isHold, rh.lamakredit, rh.customerName as customerName, rh.address as address, " +
				"rh.latitudein as latitudein, rh.longitudein as longitudein, rh.latitudeout as latitudeout, rh.longitudeout as longitudeout, rh.deviceID as deviceID, rh.sudahPhoto as sudahPhoto, rh.sudahBarcode as sudahBarcode, " +
				"rh.sudahNFC as sudahNFC, rh.kodeTC as kodeTC, " +
				"rh.orderType as orderType, rh.discountNota as discountNota, rh.status as status, rh.keterangan as keterangan, rh.sync as sync, rh.job_id as job_id, " +
				"rh.job_status as job_status, rh.transactionCode as transactionCode " +
				"FROM returd as rd " +
				"LEFT JOIN returh as rh on rh.salesNomorRetur = rd.salesNomorRetur " +
				"where checkouttime <> '' ", null);

		// getColumnIndex returns -1 for a column the query does not produce. getString(-1) then
		// throws, so every name looked up here must stay in the SELECT list above.
		Integer salesNomorReturh = cursor.getColumnIndex("salesNomorRetur");
		Integer customerIDreturh = cursor.getColumnIndex("customerID");
		Integer salesmanIDreturh = cursor.getColumnIndex("salesmanID");
		Integer divisionIDreturh = cursor.getColumnIndex("divisionID");
		Integer tanggalreturh = cursor.getColumnIndex("tanggal");
		Integer checkintimereturh = cursor.getColumnIndex("checkintime");
		Integer holdtimeStartreturh = cursor.getColumnIndex("holdtimeStart");
		Integer holdtimeStopreturh = cursor.getColumnIndex("holdtimeStop");
		Integer checkouttimereturh = cursor.getColumnIndex("checkouttime");
		Integer isHold_returh = cursor.getColumnIndex("isHold");
		Integer lamakredit_return_ = cursor.getColumnIndex("lamakredit");
		Integer customerNamereturh = cursor.getColumnIndex("customerName");
		Integer address_returh = cursor.getColumnIndex("address");
		Integer latitudeinreturh = cursor.getColumnIndex("latitudein");
		Integer longitudeinreturh = cursor.getColumnIndex("longitudein");
		Integer latitudeoutreturh = cursor.getColumnIndex("latitudeout");
		Integer longitudeoutreturh = cursor.getColumnIndex("longitudeout");
		Integer deviceID_returh = cursor.getColumnIndex("deviceID");
		Integer sudahPhotoreturh = cursor.getColumnIndex("sudahPhoto");
		Integer sudahBarcodereturh = cursor.getColumnIndex("sudahBarcode");
		Integer sudahNFCreturh = cursor.getColumnIndex("sudahNFC");
		Integer kodeTC_returh = cursor.getColumnIndex("kodeTC");
		Integer orderTyperh = cursor.getColumnIndex("orderType");
		Integer discountNotareturh = cursor.getColumnIndex("discountNota");
		Integer statusReturh = cursor.getColumnIndex("status");
		Integer keteranganReturh = cursor.getColumnIndex("keterangan");
		Integer syncReturh = cursor.getColumnIndex("sync");

		Integer transactionCode_ = cursor.getColumnIndex("transactionCode");

		// Only the header outputs are cleared here; the detail lists are refilled per row inside
		// the loop. An empty result leaves returhModels and listReturh empty.
		returhModels.clear();
		listReturh.clear();
		if (cursor.moveToFirst())
			do {
				// The entity is built from the same cursor row as the ReturhModel below, so both
				// lists stay one-to-one and in the same order.
				NxReturH orderh = new NxReturH().convertCursorToEntity(cursor,
						ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
				// listreturd is cleared here so that each return header receives only the lines
				// selectreturd adds for its own salesNomorRetur, not lines left over from the
				// previous row.
				listreturd.clear();
				selectreturd(orderh.getSalesNomorRetur(), returdModels, listdetaiorder, listreturd);

				orderh.getListDetail().addAll(listreturd);
				listReturh.add(orderh);

				ReturhModel model = new ReturhModel();
				model.setSalesNomorOrder(cursor.getString(salesNomorReturh));
				model.setCustomerID(cursor.getString(customerIDreturh));
				model.setSalesmanID(cursor.getString(salesmanIDreturh));
				model.setDivisionID(cursor.getString(divisionIDreturh));
				model.setTanggal(cursor.getString(tanggalreturh));
				model.setCheckintime(cursor.getString(checkintimereturh));
				model.setHoldtimeStart(cursor.getString(holdtimeStartreturh));
				model.setHoldtimeStop(cursor.getString(holdtimeStopreturh));
				model.setCheckouttime(cursor.getString(checkouttimereturh));
				model.setIsHold(cursor.getString(isHold_returh));
				model.setLamakredit(cursor.getString(lamakredit_return_));
				model.setCustomerName(cursor.getString(customerNamereturh));
				model.setAddress(cursor.getString(address_returh));
				model.setLatitudein(cursor.getString(latitudeinreturh));
				model.setLongitudein(cursor.getString(longitudeinreturh));
				model.setLatitudeout(cursor.getString(latitudeoutreturh));
				model.setLongitudeout(cursor.getString(longitudeoutreturh));
				model.setDeviceID(cursor.getString(deviceID_returh));
				model.setSudahPhoto(cursor.getString(sudahPhotoreturh));
				model.setSudahBarcode(cursor.getString(sudahBarcodereturh));
				model.setSudahNFC(cursor.getString(sudahNFCreturh));
				model.setKodeTC(cursor.getString(kodeTC_returh));
				model.setOrderType(cursor.getString(orderTyperh));
				model.setDiscountNota(cursor.getString(discountNotareturh));
				model.setStatus(cursor.getString(statusReturh));
				model.setKeterangan(cursor.getString(keteranganReturh));
				model.setTransactionCode(cursor.getString(transactionCode_));
				returhModels.add(model);

			} while (cursor.moveToNext());

		cursor.close();
	}

	/**
	 * Replaces the contents of voucher with every row of the voucher table, converted in cursor
	 * order. An empty table leaves the list empty.
	 */
	public void selectVoucher_JOBPROCESS(ArrayList<VoucherModel> voucher) {

		Cursor cusrsor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery("SELECT * FROM voucher", null);

		voucher.clear();
		if (cusrsor.moveToFirst())
			do {

				voucher.add(new VoucherModel().convertCursorToEntity(cusrsor,
						ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));

				System.out.println(voucher);
			} while (cusrsor.moveToNext());
		cusrsor.close();
	}


	/**
	 * Loads all orderd lines for one order number into both output lists.
	 */
	public void selectorderd(String salesNomorOrder, List<OrderdModel> orderdModels, List<NxOrderDetail> listdetailorder) {
		// Any exception in this method is logged and swallowed. The caller sees the same result as
		// an order with no lines, and the output lists may hold whatever was filled before the
		// failure.
		try {
			Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(
					"SELECT * FROM orderd where salesNomorOrder = ? ", new String[]{String.valueOf(salesNomorOrder)});

			Integer salesNomorOrderd_ = cursor.getColumnIndex("salesNomorOrder");
			Integer idOrderd_ = cursor.getColumnIndex("_id_orderd");
			Integer productID_ = cursor.getColumnIndex("productID");
			Integer productName_ = cursor.getColumnIndex("productName");
			Integer uom1_ = cursor.getColumnIndex("uom1");
			Integer uom2_ = cursor.getColumnIndex("uom2");
			Integer uom3_ = cursor.getColumnIndex("uom3");
			Integer uom4_ = cursor.getColumnIndex("uom4");
			Integer uom1qty_ = cursor.getColumnIndex("uom1qty");
			Integer uom2qty_ = cursor.getColumnIndex("uom2qty");
			Integer uom3qty_ = cursor.getColumnIndex("uom3qty");
			Integer uom4qty_ = cursor.getColumnIndex("uom4qty");
			Integer sellingPrice_ = cursor.getColumnIndex("sellingPrice");
			Integer lineDiscount_ = cursor.getColumnIndex("lineDiscount");
			Integer freeGood_ = cursor.getColumnIndex("freeGood");
			Integer PONumber_ = cursor.getColumnIndex("ponumber");
			Integer diskonnota1_ = cursor.getColumnIndex("diskonnota1");
			Integer diskonnota2_ = cursor.getColumnIndex("diskonnota2");
			Integer diskonnota3_ = cursor.getColumnIndex("diskonnota3");
			Integer linediscount2_ = cursor.getColumnIndex("lineDiscount2");
			Integer linediscount3_ = cursor.getColumnIndex("lineDiscount3");
			Integer linediscount4_ = cursor.getColumnIndex("lineDiscount4");
			Integer linediscount5_ = cursor.getColumnIndex("lineDiscount5");
			Integer isvoucher_ = cursor.getColumnIndex("isvoucher");


			// Both output lists are cleared before filling, so after a successful call they hold
			// only the lines of this one order, in cursor order.
			orderdModels.clear();
			listdetailorder.clear();
			if (cursor.moveToFirst())
				do {
					// Each detail entity is stamped with the current company and branch from
					// ParameterUtil, as are the headers and vouchers in the other methods.
					listdetailorder.add(new NxOrderDetail().convertCursorToEntity(cursor,
							ParameterUtil.getCompanyId(), ParameterUtil.getBranchId()));
					OrderdModel model = new OrderdModel();
					model.setIdOrder(cursor.getString(idOrderd_));
					model.setSalesNomorOrder(cursor.getString(salesNomorOrderd_));
					model.setProductID(cursor.getString(productID_));
					model.setProductName(cursor.getString(productName_));
					model.setUom1(cursor.getString(uom1_));
					model.setUom2(cursor.getString(uom2_));
					model.setUom3(cursor.getString(uom3_));
					model.setUom4(cursor.getString(uom4_));
					model.setUom1qty(cursor.getString(uom1qty_));
					model.setUom2qty(cursor.getString(uom2qty_));
					model.setUom3qty(cursor.getString(uom3qty_));
					model.setUom4qty(cursor.getString(uom4qty_));
					model.setSellingPrice(cursor.getString(sellingPrice_));
					model.setLineDiscount(cursor.getString(lineDiscount_));
					model.setFreeGood(cursor.getString(freeGood_));
					model.setPonumber(cursor.getString(PONumber_));
					model.setDiskonnota1(cursor.getString(diskonnota1_));
					model.setDiskonnota2(cursor.getString(diskonnota2_));
					model.setDiskonnota3(cursor.getString(diskonnota3_));

					model.setLineDiscount2(cursor.getString(linediscount2_));
					model.setLineDiscount3(cursor.getString(linediscount3_));
					model.setLineDiscount4(cursor.getString(linediscount4_));
					model.setLineDiscount5(cursor.getString(linediscount5_));
					model.setIsVoucher(cursor.getString(isvoucher_));

					orderdModels.add(model);


				} while (cursor.moveToNext());
			cursor.close();

		} catch (Exception error) {
			Log.d("Tag", "selectorderd: " + error);
		}

	}

	/**
	 * Fills orderhModels and listOrderh from checked-out orders and attaches each order's detail
	 * lines and additional charges to its header entity. The other list arguments are used as
	 * scratch space and are left holding the last order's data.
	 */
	public void selectorderh(ArrayList<OrderhModel> orderhModels,
							 List<NxOrderHeader> listOrderh, List<NxOrderDetail> listdetaiorder,
							 List<OrderdModel> orderdModels, List<AdditionalChargeModel> additionalChargeModels,
							 List<OrderAdditionalChargeModel> orderAdditionalChargeModels) {

		// The two LEFT JOINs keep orders that have no matching term of payment or customer; those
		// joined columns are then null. GROUP BY salesNomorOrder makes one row per order even if a
		// join matches several rows. Only orders with a non-empty checkouttime are read.
		Cursor cursor = DatabaseHelper.getInstance(context.getApplicationContext()).rawQuery(
				"SELECT oh.* ,top.topID AS lamakreditTopid,  c.grochatPhoneNumber as grochatPhoneNumber, c.grochatAccount as grochatAccount, c.scandate as scandate " +
				"FROM orderh oh LEFT JOIN termofpayment top ON oh.lamakredit = top.topID " +
				"LEFT JOIN customer c ON oh.customerID = c.customerID " +
				"WHERE oh.checkouttime <> '' GROUP by salesNomorOrder", null);
		Integer salesNomorOrderh = cursor.getColumnIndex("salesNomorOrder");
		Integer customerIDorderh = cursor.getColumnIndex("customerID");
		Integer salesmanIDorderh = cursor.getColumnIndex("salesmanID");
		Integer divisionIDorderh = cursor.getColumnIndex("divisionID");
		Integer tanggalorderh = cursor.getColumnIndex("tanggal");
		Integer checkintimeorderh = cursor.getColumnIndex("checkintime");
		Integer holdtimeStartorderh = cursor.getColumnIndex("holdtimeStart");
		Integer holdtimeStoporderh = cursor.getColumnIndex("holdtimeStop");
		Integer checkouttimeorderh = cursor.getColumnIndex("checkouttime");
		Integer isHold_orderh = cursor.getColumnIndex("isHold");
		// Picks which column fills lamakredit. It prefers the lamakreditTopid alias from the
		// termofpayment join and falls back to orderh's own lamakredit column. Because the join is
		// a LEFT JOIN, the alias can be null on a row even when its column exists.
		Integer lamakredit_order_ = NullEmptyChecker.isNullOrEmpty(cursor.getColumnIndex("lamakreditTopid")) ?
				cursor.getColumnIndex("lamakredit") :
				cursor.getColumnIndex("lamakreditTopid");
		Integer customerNameorderh = cursor.getColumnIndex("customerName");
		Integer address_orderh = cursor.getColumnIndex("address");
		Integer latitudeinorderh = cursor.getColumnIndex("latitudein");
		Integer longitudeinorderh = cursor.getColumnIndex("longitudein");
		Integer latitudeoutorderh = cursor.getColumnIndex("latitudeout");
		Integer longitudeoutorderh = cursor.getColumnIndex("longitudeout");
		Integer deviceID_orderh = cursor.getColumnIndex("deviceID");
		Integer sudahPhotoorderh = cursor.getColumnIndex("sudahPhoto");
		Integer sudahBarcodeorderh = cursor.getColumnIndex("sudahBarcode");
		Integer sudahNFCorderh = cursor.getColumnIndex("sudahNFC");
		Integer kodeTC_orderh = cursor.getColumnIndex("kodeTC");
		Integer orderTyperh = cursor.getColumnIndex("orderType");
		Integer discountNotaorderh = cursor.getColumnIndex("discountNota");
		Integer orderDebrianceh = cursor.getColumnIndex("orderDeviance");
		Integer isNOOh = cursor.getColumnIndex("isNOO");
		Integer isRoutePlanh = cursor.getColumnIndex("isRoutePlan");
		Integer statusOrderh = cursor.getColumnIndex("status");
		Integer keteranganOrderh = cursor.getColumnIndex("keterangan");
		Integer fotoToko_ = cursor.getColumnIndex("fotoToko");
		Integer discountVoucherAmount_ = cursor.getColumnIndex("discountVoucherAmount");

		Integer transactionCode_ = cursor.getColumnIndex("transactionCode");
		Integer totalGrossAdditionalCharge__ = cursor.getColumnIndex("totalGrossAdditionalCharge");
		Integer taxChargeBased__ = cursor.getColumnIndex("taxChargeBased");
		Integer taxCharge__ = cursor.getColumnIndex("taxCharge");
		Integer additionalCharge__ = cursor.getColumnIndex("additionalChargeNetAmount");
		Integer fincoview = cursor.getColumnIndex("fincoID");

		Integer GrotracTransactionID = cursor.getColumnIndex("grotracTransactionID");
		Integer grochatPhoneNumber = cursor.getColumnIndex("grochatPhoneNumber");
		Integer grochatAccount = cursor.getColumnIndex("grochatAccount");

		Integer scandate = cursor.getColumnIndex("scandate");

		Integer paymentfinco_ = cursor.getColumnIndex("paymentFinco");

		orderhModels.clear();
		listOrderh.clear();
		if (cursor.moveToFirst())
			do {
				NxOrderHeader orderh = new NxOrderHeader().convertCursorToEntity(cursor,
						ParameterUtil.getCompanyId(), ParameterUtil.getBranchId());
				// These lists are shared across iterations and refilled for each header. addAll
				// copies their current contents into the header, so clearing them on the next pass
				// does not empty earlier headers. After the loop, they and orderdModels hold only
				// the last order's rows.
				listdetaiorder.clear();
				selectorderd(orderh.getSalesNomorOrder(), orderdModels, listdetaiorder);
				orderh.getListDetail().addAll(listdetaiorder);

				// selectorderAdditionalCharge receives this list already cleared, so each header
				// gets only the charges for its own order number.
				additionalChargeModels.clear();
				selectorderAdditionalCharge(orderh.getSalesNomorOrder(), orderAdditionalChargeModels, additionalChargeModels);
				orderh.getAdditionalChargeModels().addAll(additionalChargeModels);

				// The header goes into listOrderh only if it has detail lines, or if it has none
				// but carries a kodeTC. orderhModels below still gets a model for every row, so
				// the two lists can differ in length and cannot be matched by index.
				if (orderh.getListDetail().size() != 0)
					listOrderh.add(orderh);

				else if (NullEmptyChecker.isNotNullOrNotEmpty(orderh.getKodeTC())) {
					listOrderh.add(orderh);
				}

				OrderhModel model = new OrderhModel();
				model.setSalesNomorOrder(cursor.getString(salesNomorOrderh));
				model.setCustomerID(cursor.getString(customerIDorderh));
				model.setSalesmanID(cursor.getString(salesmanIDorderh));
				model.setDivisionID(cursor.getString(divisionIDorderh));
				model.setTanggal(cursor.getString(tanggalorderh));
				model.setCheckintime(cursor.getString(checkintimeorderh));
				model.setHoldtimeStart(cursor.getString(holdtimeStartorderh));
				model.setHoldtimeStop(cursor.getString(holdtimeStoporderh));
				model.setCheckouttime(cursor.getString(checkouttimeorderh));
				model.setIsHold(cursor.getString(isHold_orderh));
				model.setLamakredit(cursor.getString(lamakredit_order_));
				model.setCustomerName(cursor.getString(customerNameorderh));
				model.setAddress(cursor.getString(address_orderh));
				model.setLatitudein(cursor.getString(latitudeinorderh));
				model.setLongitudein(cursor.getString(longitudeinorderh));
				model.setLatitudeout(cursor.getString(latitudeoutorderh));
				model.setLongitudeout(cursor.getString(longitudeoutorderh));
				model.setDeviceID(cursor.getString(deviceID_orderh));
				model.setSudahPhoto(cursor.getString(sudahPhotoorderh));
				model.setSudahBarcode(cursor.getString(sudahBarcodeorderh));
				model.setSudahNFC(cursor.getString(sudahNFCorderh));
				model.setKodeTC(cursor.getString(kodeTC_orderh));
				model.setOrderType(cursor.getString(orderTyperh));
				model.setDiscountNota(cursor.getString(discountNotaorderh));
				model.setOrderDeviance(cursor.getString(orderDebrianceh));
				model.setIsNOO(cursor.getString(isNOOh));
				model.setIsRoutePlan(cursor.getString(isRoutePlanh));
				model.setStatus(cursor.getString(statusOrderh));
				model.setKeterangan(cursor.getString(keteranganOrderh));
				model.setFotoToko(cursor.getString(fotoToko_));

				// A null or empty discountVoucherAmount is read as 0. Any other non-numeric text
				// makes parseDouble throw NumberFormatException, which this method does not catch.
				double discount_voucher_Amount = Double.parseDouble(NullEmptyChecker.isNullOrEmpty(cursor.getString(discountVoucherAmount_)) ? "0" : cursor.getString(discountVoucherAmount_));

				model.setDiscountVoucherAmount(discount_voucher_Amount);

				model.setTransactionCode(cursor.getString(transactionCode_));
				model.setTotalGrossAdditionalCharge(cursor.getString(totalGrossAdditionalCharge__));
				model.setTaxChargeBased(cursor.getString(taxChargeBased__));
				model.setTaxCharge(cursor.getString(taxCharge__));
				model.setAdditionalChargeNetAmount(cursor.getString(additionalCharge__));
				model.setFincoID(cursor.getString(fincoview));
				model.setGrotracTransactionID(cursor.getString(GrotracTransactionID));
				model.setGrochatPhoneNumber(cursor.getString(grochatPhoneNumber));
				model.setGrochatAccount(cursor.getString(grochatAccount));

				model.setScandate(cursor.getString(scandate));
				model.setPaymentFinco(cursor.getString(paymentfinco_));

				orderhModels.add(model);

			} while (cursor.moveToNext());

		cursor.close();
	}

}
