/*
 * Prices one product line entered for a customer, checks it against the customer's credit limit,
 * then stores it as an order or return line and, for CV salesmen, updates the receivable record.
 * calculate reads the quantities and discounts from QtyInputModel and converts every unit to the
 * UOM4 base unit. It then applies either a five-stage discount cascade or a per-UOM discount and
 * adds the result to tot_pembelian1, the discounted total of lines already saved, which
 * perhitunganDiskon rebuilds from the order table. If the credit check passes, the line is saved
 * at once; otherwise popUpCreditLimit shows the figures and, in warning mode, submitCreditLimit
 * saves on confirmation. flagTransactionCode runs before either save path, because both pass its
 * split flags to the DAO.
 */
package com.obnelio.nexmilethree.nexsfa.util.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.TransactionCalculateDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;
import com.obnelio.nexmilethree.nexsfa.util.CompanyInformationUtil;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each calculate call creates a fresh TransactionCalculateDao and stores it in a field that
 * submitCreditLimit later reuses, so the popup save path works only on an instance whose calculate
 * has already run.
 */
public class TransactionCalculate {
    /**
     * Static, so these totals are shared by every instance and survive between calls. Each
     * perhitunganDiskon run resets and rebuilds tot_pembelian1, and tot_receivable is refreshed
     * only when calculate reaches the pricing branch.
     */
    public static double tot_receivable, tot_pembelian1, tot_pembelian2;
    /**
     * Passed to the DAO save methods; it stays null when the no-argument constructor is used.
     */
    private CallbackUpdateBadge callbackUpdateBadge;

    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private NumberFormat nf1 = NumberFormat.getNumberInstance(Locale.ENGLISH);
    /**
     * df and df2 are the same objects as nf and nf1, cast to DecimalFormat, so the constructor's
     * settings apply to them. df (German grouping, whole numbers, half-up) formats the popup
     * amounts. df2 (English, pattern .##) rounds to two decimals with a dot separator and no
     * grouping, which Double.parseDouble can read back.
     */
    private DecimalFormat df = (DecimalFormat) nf;
    private DecimalFormat df2 = (DecimalFormat) nf1;
    private static dotthree dot3 = new dotthree();
    private TransactionCalculateDao transactionCalculateDao;
    private NxPushParameterDao nxPushParameterDao;
    /**
     * Set by flagTransactionCode and passed to saveOrderd and saveReturd respectively.
     */
    boolean bln_splitSIBasedOnTC, bln_splitSRBasedOnTC;
    /**
     * Return flag of the current product; "Y" blocks a return entry.
     */
    private String isNoSalesReturn;

    public TransactionCalculate() {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        // With this pattern, 1234.567 formats as 1234.57 and 0.5 as .5, and both strings parse
        // back to doubles.
        df2.applyPattern(".##");
    }

