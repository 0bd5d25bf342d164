/*
 * Builds one QR code per page of the current order's detail rows, lets the user page through them,
 * and handles a scanned voucher QR that can add free-good rows to the order. onCreate loads the
 * DAO and the TempModel row, then init fills qrData through setDataQr, which calls dataQR once per
 * page of SHOW_PER_PAGE rows. The arrow buttons move the shared index field through qrData and
 * redraw the image and the "n/total" label. Scanning starts QrCodeActivity, and its result returns
 * to onActivityResult, where each scanned record is checked before it is written to ORDERD and the
 * voucher and stock tables.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.menuitem;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.QrSalesOrderDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.helper.GenerateQrCode;
import com.obnelio.nexmilethree.scannerqrlibrary.QrCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowQrSalesOrderActivity extends AppCompatActivity {

    /**
     * Holds this activity as the Context for the DAO, device ID, permission checks, intents and
     * the util refresh calls.
     */
    private Activity activity;

    private String deviceID;

    private ImageView ivQrCode;

    private ImageView ivLeftButton;
    private ImageView ivRightButton;

    private TextView invoiceNumber;
    private TextView tvQrIndex;

    private QrSalesOrderDao qrSalesOrderDao;

    /**
     * Kept as a Double so the division by SHOW_PER_PAGE in setDataQr is floating-point and
     * Math.ceil can round up a partial page.
     */
    private Double totalDataPage;

    /**
     * One encoded payload per page; index always points into this list when it is non-empty.
     */
    private ArrayList<String> qrData;


    //page untuk menentukan index
    private int index = 0;

    private TempModel tempModel;

    /**
     * Rows per QR page; setDataQr's page count and dataQR's offset both use it, so they stay in
     * step.
     */
    private final static int SHOW_PER_PAGE = 10;

    public static final int CAMERA_PERMISSION_REQ = 1000;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Tags the scanner launch so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;

    private TextView scanQrVoucher;
    private TextView scanFGTunda;
    private ImageView ivClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_show_qr_sales_order_activity);
        activity = this;

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceID = deviceInfo.getUniqueID(activity);

        qrSalesOrderDao = new QrSalesOrderDao(activity);
        // tempModel must be loaded before init, because setDataQr, the order number and the scan
        // handling all read it.
        tempModel = qrSalesOrderDao.selecttemp();

        init();
    }

    private void init(){

        // Must run before qrData is read below, since it creates the list.
        setDataQr();

        // The order number is the salesman type, customer ID, division and salesman ID joined with
        // no separator; the same string is rebuilt as salesmanCode elsewhere.
        String nomorOrder = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
        ivLeftButton = (ImageView) findViewById(R.id.ivLeftButton);
        ivRightButton = (ImageView) findViewById(R.id.ivRightButton);
        invoiceNumber = (TextView) findViewById(R.id.invoiceNumber);
        invoiceNumber.setText(nomorOrder);

        tvQrIndex = (TextView) findViewById(R.id.tvQrIndex);

        // With no pages the image stays empty and the label below reads "1/0".
        if (!qrData.isEmpty()) {
            ivQrCode.setImageBitmap(GenerateQrCode.generateQrToBitmap(qrData.get(index),1000));
        }

        tvQrIndex.setText(String.valueOf(index+1) + "/" + qrData.size());

        ivLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first page; the pre-decrement changes index before the lookup, so
                // the field and the shown page stay matched.
                if (index > 0){
                    ivQrCode.setImageBitmap(GenerateQrCode.generateQrToBitmap(qrData.get(--index),1000));
                    tvQrIndex.setText(String.valueOf(index+1) + "/" + qrData.size());
                }
            }
        });

        ivRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last page; for 3 pages, index can reach 2 at most.
                if (index < qrData.size() - 1){
                    ivQrCode.setImageBitmap(GenerateQrCode.generateQrToBitmap(qrData.get(++index),1000));
                    tvQrIndex.setText(String.valueOf(index+1) + "/" + qrData.size());
                }
            }
        });


        scanQrVoucher = (TextView) findViewById(R.id.scanQrVoucher);


        scanQrVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String nomorOrder = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();

                // The scanner is launched only when the camera permission is already granted.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(activity, QrCodeActivity.class);
                    intent.putExtra("customerID", tempModel.getCustomerID());
                    intent.putExtra("companyID", ParameterUtil.getCompanyId());
                    intent.putExtra("branchID", ParameterUtil.getBranchId());
                    intent.putExtra("deviceID", deviceID);

                    // Tells the scanner which kind of code is expected; the other extras identify
                    // the customer, company, branch and device.
                    intent.putExtra("type","voucher");

                    intent.putExtra("salesNomorOrder",nomorOrder);

                    startActivityForResult(intent, REQUEST_CODE_QR_SCAN);

                } else {
                    // No scan starts from this branch; the user has to tap again once the
                    // permission is granted.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQ);
                }
            }
        });


        scanFGTunda = (TextView) findViewById(R.id.scanFreeGoodTunda);
        scanFGTunda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the normal back handling, so it leaves the activity the
                // same way as the back key.
                onBackPressed();
            }
        });

    }

    /**
     * Page count is ceil(rows / 10): 23 rows give 2.3, so 3 pages with offsets 0, 10 and 20, each
     * labelled "n/3"; zero rows give an empty list.
     */
    private void setDataQr(){
        qrData = new ArrayList<>();
        totalDataPage = new Double(qrSalesOrderDao.getTotalDataOrderD(tempModel));
        int page = (int) Math.ceil(totalDataPage / SHOW_PER_PAGE);
        for (int i = 0; i < page; i++){
            qrData.add(dataQR(i,String.valueOf(page)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This toast appears for any returned data, before any record is checked, so it also shows
        // when every record is later rejected.
        if (requestCode == REQUEST_CODE_QR_SCAN && data != null){
            Toast.makeText(getBaseContext(),"Berhasil ditambah",Toast.LENGTH_LONG).show();
        }
        if(requestCode == REQUEST_CODE_QR_SCAN){
            if (data == null) {
                return;
            }
            // The extra key must match the one the scanner library puts the decoded text under.
            String HASIL_SCAN_QRCODE = "com.obnelio.nexmilethree.scannerqrlibrary.got_qr_scan_relult";
            String result = data.getStringExtra(HASIL_SCAN_QRCODE);
            if (result == null) {
                return;
            }
            // Records are separated by backticks. The loop below skips the first and last
            // segments, so "A`B`C`END" yields only B and C.
            String[] separated = result.split("`");

            ArrayList<String[]> dataQRCode = new ArrayList<String[]>();

            for (int i = 1; i < separated.length-1; i++){
                String[] orderSeparated = null;
                orderSeparated = separated[i].split(";");
                dataQRCode.add(orderSeparated);
            }


            for (int i = 0; i < dataQRCode.size(); i++){

                // Field 22 is the highest index read, so a record with fewer than 23 fields is
                // rejected and the loop moves on.
                if (dataQRCode.get(i).length < 23){
                    Toast.makeText(getApplicationContext(), "TIDAK VALID", Toast.LENGTH_SHORT).show();
                    continue;
                }

                String orderID = dataQRCode.get(i)[1];
                String productID = dataQRCode.get(i)[4];
                String productName = dataQRCode.get(i)[5];
                String freeProduct = dataQRCode.get(i)[9];
                String freeProductQty = dataQRCode.get(i)[10];
                String claimTo = dataQRCode.get(i)[12];
                String claimQty = dataQRCode.get(i)[14];
                String salesmanID = dataQRCode.get(i)[22];
                // The scanned record's field 22 must equal this locally built code for the claim
                // to proceed.
                String salesmanCode = tempModel.getSalesmanType()+tempModel.getCustomerID()+tempModel.getSalesmanDivision()+tempModel.getSalesmanID();

                String stockQuantity;

                // A null or empty stock result counts as "0", so such a product fails the stock
                // check unless the claim quantity is 0 or less.
                String productStock = qrSalesOrderDao.checkProductStock(productID);

                if (NullEmptyChecker.isNotNullOrNotEmpty(productStock)){
                    stockQuantity = qrSalesOrderDao.checkProductStock(productID);
                }else {
                    stockQuantity = "0";
                }

                // An already claimed voucher only shows a message; nothing is written for it.
                Boolean isClaimed = qrSalesOrderDao.isVoucherAlreadyClaimed(orderID);

                //validasi:
                if (isClaimed){
                    Toast.makeText(getApplicationContext(), "Voucher " + orderID + " berhasil di Claim", Toast.LENGTH_SHORT).show();
                }else{
                    //kalau salesman id sama dan barang yang bisa di claim adalah freeproduct dan claim To = "Y"
                    if (salesmanCode.equals(salesmanID) && freeProduct.equals("FG") && claimTo.equals("Y")){
                        //jika stok mencukupi
                        int requestedQty;
                        try {
                            requestedQty = Integer.parseInt(claimQty);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getApplicationContext(), "TIDAK VALID", Toast.LENGTH_SHORT).show();
                            continue;
                        }
                        // Stock must cover the claim. The writes run in order: add the row to
                        // ORDERD, reduce delayed free-good stock, then mark the voucher, so that
                        // voucher counts as claimed on a later scan.
                        if (Integer.parseInt(stockQuantity) >= requestedQty){
                            //masukan ke ORDERD
                            qrSalesOrderDao.insertToOrderd(dataQRCode.get(i));
                            //update stok delayed free good
                            qrSalesOrderDao.updateStockDelayedFreeGood(productID,claimQty);
                            //ubah status voucher
                            qrSalesOrderDao.updateToVoucher(dataQRCode.get(i),tempModel);
                        }else{
                            Toast.makeText(getApplicationContext(), "Stock Untuk FG " + productName + " Kurang", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(getApplicationContext(), "TIDAK VALID", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }



    /**
     * Builds one page's payload: "page/last;header|" followed by product records, each ended by a
     * backtick, then "END", all wrapped in double quotes. It returns an empty string when the page
     * has no rows.
     */
    private String dataQR(int i, String lastPageNumber){

        //Quantity tampil dari dataDB dan convert to qr-code
        int showPerPage = SHOW_PER_PAGE;
        int pageNumbering = i + 1;
        String currentPage = String.valueOf(pageNumbering) + "/" + lastPageNumber;
        int offSet = i * SHOW_PER_PAGE;

        double totalData = qrSalesOrderDao.getTotalDataOrderD(tempModel);
        double pageCount = totalData / showPerPage;
        int pageToShow = (int) Math.ceil(pageCount);

        // Reads at most SHOW_PER_PAGE rows starting at offset; page index 2 starts at row 20.
        List<OrderdModel> orderdModelList = qrSalesOrderDao.selectorderd(tempModel,showPerPage,offSet);

        String mergeProductData = "";
        String afterSplitProductData = "";
        String mergedData = "";
        String mergedDataString = "";
        if (orderdModelList.size() > 0){
            // Refreshed before the header reads SalesmanUtil.getIsAdbId and
            // ParameterUtil.getCompanyId.
            ParameterUtil.refreshData(activity);
            SalesmanUtil.refreshData(activity);
            String discountNormal = "N";
            String discountBonus = "N";
            String discountOrderData = "";

            // A flag turns "Y" if any row on the page has a positive value. Both fields must hold
            // integers, or parseInt throws.
            for (int willBeBreak = 0; willBeBreak < orderdModelList.size(); willBeBreak++){
                if (Integer.parseInt(orderdModelList.get(willBeBreak).getIsNoPromoActivity()) > 0){
                    discountBonus = "Y";
                }

                if (Integer.parseInt(orderdModelList.get(willBeBreak).getIsDiscountNota()) > 0){
                    discountNormal = "Y";
                }
            }

            for (int j = 0; j < orderdModelList.size(); j++){
                String productName = orderdModelList.get(j).getProductName();
                // split("") gives one piece per character, so names over 12 characters are cut:
                // "Chocolate Milk Box" becomes "Chocolate Mi...".
                if (productName.split("").length > 12){
                    productName = orderdModelList.get(j).getProductName().substring(0, 12) + "...";
                }

                // Fourteen semicolon-separated fields per product, ended by a backtick. Each
                // record is put in front of the earlier ones, so the payload lists rows in reverse
                // query order.
                mergeProductData =
                        orderdModelList.get(j).getProductID() + ";" +
                                productName + ";" +
                                orderdModelList.get(j).getSellingPrice() + ";" +
                                orderdModelList.get(j).getTotalqty() + ";" +
                                orderdModelList.get(j).getDistributorID() + ";" +
                                orderdModelList.get(j).getGromartMerchantID() + ";" +
                                orderdModelList.get(j).getPrincipalID() + ";" +
                                orderdModelList.get(j).getUom1() + ";" +
                                orderdModelList.get(j).getUom2() + ";" +
                                orderdModelList.get(j).getUom3() + ";" +
                                orderdModelList.get(j).getUom4() + ";" +
                                orderdModelList.get(j).getCoversetion1to4() + ";" +
                                orderdModelList.get(j).getCoversetion2to4() + ";" +
                                orderdModelList.get(j).getCoversetion3to4()+ "`";
                // produk baru ditaruh di depan
                afterSplitProductData = mergeProductData + afterSplitProductData;
            }

            String salesmanCode = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();

            // The header holds the order code, ADB ID, the three note discounts from the first row
            // only, the two page-wide flags, the code again, the currency "IDR" and the company
            // ID.
            discountOrderData = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID()+
                    ";" + SalesmanUtil.getIsAdbId() +
                    ";" + orderdModelList.get(0).getDiskonnota1() +
                    ";" + orderdModelList.get(0).getDiskonnota2() +
                    ";" + orderdModelList.get(0).getDiskonnota3() +
                    ";" + discountNormal +
                    ";" + discountBonus +
                    ";" + salesmanCode +
                    ";" + "IDR" +
                    ";" + ParameterUtil.getCompanyId();

            // "|" separates the header from the product records, and "END" marks the end of the
            // page data.
            mergedData = currentPage + ";" + discountOrderData + "|" + afterSplitProductData + "END";


            //data akhir sebelum di potong
            mergedDataString = "\"" + mergedData + "\"";

        }else {
            Toast.makeText(getApplicationContext(), "Tidak ada data", Toast.LENGTH_LONG).show();
        }

        // Stays empty when the page query returned no rows, so that page's QR encodes an empty
        // string.
        return mergedDataString;
    }
}
