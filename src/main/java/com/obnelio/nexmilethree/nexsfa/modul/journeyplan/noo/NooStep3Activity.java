/*
 * Runs the third step of a new-customer (NOO) registration. It takes the CustomerNOOModel passed
 * in the "sendClass" extra, lets the user pick store status, store location and term of payment
 * from lists loaded through NooDao, enter warehouse length, width and height, and take a photo.
 * Each spinner selection writes both its position and the chosen ID back into the model. The Next
 * button hands the collected values to NooValidation3, which is given this activity as its
 * listener, and doSaveNoo then stores the model and shows a done dialog. The toolbar menu can
 * instead scan a barcode whose semicolon-separated payload fills and inserts a customer directly.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.noo.NooDao;
import com.obnelio.nexmilethree.nexsfa.model.StoreLocationModel;
import com.obnelio.nexmilethree.nexsfa.model.StoreStatusModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.TermOfPaymentModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerNOOModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooInput;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooListener;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooValidation3;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class NooStep3Activity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, NooListener {

    /**
     * Shared state for the whole screen: onCreate replaces this default instance with the model
     * from step 2, and spinner positions, photo name and save data are all written into it.
     */
    private CustomerNOOModel customerNOO = new CustomerNOOModel();
    private ImageView takePhoto;
    private RelativeLayout rlBackBtn, rlNextBtn;
    private Toolbar toolbar;
    private Activity activity;
    /**
     * Display names for the three spinners; each list is read in the same order as its model list
     * below, so a spinner position indexes both.
     */
    private ArrayList<String> sd_storestatusName = new ArrayList<String>();
    private ArrayList<String> sd_storelocationName = new ArrayList<String>();
    private ArrayList<String> sd_topName = new ArrayList<String>();
    private EditText etPanjang,etLebar,etTinggi;
    private SpinnerAdapter spinnerAdapter;
    private Spinner spStoreStatus,spStoreLocation,spTop;
    private String[] stringsArrayData;
    /**
     * IDs of the current spinner selections. They stay null until onItemSelected runs, and are
     * read both by the NooInput given to the validator and by doSaveNoo.
     */
    String strStoreStatus,strStoreLocation,strTop;
    private NooDao nooDao;
    private List<StoreStatusModel> storeStatusList = new ArrayList<StoreStatusModel>();
    private List<StoreLocationModel> storeLocationList = new ArrayList<StoreLocationModel>();
    private List<TermOfPaymentModel> termOfPaymentList = new ArrayList<TermOfPaymentModel>();
    /**
     * Request code that separates the camera result from the barcode-scanner result in
     * onActivityResult.
     */
    private final int OPEN_CAMERA = 2;
    private String deviceId;
    /**
     * Set when a scan is launched and cleared on the next non-camera result, so only that one
     * result is parsed as a scan payload.
     */
    private boolean isActiveBarcode = false;
    /**
     * Loaded in onCreate and later passed to isCustomerExist when a scanned customer is checked.
     */
    private TempModel tempModel = new TempModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_noo_activity_step3);
        activity = this;
        deviceId = new DeviceInfo().getUniqueID(this);
        Intent intent = getIntent();
        customerNOO = (CustomerNOOModel) intent.getSerializableExtra("sendClass");
        nooDao = new NooDao(activity);
        tempModel = nooDao.selecttemp();
        // Salesman data is refreshed here so that doSaveNoo can read the salesman ID and division
        // later.
        ParameterUtil.refreshData(activity);
        SalesmanUtil.refreshData(activity);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setToolbar();

        // Each name getter is called right after its matching select call, and onItemSelected
        // relies on both lists having the same order and length.
        storeStatusList = nooDao.selectStoreStatus();
        sd_storestatusName = nooDao.getSd_storestatusName();
        storeLocationList = nooDao.selectStoreLocation();
        sd_storelocationName = nooDao.getSd_storelocationName();
        termOfPaymentList = nooDao.selectTermOfPayment();
        sd_topName = nooDao.getSd_topName();

        // Views must be bound before setEventListener attaches adapters and listeners to them.
        initialitation();
        setEventListener();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu){
        getMenuInflater().inflate(R.menu.a_noo_menu,menu);
        menu.findItem(R.id.action_scan).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Starts the external scanner; its result comes back through onActivityResult with
                // isActiveBarcode set.
                new IntentIntegrator(activity).initiateScan();
                isActiveBarcode = true;

                // Returning false leaves the click unconsumed, so normal menu handling still runs.
                return false;
            }
        });
        return true;
    }

    private void initialitation(){
        takePhoto = (ImageView) findViewById(R.id.take_photo_add_customer);
        rlBackBtn = (RelativeLayout) findViewById(R.id.backBTN);
        rlNextBtn = (RelativeLayout) findViewById(R.id.nextBTN);
        etPanjang = (EditText)findViewById(R.id.panjangGudang);
        etLebar = (EditText)findViewById(R.id.lebarGudang);
        etTinggi = (EditText)findViewById(R.id.tinggiGudang);
        spStoreLocation = (Spinner)findViewById(R.id.sstorestatus);
        spStoreStatus = (Spinner)findViewById(R.id.sstorelocation);
        spTop = (Spinner)findViewById(R.id.stop);
    }

    private void setEventListener(){
        // The shared stringsArrayData and spinnerAdapter fields are reassigned for each spinner;
        // only the adapter handed to each spinner keeps being used.
        stringsArrayData = sd_storestatusName.toArray(new String[sd_storestatusName.size()]);
        spinnerAdapter = new ArrayAdapter<String>(NooStep3Activity.this, R.layout.spinner_item, stringsArrayData);
        spStoreStatus.setAdapter((ArrayAdapter) spinnerAdapter);
        // A Spinner reports its initial selection to this listener after layout, so the first
        // item's ID is normally set even if the user never touches the spinner.
        spStoreStatus.setOnItemSelectedListener(this);

        stringsArrayData = sd_storelocationName.toArray(new String[sd_storelocationName.size()]);
        spinnerAdapter = new ArrayAdapter<String>(NooStep3Activity.this, R.layout.spinner_item, stringsArrayData);
        spStoreLocation.setAdapter((ArrayAdapter) spinnerAdapter);
        spStoreLocation.setOnItemSelectedListener(this);

        stringsArrayData = sd_topName.toArray(new String[sd_topName.size()]);
        spinnerAdapter = new ArrayAdapter<String>(NooStep3Activity.this, R.layout.spinner_item, stringsArrayData);
        spTop.setAdapter((ArrayAdapter) spinnerAdapter);
        spTop.setOnItemSelectedListener(this);

        // Does the same as onBackPressed: returns to step 2 carrying the model, including the
        // stored spinner positions.
        rlBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),NooStep2Activity.class);

                intent.putExtra("sendClass",customerNOO);

                startActivity(intent);
                finish();
            }
        });

        rlNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input getters read customerNOO and the selection IDs when the validator
                // calls them, not when this object is built. Getters that return null are values
                // this step does not supply.
                new NooValidation3(NooStep3Activity.this).doCheckSave(new NooInput() {
                    @Override
                    public String getDeviceID() {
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

                    @Override
                    public String getCustomerID() {
                        return customerNOO.getCustomerID();
                    }

                    @Override
                    public String getCustomerName() {
                        return customerNOO.getCustomerName();
                    }

                    @Override
                    public String getAddress() {
                        return customerNOO.getAddress();
                    }

                    @Override
                    public String getCityName() {
                        return customerNOO.getCityName();
                    }

                    @Override
                    public String getPhone() {
                        return customerNOO.getPhone();
                    }

                    @Override
                    public String getLatitude() {
                        return customerNOO.getLatitude();
                    }

                    @Override
                    public String getLongitude() {
                        return customerNOO.getLongitude();
                    }

                    @Override
                    public String getAreaID() {
                        return customerNOO.getAreaID();
                    }

                    @Override
                    public String getSubareaID() {
                        return customerNOO.getSubareaID();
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
                    public String getGroupID() {
                        return customerNOO.getGroupID();
                    }

                    @Override
                    public String getCategoryID() {
                        return customerNOO.getCategoryID();
                    }

                    @Override
                    public String getStoreStatusID() {
                        return strStoreStatus;
                    }

                    @Override
                    public String getStoreLocationID() {
                        return strStoreLocation;
                    }

                    @Override
                    public String getTopID() {
                        return strTop;
                    }

                    @Override
                    public String getKtpnumber() {
                        return customerNOO.getKtpnumber();
                    }

                    @Override
                    public String getCustomersubtypeID() {
                        return null;
                    }

                });
            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, OPEN_CAMERA);
            }
        });

        // For each dimension field, onTextChanged restyles the text and afterTextChanged trims any
        // input that is not a valid number.
        etPanjang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etPanjang.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etPanjang.setTypeface(null,Typeface.BOLD);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from the Editable inside afterTextChanged fires the watcher again, so
                // trimming repeats until the text matches or is empty.
                commaValidation(s);
            }
        });

        etLebar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etLebar.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etLebar.setTypeface(null,Typeface.BOLD);
            }

            @Override
            public void afterTextChanged(Editable s) {
                commaValidation(s);
            }
        });

        etTinggi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etTinggi.setTextColor(getResources().getColor(R.color.textBlackGray_4242));
                etTinggi.setTypeface(null,Typeface.BOLD);
            }

            @Override
            public void afterTextChanged(Editable s) {
                commaValidation(s);
            }
        });
    }

    /**
     * Runs after onCreate, so the spinners already have adapters. The model is read again from the
     * intent and the saved positions are restored; any exception is logged and only the model is
     * read again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            Intent intent = getIntent();
            customerNOO = (CustomerNOOModel) intent.getSerializableExtra("sendClass");
            spStoreStatus.setSelection(customerNOO.getPositionSpinnerStoreStatus());
            spStoreLocation.setSelection(customerNOO.getPositionSpinnerStoreLocation());
            spTop.setSelection(customerNOO.getPositionSpinnerTop());
        }catch (Exception e){
            Log.e("ERROR",e.toString());
            Intent intent = getIntent();
            customerNOO = (CustomerNOOModel) intent.getSerializableExtra("sendClass");
        }
    }

    /**
     * The navigation arrow calls onBackPressed, which restarts step 2 instead of simply closing
     * this screen.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.a_noo_menu);
    }

    /**
     * Acts only when the text ends with a comma. A leading comma resets the field to "0,". If the
     * text holds more than one comma, the last character is removed; for example "1,5," counts 2
     * commas and becomes "1,5".
     */
    private void commaValidation(CharSequence s, EditText edt){
        if(s.length() > 0 && s.charAt(s.length()-1)==','){
            if(s.charAt(0)==',')
                edt.setText("0,");
            int a = 0;
            for(int i=0;i<s.length();i++){
                if(s.charAt(i)==','){
                    a++;
                }
            }
            if(a>1)
                edt.getText().delete(s.length()-1,s.length());
        }
    }

    /**
     * Accepts digits, at most one comma, then up to two decimal digits. A text that fails loses
     * only its last character per pass. For example "12,345" becomes "12,34". A pasted "ab" is cut
     * to "a" and then, on the watcher's re-run, to "".
     */
    private void commaValidation(Editable s){
        String strText = s.toString();
        int length = strText.length();
        if (length>0)
            if(!Pattern.matches("^([0-9]+\\,?[0-9]{0,2})$",strText)){
                if(length>=1) {
                    s.delete(length - 1, length);
                }
            }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        try{
            // Child 0 is the view the spinner shows for its current item. It can be missing before
            // layout, which is why the restyling is wrapped in try/catch.
            TextView tv = (TextView) adapterView.getChildAt(0);
            tv.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
            tv.setTypeface(null, Typeface.BOLD);
            tv.setTextSize(18.0f);
        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }

        // spStoreStatus is bound to the sstorelocation view and spStoreLocation to the sstorestatus view
        switch (adapterView.getId()) {
            case R.id.sstorelocation:
                // The position is stored in the model so that onResume and the trip back through
                // step 2 can restore it. The ID comes from the model list at the same index.
                int tempPosition = spStoreStatus.getSelectedItemPosition();
                customerNOO.setPositionSpinnerStoreStatus(tempPosition);
                strStoreStatus = storeStatusList.get(tempPosition).getStoreStatusID();
                break;
            case R.id.sstorestatus:
                int tempPosition2 = spStoreLocation.getSelectedItemPosition();
                customerNOO.setPositionSpinnerStoreLocation(tempPosition2);
                strStoreLocation = storeLocationList.get(tempPosition2).getStoreLocationID();
                break;
            case R.id.stop:
                int tempPosition3 = spTop.getSelectedItemPosition();
                customerNOO.setPositionSpinnerTop(tempPosition3);
                strTop = termOfPaymentList.get(tempPosition3).getTopID();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without EXTRA_OUTPUT, the camera returns a small thumbnail Bitmap in the "data" extra.
        // That thumbnail is saved to disk and then shown in place of the camera icon.
        if (requestCode == OPEN_CAMERA && resultCode == RESULT_OK) {
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            saveImageToDirectory(thumbnail);
            takePhoto.setImageBitmap(thumbnail);
        }else if(isActiveBarcode){
            try {
                isActiveBarcode = false;
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if(result != null){
                    String contentVal = result.getContents();

                    String array[];
                    // The payload must hold at least 16 fields separated by ';', in the fixed
                    // order assigned below. String.split drops trailing empty fields, so a payload
                    // with empty last fields, too few fields, or null contents after a cancelled
                    // scan throws and is caught below.
                    array = contentVal.split(";");

                    customerNOO.setCustomerID(array[0]);
                    customerNOO.setCustomerName(array[1]);
                    customerNOO.setAddress(array[2]);
                    customerNOO.setCityName(array[3]);
                    customerNOO.setPhone(array[4]);
                    customerNOO.setLatitude(array[5]);
                    customerNOO.setLongitude(array[6]);
                    customerNOO.setAreaID(array[7]);
                    customerNOO.setSubareaID(array[8]);
                    customerNOO.setChannelID(array[9]);
                    customerNOO.setSubchannelID(array[10]);
                    customerNOO.setGroupID(array[11]);
                    customerNOO.setCategoryID(array[12]);
                    customerNOO.setStoreStatusID(array[13]);
                    customerNOO.setStoreLocationID(array[14]);
                    customerNOO.setTopID(array[15]);
                    DeviceInfo deviceInfo = new DeviceInfo();

                    // The customer is inserted only if no existing record matches its ID, the temp
                    // model and this device's ID; otherwise a message says the customer already
                    // exists.
                    if (!nooDao.isCustomerExist(customerNOO.getCustomerID(), tempModel, deviceInfo.getUniqueID(this))) {
                        nooDao.insertCustomer(customerNOO);
                        Toast.makeText(this, "Data Berhasil Dimasukkan", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(this, "Customer Sudah Ada ", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "No scan data received!", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                System.out.println("Error di barcode");
            }
        }
    }

    /**
     * The image name is set on the model before the file path is built from it. It is the KTP
     * number, a dash, a yyyyMMdd_HHmmss timestamp and ".jpg".
     */
    private void saveImageToDirectory(Bitmap bitmap){
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        customerNOO.setImagename(customerNOO.getKtpnumber()+"-"+timeStamp+".jpg");

        File file = FileUtil.getAbsoluteFile(activity,"/NX2OUTPUT/NOO_PHOTO/",customerNOO.getImagename());
        String folderName = "NX2OUTPUT";
        String folderName2 = "NOO_PHOTO";
        // The folder is created before the stream is opened, because FileOutputStream cannot
        // create a file in a directory that does not exist.
        makeFolder(folderName,folderName2);
        try {
            FileOutputStream fileOutputStream=new FileOutputStream(file);
            // The image is written as JPEG at quality 50. Any exception while writing only shows
            // the failure toast; the image name stays set on the model.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Toast.makeText(activity, "Foto berhasil disimpan", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Toast.makeText(activity, "Gagal menyimpan foto", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the path from both names and creates the directory if it is missing. mkdir creates
     * only the last path level, so the parent folder must already exist for it to succeed. The
     * second folder name is returned.
     */
    public String makeFolder(String folderName,String folderName2){

        File dirPath = FileUtil.getAbsoluteFolder(activity,"/"+folderName+"/"+folderName2);
        if(dirPath.exists() && dirPath.isDirectory()) {
            Log.d("CheckingFolder","Folder Telah Dibuat ");
        } else{
            new StringBuilder()
                    .append("Folder ")
                    .append(folderName2);
            dirPath.mkdir();
        }

        return folderName2;
    }

    @Override
    public void onBackPressed() {
        // Step 2 is started with the current model, so data entered here survives the trip back.
        // This activity is then finished, so it is not left on the back stack.
        Intent intent = new Intent(getApplicationContext(),NooStep2Activity.class);

        intent.putExtra("sendClass",customerNOO);

        startActivity(intent);
        finish();
    }

    /**
     * These callbacks cover fields from earlier steps; on this screen they do nothing.
     */
    @Override
    public void showCustomerNameCannotBeEmpty() {

    }

    @Override
    public void showCustomerPhoneCannotBeEmpty() {

    }

    @Override
    public void showAddressCannotBeEmpty() {

    }

    @Override
    public void showCityCannotBeEmpty() {

    }

    @Override
    public void showCustomerKtpNumberCannotBeEmpty() {

    }

    @Override
    public void showCustomerKtpNumberMustLength16() {

    }

    /**
     * Shown when the validator finds no store status ID, such as when the lists loaded empty and
     * no selection ever happened.
     */
    @Override
    public void showStoreStatusCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "Store Status Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStoreLocationCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "Store Location Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTopCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "TOP Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doNextNoo2() {

    }

    @Override
    public void doNextNoo3() {

    }

    /**
     * Runs after validation passes. It copies the selection IDs, device ID and salesman data into
     * the model, then converts the dimension fields.
     */
    @Override
    public void doSaveNoo() {
        customerNOO.setStoreStatusID(strStoreStatus);
        customerNOO.setStoreLocationID(strStoreLocation);
        customerNOO.setTopID(strTop);
        customerNOO.setDeviceID(deviceId);
        customerNOO.setSalesmanID(SalesmanUtil.getSalesmanId());
        customerNOO.setDivisionID(SalesmanUtil.getSalesmanDivision());
        if (NullEmptyChecker.isNotNullOrNotEmpty(etPanjang.getText().toString())){
            // The decimal comma is turned into a dot before parsing, so "12,5" becomes 12.5. The
            // input filter also allows "12,", which becomes "12." and parses to 12.0. An empty
            // field stores 0.
            customerNOO.setWarehouseLength(Double.parseDouble(etPanjang.getText().toString().replace(',','.')));
        }else{
            customerNOO.setWarehouseLength(0);
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(etTinggi.getText().toString())){
            customerNOO.setWarehouseHeight(Double.parseDouble(etTinggi.getText().toString().replace(',','.')));
        }else{
            customerNOO.setWarehouseHeight(0);
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(etLebar.getText().toString())){
            customerNOO.setWarehouseWidth(Double.parseDouble(etLebar.getText().toString().replace(',','.')));
        }else{
            customerNOO.setWarehouseWidth(0);
        }

        // The same model is written through two DAO calls.
        nooDao.insertNewCustomer(customerNOO);
        nooDao.insertCustomer(customerNOO);

        Runnable okListenerPopup = new Runnable() {
            @Override
            public void run() {
                // Runs only when the user confirms the success dialog, and opens the journey plan
                // screen.
                startActivity(new Intent(activity, JourneyPlanActivity.class));
            }
        };

        PopupDoneDialog.showDialog(
                activity,
                "Berhasil",
                "Pelanggan Berhasil Ditambahkan",
                okListenerPopup
        );
    }

}
