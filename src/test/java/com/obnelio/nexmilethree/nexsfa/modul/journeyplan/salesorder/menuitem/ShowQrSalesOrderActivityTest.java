package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.scannerqrlibrary.QrCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 28: a rupiah voucher is scanned into the order from the voucher screen: Scan QR Voucher
 * opens the scanner, the camera shows it the voucher's QR code, the voucher is kept, its amount
 * becomes the line discount of the product it names and the order is marked as using a voucher.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowQrSalesOrderActivityTest {

    @After
    public void tearDown() {
        StartFixture.closeDatabase();
    }

    /** Taps Scan QR Voucher and gives the scanner it opens, its camera showing. */
    private static QrCodeActivity openScanner(ShowQrSalesOrderActivity voucherScreen) {
        voucherScreen.findViewById(R.id.scanQrVoucher).performClick();
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class,
                shadowOf(voucherScreen).getNextStartedActivityForResult().intent).setup().get();
        OrderFixture.startPreview(scanner);
        return scanner;
    }

    @Test
    public void scannedVoucherDiscountsItsProductLine() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFixture.enterQuantity(host, OrderFixture.toOrder(host), NexmileConst.InputQtyAction.SLO.ALL_PRODUCT, 0, 1, 0, 0, 0);
        OrderFixture.giveCamera(context);

        ShowQrSalesOrderActivity voucherScreen = Robolectric.buildActivity(ShowQrSalesOrderActivity.class).setup().get();
        QrCodeActivity scanner = openScanner(voucherScreen);

        String order = OrderFixture.order("TO");
        String voucher = "Voucher Hemat;V001;PRC1;-;TB350;Teh Botol 350ml;BR1;-;5000;RP;0;3173;Y;INV1;0;KRT;PCS;PCS;PCS;24;1;1;"
                + order + "|TB350;PROMO1;24";
        OrderFixture.showToCamera("NEXVOUCHER`" + voucher + "`END");
        StartFixture.waitFor(scanner::isFinishing);

        assertEquals("5000.0", OrderFixture.value("SELECT lineDiscount FROM orderd WHERE salesNomorOrder = ? AND productID = ?",
                order, OrderFixture.PRODUCTS[0]));
        assertEquals("Y", OrderFixture.value("SELECT useVoucher FROM orderh WHERE salesNomorOrder = ?", order));
        assertEquals("V001", OrderFixture.value("SELECT VoucherNumber FROM voucher WHERE CustomerID = ?", OrderFixture.CUSTOMER));
        assertEquals("Scan Berhasil", ShadowToast.getTextOfLatestToast());
    }

    /** A free-good voucher for exactly the canvas stock left is handed over: its line is written and the stock drops to 0. */
    @Test
    public void freeGoodVoucherForAllTheStockLeftIsHandedOver() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO);
        OrderFixture.giveCamera(context);
        String stock = OrderFixture.value("SELECT stockcanvass FROM product WHERE principalProductCode = ?", "TB350");

        ShowQrSalesOrderActivity voucherScreen = Robolectric.buildActivity(ShowQrSalesOrderActivity.class).setup().get();
        QrCodeActivity scanner = openScanner(voucherScreen);

        String order = OrderFixture.order("TO");
        OrderFixture.showToCamera("NEXVOUCHER`Voucher FG;V002;PRC1;-;TB350;Teh Botol 350ml;BR1;-;0;FG;" + stock + ";3173;N;INV1;"
                + stock + ";KRT;PCS;PCS;PCS;24;1;1;" + order + ";PROMO1;24`END");
        StartFixture.waitFor(scanner::isFinishing);

        assertEquals(stock, OrderFixture.value("SELECT uom4qty FROM orderd WHERE salesNomorOrder = ? AND freeGood = 'Y'", order));
        assertEquals("0", OrderFixture.value("SELECT stockcanvass FROM product WHERE principalProductCode = ?", "TB350"));
    }

    /** A delayed free-good voucher of no quantity, for a product this device does not carry, is reported, not a crash. */
    @Test
    public void delayedFreeGoodOfAProductNotOnTheDeviceIsReported() throws Exception {
        Context context = OrderFixture.visit(OrderFixture.TO);
        OrderFixture.giveCamera(context);

        ShowQrSalesOrderActivity voucherScreen = Robolectric.buildActivity(ShowQrSalesOrderActivity.class).setup().get();
        QrCodeActivity scanner = openScanner(voucherScreen);

        OrderFixture.showToCamera("NEXVOUCHER`Voucher FG;V003;PRC1;-;XX999;Produk Lain;BR1;-;0;FG;0;3173;Y;INV1;0;KRT;PCS;PCS;PCS;24;1;1;"
                + OrderFixture.order("TO") + ";PROMO1;24`END");
        StartFixture.waitFor(scanner::isFinishing);
        shadowOf(voucherScreen).receiveResult(scanner.getIntent(), Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        assertEquals("Error in inserting to table", ShadowToast.getTextOfLatestToast());
    }
}
