/*
 * Lists one customer's receivable payment history. onCreate loads the layout and DAOs, then reads
 * the salesman fields from the temp record and the device ID. It takes the customer ID and name
 * from the intent extras and queries history rows by customer, salesman, device and division.
 * prepareHistoryView must run before prepareListDataReceivable, because the second fills the
 * adapter the first creates. Each ReceivableModel becomes a ReceivableDataViewModel. Its total and
 * remainder are stored as formatted "Rp" text and its five payment parts as plain two-decimal
 * strings.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableHistory;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableHistoryDao;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ReceivableHistoryActivity extends AppCompatActivity {

 private SQLiteDatabase mydb;
 private ReceivableHistoryAdapter receivableHistoryAdapter;
 private dotthree dotThree = new dotthree();

 NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
 DecimalFormat df = (DecimalFormat) nf;
 private String str_customerName = "";
 private String str_customerID = "";
 Toolbar toolbar;
 Activity activity;
 String salesmanType;

 ReceivableDao receivableDao;
 ReceivableHistoryDao receivableHistoryDao;
 ArrayList<ReceivableModel> receivableArrayList;

 TempModel tempModel;
 String str_temp_salesmanID, str_temp_salesmanName, str_temp_salesmanDivision, str_temp_salesmanType, str_temp_customerID, str_temp_customerName, str_temp_productID, str_temp_productName, str_temp_deviceid;


 /**
  * Configures the shared nf/df formatter to round HALF_UP to whole numbers before any row is
  * formatted.
  */
 public ReceivableHistoryActivity(){
  this.df.setRoundingMode(RoundingMode.HALF_UP);
  this.df.setMaximumFractionDigits(0);
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.a_transaction_history_activity);

  activity = this;
  receivableDao = new ReceivableDao(activity);
  receivableHistoryDao = new ReceivableHistoryDao(activity);

  initialze();
  setToolbar();

  // setStrTemp reads every field from tempModel, so selecttemp must return a record here or
  // onCreate fails.
  tempModel = receivableDao.selecttemp();
  setStrTemp();

  DeviceInfo info = new DeviceInfo();
  str_temp_deviceid = info.getUniqueID(this);

  // Without extras, the customer ID stays "" and the query below runs with an empty customer.
  Bundle mBundle = getIntent().getExtras();
  if (mBundle != null) {
   str_customerID = mBundle.getString("CustomerID");
   str_customerName = mBundle.getString("customerName");
  }

  // Filters by the customer ID from the intent, not the one in the temp record.
  receivableArrayList = receivableHistoryDao.selectreceivableforinvoice(str_customerID, str_temp_salesmanID,
          str_temp_deviceid, str_temp_salesmanDivision);

  prepareHistoryView();
  prepareListDataReceivable();
 }

 private void setStrTemp() {
  str_temp_salesmanID = tempModel.getSalesmanID();
  str_temp_salesmanName = tempModel.getSalesmanName();
  str_temp_salesmanDivision = tempModel.getSalesmanDivision();
  str_temp_salesmanType = tempModel.getSalesmanType();
  str_temp_customerID = tempModel.getCustomerID();
  str_temp_customerName = tempModel.getCustomerName();
  str_temp_productID = tempModel.getProductID();
  str_temp_productName = tempModel.getProductName();
 }

 private void initialze() {
  toolbar = findViewById(R.id.toolbar);
 }

 private void setToolbar() {
  setSupportActionBar(toolbar);
  // Clears the default title.
  getSupportActionBar().setTitle("");
  toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
  toolbar.setNavigationOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    onBackPressed();
   }
  });
 }

 private void prepareHistoryView(){
  RecyclerView rv = findViewById(R.id.rvTransactionHistory);
  rv.setHasFixedSize(true);
  RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
  // Each call builds its own pool, so recycled views are not shared with other RecyclerViews.
  RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
  rv.setLayoutManager(layoutManager);
  rv.setRecycledViewPool(viewPool);
  receivableHistoryAdapter = new ReceivableHistoryAdapter(ReceivableHistoryActivity.this);
  rv.setAdapter(receivableHistoryAdapter);
 }

 private void prepareListDataReceivable(){
  for (int i = 0; i< receivableArrayList.size(); i++){
   ReceivableDataViewModel receivableDataViewModel = new ReceivableDataViewModel();
   receivableDataViewModel.setNoinvoice(receivableArrayList.get(i).getDocumentNumber());
   receivableDataViewModel.setTanggal(receivableArrayList.get(i).getPaymentDate());

   // DECIMAL64 limits each amount to 16 significant digits with HALF_EVEN rounding.
   BigDecimal amountDue = new BigDecimal(receivableArrayList.get(i).getAmountDue(), MathContext.DECIMAL64);
   BigDecimal cash = new BigDecimal(receivableArrayList.get(i).getCashPay(), MathContext.DECIMAL64);
   BigDecimal giro = new BigDecimal(receivableArrayList.get(i).getGiroPay(), MathContext.DECIMAL64);
   BigDecimal transfer = new BigDecimal(receivableArrayList.get(i).getTransfer(), MathContext.DECIMAL64);
   BigDecimal retur = new BigDecimal(receivableArrayList.get(i).getReturPay(), MathContext.DECIMAL64);
   BigDecimal adjusment = new BigDecimal(receivableArrayList.get(i).getAdjustment(), MathContext.DECIMAL64);

   // Each row shows its own invoice's remainder: amount due less the five payment kinds.
   BigDecimal sisa = amountDue.subtract(cash.add(giro).add(transfer).add(retur).add(adjusment));


   // setScale(2) without a rounding mode throws ArithmeticException if a value has more than two
   // decimals. Example: due 1000000, cash 300000, transfer 200000, others 0 gives sisa 500000,
   // shown as "500.000".
   String formula_amountdue = df.format(new BigDecimal(amountDue.setScale(2).toString()));
   String formula_amountdue_sisa = df.format(new BigDecimal(sisa.setScale(2).toString()));


   // Stored already formatted, so the history adapter shows these texts as they are.
   String jumlahrp = "Rp " + formula_amountdue;
   String sisainvoice = "Rp " + formula_amountdue_sisa;

   receivableDataViewModel.setJumlahrp(jumlahrp);
   // Kept as plain text such as "300000.00" because the history adapter parses each part back with
   // Double.parseDouble. Grouped text would fail to parse.
   receivableDataViewModel.setTunai(cash.setScale(2).toString());
   receivableDataViewModel.setGiro(giro.setScale(2).toString());
   receivableDataViewModel.setTransfer(transfer.setScale(2).toString());
   receivableDataViewModel.setRetur(retur.setScale(2).toString());
   receivableDataViewModel.setAdjusment(adjusment.setScale(2).toString());
   receivableDataViewModel.setSisaInvoice(sisainvoice);

   // One dataset refresh per row added.
   receivableHistoryAdapter.addItem(receivableDataViewModel);
  }

 }

}
