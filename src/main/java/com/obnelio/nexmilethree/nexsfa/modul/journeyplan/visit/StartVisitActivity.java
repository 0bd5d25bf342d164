package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.databinding.AVisitActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.VisitDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.AdapterMultipleTypeVisit;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.MultiVisit;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.multipletype.ResultCheckin;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.adapter.AdapterDisplayprogram;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet.BottomSheetAccessInfo;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Check-in of a journey plan customer (extras type, customerID, customerName): shows the customer
 * and its sales figures, and the check-in step that parameter.checkinmode names, by the type
 * numbers of AdapterMultipleTypeVisit (0 barcode, 1 camera, 2 NFC, 3 distance map, the default).
 * Start Visit checks that step, writes the orderh and returh headers of every division with the
 * check-in time and position, and opens the visit hub. A customer already checked in goes
 * straight to the hub.
 */
public class StartVisitActivity extends AppCompatActivity {
    private static final int TYPE_BARCODE = 0;
    private static final int TYPE_KAMERA = 1;
    private static final int TYPE_NFC = 2;
    private static final int TYPE_JARAK = 3;
    /**
     * The request code CameraViewHolder starts the camera with.
     */
    private static final int REQUEST_PHOTO = 0;

    private AVisitActivityBinding binding;
    private VisitDao visitDao;
    private TempModel tempModel;
    private CustomerVisitModel customerVisit;
    private AdapterMultipleTypeVisit adapterMultipleTypeVisit;
    private String customerID, customerName, deviceID;
    private int checkinMode;
    /**
     * A customer without a stored position can't be checked against a radius: the map only
     * follows the salesman, and his position becomes the store's at check-in.
     */
    private boolean nexmileMapAutoSales;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AVisitActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        customerID = getIntent().getStringExtra("customerID");
        customerName = getIntent().getStringExtra("customerName");
        deviceID = DeviceInfo.getUniqueID(this);
        visitDao = new VisitDao(this);

        customerVisit = visitDao.selecttblcustomerwithcustomerid(customerID, deviceID, targetMonthly());
        visitDao.updateTableTemp(customerID, customerName, customerVisit.getTarget1bulan());
        tempModel = visitDao.selecttemp();

        showCustomer();
        setUpCheckinStep();
        setUpTransactionMethod();

