/*
 * Each test opens a visit through OrderFixture, with the salesman kind and any parameter overrides
 * it passes. It then enters a line through the quantity sheet on a bare host activity and reads
 * the result back from the orderd and product tables, the latest toast or the latest dialog. The
 * five numbers after the action are a product index into OrderFixture.PRODUCTS followed by
 * quantities in the four units. The database the visit opens stays open between calls, so every
 * test closes it afterwards, and a test that visits twice closes it in between.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.DiscountRules;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.NexmileCalculator;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.BottomQtyInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The rules an order line rests on, through the quantity sheet and the save the product screens
 * do: units convert into pieces; an empty line, a line added once the order is past the
 * customer's credit limit and a line above the van stock are refused with the app's message; the
 * invoice discounts are percentages up to 80 and rupiah amounts above.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    /**
     * Counts every row of orderd, not only the current order's, so a refused line shows as the
     * count staying where it was.
     */
    private static final String LINES = "SELECT count(*) FROM orderd";

    @After
    public void tearDown() {
        // Closing here lets the next test's visit open its database afresh rather than find the
        // lines this one left.
        StartFixture.closeDatabase();
    }

    @Test
    public void unitsConvertIntoPiecesAndSameNamedUnitsAddUp() throws Exception {
        OrderFixture.visit(OrderFixture.TO);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QtyInputModel[] saved = new QtyInputModel[1];
        // The callback keeps the sheet's model, so the piece total can be checked, and passes it
        // on to the order screen's own save, so the line also reaches orderd.
        OrderFixture.enterQuantity(host, (line, type) -> {
            saved[0] = line;
            OrderFixture.toOrder(host).onSave(line, type);
        }, NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 2, 0, 3);

        // Product 0 is entered as one of the first unit, two of the second and three of the
        // fourth; the expected total 29 counts the first unit as 24 pieces and the other two as
        // single pieces.
        assertEquals(24 + 2 + 3, saved[0].getTotalQtyPcs());
        String line = "SELECT uom1qty || '/' || uom2qty || '/' || uom3qty || '/' || uom4qty FROM orderd WHERE productID = ?";
        // The 2 and the 3 are stored together as 5 in the second unit's column and the fourth
        // stays 0, which is what the test's name calls same-named units adding up.
        assertEquals("1/5/0/0", OrderFixture.value(line, OrderFixture.PRODUCTS[0]));
    }

    @Test
    public void emptyLineIsRefused() throws Exception {
        OrderFixture.visit(OrderFixture.TO);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Product 0 with all four quantities zero.
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 0, 0, 0, 0);
        assertEquals("Pesanan Tidak Boleh Kosong", ShadowToast.getTextOfLatestToast());
        assertEquals("0", OrderFixture.value(LINES));
    }

    @Test
    public void lineOnAnOrderOverTheCreditLimitIsRefusedOrConfirmedAsTheModeSays() throws Exception {
        // In mode T the line that takes the order over the limit is refused outright, with no
        // choice to go on.
        OrderFixture.visit(OrderFixture.TO, "@NexmileCreditMode", "T");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 27 of the first unit of product 2 is accepted on its own and leaves the order where one
        // more carton of product 0 crosses the limit.
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 2, 27, 0, 0, 0);
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 0, 0, 0);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Kredit Limit Tolak !!!", ((TextView) refusal.findViewById(R.id.Judul)).getText().toString());
        // Answering no keeps only the first line, so the count is 1.
        refusal.findViewById(R.id.tv_no).performClick();
        assertEquals("1", OrderFixture.value(LINES));

        // The database is closed and the visit reopened with mode W, which starts the order
        // afresh; the host activity is reused.
        StartFixture.closeDatabase();
        OrderFixture.visit(OrderFixture.TO, "@NexmileCreditMode", "W");
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 2, 27, 0, 0, 0);
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 0, 0, 0);
        // In mode W the same second line brings a question instead, and answering yes stores it
        // beside the first, giving 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertEquals("2", OrderFixture.value(LINES));
    }

    @Test
    public void firstLineAloneOverTheCreditLimitIsRefused() throws Exception {
        OrderFixture.visit(OrderFixture.TO, "@NexmileCreditMode", "T");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 30 of the first unit crosses the limit on the first line, so the refusal needs no
        // earlier line.
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 2, 30, 0, 0, 0);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Kredit Limit Tolak !!!", ((TextView) refusal.findViewById(R.id.Judul)).getText().toString());
        // Answering no leaves the order with no line at all.
        OrderFixture.tap(refusal.findViewById(R.id.tv_no));
        assertEquals("0", OrderFixture.value(LINES));
    }

    @Test
    public void vanSalesLineAboveTheVanStockIsRefused() throws Exception {
        OrderFixture.visit(OrderFixture.CV);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Five of the first unit of product 1 is more than the 96 in its van stock.
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 1, 5, 0, 0, 0);
        assertEquals("Stock Tidak Mencukupi", ShadowToast.getTextOfLatestToast());
        assertEquals("0", OrderFixture.value(LINES));
        // The van stock keeps its 96, so a refused line takes nothing from it.
        assertEquals("96", OrderFixture.value("SELECT stockcanvass FROM product WHERE productCode = ?", OrderFixture.PRODUCTS[1]));
    }

    /** Prices price list PL01's products at 100000 a carton, orders one carton and gives its price. */
    private static double priceOfACartonOnPriceListPL01At100000(Context context) throws Exception {
        DatabaseHelper.getInstance(context).execSQL("UPDATE sellingpriceitem SET sellingPriceUom1 = '100000' WHERE priceID = 'PL01'");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 0, 0, 0);
        // The query has no WHERE, so it relies on the line just entered being the only row of
        // orderd.
        return Double.parseDouble(OrderFixture.value("SELECT sellingPrice FROM orderd"));
    }

    @Test
    public void priceListOfACustomerWhoseIdEndsInThisCustomersIsNotApplied() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.CV);
        // PL01 is limited to the customer list BC001|, whose id ends in this customer's; the
        // expected 120000 is the carton's price when PL01 is not used, against the 100000 PL01
        // would give.
        DatabaseHelper.getInstance(context).execSQL("UPDATE sellingprice SET customerIDList = 'BC001|' WHERE priceID = 'PL01'");
        assertEquals(120000, priceOfACartonOnPriceListPL01At100000(context), 0.01);
    }

    @Test
    public void priceListAppliesOnItsLastValidDay() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.CV);
        // Loads the salesman's data first so getDatafeeddate gives the visit's working date.
        SalesmanUtil.refreshData(context);
        // Making the working date the price list's valid-thru date checks that the end date is
        // inclusive: PL01's 100000 applies, not 120000.
        DatabaseHelper.getInstance(context).execSQL("UPDATE sellingprice SET priceValidThru = ? WHERE priceID = 'PL01'",
                new Object[]{SalesmanUtil.getDatafeeddate()});
        assertEquals(100000, priceOfACartonOnPriceListPL01At100000(context), 0.01);
    }

    /**
     * A product allocated to the salesman with no stock left at the distributor: the salesman is
     * asked whether to go on, and answering no writes no line and leaves his allocation whole.
     */
    @Test
    public void allocatedLineRefusedAtTheEmptyDistributorStockKeepsTheAllocation() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO);
        // Product 0 becomes an allocated item with its distributor stock at 0, which is what
        // brings the question.
        DatabaseHelper.getInstance(context).execSQL("UPDATE product SET isAllocatedItem = 'Y', stock = '0' WHERE productCode = ?",
                new Object[]{OrderFixture.PRODUCTS[0]});
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 0, 0, 0);
        // The question comes as a platform AlertDialog shown after the save call returns, so the
        // test waits for it rather than reading the latest dialog at once.
        StartFixture.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stock distributor kosong, Anda yakin ingin melanjutkan ?",
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());

        OrderFixture.tap(question.getButton(DialogInterface.BUTTON_NEGATIVE));

        assertEquals("0", OrderFixture.value(LINES));
        // stockcanvass keeps the fixture's 48 for product 0, so the refusal took nothing from the
        // allocation.
        assertEquals("48", OrderFixture.value("SELECT stockcanvass FROM product WHERE productCode = ?", OrderFixture.PRODUCTS[0]));
    }

    @Test
    public void invoiceDiscountUpTo80IsAPercentageAndAboveARupiahAmount() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // One carton of product 0, at 120000, is the whole order the discounts apply to.
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 0, 0, 0);
        SummaryDao summaryDao = new SummaryDao(context);
        // Loads the parameters so getPpnValue gives the configured tax rate.
        ParameterUtil.refreshData(context);

        DiscountRules percent = new DiscountRules();
        percent.setDiscountRules1(10);
        List<OrderdModel> lines = summaryDao.getListOrderDetail(summaryDao.selecttemp(), false, null).getOrderdList();
        double carton = 120000;
        // A first discount rule of 10 is taken as 10 percent: 120000 × 0.9 = 108000 net.
        assertEquals(carton * 0.9, new NexmileCalculator(false).calculate(lines, ParameterUtil.getPpnValue(), percent)
                .getTotalOrdersNet().doubleValue(), 0.01);

        DiscountRules amount = new DiscountRules();
        amount.setDiscountRules1(5000);
        // The lines are read from the database again so the second calculation does not start from
        // the models the first one was given.
        lines = summaryDao.getListOrderDetail(summaryDao.selecttemp(), false, null).getOrderdList();
        // 5000 is above 80, so it is taken as rupiah: 120000 − 5000 = 115000 net.
        assertEquals(carton - 5000, new NexmileCalculator(false).calculate(lines, ParameterUtil.getPpnValue(), amount)
                .getTotalOrdersNet().doubleValue(), 0.01);
    }

    /** A line from the MSL list of a product without an MHL status, with a minimum per line set. */
    @Test
    public void mslLineOfAProductWithoutMhlStatusIsSaved() throws Exception {
        // With a minimum quantity per line switched on, a line of one of the second unit from the
        // MSL list must still save.
        OrderFixture.visit(OrderFixture.TO, "@SetMinQtyPerLine", "Y");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.MSL, 0, 0, 1, 0, 0);
        assertEquals("1", OrderFixture.value(LINES));
    }

    /** A van salesman's discount typed with its decimal point steps up by the keypad's +1. */
    @Test
    public void discountWithADecimalPointStepsUpByOne() throws Exception {
        OrderFixture.visit(OrderFixture.CV);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The sheet is built directly for product 0 with the order screen as its listener, so its
        // keypad can be driven key by key instead of through OrderFixture.enterQuantity.
        BottomQtyInput sheet = new BottomQtyInput().newInstance(OrderFixture.PRODUCTS[0], 0, 0, OrderFixture.toOrder(host));
        Bundle arguments = new Bundle();
        arguments.putString("action", NexmileConst.InputQtyAction.SLO.ALL_PRODUCT);
        arguments.putString("customerID", OrderFixture.CUSTOMER);
        sheet.setArguments(arguments);
        sheet.show(host.getSupportFragmentManager(), "qty");
        // Runs the main looper so the fragment transaction completes and the sheet has a view.
        shadowOf(Looper.getMainLooper()).idle();
        View view = sheet.requireView();
        // Tapping the second entry of the sheet's tab list comes before the discount field is
        // used.
        OrderFixture.tap(((RecyclerView) view.findViewById(R.id.tabInputQty)).getChildAt(1));
        TextView discount = view.findViewById(R.id.discountRP);
        OrderFixture.tap(discount);
        OrderFixture.tap(view.findViewById(R.id.keyboard_on_5));
        OrderFixture.tap(view.findViewById(R.id.keyboard_on_dot));
        // After 5 and the decimal point, the +1 key gives 6, so a trailing point does not stop the
        // step.
        OrderFixture.tap(view.findViewById(R.id.keyboard_on_p1));
        assertEquals("6", discount.getText().toString());
    }
}
