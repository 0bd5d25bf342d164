/*
 * Second step of a new-outlet entry flow: it collects address, city, GPS coordinates and
 * area/sub-area for the CustomerNOOModel passed between steps in the "sendClass" extra. onCreate
 * loads area and sub-area lists from NooDao and builds the location callback. onStart fills the
 * fields from the model and either asks for location permission or starts updates, which onPause
 * stops. Choosing an area reloads the sub-area spinner, and both choices are kept as positions on
 * the model. The next button hands a NooInput to NooValidation2, which is given this activity as
 * its NooListener, and doNextNoo3 copies the inputs into the model before opening step 3.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.noo.NooDao;
import com.obnelio.nexmilethree.nexsfa.model.AreaModel;
import com.obnelio.nexmilethree.nexsfa.model.SubAreaModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerNOOModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooInput;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooListener;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooValidation2;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;
import java.util.List;

public class NooStep2Activity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, NooListener {
    private Activity activity;
    private Toolbar toolbar;
    private RelativeLayout rlBackBtn, rlNextBtn;
    private EditText etAddress, etCity, etLatLong;

    private NooDao mDaoNooStep2;
    private Spinner spArea, spSubArea;
    /**
     * Shared state of the whole multi-step form; onCreate and onStart both replace it with the
     * "sendClass" extra, and every navigation passes it on.
     */
    CustomerNOOModel customerNOO = new CustomerNOOModel();
    /**
     * Spinner positions are used as indexes into areaList and sub_areaList, so these name lists
     * must keep the same order and length as those model lists.
     */
    private ArrayList<String> sd_areaName = new ArrayList<String>(), sd_subareaName = new ArrayList<String>();
    private SpinnerAdapter spinnerAdapter;
    /**
     * Scratch array reused each time a spinner adapter is rebuilt.
     */
    private String[] stringsArrayData;
    private List<AreaModel> areaList = new ArrayList<AreaModel>();

    private List<SubAreaModel> sub_areaList = new ArrayList<SubAreaModel>();
    /**
     * Area and sub-area IDs chosen in onItemSelected; strSubArea is set to "" when the chosen area
     * has no sub-areas.
     */
    String strArea;
    String strSubArea;
    /**
     * Stay null until the location callback delivers its first fix, and are then overwritten on
     * every update.
     */
    String strLat;
    String strLong;
    /**
     * Loaded once in onCreate and passed to the duplicate-customer check after a barcode scan.
     */
    private TempModel tempModel = new TempModel();

    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_noo_activity_step2);

        activity = this;
        customerNOO = (CustomerNOOModel) getIntent().getSerializableExtra("sendClass");
        mDaoNooStep2 = new NooDao(activity);

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
        // High-accuracy updates requested about every 2000 ms while the activity is started.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(2000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // String concatenation turns the double into text; each update rewrites the
                // lat,long field, which fires that field's text watcher.
                strLat = "" + locationResult.getLastLocation().getLatitude();
                strLong = "" + locationResult.getLastLocation().getLongitude();
                etLatLong.setText(String.format("%s,%s", strLat, strLong));
            }
        };

        tempModel = mDaoNooStep2.selecttemp();

        ParameterUtil.refreshData(activity);
        SalesmanUtil.refreshData(activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();
        // Each name list is read right after its select call, and the same pairing is used again
        // in onItemSelected.
        areaList = mDaoNooStep2.selectAreaList();
        sd_areaName = mDaoNooStep2.getSd_areaName();
        // With no areas, a blank AreaModel is added so that areaList.get(0) below does not fail.
        if (NullEmptyChecker.isNullOrEmpty(areaList)) {
            areaList.add(new AreaModel());
        }
        sub_areaList = mDaoNooStep2.selectSubAreaList(areaList.get(0).getAreaID());
        sd_subareaName = mDaoNooStep2.getSd_subareaName();
        // Views must be looked up before setEventListener, which attaches adapters and listeners
        // to them.
        initialitation();
        setEventListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the periodic location updates while the activity is paused; the request is made
        // again in onStart.
        if (fusedLocationProviderClient != null)

        {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().

                inflate(R.menu.a_noo_menu, menu);

        // -- toolbar menu listener
        menu.findItem(R.id.action_scan)

                .

                        setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // The flag marks that the next onActivityResult comes from this
                                // scan, so other results are ignored there.
                                new IntentIntegrator(activity).initiateScan();
                                isActiveBarcode = true;
                                return false;
                            }
                        });
        return true;
    }


    /**
     * Looks up the form views; each text watcher restyles its field to dark bold text on any
     * change, including text set by code in onStart and by the location callback.
     */
    private void initialitation() {
        rlBackBtn = (RelativeLayout) findViewById(R.id.backBTN);
        rlNextBtn = (RelativeLayout) findViewById(R.id.nextBTN);

        // -- with text watcher
        etAddress = (EditText) findViewById(R.id.customerAddress);
        etAddress.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etAddress.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etAddress.setTypeface(null, Typeface.BOLD);
            }

        });

        // -- with text watcher
        etCity = (EditText) findViewById(R.id.customerCity);
        etCity.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etCity.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etCity.setTypeface(null, Typeface.BOLD);
            }

        });

        // -- with text watcher
        etLatLong = (EditText) findViewById(R.id.customerLatLong);
        etLatLong.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                etLatLong.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etLatLong.setTypeface(null, Typeface.BOLD);
            }

        });

        spArea = (Spinner) findViewById(R.id.sarea);
        spSubArea = (Spinner) findViewById(R.id.ssubarea);
    }

    /**
     * Both spinners share this activity as their listener, and onItemSelected tells them apart by
     * view ID; the sub-area adapter made here starts from the list loaded for the first area in
     * onCreate.
     */
    private void setEventListener() {
        // -- spinner area
        stringsArrayData = sd_areaName.toArray(new String[sd_areaName.size()]);
        spinnerAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item,
                stringsArrayData
        );
        spArea.setAdapter((ArrayAdapter) spinnerAdapter);
        spArea.setOnItemSelectedListener(this);

        // -- spinner sub area
        stringsArrayData = sd_subareaName.toArray(new String[sd_subareaName.size()]);
        spinnerAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item,
                stringsArrayData
        );
        spSubArea.setAdapter((ArrayAdapter) spinnerAdapter);
        spSubArea.setOnItemSelectedListener(this);

        rlBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back by starting step 1 with the current model rather than popping the back
                // stack, so values entered there are shown again.
                Intent mIntent = new Intent(getApplicationContext(), NooStep1Activity.class);
                mIntent.putExtra("sendClass", customerNOO);
                startActivity(mIntent);
                finish();
            }
        });

        rlNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is blocked until the lat,long field has text, which normally comes from the
                // first location fix.
                if (NullEmptyChecker.isNullOrEmpty(etLatLong.getText())) {
                    Toast.makeText(activity, "Lokasi Belum Tersimpan, Silahkan Tunggu", Toast.LENGTH_SHORT).show();
                } else {
                    NooValidation2 mNooValidation = new NooValidation2(NooStep2Activity.this);
                    // Step-1 values come from customerNOO, step-2 values from the views and the
                    // selection fields, and the values this step does not gather return null.
                    mNooValidation.doCheckSave(new NooInput() {
                        @Override
                        public String getCustomerID() {
                            return customerNOO.getCustomerID();
                        }

                        @Override
                        public String getCustomerName() {
                            return customerNOO.getCustomerName();
                        }

                        @Override
                        public String getPhone() {
                            return customerNOO.getPhone();
                        }


                        @Override
                        public String getKtpnumber() {
                            return customerNOO.getKtpnumber();
                        }

                        @Override
                        public String getAddress() {
                            return etAddress.getText().toString();
                        }

                        @Override
                        public String getCityName() {
                            return etCity.getText().toString();
                        }

                        @Override
                        public String getLatitude() {
                            return strLat;
                        }

                        @Override
                        public String getLongitude() {
                            return strLong;
                        }

                        @Override
                        public String getAreaID() {
                            return strArea.toString();
                        }

                        @Override
                        public String getSubareaID() {
                            return strSubArea.toString();
                        }

                        @Override
                        public String getChannelID() {
                            return customerNOO.getChannelID();
                        }

                        @Override
                        public String getSubchannelID() {
                            return customerNOO.getSubchannelID();
                        }

                        @Override
                        public String getCategoryID() {
                            return customerNOO.getCategoryID();
                        }

                        @Override
                        public String getGroupID() {
                            return customerNOO.getGroupID();
                        }

                        @Override
                        public String getStoreStatusID() {
                            return null;
                        }

                        @Override
                        public String getStoreLocationID() {
                            return null;
                        }

                        @Override
                        public String getTopID() {
                            return null;
                        }

                        @Override
                        public String getSalesmanID() {
                            return null;
                        }

                        @Override
                        public String getDivisionID() {
                            return null;
                        }

                        @Override
                        public String getCustomersubtypeID() {
                            return null;
                        }

                        @Override
                        public String getDeviceID() {
                            return null;
                        }

                        @Override
                        public String getImagename() {
                            return null;
                        }

                        @Override
                        public String getSequence() {
                            return null;
                        }

                        @Override
                        public String getSync() {
                            return null;
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs on every start: it reloads the model from the extra, refills address and city, starts
     * location tracking and restores the saved spinner positions.
     */
    @Override
    protected void onStart() {
        super.onStart();

        try {
            customerNOO = (CustomerNOOModel) getIntent().getSerializableExtra("sendClass");
            etAddress.setText(customerNOO.getAddress());
            etCity.setText(customerNOO.getCityName());

            // -- provide to get location
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermission.launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                });
            } else {
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }

            // Setting these positions makes the spinners report a selection, so onItemSelected
            // reloads sub-areas and sets strArea and strSubArea.
            spArea.setSelection(customerNOO.getPositionSpinnerArea());
            spSubArea.setSelection(customerNOO.getPositionSpinnerSubArea());

        } catch (Exception e) {
            // On any failure the error is logged and the model is read again from the extra,
            // leaving the remaining steps undone.
            android.util.Log.e("ERROR", e.toString());
            customerNOO = (CustomerNOOModel) getIntent().getSerializableExtra("sendClass");
        }
    }


    // -- with request permission launcher
    private ActivityResultLauncher<String[]> requestPermission = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        if (result.containsValue(false)) {
            Toast.makeText(activity, "Permission Denied", Toast.LENGTH_SHORT).show();
        }
        if (result.containsValue(true)) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    });

    /**
     * Sets an empty title and a back icon that goes through onBackPressed, which returns to step
     * 1.
     */
    private void setToolbar() {

        setSupportActionBar(toolbar);
        getSupportActionBar().

                setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar.inflateMenu(R.menu.a_noo_menu);

    }

    /**
     * Handles selections from both spinners; the selected view is styled first, inside a try,
     * since getChildAt(0) can be null before the spinner is laid out.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int positionItem, long id) {
        try {
            // -- selected spinner text
            TextView spinnerText = (TextView) parent.getChildAt(0);

            spinnerText.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
            spinnerText.setTypeface(null, Typeface.BOLD);
            spinnerText.setTextSize(18);

        } catch (Exception e) {
            android.util.Log.e("ERROR", e.toString());
        }

        switch (parent.getId()) {
            // Example: the user picks area position 2, so strArea becomes areaList[2]'s ID and
            // that area's sub-areas fill a new adapter. The saved sub-area position is restored
            // only if 2 equals the saved area position; otherwise the new adapter's default row is
            // used.
            case R.id.sarea:
                // -- in case AREA selected,
                // 1. filling spinner sub area
                // 2. save positionItem selected spinner area
                int positionSpinnerArea = spArea.getSelectedItemPosition();
                strArea = areaList.get(positionSpinnerArea).getAreaID();
                sub_areaList = mDaoNooStep2.selectSubAreaList(strArea);
                sd_subareaName = mDaoNooStep2.getSd_subareaName();
                if (sub_areaList.isEmpty()) {
                    strSubArea = "";
                }

                stringsArrayData = sd_subareaName.toArray(new String[sd_subareaName.size()]);
                spinnerAdapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item,
                        stringsArrayData
                );
                spSubArea.setAdapter((ArrayAdapter) spinnerAdapter);
                // The comparison must come before setPositionSpinnerArea below, or it would always
                // match the position just chosen.
                if (positionSpinnerArea == customerNOO.getPositionSpinnerArea()) {
                    spSubArea.setSelection(customerNOO.getPositionSpinnerSubArea());
                }

                customerNOO.setPositionSpinnerArea(positionSpinnerArea);
                break;
            case R.id.ssubarea:
                // -- in case SUB AREA selected,
                // 1. save positionItem selected spinner sub area
                // 2. save SubareaID spinner
                int positionSpinnerSubArea = spSubArea.getSelectedItemPosition();
                // The position is saved even when the list is empty, so the model stores it either
                // way.
                customerNOO.setPositionSpinnerSubArea(positionSpinnerSubArea);
                // With no sub areas for the chosen area, strSubArea stays cleared and
                // only a toast is shown.
                if (sub_areaList.size() > 0) {
                    // The spinner position indexes sub_areaList directly, which relies on the name
                    // list matching it row for row.
                    strSubArea = sub_areaList.get(positionSpinnerSubArea).getSubareaID();
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Kecamatan tidak ditemukan",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });

                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Handles only results that follow a scan started from the toolbar menu; the flag is cleared
     * first so a failed parse still resets it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean isActiveBarcod = isActiveBarcode;
        if (isActiveBarcod) {
            try {
                isActiveBarcode = false;
                // -- scan barcode result process
                IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode,
                        intent);
                // Expects a record of at least 16 semicolon-separated fields, e.g.
                // "C01;Name;Addr;City;Phone;Lat;Long;A1;S1;CH;SCH;GRP;CAT;ST;LOC;TOP"; note that
                // index 11 is the group and 12 the category. Fewer fields throw inside the try,
                // and the catch only prints a line.
                if (scanningResult != null) {
                    // -- handle scan result
                    // sebelum melakukan save harus melakukan pengecekan terlebih dahulu
                    // jika data sudah ada, maka tidak dapat save
                    String psStrBarcodeScan = scanningResult.getContents();
                    // -- parsing data
                    String[] psStrBarcodeScanSplit = psStrBarcodeScan.split(";");
                    // The parsed values go into customerNOO only; the on-screen fields and
                    // spinners are not updated.
                    customerNOO.setCustomerID(psStrBarcodeScanSplit[0]);
                    customerNOO.setCustomerName(psStrBarcodeScanSplit[1]);
                    customerNOO.setAddress(psStrBarcodeScanSplit[2]);
                    customerNOO.setCityName(psStrBarcodeScanSplit[3]);
                    customerNOO.setPhone(psStrBarcodeScanSplit[4]);
                    customerNOO.setLatitude(psStrBarcodeScanSplit[5]);
                    customerNOO.setLongitude(psStrBarcodeScanSplit[6]);
                    customerNOO.setAreaID(psStrBarcodeScanSplit[7]);
                    customerNOO.setSubareaID(psStrBarcodeScanSplit[8]);

                    customerNOO.setChannelID(psStrBarcodeScanSplit[9]);
                    customerNOO.setSubchannelID(psStrBarcodeScanSplit[10]);
                    customerNOO.setGroupID(psStrBarcodeScanSplit[11]);
                    customerNOO.setCategoryID(psStrBarcodeScanSplit[12]);

                    customerNOO.setStoreStatusID(psStrBarcodeScanSplit[13]);
                    customerNOO.setStoreLocationID(psStrBarcodeScanSplit[14]);
                    customerNOO.setTopID(psStrBarcodeScanSplit[15]);

                    DeviceInfo deviceInfo = new DeviceInfo();

                    // The customer is inserted only when no row exists for this customer ID
                    // together with tempModel and the device's unique ID.
                    if (!mDaoNooStep2.isCustomerExist(customerNOO.getCustomerID(), tempModel, deviceInfo.getUniqueID(this))) {
                        // -- save data to database
                        mDaoNooStep2.insertCustomer(customerNOO);
                        Toast.makeText(this, "Data Berhasil Dimasukkan", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Customer Sudah Ada ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "No scan data received!", Toast.LENGTH_SHORT);
                    toast.show();
                }
            } catch (Exception error) {
                System.out.println("Error di barcode");
            }
        }
    }

    /**
     * Set by the scan menu item and read then cleared in onActivityResult.
     */
    boolean isActiveBarcode = false;

    /**
     * Like the back button, this returns to step 1 with the current model and finishes this step
     * instead of using default back handling.
     */
    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent(getApplicationContext(), NooStep1Activity.class);
        mIntent.putExtra("sendClass", customerNOO);
        startActivity(mIntent);
        finish();
    }

    /**
     * These listener callbacks do nothing here, so if validation reports one of these failures,
     * this step shows no message for it.
     */
    @Override
    public void showStoreStatusCannotBeEmpty() {

    }

    @Override
    public void showStoreLocationCannotBeEmpty() {

    }

    @Override
    public void showTopCannotBeEmpty() {

    }

    @Override
    public void showCustomerNameCannotBeEmpty() {

    }

    @Override
    public void showCustomerPhoneCannotBeEmpty() {

    }

    @Override
    public void showCustomerKtpNumberCannotBeEmpty() {

    }

    @Override
    public void showCustomerKtpNumberMustLength16() {

    }

    /**
     * Of the empty-field checks, only address and city show a message on this step.
     */
    @Override
    public void showAddressCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "Alamat Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCityCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "Kota Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    /**
     * Neither callback does anything on this step; only doNextNoo3 moves the flow forward.
     */
    @Override
    public void doSaveNoo() {

    }

    @Override
    public void doNextNoo2() {

    }

    /**
     * Copies the step-2 inputs into the model, turning null or empty area and sub-area IDs into
     * "", then opens step 3; this activity is not finished, so it stays under step 3 in the back
     * stack.
     */
    @Override
    public void doNextNoo3() {
        customerNOO.setAddress(etAddress.getText().toString());
        customerNOO.setCityName(etCity.getText().toString());
        customerNOO.setLatitude(strLat);
        customerNOO.setLongitude(strLong);
        if (NullEmptyChecker.isNullOrEmpty(strArea)) {
            customerNOO.setAreaID("");
        } else {
            customerNOO.setAreaID(strArea.toString());
        }

        if (NullEmptyChecker.isNullOrEmpty(strSubArea)) {
            customerNOO.setSubareaID("");
        } else {
            customerNOO.setSubareaID(strSubArea.toString());
        }

        Intent mIntent = new Intent(getApplicationContext(), NooStep3Activity.class);
        mIntent.putExtra("sendClass", customerNOO);
        startActivity(mIntent);
    }
}