        binding.btnAccess.setVisibility(View.GONE);
        binding.btnAccess.setOnClickListener(v -> {
            visitDao.updateAccessMode(customerID, tempModel);
            binding.btnAccess.setVisibility(View.GONE);
            BottomSheetAccessInfo bottomSheetAccessInfo = new BottomSheetAccessInfo();
            bottomSheetAccessInfo.show(getSupportFragmentManager(), bottomSheetAccessInfo.getTag());
        });
        binding.tvCancelButton.setOnClickListener(v -> finish());
        binding.tvStartVisitButton.setOnClickListener(v -> startVisit());
    }

    private void showCustomer() {
        dotthree dot3 = new dotthree();
        VisitDataViewModel dataView = visitDao.dataView(customerID);
        binding.txtCustomerName.setText(customerName);
        binding.tvCustomerId.setText(customerID);
        binding.txtSubTypeId.setText(dataView.getSubTypeName());
        binding.txtSubchannelName.setText(customerVisit.getCussubchannelName());
        binding.targetCustomer.setText(dot3.convert(zeroIfEmpty(customerVisit.getTarget1bulan())));
        binding.actualTargetCustomer.setText(dot3.convert(zeroIfEmpty(customerVisit.getActualMtd())));
        binding.tvWeekly.setText(dot3.convert(zeroIfEmpty(dataView.getWeekly())));
        binding.tvMonthly.setText(dot3.convert(zeroIfEmpty(dataView.getMonthly())));
        binding.tvSkuSold.setText(zeroIfEmpty(dataView.getSku_sold()));
        binding.tvNominal.setText(dot3.convert(zeroIfEmpty(dataView.getNominal())));
        binding.tvInvoice.setText(String.valueOf(visitDao.countInvoice(customerID)));
        binding.tvLstOrder.setText(visitDao.select_history(customerID));

        binding.planogramList.setLayoutManager(new LinearLayoutManager(this));
        binding.planogramList.setAdapter(new AdapterDisplayprogram(this, new ArrayList<>(visitDao.getDisplayprogram(customerID))));

        String checkinTime = visitDao.selectTimeCheckIn(tempModel.getSalesmanType(), customerID, tempModel).getCheckinTime();
        binding.editCheckin.setText(NullEmptyChecker.isNotNullOrNotEmpty(checkinTime) ? checkinTime : "-");
    }

    private void setUpCheckinStep() {
        try {
            checkinMode = Integer.parseInt(ParameterUtil.getCheckinMode().trim());
        } catch (NumberFormatException e) {
            checkinMode = TYPE_JARAK;
        }
        nexmileMapAutoSales = !hasPosition(customerVisit.getCuslatitude()) || !hasPosition(customerVisit.getCuslongitude());

        ArrayList<MultiVisit> multiVisits = new ArrayList<>();
        multiVisits.add(new MultiVisit(checkinMode, ""));
        adapterMultipleTypeVisit = new AdapterMultipleTypeVisit(this, multiVisits, tempModel, customerVisit, nexmileMapAutoSales);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapterMultipleTypeVisit);
    }

    /**
     * A canvass salesman chooses whether this visit is a canvass sale or a taken order; the choice
     * is the salesman type the visit's documents are numbered with.
     */
    private void setUpTransactionMethod() {
        if (!"CV".equals(tempModel.getSalesmanType()) && !"CV".equals(getIntent().getStringExtra("type"))) {
            binding.selectTransactionMethod.setVisibility(View.GONE);
            return;
        }
        binding.transaksiCanvass.setOnClickListener(v -> chooseSalesmanType("CV"));
        binding.transaksiTO.setOnClickListener(v -> chooseSalesmanType("TO"));
    }

    private void chooseSalesmanType(String salesmanType) {
        visitDao.updateSalesmanType(salesmanType);
        tempModel.setSalesmanType(salesmanType);
        binding.transaksiCanvass.setSelected(salesmanType.equals("CV"));
        binding.transaksiTO.setSelected(salesmanType.equals("TO"));
    }

    private void startVisit() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(visitDao.checkorderh(customerID, tempModel))) {
            openHomeVisit();
            return;
        }

        ResultCheckin resultCheckin = adapterMultipleTypeVisit.getResultCeckin();
        double latitude = 0, longitude = 0;
        if (checkinMode == TYPE_BARCODE && !resultCheckin.isBarcode()) {
            Toast.makeText(this, "Silahkan scan barcode toko terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        } else if (checkinMode == TYPE_KAMERA && !resultCheckin.isPhoto()) {
            Toast.makeText(this, "Silahkan ambil foto toko terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        } else if (checkinMode == TYPE_NFC && !NFCReaderActivity.isTagRead(customerID)) {
            Toast.makeText(this, "Silahkan tap kartu NFC toko terlebih dahulu", Toast.LENGTH_SHORT).show();
            return;
        } else if (checkinMode == TYPE_JARAK) {
            if (!adapterMultipleTypeVisit.isGPSEnabled(this)) {
                Helper.showSettingGps(this);
                return;
            }
            if (!adapterMultipleTypeVisit.isMapReady()) {
                Toast.makeText(this, "Mohon Tunggu", Toast.LENGTH_SHORT).show();
                return;
            }
            if (adapterMultipleTypeVisit.isLocationMocked()) {
                Toast.makeText(this, "Lokasi palsu terdeteksi, matikan aplikasi lokasi palsu", Toast.LENGTH_LONG).show();
                return;
            }
            if (!nexmileMapAutoSales && resultCheckin.isMapsCannotCheckin()
                    && !"Y".equals(visitDao.checkAccessMode(customerID, tempModel))) {
                Toast.makeText(this, "Anda berada di luar radius toko", Toast.LENGTH_LONG).show();
                binding.btnAccess.setVisibility(View.VISIBLE);
                return;
            }
            latitude = resultCheckin.getLatitudeSales();
            longitude = resultCheckin.getLongitudeSales();
        }
        if (checkinMode != TYPE_JARAK) {
            GPSTracker gpsTracker = new GPSTracker(this);
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }

        Date now = new Date();
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(now);
        visitDao.insertorderh(customerVisit, tempModel, date, String.valueOf(latitude), String.valueOf(longitude), time, "N", "Y");
        visitDao.insertreturh(customerVisit, tempModel, date, time, String.valueOf(latitude), String.valueOf(longitude));
        if (nexmileMapAutoSales && latitude != 0 && longitude != 0) {
            visitDao.updateLatitudeLongtitude(customerID, String.valueOf(latitude), String.valueOf(longitude));
        }
        if (resultCheckin.isPhoto()) {
            // The photo was taken before the headers existed, so its flag is written now.
            visitDao.updateSetPhotoOrderAndRetur(customerID, tempModel);
            visitDao.updateTableOrderHFotoToko(tempModel.getSalesmanType() + tempModel.getSalesmanID() + "-"
                    + customerID.replace("/", "") + "-" + tempModel.getSalesmanDivision() + ".jpg", customerID, tempModel);
        }
        openHomeVisit();
    }

    private void openHomeVisit() {
        adapterMultipleTypeVisit.removeLocationUpdates();
        startActivity(new Intent(this, HomeVisitActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan != null) {
            if (scan.getContents() == null) {
                return;
            }
            // The store's barcode carries its customer ID.
            if (scan.getContents().trim().equals(customerID)) {
                adapterMultipleTypeVisit.getResultCeckin().setBarcode(true);
                Toast.makeText(this, "Barcode sesuai", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Barcode tidak sesuai dengan toko ini", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            adapterMultipleTypeVisit.photoTaken();
        }
    }

    @Override
    protected void onDestroy() {
        adapterMultipleTypeVisit.removeLocationUpdates();
        super.onDestroy();
    }

    private static boolean hasPosition(String coordinate) {
        try {
            return Double.parseDouble(coordinate) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * "Y" reads the customer's monthly target from target1month (@nexmiletargetcustmonthly).
     */
    private String targetMonthly() {
        String flag = new NxPushParameterDao(this).getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue();
        return NullEmptyChecker.isNullOrEmpty(flag) ? "N" : flag;
    }

    private static String zeroIfEmpty(String value) {
        return NullEmptyChecker.isNullOrEmpty(value) ? "0" : value;
    }
}
