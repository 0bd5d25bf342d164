/*
 * Exercises paying a visit's invoice from the receivable detail screen through the pay bottom
 * sheet. Cash, giro, transfer and retur sections are filled through their views and saved with the
 * save button plus a confirming dialog. Results are read from the latest toast and from the
 * receivable table. Helpers pick dates with the platform date picker, fill the first giro or
 * transfer card, add a card and read one column of the seeded invoice. Tests also cover the
 * pay-all limit, refusals for overpaying or an incomplete giro, the payment history's remainders
 * and a DAO total of returns and credit notes.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDetail.ReceivableDetailDao;
import com.obnelio.nexmilethree.nexsfa.modul.home.HomeTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.OrderFixture;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.VisitTestSupport;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableBottomSheet;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableHistory.ReceivableHistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Job 24: collecting an invoice in the visit's receivable step, and the payment rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivableDetailActivityTest {

    @After
    public void tearDown() {
        VisitTestSupport.tearDown();
    }

    /** Taps a row's date icon and picks 2030-01-31 in the date picker it opens. */
    private static void pickDate(View icon) {
        // The tap opens a DatePickerDialog, read back as the latest dialog. DatePicker months
        // count from 0, so (2030, 0, 31) is the 2030-01-31 asserted later.
        icon.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, 0, 31);
        // The positive button delivers the picked date to the card's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Chooses Giro and fills card 0 with the number, bank, payment and giro value. withDate false
     * leaves the due date empty, which the missing-date refusal test needs.
     */
    private static void giro(PayReceivableBottomSheet sheet, String payment, String value, boolean withDate) {
        VisitTestSupport.choose(sheet, "Giro");
        // findViewHolderForAdapterPosition returns null until the RecyclerView has been laid out,
        // hence laidOut first.
        View card = VisitTestSupport.laidOut(sheet.getView().findViewById(R.id.rvLineGiro)).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) card.findViewById(R.id.edit_gironumber)).setText("GR-01");
        ((EditText) card.findViewById(R.id.edit_giroBank)).setText("Bank Satu");
        ((EditText) card.findViewById(R.id.edit_giroPay)).setText(payment);
        ((EditText) card.findViewById(R.id.edit_giroValue)).setText(value);
        if (withDate) {
            pickDate(card.findViewById(R.id.iv_girodate));
        }
    }

    /** Chooses Transfer and fills its first card: the bank named, "TRF-01", 60000 and 2030-01-31. */
    private static void transfer(PayReceivableBottomSheet sheet, String bankName) {
        VisitTestSupport.choose(sheet, "Transfer");
        RecyclerView rows = VisitTestSupport.laidOut(sheet.getView().findViewById(R.id.rvLineTransfer));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        Spinner bank = row.findViewById(R.id.sp_transferBank);
        // Every entry whose label starts with bankName is selected in turn, so the last match
        // wins; for example "BCA" matches "BCA - 8880012345".
        for (int i = 0; i < bank.getCount(); i++) {
            if (bank.getItemAtPosition(i).toString().startsWith(bankName)) {
                bank.setSelection(i);
            }
        }
        // The list is laid out again after the selection, before the text fields of the same row
        // are typed into.
        VisitTestSupport.laidOut(rows);
        ((EditText) row.findViewById(R.id.edit_transferNumber)).setText("TRF-01");
        ((EditText) row.findViewById(R.id.edit_transferPay)).setText("60000");
        pickDate(row.findViewById(R.id.iv_date));
    }

    /**
     * Once the date picked is in, taps the add icon of the first card of a list, and gives that
     * first card as drawn again.
     */
    private static View addCard(PayReceivableBottomSheet sheet, int list, int add) {
        // Idling first lets the picked date's posted work land before the add icon is tapped. The
        // card returned comes from the re-laid list and may be a new view.
        ShadowLooper.idleMainLooper();
        RecyclerView cards = sheet.getView().findViewById(list);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(add).performClick();
        return VisitTestSupport.laidOut(cards).findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View card, int field) {
        return ((TextView) card.findViewById(field)).getText().toString();
    }

    /**
     * Taps save and then the positive button of the latest alert dialog to confirm, then idles so
     * the save and its toast finish.
     */
    private static void save(PayReceivableBottomSheet sheet) {
        sheet.getView().findViewById(R.id.tvSaveButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String receivable(String column) {
        // The invoice number is bound as a parameter; the column name is joined into the SQL, and
        // only fixed names are passed in.
        return VisitTestSupport.value("SELECT " + column + " FROM receivable WHERE documentNumber = ?", VisitTestSupport.INVOICE);
    }

    @Test
    public void invoiceIsPaidPartlyInCashAndPartlyByGiro() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();
        // After check-in and opening the screen, the customer's order header holds this
        // iceSequence value.
        assertEquals("TAG|", VisitTestSupport.value("SELECT iceSequence FROM orderh WHERE customerID = ?", VisitTestSupport.CUSTOMER));

        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(activity);
        VisitTestSupport.choose(sheet, "Tunai");
        ((EditText) sheet.getView().findViewById(R.id.etCash)).setText("40000");
        // Cash 40000 plus a giro of 30000 makes 70000 paid in one save.
        giro(sheet, "30000", "30000", true);
        save(sheet);

        assertEquals("Pembayaran Selesai", ShadowToast.getTextOfLatestToast());
        assertEquals(40000, Double.parseDouble(receivable("cashPay")), 0);
        assertEquals(30000, Double.parseDouble(receivable("giroPay")), 0);
        assertEquals("GR-01", receivable("giroNo"));
        assertEquals("2030-01-31", receivable("giroDueDate"));
        // The invoice's 100000 less 40000 cash and 30000 giro leaves 30000, shown with a dot as
        // the thousands separator.
        assertEquals("Rp 30.000", ((TextView) activity.findViewById(R.id.totalSisaPembayaran)).getText().toString());
    }

    @Test
    public void invoiceIsPaidByTransferToTheBankAndOnTheDateChosen() throws Exception {
        VisitTestSupport.seed();
        // the data set's transfer accounts (Mandiri, BCA), as the download stores them
        new AdminManagerDaoJson(VisitTestSupport.context()).insertAccount(HomeTestSupport.feed("ACCOUNT"));
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();

        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(activity);
        transfer(sheet, "Mandiri");
        save(sheet);

        assertEquals("Pembayaran Selesai", ShadowToast.getTextOfLatestToast());
        assertEquals(60000, Double.parseDouble(receivable("transfer")), 0);
        // Choosing Mandiri stores its account id, ACC01, rather than the label shown.
        assertEquals("ACC01", receivable("transferBank"));
        assertEquals("TRF-01", receivable("transferNumber"));
        assertEquals("2030-01-31", receivable("transferDate"));
    }

    /**
     * A giro card and a transfer card filled in, then a card added to each: the first cards, made
     * again, still show what was typed, and the payment is saved with it.
     */
    @Test
    public void filledCardsStillShowTheirValuesAfterACardIsAdded() throws Exception {
        VisitTestSupport.seed();
        new AdminManagerDaoJson(VisitTestSupport.context()).insertAccount(HomeTestSupport.feed("ACCOUNT"));
        VisitTestSupport.checkIn();
        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(VisitTestSupport.openReceivables());
        giro(sheet, "30000", "30000", true);
        // After a card is added, the first giro card rebuilt must still show all five values that
        // were typed.
        View giro = addCard(sheet, R.id.rvLineGiro, R.id.addformgiro);
        assertEquals("GR-01|Bank Satu|2030-01-31|30000|30000", text(giro, R.id.edit_gironumber) + "|" + text(giro, R.id.edit_giroBank)
                + "|" + text(giro, R.id.edit_giroDate) + "|" + text(giro, R.id.edit_giroPay) + "|" + text(giro, R.id.edit_giroValue));
        transfer(sheet, "BCA");
        View row = addCard(sheet, R.id.rvLineTransfer, R.id.addformtransfer);
        assertEquals("TRF-01|60000|2030-01-31", text(row, R.id.edit_transferNumber) + "|" + text(row, R.id.edit_transferPay)
                + "|" + text(row, R.id.edit_transferDate));
        // The BCA choice survives the rebuild, and the save below stores it as ACC02.
        assertEquals("BCA - 8880012345", ((Spinner) row.findViewById(R.id.sp_transferBank)).getSelectedItem());
        save(sheet);

        assertEquals("Pembayaran Selesai", ShadowToast.getTextOfLatestToast());
        assertEquals("GR-01", receivable("giroNo"));
        assertEquals("ACC02", receivable("transferBank"));
    }

    /** Two invoices partly paid: the payment history shows each one's own remainder. */
    @Test
    public void historyShowsWhatIsLeftOfEachInvoice() throws Exception {
        VisitTestSupport.seed();
        // INV002: 50000 less 20000 paid leaves 30000. INV003: 10000 less 5000 leaves 5000. These
        // are the two remainders asserted below.
        VisitTestSupport.feedReceivables(VisitTestSupport.receivable("SI", "INV002", "50000").put("cashpay", "20000"),
                VisitTestSupport.receivable("SI", "INV003", "10000").put("cashpay", "5000"));
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_history, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        ReceivableHistoryActivity history = Robolectric.buildActivity(ReceivableHistoryActivity.class, next).setup().get();

        // The list is laid out so that a holder exists for every adapter position read in the
        // loop.
        RecyclerView rows = VisitTestSupport.laidOut(history.findViewById(R.id.rvTransactionHistory));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            shown.append(text(row, R.id.tvTransactionHistoryNoInvoice)).append(" ").append(text(row, R.id.tvTransactionHistoryInvoiceLeft)).append("|");
        }
        assertEquals("INV002 Rp 30.000|INV003 Rp 5.000|", shown.toString());
    }

    @Test
    public void payingAllInvoicesTakesNoMoreThanIsStillOpen() throws Exception {
        VisitTestSupport.seed();
        // With INV002 added, the two invoices are due 150000 in total.
        VisitTestSupport.feedReceivables(VisitTestSupport.receivable("SI", "INV002", "50000"));
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();
        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(activity);
        VisitTestSupport.choose(sheet, "Tunai");
        ((EditText) sheet.getView().findViewById(R.id.etCash)).setText("40000");
        save(sheet);
        assertEquals("Pembayaran Selesai", ShadowToast.getTextOfLatestToast());

        // 150000 is due on the two invoices and 40000 of it is paid: 110000 is still open.
        sheet = VisitTestSupport.payAll(activity);
        VisitTestSupport.choose(sheet, "Tunai");
        ((EditText) sheet.getView().findViewById(R.id.etCash)).setText("120000");
        // 120000 is more than the 110000 still open, so the save is refused and the cash total
        // stays 40000.
        save(sheet);
        assertEquals("Total Pembayaran melebihi outstanding", ShadowToast.getTextOfLatestToast());
        assertEquals(40000, Double.parseDouble(VisitTestSupport.value("SELECT sum(cashPay) FROM receivable")), 0);

        ((EditText) sheet.getView().findViewById(R.id.etCash)).setText("110000");
        // 110000 is exactly the open amount: accepted, and 40000 plus 110000 makes 150000 in cash.
        save(sheet);
        assertEquals("Pembayaran Selesai", ShadowToast.getTextOfLatestToast());
        assertEquals(150000, Double.parseDouble(VisitTestSupport.value("SELECT sum(cashPay) FROM receivable")), 0);
    }

    @Test
    public void paymentsBeyondTheOpenAmountOrAnIncompleteGiroAreRefused() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();

        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(activity);
        VisitTestSupport.choose(sheet, "Tunai");
        ((EditText) sheet.getView().findViewById(R.id.etCash)).setText("150000");
        // 150000 is more than the invoice's 100000: refused, and cashPay stays 0.
        save(sheet);
        assertEquals("Total Pembayaran melebihi outstanding", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Double.parseDouble(receivable("cashPay")), 0);

        ((EditText) sheet.getView().findViewById(R.id.etCash)).setText("0");
        // Cash is reset to 0 so only the giro counts. The date is left out, and the refusal toast
        // names Giro 1's date.
        giro(sheet, "30000", "30000", false);
        save(sheet);
        assertEquals("Tanggal pada Giro 1 tidak boleh kosong, semua kolom harus terisi", ShadowToast.getTextOfLatestToast());

        // Calling giro again refills card 0, now with a date, but with a payment of 30000 above
        // the giro value of 20000, so a different refusal follows.
        giro(sheet, "30000", "20000", true);
        save(sheet);
        assertEquals("Pembayaran tidak boleh lebih besar dari Nilai Giro 1", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Double.parseDouble(receivable("giroPay")), 0);
        // After the refusal the sheet is still shown, and no row holds GR-01, so nothing was
        // saved.
        assertNotNull(sheet.getView());
        assertNull(VisitTestSupport.value("SELECT giroNo FROM receivable WHERE giroNo = 'GR-01'"));
    }

    @Test
    public void returDocumentPickedPaysItsWholeAmount() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.feedReceivables(VisitTestSupport.receivable("SR", "SR001", "12500"));
        VisitTestSupport.checkIn();
        ReceivableDetailActivity activity = VisitTestSupport.openReceivables();

        PayReceivableBottomSheet sheet = VisitTestSupport.payInvoice(activity);
        VisitTestSupport.choose(sheet, "Retur");
        // Tapping the retur chooser opens an AlertDialog list. The looper is idled so its rows
        // exist before the first one is tapped.
        sheet.getView().findViewById(R.id.spinner_chooseretur).performClick();
        AlertDialog returs = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        OrderFixture.tap(returs.getListView().getChildAt(0));
        // A one-second idle runs work delayed by the tap before the choice is confirmed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        returs.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        save(sheet);

        assertEquals("Pembayaran Selesai", ShadowToast.getTextOfLatestToast());
        // The picked SR001 pays its whole 12500 as returPay.
        assertEquals(12500, Double.parseDouble(receivable("returPay")), 0);
    }

    @Test
    public void cashOfTheCustomersReturnsAndCreditNotesIsTotalled() throws Exception {
        VisitTestSupport.seed();
        VisitTestSupport.feedReceivables(VisitTestSupport.receivable("SR", "SR001", "12500").put("cashpay", "12500"),
                VisitTestSupport.receivable("CN", "CN001", "7500").put("cashpay", "7500"));
        // Called straight on the DAO with no check-in. It fills the hasiltotal field, asserted as
        // SR001's 12500 plus CN001's 7500, making 20000.
        ReceivableDetailDao dao = new ReceivableDetailDao(VisitTestSupport.context());
        dao.selectreceivableforreturn(VisitTestSupport.CUSTOMER, VisitTestSupport.SALESMAN, VisitTestSupport.DEVICE, VisitTestSupport.DIVISION);
        assertEquals(20000, dao.hasiltotal, 0);
    }
}
