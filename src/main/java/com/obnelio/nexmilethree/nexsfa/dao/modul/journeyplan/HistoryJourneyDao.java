/*
 * Reads one customer's sales history from the local database through DatabaseHelper and builds a
 * three-level tree: dates, then invoice groups for each date, then product lines for each invoice.
 * selectHistoryJourney uses only the history table. selectHistoryJourneyNexchief also merges
 * statusDelivery rows, including orders with no history row, and gives each invoice group a status
 * label. Each parent method runs one query and calls its child method once per row, and the child
 * calls selectHistory once per invoice, so the query count grows with dates times invoices.
 * Exceptions are logged and swallowed, and the list built so far is returned;
 * getCountStatusDelivery stands alone.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.HistoryModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.historyview.HistoryDetailViewModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.historyview.HistoryParentViewModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryJourneyDao {

    /**
     * Passed to DatabaseHelper.getInstance on every query, so all methods here share whatever
     * database instance that helper hands back for this context.
     */
    private Context context;

    public HistoryJourneyDao(Context context) {
        this.context = context;

        // Runs once per construction, before any query method on this instance can be called.
        ParameterUtil.refreshData(context);
    }

    /**
     * Builds one parent per distinct transactionDate of the customer, in ascending text order of
     * the stored value, and fills each with its invoice groups; a customer with rows on two dates
     * gives two parents, and no rows gives an empty list, never null.
     */
    public List<HistoryParentViewModel> selectHistoryJourney(String id) {
        // This first instance is never used; each cursor row replaces it with a fresh object so
        // that list entries are not shared.
        HistoryParentViewModel modelParent = new HistoryParentViewModel();
        List<HistoryParentViewModel> listParent = new ArrayList<>();

        String sql = "select distinct transactionDate from history where customerID= ?  order by transactionDate asc ";

        // try-with-resources closes this cursor even when a nested child query throws partway
        // through the loop.
        try (Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{id})) {
            Integer col_pos_parent_transactionDate = cursor.getColumnIndex("transactionDate");

            if ( cursor.moveToFirst() ) {
                do {
                    modelParent = new HistoryParentViewModel();
                    modelParent.setTransactionDate(cursor.getString(col_pos_parent_transactionDate));

                    // The date is passed back as the exact stored string, so the child's equality
                    // filter matches the same rows that produced this date.
                    modelParent.setHistoryDetailViewList(selectHistoryChildJourney(id, cursor.getString(col_pos_parent_transactionDate)));

                    listParent.add(modelParent);
                } while ( cursor.moveToNext() );
            }
        } catch ( Exception e ) {
            // An exception ends the loop, so the caller gets only the dates processed before the
            // failure.
            Log.e("ERROR", e.toString());
        }

        return listParent;
    }

    /**
     * Lists the distinct invoice numbers for one customer and one exact transactionDate string,
     * ascending, and attaches each one's product lines from selectHistory; the date must match the
     * stored text exactly or the result is empty.
     */
    public List<HistoryDetailViewModel> selectHistoryChildJourney(String id, String date) {
        HistoryDetailViewModel modelChild = new HistoryDetailViewModel();
        List<HistoryDetailViewModel> listChild = new ArrayList<>();

        String sql = "select distinct invoiceNumber from history where customerID= ? AND transactionDate = ?  order by invoiceNumber asc ";

        try (Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{id, date})) {
            Integer col_pos_child_invoiceNumber = cursor.getColumnIndex("invoiceNumber");

            if ( cursor.moveToFirst() ) {
                do {
                    modelChild = new HistoryDetailViewModel();
                    modelChild.setInvoiceNumber(cursor.getString(col_pos_child_invoiceNumber));
                    // One more query per invoice, run while this cursor is still open.
                    modelChild.setHistoryList(selectHistory(id, date, cursor.getString(col_pos_child_invoiceNumber)));

                    listChild.add(modelChild);
                } while ( cursor.moveToNext() );
            }
        } catch ( Exception e ) {
            Log.e("ERROR", e.toString());
        }

        return listChild;
    }

    /**
     * Returns one HistoryModel per product for one customer, date and invoice, joining product for
     * unit-of-measure level and conversion factors; products with no product row get NULL in those
     * joined columns.
     */
    public List<HistoryModel> selectHistory(String idCustomer, String date, String idInvoice) {
        HistoryModel model = new HistoryModel();
        List<HistoryModel> list = new ArrayList<>();

        // Because of GROUP BY h.productID, SQLite returns one row per product and takes the
        // ungrouped columns such as stockOrder and lineNetAmount from a single row of each group,
        // so two history rows for the same product in one invoice show one row's values, not their
        // sum.
        String sql = "select " +
                " h.salesmanID as salesmanID," +
                " h.deviceID as deviceID," +
                " h.divisionID as divisionID," +
                " h.customerID as customerID," +
                " h.customerName as customerName," +
                " h.productID as productID," +
                " h.productName as productName," +
                " h.productVarianID as productVarianID," +
                " h.productVarianName as productVarianName," +
                " h.transactionDate as transactionDate," +
                " h.stockOrder as stockOrder," +
                " h.stockRealization as stockRealization," +
                " h.stockCustomer as stockCustomer," +
                " p.UOMLevel as uomLevel , " +
                " p.conversion1to4 as conversion1to4, " +
                " p.conversion2to4 as conversion2to4," +
                " p.conversion3to4 as conversion3to4," +
                " h.lineNetAmount as totalOrder" +
                " from history h" +
                " left join product p on h.productID = p.productCode" +
                " where h.transactionDate = ? AND h.customerID = ? " +
                " AND h.invoiceNumber = ?" +
                " group by h.productID";
        // The bind order is date, customer, invoice, which follows the placeholders in the WHERE
        // clause and not this method's parameter order.
        try (Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{date, idCustomer, idInvoice})) {
            Integer col_pos_child_customer_salesmanID = cursor.getColumnIndex("salesmanID");
            Integer col_pos_child_customer_deviceID = cursor.getColumnIndex("deviceID");
            Integer col_pos_child_customer_divisionID = cursor.getColumnIndex("divisionID");
            Integer col_pos_child_customer_customerID = cursor.getColumnIndex("customerID");
            Integer col_pos_child_customer_customerName = cursor.getColumnIndex("customerName");
            Integer col_pos_child_customer_productID = cursor.getColumnIndex("productID");
            Integer col_pos_child_customer_productName = cursor.getColumnIndex("productName");
            Integer col_pos_child_customer_productVarianID = cursor.getColumnIndex("productVarianID");
            Integer col_pos_child_customer_productVarianName = cursor.getColumnIndex("productVarianName");
            Integer col_pos_child_customer_transactionDate = cursor.getColumnIndex("transactionDate");
            Integer col_pos_child_customer_stockOrder = cursor.getColumnIndex("stockOrder");
            Integer col_pos_child_customer_stockRealization = cursor.getColumnIndex("stockRealization");
            Integer col_pos_child_customer_stockCustomer = cursor.getColumnIndex("stockCustomer");
            Integer col_pos_child_customer_conversion1to4 = cursor.getColumnIndex("conversion1to4");
            Integer col_pos_child_customer_conversion2to4 = cursor.getColumnIndex("conversion2to4");
            Integer col_pos_child_customer_conversion3to4 = cursor.getColumnIndex("conversion3to4");
            // uomLevel is the alias for p.UOMLevel; the alias is the name that getColumnIndex must
            // use.
            Integer col_pos_child_customer_uomLevel = cursor.getColumnIndex("uomLevel");
            Integer col_pos_child_customer_totalOrder = cursor.getColumnIndex("totalOrder");

            if ( cursor.moveToFirst() ) {
                do {
                    model = new HistoryModel();
                    model.setSalesmanID(cursor.getString(col_pos_child_customer_salesmanID));
                    model.setDeviceID(cursor.getString(col_pos_child_customer_deviceID));
                    model.setDivisionID(cursor.getString(col_pos_child_customer_divisionID));
                    model.setCustomerID(cursor.getString(col_pos_child_customer_customerID));
                    model.setCustomerNameID(cursor.getString(col_pos_child_customer_customerName));
                    model.setProductID(cursor.getString(col_pos_child_customer_productID));
                    model.setProductName(cursor.getString(col_pos_child_customer_productName));
                    model.setProductVarianID(cursor.getString(col_pos_child_customer_productVarianID));
                    model.setProductVarianName(cursor.getString(col_pos_child_customer_productVarianName));
                    model.setTransactionDate(cursor.getString(col_pos_child_customer_transactionDate));
                    model.setStockOrder(cursor.getInt(col_pos_child_customer_stockOrder));
                    model.setStockRealization(cursor.getInt(col_pos_child_customer_stockRealization));
                    model.setStockCustomer(cursor.getInt(col_pos_child_customer_stockCustomer));
                    model.setConvertion1to4(cursor.getInt(col_pos_child_customer_conversion1to4));
                    model.setConvertion2to4(cursor.getInt(col_pos_child_customer_conversion2to4));
                    model.setConvertion3to4(cursor.getInt(col_pos_child_customer_conversion3to4));
                    model.setUomLevel(cursor.getInt(col_pos_child_customer_uomLevel));
                    // totalOrder carries h.lineNetAmount and is read as a double, unlike the
                    // integer stock and conversion columns.
                    model.setTotalOrder(cursor.getDouble(col_pos_child_customer_totalOrder));

                    list.add(model);
                } while ( cursor.moveToNext() );
            }
        } catch ( Exception e ) {
            Log.e("ERROR", e.toString());
        }

        return list;
    }

    // get history journey plan with join status delivery
    public List<HistoryDetailViewModel> selectHistoryChildJourneyNexchief(String id, String date) {
        // Builds the invoice groups for one customer and date from history and statusDelivery,
        // picks a display key per row, derives a status label, and fills the sales-order, PFI and
        // sales-invoice numbers with their dates.
        HistoryDetailViewModel modelChild = new HistoryDetailViewModel();
        List<HistoryDetailViewModel> listChild = new ArrayList<>();

        // The first half takes history rows with any matching statusDelivery row; the second adds
        // statusDelivery rows for customerCode that have no history row, so their h.invoiceNumber
        // is NULL. A row matches when either transactionDate or salesOrderDate equals the date.
        // The final ORDER BY sorts the combined union.
        String sqlSFA = "SELECT DISTINCT h.invoiceNumber as invoiceNumber, sd.invoiceNumber as invoiceNumberNexchief, sd.pfiNumber " +
                "as pfiNumber, sd.salesorderNumber as salesorderNumber " +
                ", sd.customerPONumber as customerPONumber, sd.salesinvoicecancelled as salesinvoicecancelled, " +
                "sd.salesinvoicecanceldate as salesinvoicecanceldate, sd.invoiceDate as invoiceDate " +
                ", sd.deliveryNumber as deliveryNumber, sd.deliveryStatus as deliveryStatus, sd.salesOrderDate " +
                "as salesOrderDate, sd.pfiDate as pfiDate " +
                "FROM " +
                "  history h " +
                "       LEFT JOIN statusDelivery sd " +
                "   ON sd.invoiceNumber = h.invoiceNumber " +
                " WHERE " +
                " customerID= ? AND (transactionDate = ? OR salesOrderDate = ?) " +
                "UNION ALL " +
                "SELECT DISTINCT h.invoiceNumber as invoiceNumber, sd.invoiceNumber as invoiceNumberNexchief, sd.pfiNumber " +
                "as pfiNumber, sd.salesorderNumber as salesorderNumber " +
                ", sd.customerPONumber as customerPONumber, sd.salesinvoicecancelled as salesinvoicecancelled, " +
                "sd.salesinvoicecanceldate as salesinvoicecanceldate, sd.invoiceDate as invoiceDate " +
                ", sd.deliveryNumber as deliveryNumber, sd.deliveryStatus as deliveryStatus, sd.salesOrderDate " +
                "as salesOrderDate, sd.pfiDate as pfiDate " +
                "FROM " +
                "  statusDelivery sd " +
                "       LEFT JOIN history h " +
                "          ON sd.invoiceNumber = h.invoiceNumber " +
                "WHERE " +
                " customerCode= ? AND (transactionDate = ? OR salesOrderDate = ?) " +
                "AND h.invoiceNumber IS NULL order by invoiceNumber asc ";

        // Six placeholders: customer, date, date for the history half, then the same three for the
        // statusDelivery half.
        try (Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sqlSFA,
                new String[]{id, date, date, id, date, date})) {
            Integer col_pos_child_customer_invoiceNumber = cursor.getColumnIndex("invoiceNumber");
            Integer col_pos_child_customer_invoiceNumberNexchief = cursor.getColumnIndex("invoiceNumberNexchief");
            Integer col_pos_child_customerPfiNumber = cursor.getColumnIndex("pfiNumber");
            Integer col_pos_child_customerSalesOrderNumber = cursor.getColumnIndex("salesorderNumber");
            Integer col_pos_child_customerPONumber = cursor.getColumnIndex("customerPONumber");
            Integer col_pos_child_customerSalesInvoiceCancelled = cursor.getColumnIndex("salesinvoicecancelled");
            Integer col_pos_child_customerSalesInvoiceCancelDate = cursor.getColumnIndex("salesinvoicecanceldate");
            Integer col_pos_child_customerInvoiceDate = cursor.getColumnIndex("invoiceDate");
            Integer col_pos_child_customerDeliveryNumber = cursor.getColumnIndex("deliveryNumber");
            Integer col_pos_child_customerDeliveryStatus = cursor.getColumnIndex("deliveryStatus");
            Integer col_pos_child_customerSalesOrderDate = cursor.getColumnIndex("salesOrderDate");
            Integer col_pos_child_customerPfiDate = cursor.getColumnIndex("pfiDate");

            if ( cursor.moveToFirst() ) {
                do {
                    modelChild = new HistoryDetailViewModel();

                    // Chooses the group key: the history invoice number when NullEmptyChecker does
                    // not report it null or empty, otherwise the statusDelivery invoice number,
                    // then the PFI number, then the sales order number. A statusDelivery-only row
                    // with sales order number SO1 and no invoice or PFI gets key SO1 and a product
                    // lookup on invoiceNumber SO1.
                    if (!NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customer_invoiceNumber))) {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customer_invoiceNumberNexchief))) {
                            modelChild.setInvoiceNumber(cursor.getString(col_pos_child_customer_invoiceNumberNexchief));
                            // selectHistory filters on transactionDate equal to the date, so a
                            // group matched here only through salesOrderDate can end up with an
                            // empty product list.
                            modelChild.setHistoryList(selectHistory(id, date, cursor.getString(col_pos_child_customer_invoiceNumberNexchief)));
                        } else {
                            if (!NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerPfiNumber))) {
                                modelChild.setInvoiceNumber(cursor.getString(col_pos_child_customerSalesOrderNumber));
                                modelChild.setHistoryList(selectHistory(id, date, cursor.getString(col_pos_child_customerSalesOrderNumber)));
                            } else {
                                modelChild.setInvoiceNumber(cursor.getString(col_pos_child_customerPfiNumber));
                                modelChild.setHistoryList(selectHistory(id, date, cursor.getString(col_pos_child_customerPfiNumber)));
                            }
                        }

                    } else {
                        modelChild.setInvoiceNumber(cursor.getString(col_pos_child_customer_invoiceNumber));
                        modelChild.setHistoryList(selectHistory(id, date, cursor.getString(col_pos_child_customer_invoiceNumber)));
                    }

                    // derive the status from the status delivery columns
                    if ( NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerPONumber)) &&
                            NullEmptyChecker.isNullOrEmpty(cursor.getString(col_pos_child_customerSalesOrderNumber)) ) {
                        modelChild.setStatusNexchief("PO CREATED");

                    } else if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerSalesInvoiceCancelDate)) &&
                            NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerInvoiceDate))) {
                        // SimpleDateFormat parses a leading yyyy-MM-dd prefix; a value it cannot
                        // parse throws ParseException, which ends the whole loop in the catch
                        // below and returns only the groups already added.
                        SimpleDateFormat sdfr = new SimpleDateFormat("yyyy-MM-dd");
                        Date datetimeSIcancel = sdfr.parse(cursor.getString(col_pos_child_customerSalesInvoiceCancelDate));
                        Date datetimeSIdate = sdfr.parse(cursor.getString(col_pos_child_customerInvoiceDate));

                        // getString returns null for a NULL column, so a NULL cancelled flag
                        // takes the else branch.
                        if ("N".equalsIgnoreCase(cursor.getString(col_pos_child_customerSalesInvoiceCancelled))) {

                            // With the cancelled flag N and a cancel date strictly after the
                            // invoice date, a delivery number with a status other than open uses
                            // that status text as the label, a delivery number with status open
                            // gives READY TO DELIVER, and every other case gives INVOICE CANCELED.
                            // Equal dates do not count as after.
                            if (datetimeSIcancel.after(datetimeSIdate)) {
                                if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerDeliveryNumber)) &&
                                        !"open".equalsIgnoreCase(cursor.getString(col_pos_child_customerDeliveryStatus))) {
                                    modelChild.setStatusNexchief(cursor.getString(col_pos_child_customerDeliveryStatus));

                                } else if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerDeliveryNumber)) &&
                                     "open".equalsIgnoreCase(cursor.getString(col_pos_child_customerDeliveryStatus))) {
                                    modelChild.setStatusNexchief("READY TO DELIVER");

                                } else if (NullEmptyChecker.isNullOrEmpty(cursor.getString(col_pos_child_customerDeliveryNumber)) &&
                                        NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customer_invoiceNumberNexchief))) {

                                    modelChild.setStatusNexchief("INVOICE CANCELED");
                                }else {
                                    modelChild.setStatusNexchief("INVOICE CANCELED");
                                }

                            } else {
                                // When the cancel date is not after the invoice date, the label is
                                // set only for a sales order and invoice with no PFI; otherwise
                                // this branch leaves the status unset.
                                if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerSalesOrderNumber)) &&
                                        NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customer_invoiceNumberNexchief)) &&
                                        NullEmptyChecker.isNullOrEmpty(cursor.getString(col_pos_child_customerPfiNumber))) {
                                    modelChild.setStatusNexchief("SALES ORDER CREATED");
                                }
                            }
                        } else {
                            // Any flag other than N, including NULL, comes here. With the cancel
                            // date after the invoice date and no delivery number, an invoice
                            // number or a PFI number gives INVOICE CREATED; a delivery number, or
                            // neither number present, gives INVOICE CANCELED.
                            if (datetimeSIcancel.after(datetimeSIdate)) {
                                if (NullEmptyChecker.isNullOrEmpty(cursor.getString(col_pos_child_customerDeliveryNumber)) &&
                                        NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customer_invoiceNumberNexchief))) {

                                    modelChild.setStatusNexchief("INVOICE CREATED");
                                } else if (NullEmptyChecker.isNullOrEmpty(cursor.getString(col_pos_child_customerDeliveryNumber)) &&
                                        NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerPfiNumber))) {

                                    modelChild.setStatusNexchief("INVOICE CREATED");

                                } else {
                                    modelChild.setStatusNexchief("INVOICE CANCELED");
                                }

                            } else {
                                // Same rule as the N branch: SALES ORDER CREATED only for a sales
                                // order and invoice with no PFI, otherwise the status stays unset.
                                if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerSalesOrderNumber)) &&
                                        NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customer_invoiceNumberNexchief)) &&
                                        NullEmptyChecker.isNullOrEmpty(cursor.getString(col_pos_child_customerPfiNumber))) {
                                    modelChild.setStatusNexchief("SALES ORDER CREATED");
                                }
                            }
                        }
                    } else {
                        modelChild.setStatusNexchief("");
                    }

                    // The three numbers start as empty strings so they are never null for callers,
                    // while each matching date setter runs only when its number is present.
                    modelChild.setSiInvoice("");
                    modelChild.setPfiInvoice("");
                    modelChild.setSoInvoice("");

                    // Each of the three blocks below is independent, so a row can fill any
                    // combination of sales invoice, PFI and sales order details.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customer_invoiceNumberNexchief))) {
                        modelChild.setSiInvoice(cursor.getString(col_pos_child_customer_invoiceNumberNexchief));
                        modelChild.setSiDate(cursor.getString(col_pos_child_customerInvoiceDate));
                    }

                    if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerPfiNumber))) {
                        modelChild.setPfiInvoice(cursor.getString(col_pos_child_customerPfiNumber));
                        modelChild.setPfiDate(cursor.getString(col_pos_child_customerPfiDate));
                    }

                    if (NullEmptyChecker.isNotNullOrNotEmpty(cursor.getString(col_pos_child_customerSalesOrderNumber))) {
                        modelChild.setSoInvoice(cursor.getString(col_pos_child_customerSalesOrderNumber));
                        modelChild.setSoDate(cursor.getString(col_pos_child_customerSalesOrderDate));
                    }

                    listChild.add(modelChild);
                } while ( cursor.moveToNext() );
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listChild;
    }

    // get history journey plan with join status delivery
    public List<HistoryParentViewModel> selectHistoryJourneyNexchief(String id) {
        // Lists the distinct dates that have activity for the customer in history or
        // statusDelivery, then builds each date's invoice groups with
        // selectHistoryJourneyNexchief's child method.
        HistoryParentViewModel modelParent = new HistoryParentViewModel();
        List<HistoryParentViewModel> listParent = new ArrayList<>();

        // finalDate is the history transactionDate when present and the statusDelivery
        // salesOrderDate only when transactionDate is NULL, because the ELSE branch also picks
        // transactionDate. The outer DISTINCT merges dates that appear in both halves. Neither
        // half filters by date, only by customer.
        String sqlSFA = "SELECT DISTINCT finalDate FROM " +
                "(SELECT DISTINCT CASE WHEN h.transactionDate IS NULL " +
                "THEN sd.salesOrderDate WHEN sd.salesOrderDate IS NULL " +
                "THEN  h.transactionDate ELSE h.transactionDate END as finalDate, " +
                "h.transactionDate as transactionDate, " +
                "h.invoiceNumber as invoiceNumber, " +
                "sd.salesOrderDate as salesOrderDate FROM " +
                " history h LEFT JOIN statusDelivery sd ON " +
                "sd.invoiceNumber = h.invoiceNumber " +
                "WHERE  customerID= ?  " +
                "UNION ALL " +
                " SELECT DISTINCT CASE WHEN h.transactionDate IS NULL " +
                "THEN sd.salesOrderDate WHEN sd.salesOrderDate  IS NULL " +
                "THEN  h.transactionDate ELSE h.transactionDate END as finalDate, " +
                "h.transactionDate as transactionDate, " +
                "h.invoiceNumber as invoiceNumber, " +
                "sd.salesOrderDate as salesOrderDate " +
                "FROM statusDelivery sd " +
                "LEFT JOIN history h ON sd.invoiceNumber = h.invoiceNumber " +
                "WHERE  customerCode= ? AND h.invoiceNumber  IS NULL order by finalDate asc) " +
                "as combinedresult";

        // Both placeholders get the same customer id, matched as customerID in the history half
        // and as customerCode in the statusDelivery half.
        try (Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sqlSFA, new String[]{id, id})) {
            Integer col_pos_parent_transactionDate = cursor.getColumnIndex("finalDate");

            if ( cursor.moveToFirst() ) {
                do {
                    modelParent = new HistoryParentViewModel();
                    modelParent.setTransactionDate(cursor.getString(col_pos_parent_transactionDate));
                    // The child matches this date against transactionDate or salesOrderDate, so a
                    // date taken from either column finds its groups.
                    modelParent.setHistoryDetailViewList(selectHistoryChildJourneyNexchief(id, cursor.getString(col_pos_parent_transactionDate)));

                    listParent.add(modelParent);
                } while ( cursor.moveToNext() );
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        return listParent;
    }


    // count status delivery sales orders by customer code
    public int getCountStatusDelivery(String customerID) {

        // Holds the count despite its name. COUNT(salesorderNumber) counts only non-NULL sales
        // order numbers for the customerCode, and the result stays 0 when the query fails or
        // returns no row.
        int isExist = 0;
        try {
            String sql = "SELECT count(salesorderNumber) as salesorderNumber " +
                    "FROM statusDelivery " +
                    "WHERE customerCode= ?";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{customerID});
            // The count is aliased back to salesorderNumber, so the column lookup uses that name.
            Integer col_pos_salesorderNumber = cursor.getColumnIndex("salesorderNumber");

            if (cursor.moveToFirst()) {
                isExist= cursor.getInt(col_pos_salesorderNumber);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return isExist;
    }
}