    public TransactionCalculate(CallbackUpdateBadge callbackUpdateBadge) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        df2.applyPattern(".##");
        this.callbackUpdateBadge = callbackUpdateBadge;
    }


    /**
     * Validates and prices one line, then runs the credit check and either saves or prompts; ir
     * selects a return, which is saved with zero value, instead of an order. Nothing is saved if
     * the product code is empty, if a return targets a product whose return flag is "Y", or if all
     * four quantities are zero. Number strings that cannot be parsed throw NumberFormatException
     * out of this method.
     */
    public void calculate(Context context, QtyInputModel qtyInputModel, TempModel tempModel, boolean ir, String salesmanType) {

        boolean LineDiscount5Active = qtyInputModel.isLineDiscount5Active();
        String isfreegood = qtyInputModel.getIsFreeGood();
        String kredit = qtyInputModel.getIsKredit();
        double lineTotal, netTotal;
        List<String> listReceivable = new ArrayList<String>();
        List<OrderdModel> orderList = new ArrayList<>();
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
        CompanyInformationUtil.refreshData(context);
        DeviceInfo di = new DeviceInfo();
        di.getUniqueID(context);
        // Sets the split flags before any save path below can use them.
        flagTransactionCode(context);

        transactionCalculateDao = new TransactionCalculateDao(context);
        CustomerModel customerModel = transactionCalculateDao.findCustomerByCode(tempModel.getCustomerID());

        // For a return, the existing return lines are read but not kept, so orderList stays empty
        // and perhitunganDiskon leaves tot_pembelian1 at 0; for an order, orderList holds the
        // saved order lines.
        if (ir) {
            transactionCalculateDao.selectReturd(tempModel);
        } else {
            orderList = transactionCalculateDao.selectOrderd(tempModel);
        }
        isNoSalesReturn = transactionCalculateDao.getProductReturNo(qtyInputModel.getProductCode());
        // Fills tot_pembelian1 with the discounted value of lines already saved, before this line
        // is added.
        perhitunganDiskon(orderList);
        ParameterUtil.refreshData(context);

        if (qtyInputModel.getProductCode().equals("")) {
            Helper.pesan(context, "Product belum dipilih");
        } else if (ir == true && isNoSalesReturn.equals("Y")) {
            Helper.pesan(context, "Product ini tidak boleh diretur");

        } else if (qtyInputModel.getQty1() == 0 && qtyInputModel.getQty2() == 0 && qtyInputModel.getQty3() == 0 && qtyInputModel.getQty4() == 0) {
            Helper.pesan(context, "Pesanan tidak boleh kosong");
        } else {
            // The customer's receivable sum, later used as tot_pelunasan in the credit check.
            tot_receivable = transactionCalculateDao.getSumReceivable(tempModel.getCustomerID());
            double tot_front, tot_diskon, total;
            total = qtyInputModel.getSellingPriceUom1();
            // tot_front is the price of one UOM4 unit: a UOM1 price of 12000 with conversion1to4
            // of 12 gives 1000. A conversion of "0" yields Infinity rather than an exception,
            // because this is double division.
            tot_front = total / Double.parseDouble(qtyInputModel.getConvertion1to4());

            double tot_qty1 = qtyInputModel.getQty1() * Double.parseDouble(qtyInputModel.getConvertion1to4());
            double tot_qty2 = qtyInputModel.getQty2() * Double.parseDouble(qtyInputModel.getConvertion2to4());
            double tot_qty3 = qtyInputModel.getQty3() * Double.parseDouble(qtyInputModel.getConvertion3to4());
            double tot_qty4 = qtyInputModel.getQty4();

            // Everything counted in UOM4 units: 2 UOM1 at 12 plus 3 UOM4 gives 27, so lineTotal is
            // 1000 × 27 = 27000.
            double qty_base = tot_qty1 + tot_qty2 + tot_qty3 + tot_qty4;

            lineTotal = tot_front * qty_base;

            // Same sum as qty_base, kept separately because the UOM-discount branch may overwrite
            // qty_base with the UOM4 quantity alone.
            double qty_base_dot = (qtyInputModel.getQty1() * Double.parseDouble(qtyInputModel.getConvertion1to4()))
                    + (qtyInputModel.getQty2() * Double.parseDouble(qtyInputModel.getConvertion2to4()))
                    + (qtyInputModel.getQty3() * Double.parseDouble(qtyInputModel.getConvertion3to4()))
                    + (qtyInputModel.getQty4());

            // empty line discounts count as 0
            double disc = Double.parseDouble(qtyInputModel.getLinediscount().equals("") ? "0" : qtyInputModel.getLinediscount());
            double disc2 = Double.parseDouble(qtyInputModel.getLinediscount2().equals("") ? "0" : qtyInputModel.getLinediscount2());
            double disc3 = Double.parseDouble(qtyInputModel.getLinediscount3().equals("") ? "0" : qtyInputModel.getLinediscount3());
            double disc4 = Double.parseDouble(qtyInputModel.getLinediscount4().equals("") ? "0" : qtyInputModel.getLinediscount4());
            double disc5 = Double.parseDouble(qtyInputModel.getLinediscount5().equals("") ? "0" : qtyInputModel.getLinediscount5());

            double diskonUOM = 0, diskonUOM2 = 0, diskonUOM3 = 0, diskonUOM4 = 0;

            // Return lines carry no value, so both totals are zero going into the credit check.
            if (ir) {
                lineTotal = 0.0;
                netTotal = 0.0;
            } else {
                // ada line discount
                if (LineDiscount5Active) {
                    // a value from 0 to 80 is a percentage, anything else an amount
                    double d1, d2, d3, d4, d5;

                    // Example with tot_front 1000 and qty_base 27: disc 10 gives d1 = 900 and
                    // tot_diskon = 24300, while disc 500 takes the amount branch instead, 27000 −
                    // 500 = 26500. A negative value also falls to the amount branch, where
                    // subtracting it raises the total.
                    if (disc >= 0 && disc <= 80) {
                        d1 = tot_front - (disc * tot_front) / 100;
                        tot_diskon = d1 * qty_base;
                    } else {
                        d1 = lineTotal - disc;
                        tot_diskon = d1;
                    }

                    // Stage 2 works on tot_diskon (already multiplied by quantity) in both the
                    // percent and the amount branch.
                    if (disc2 >= 0 && disc2 <= 80) {
                        // Continuing the example: disc2 of 5 takes 24300 to 23085, and a disc3 of
                        // 100 takes that to 22985. A stage of 0 is read as 0 percent and leaves
                        // the value unchanged.
                        d2 = tot_diskon - (disc2 * tot_diskon) / 100;
                    } else {
                        d2 = tot_diskon - disc2;
                    }

                    if (disc3 >= 0 && disc3 <= 80) {
                        d3 = d2 - (disc3 * d2) / 100;
                    } else {
                        d3 = d2 - disc3;
                    }

                    if (disc4 >= 0 && disc4 <= 80) {
                        d4 = d3 - (disc4 * d3) / 100;
                    } else {
                        d4 = d3 - disc4;
                    }

                    if (disc5 >= 0 && disc5 <= 80) {
                        d5 = d4 - (disc5 * d4) / 100;
                    } else {
                        d5 = d4 - disc5;
                    }
                    // Both totals now carry the fully discounted line value.
                    netTotal = d5;
                    lineTotal = d5;
                } else {
                    // Without the five-stage discount, only a configured UOM discount changes the
                    // price; disc is then a per-unit amount, multiplied by the whole units of the
                    // matching UOM.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(qtyInputModel.getUomdiscount())) {
                        // Integer.valueOf needs whole-number conversion strings: "12.0" throws
                        // NumberFormatException here even though parseDouble accepted it above. A
                        // conversion of "0" makes the modulo or the division throw
                        // ArithmeticException.
                        double qty_uom1 = ((int) qty_base) % Integer.valueOf(qtyInputModel.getConvertion1to4()).intValue();
                        double qty_uom2 = (((int) qty_uom1) % Integer.valueOf(qtyInputModel.getConvertion2to4()).intValue()) / Integer.valueOf(qtyInputModel.getConvertion3to4()).intValue();
                        double qty_up1 = tot_qty1, qty_up2 = tot_qty2, qty_up3 = tot_qty3;

                        // Once qty_base reaches a UOM's conversion, qty_upN becomes qty_base
                        // measured in that UOM and may be fractional (27 / 12 = 2.25); below that,
                        // qty_upN keeps tot_qtyN.
                        if (qty_base >= Integer.valueOf(qtyInputModel.getConvertion1to4()).intValue()) {
                            qty_up1 = qty_base / Integer.valueOf(qtyInputModel.getConvertion1to4()).intValue();

                        }
                        if (qty_base >= Integer.valueOf(qtyInputModel.getConvertion2to4()).intValue()) {
                            qty_up2 = qty_base / Integer.valueOf(qtyInputModel.getConvertion2to4()).intValue();
                        }
                        if (qty_base >= Integer.valueOf(qtyInputModel.getConvertion3to4()).intValue()) {
                            qty_up3 = qty_base / Integer.valueOf(qtyInputModel.getConvertion3to4()).intValue();
                        }
                        // qty_up3 equals qty_base when, for example, conversion3to4 is 1. qty_base
                        // is then narrowed to the UOM4 entry alone, which changes the UOM4 branch,
                        // while qty_base_dot keeps the full count.
                        if (qty_up3 == qty_base) {
                            qty_base = tot_qty4;
                        }

                        // The branch is chosen by matching the discount UOM code against the
                        // product's four UOM codes; no match leaves the undiscounted line value.
                        if (qtyInputModel.getUomdiscount().equals(qtyInputModel.getUom1())) {
                            int uom1 = (int) qty_up1;
                            // The product is compared in int after truncating disc, so a discount
                            // whose whole part times the unit count is 80 or less is dropped to
                            // "0" and lineTotal keeps the undiscounted line value.
                            if (((int) disc * uom1) > 80) {
                                // Example: qty_up1 of 2.25 truncates to 2 units, and disc 500
                                // gives 1000, so lineTotal drops from 27000 to 26000 and the
                                // discount is stored as "1000.0".
                                diskonUOM = (uom1 * disc);
                                lineTotal = lineTotal - diskonUOM;
                                // Writes into the caller's QtyInputModel, which the save calls
                                // persist. A stored amount above 80 is later read by
                                // perhitunganDiskon as an amount rather than a percentage.
                                qtyInputModel.setLinediscount(String.valueOf(diskonUOM));
                            } else {
                                qtyInputModel.setLinediscount("0");
                                lineTotal = tot_front * qty_base_dot;
                            }
                        } else if (qtyInputModel.getUomdiscount().equals(qtyInputModel.getUom2())) {
                            int uom2 = (int) qty_up2;
                            if (((int) disc * uom2) > 80) {
                                diskonUOM2 = (uom2 * disc);
                                lineTotal = lineTotal - diskonUOM2;
                                qtyInputModel.setLinediscount(String.valueOf((qty_up2 * disc)));
                            } else {
                                qtyInputModel.setLinediscount("0");
                                lineTotal = tot_front * qty_base_dot;
                            }
                        } else if (qtyInputModel.getUomdiscount().equals(qtyInputModel.getUom3())) {
                            int uom3 = (int) qty_up3;
                            if (((int) disc * uom3) > 80) {
                                diskonUOM3 = (uom3 * disc);
                                lineTotal = lineTotal - diskonUOM3;
                                qtyInputModel.setLinediscount(String.valueOf((qty_up3 * disc)));
                            } else {
                                qtyInputModel.setLinediscount("0");
                                lineTotal = tot_front * qty_base_dot;
                            }
                        } else if (qtyInputModel.getUomdiscount().equals(qtyInputModel.getUom4())) {
                            // Counts qty_base, which may have been narrowed to the UOM4 entry
                            // above.
                            int uom4 = (int) qty_base;
                            if (((int) disc * uom4) > 80) {
                                diskonUOM4 = (uom4 * disc);
                                lineTotal = lineTotal - diskonUOM4;
                                qtyInputModel.setLinediscount(String.valueOf((qty_base * disc)));
                            } else {
                                qtyInputModel.setLinediscount("0");
                                lineTotal = tot_front * qty_base_dot;
                            }
                        } else {
                            lineTotal = tot_front * qty_base_dot;
                        }
                        netTotal = lineTotal;

                    } else {
                        // With neither discount mode, netTotal is 0 while lineTotal stays
                        // tot_front × qty_base.
                        netTotal = 0.0;
                    }
                }
            }

            // lineTotal holds the line value here; only netTotal is scaled by qty_base_dot, so
            // the two end up on different scales before the credit check.
            lineTotal = Double.parseDouble((df2.format(lineTotal)));
            netTotal = Double.parseDouble(df2.format(netTotal * qty_base_dot));
            // Recomputes tot_pembelian1 from the same saved lines; the current line is not yet in
            // the table.
            perhitunganDiskon(orderList);

            double limit, hutang, tot_pelunasan, tot_belanja, saldo, a;

            // Free goods add nothing to the spend; otherwise the spend is the saved lines plus
            // this line's rounded lineTotal.
            if (isfreegood.equals("N")) {
                tot_belanja = tot_pembelian1 + lineTotal;
            } else {
                tot_belanja = 0;
            }

            // Credit limit and outstanding balance arrive as strings; parseDouble throws on null
            // or non-numeric values.
            limit = Double.parseDouble(customerModel.getCreditLimit());
            hutang = Double.parseDouble(customerModel.getSaldoPiutang());
            tot_pelunasan = tot_receivable;
            saldo = limit - hutang;
            // Remaining headroom after this purchase, with receivable payments added back.
            // Example: limit 1,000,000, balance 700,000, payments 50,000 and spend 400,000 give a
            // = −50,000.
            a = saldo - tot_belanja + tot_pelunasan;

            String mode;
            // A positive headroom or a zero limit skips the check; a headroom of exactly 0 still
            // fetches the configured mode.
            if (a > 0 || limit == 0) {
                mode = "";
            } else {
                mode = ParameterUtil.getCreditLimitMode();
            }

            // "T" shows a rejection popup with only an OK button, so nothing is saved. "W" shows
            // the same figures with a confirm button, and "" saves at once. Any other mode value
            // neither saves nor shows anything.
            if (mode.equals("T")) {
                try {
                    popUpCreditLimit(context, tempModel, qtyInputModel, limit, hutang, tot_pelunasan, tot_belanja, a, qtyInputModel.getProductCode(), isfreegood, ir, kredit, mode, salesmanType);
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
            } else if (mode.equals("W")) {
                popUpCreditLimit(context, tempModel, qtyInputModel, limit, hutang, tot_pelunasan, tot_belanja, a, qtyInputModel.getProductCode(), isfreegood, ir, kredit, mode, salesmanType);
            } else if (mode.equals("")) {
                // Replaces the popup formatter for the rest of this instance's life: later popups
                // print amounts in the default locale with up to two decimals, instead of German
                // grouping and whole numbers.
                df = new DecimalFormat(".##");
                if (ir) {
                    transactionCalculateDao.saveReturd(tempModel, qtyInputModel, ir, bln_splitSRBasedOnTC, callbackUpdateBadge);
                } else {
                    transactionCalculateDao.saveOrderd(tempModel, qtyInputModel, ir, bln_splitSIBasedOnTC, callbackUpdateBadge, salesmanType);
                }
                // Re-reads the order lines, now including the one just saved, so tot_pembelian1
                // becomes the full discounted order total used for the receivable.
                orderList = transactionCalculateDao.selectOrderd(tempModel);
                perhitunganDiskon(orderList);
                if (!ir) {
                    // For CV salesmen, the receivable row for this document number is updated if
                    // one exists and inserted otherwise.
                    if (tempModel.getSalesmanType().equals("CV")) {
                        listReceivable = transactionCalculateDao.selectReceivableByDocnumber(tempModel);
                        // Uses the device's current date; submitCreditLimit uses
                        // SalesmanUtil.getDatafeeddate() instead.
                        String current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        String tot_buy = String.valueOf(BigDecimal.valueOf(tot_pembelian1));
                        if (listReceivable.size() > 0) {
                            // A credit sale ("Y") records nothing paid; any other value records
                            // the whole total as paid.
                            String tot_pay = kredit.equals("Y") ? "0" : String.valueOf(BigDecimal.valueOf(tot_pembelian1));
                            try {
                                transactionCalculateDao.updateReceivable(tempModel, current_date, tot_buy, tot_pay);
                            } catch (Exception e) {
                                Log.d("ERROR", e.getMessage());
                            }
                        } else {
                            String tot_pay = kredit.equals("Y") ? "0" : String.valueOf(BigDecimal.valueOf(tot_pembelian1));
                            try {
                                transactionCalculateDao.insertIntoReceivable(tempModel, current_date, tot_buy, tot_pay);
                            } catch (Exception e) {
                                Log.d("ERROR", e.getMessage());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds tot_pembelian1 from scratch as the sum of the discounted values of the
     * non-free-good lines; an empty list leaves it at 0. Each line's selling price is per UOM1 and
     * is divided by conversion1to4 to price one UOM4 unit.
     */
    private void perhitunganDiskon(List<OrderdModel> orderList) {
        tot_pembelian1 = 0;
        for (int i = 0; i < orderList.size(); i++) {
            double tot_diskon1, disc1, d11, total;
            total = Double.parseDouble(orderList.get(i).getSellingPrice());
            d11 = total / Double.parseDouble(orderList.get(i).getCoversetion1to4());

            // Quantity in UOM4 units, built the same way as qty_base in calculate.
            double qty_base1 = Double.parseDouble(orderList.get(i).getUom1qty()) * Double.parseDouble(orderList.get(i).getCoversetion1to4())
                    + Double.parseDouble(orderList.get(i).getUom2qty()) * Double.parseDouble(orderList.get(i).getCoversetion2to4())
                    + Double.parseDouble(orderList.get(i).getUom3qty()) * Double.parseDouble(orderList.get(i).getCoversetion3to4())
                    + Double.parseDouble(orderList.get(i).getUom4qty());

            tot_diskon1 = d11 * qty_base1;


            // An empty stored discount is written back into the model as "0" before parsing.
            if (orderList.get(i).getLineDiscount().equals("") || orderList.get(i) == null) {
                orderList.get(i).setLineDiscount("0");
            }
            double lineDiscount = Double.parseDouble(orderList.get(i).getLineDiscount());

            // Same rule as the first stage in calculate: 0 to 80 is a percentage of the unit
            // price, and anything else is an amount off the whole line. Example: price 12000,
            // conversion 12, 27 units and discount 1000 give 27000 − 1000 = 26000.
            if (lineDiscount >= 0 && lineDiscount <= 80) {
                disc1 = lineDiscount;
                double dd1 = d11 - (disc1 * d11) / 100;
                tot_diskon1 = dd1 * qty_base1;
            } else {
                tot_diskon1 = tot_diskon1 - lineDiscount;
            }
            if (orderList.get(i).getFreeGood().equals("N")) {
                tot_pembelian1 = tot_pembelian1 + tot_diskon1;
            }
        }
    }

    /**
     * Shows a dialog with the credit figures. In mode "T" only OK remains, and it just closes.
     * Otherwise yes saves through submitCreditLimit and no closes without saving. Saving uses the
     * transactionCalculateDao field, so this must follow a calculate call on the same instance.
     */
    public void popUpCreditLimit(Context context, TempModel tempModel, QtyInputModel qtyInputModel, double limit, double hutang, double tot_pelunasan,
                                 double tot_belanja,
                                 double sisa, String productid, String isfreegood,
                                 boolean ir, String kredit, String mode, String salesmanType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = factory.inflate(R.layout.popup_kredit_limit, null);
        builder.setView(dialogView);

        TextView judul = (TextView) dialogView.findViewById(R.id.Judul);
        TextView tv_credit_limit = (TextView) dialogView.findViewById(R.id.tv_credit_limit);
        TextView tv_saldo_piutang = (TextView) dialogView.findViewById(R.id.tv_saldo_piutang);
        TextView tv_pelunasan = (TextView) dialogView.findViewById(R.id.tv_pelunasan);
        TextView tv_total_belanja = (TextView) dialogView.findViewById(R.id.tv_total_belanja);
        TextView tv_sisa_limit = (TextView) dialogView.findViewById(R.id.tv_sisa_limit);
        TextView tv_lanjutkan = (TextView) dialogView.findViewById(R.id.tv_lanjutkan);
        TextView tv_yes = (TextView) dialogView.findViewById(R.id.tv_yes);
        TextView tv_no = (TextView) dialogView.findViewById(R.id.tv_no);
        if (mode.equals("T")) {
            judul.setText("Kredit Limit Tolak !!!");
            tv_lanjutkan.setVisibility(View.GONE);
            tv_yes.setVisibility(View.GONE);
            tv_no.setText("OK");
        }


        // Each amount is formatted by df and then passed to dot3.convert before the "Rp." prefix
        // is added. Unless calculate has replaced df, 1234567.5 becomes "1.234.568" here.
        tv_credit_limit.setText(("Rp." + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(limit))))));
        tv_saldo_piutang.setText(("Rp." + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(hutang))))));
        tv_pelunasan.setText(("Rp." + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(tot_pelunasan))))));
        tv_total_belanja.setText(("Rp." + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(tot_belanja))))));
        tv_sisa_limit.setText(("Rp." + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(sisa))))));

        final AlertDialog dialogKreditLimit = builder.create();


        // Together these keep Back and outside taps from closing the dialog, so it ends only
        // through its buttons.
        dialogKreditLimit.setCanceledOnTouchOutside(false);
        dialogKreditLimit.setCancelable(false);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogKreditLimit.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The line is saved before the dialog is dismissed.
                submitCreditLimit(context, tempModel, qtyInputModel, isfreegood, ir, kredit, salesmanType);
                dialogKreditLimit.dismiss();
            }
        });
        dialogKreditLimit.show();
    }

    /**
     * Confirmed-save path for the warning popup: it repeats the save and receivable steps of
     * calculate without re-checking the credit limit. It re-reads the split flags, so their values
     * at the moment of confirmation are used.
     */
    private void submitCreditLimit(Context context, TempModel temp_model, QtyInputModel qtyInputModel, String isfreegood, boolean ir, String kredit, String salesmanType) {
        List<String> listReceivable = new ArrayList<String>();
        List<OrderdModel> orderList = new ArrayList<>();
        flagTransactionCode(context);
        // A return leaves orderList empty, so tot_pembelian1 becomes 0 and no receivable is
        // touched.
        if (ir) {
            transactionCalculateDao.saveReturd(temp_model, qtyInputModel, ir, bln_splitSRBasedOnTC, callbackUpdateBadge);
            transactionCalculateDao.selectReturd(temp_model);
        } else {
            transactionCalculateDao.saveOrderd(temp_model, qtyInputModel, ir, bln_splitSIBasedOnTC, callbackUpdateBadge, salesmanType);
            orderList = transactionCalculateDao.selectOrderd(temp_model);
        }
        perhitunganDiskon(orderList);
        if (!ir && temp_model.getSalesmanType().equals("CV")) {

            listReceivable = transactionCalculateDao.selectReceivableByDocnumber(temp_model);
            String current_date = SalesmanUtil.getDatafeeddate();
            // Unlike calculate, tot_buy here is rounded to two decimals by df2, and the date comes
            // from the salesman data. The insert below is not wrapped in a try, so its exceptions
            // reach the click handler.
            String tot_buy = String.valueOf(df2.format(BigDecimal.valueOf(tot_pembelian1)));
            if (listReceivable.size() > 0) {
                String tot_pay = kredit.equals("Y") ? "0" : String.valueOf(BigDecimal.valueOf(tot_pembelian1));
                try {
                    transactionCalculateDao.updateReceivable(temp_model, current_date, tot_buy, tot_pay);
                } catch (Exception e) {
                    Log.d("ERROR", e.getMessage());
                }


            } else {
                String tot_pay = kredit.equals("Y") ? "0" : String.valueOf(BigDecimal.valueOf(tot_pembelian1));
                transactionCalculateDao.insertIntoReceivable(temp_model, current_date, tot_buy, tot_pay);

            }
        }

    }


    /**
     * Sets both split flags from the push parameters: true only for the value "Y", and false for
     * an empty or any other value. Each parameter is fetched twice, once for the empty check and
     * once for the comparison.
     */
    private void flagTransactionCode(Context context) {
        nxPushParameterDao = new NxPushParameterDao(context);
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@splitSIBasedOnTC").getParameterValue())) {
            if (nxPushParameterDao.getNxPushParameterByID("@splitSIBasedOnTC").getParameterValue().equals("Y")) {
                bln_splitSIBasedOnTC = true;
            } else {
                bln_splitSIBasedOnTC = false;
            }
        } else {
            bln_splitSIBasedOnTC = false;
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@splitSRBasedOnTC").getParameterValue())) {
            if (nxPushParameterDao.getNxPushParameterByID("@splitSRBasedOnTC").getParameterValue().equals("Y")) {
                bln_splitSRBasedOnTC = true;
            } else {
                bln_splitSRBasedOnTC = false;
            }
        } else {
            bln_splitSRBasedOnTC = false;
        }
    }

}
