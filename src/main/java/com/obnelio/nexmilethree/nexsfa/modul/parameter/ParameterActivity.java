/*
 * Presents a settings screen for the app's stored parameters: it loads their current values into
 * text fields, switches and spinners, then either writes the edits back locally or posts them to a
 * server. onCreate runs the database and utility refreshes on a background thread, then on the
 * main thread binds the views, attaches adapters and listeners, fills the form through setUpData,
 * and builds a horizontal filter list whose callback onCallView shows one of four sections. Every
 * control listener, and setUpData itself, writes into the shared parameterModel; setParameterModel
 * refreshes that model from the text fields before a save or upload. The save button passes a
 * ParameterInput view of the form to ParameterValidation, which is built with this activity as its
 * ParameterListener, and the show...CannotBeEmpty, doSaveParameter and doSendParameter callbacks
 * here act on its outcome.
 */
package com.obnelio.nexmilethree.nexsfa.modul.parameter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.parameter.ParameterDao;
import com.obnelio.nexmilethree.nexsfa.model.ParameterModel;
import com.obnelio.nexmilethree.nexsfa.modul.parameter.validation.ParameterInput;
import com.obnelio.nexmilethree.nexsfa.modul.parameter.validation.ParameterListener;
import com.obnelio.nexmilethree.nexsfa.modul.parameter.validation.ParameterValidation;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialogParameter;
import com.obnelio.nexmilethree.nexsfa.util.volley.HttpHeaders;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyPostGetResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Implements CallBackFilterSetView so the filter adapter can switch sections through onCallView,
 * and ParameterListener so validation can open the error dialogs, start the local save or start
 * the upload.
 */
public class ParameterActivity extends AppCompatActivity implements CallBackFilterSetView, ParameterListener {


    /**
     * Fifteen switches. setUpSwitch maps each one to a Y/N flag in parameterModel, and setUpData
     * presets each one from its stored value.
     */
    private SwitchCompat switchSequence, switchWarningDeviance, switchSyncNexcloud, switchSyncPosition, switchMustUpdate, switchSendDataNexcloud, switchUsePONumber, switchTransactionList, switchPpn, switchZebraPrinter, switchStock, switchViewAllSequence, switchDataFeedEqualHP, switchRemarkMandatory, switchAutoCheckout;
    /**
     * Ten spinners. Each adapter comes from a string-array resource, and each listener turns the
     * selected position into the code kept in parameterModel.
     */
    private Spinner modeCekMasukSpinner, modeKreditLimitSpinner, modeOverdueSpinner, modePerangkatSpinner, modeProductSort, semuaKustomerHarusOrderSpinner, koneksiPengirimanData, metodelinediscount, defaultMenuAfterLogin, sendAllDataToSeverSpinner;
    /**
     * Four section containers. onCallView makes one of them visible and hides the other three.
     */
    LinearLayout llND6, llNexcloud, llView, llApp;
    private Toolbar toolbar;
    /**
     * Filled on the background thread in onCreate. When DeviceInfo returns null, a fixed default
     * ID string is used instead.
     */
    String deviceId;
    /**
     * Kept as fields so setUpAdapter can create them, set their drop-down layout and attach them
     * to the matching spinners in three separate passes.
     */
    private ArrayAdapter<CharSequence> adapterModeCekMasukSpinner;
    private ArrayAdapter<CharSequence> adapterModeKreditLimitSpinner;
    private ArrayAdapter<CharSequence> adapterModePerangkatSpinner;
    private ArrayAdapter<CharSequence> adapterModeProductSortSpinner;
    private ArrayAdapter<CharSequence> adapterModeOverdueSpinner;
    private ArrayAdapter<CharSequence> adapterSemuaKustomerHarusOrderSpinner;
    private ArrayAdapter<CharSequence> adapterKoneksiPengirimanData;
    private ArrayAdapter<CharSequence> adapterlinediscount;
    private ArrayAdapter<CharSequence> adapterDefaultMenuAfterLogin;
    private ArrayAdapter<CharSequence> adapterSendAllDataToSeverSpinner;

    /**
     * Working copy of all parameters, shared by the spinner and switch listeners, setUpData, the
     * time pickers, setParameterModel, sendParameter and the DAO update. Whatever it holds when
     * doSaveParameter's callback or sendParameter runs is what gets stored or posted.
     */
    ParameterModel parameterModel = new ParameterModel();
    /**
     * Form fields. The server and local addresses are split across a host field and a separate
     * port field; setUpData splits stored values apart, and setParameterModel and the
     * ParameterInput getters join them back with a colon.
     */
    private EditText edit_folder_path, edit_ftp_directory, edit_ftp_username, edit_ftp_password, edit_ftp_url, edit_companyID, edit_branchID, edit_ipserver, edit_radius,
            edit_timeout_socket, edit_timeout, edit_principalid, edit_distributorid, edit_ipnexcloud, edit_iplocal, edit_portlocal, edit_portserver, edit_interval, edit_timecoverage;
    /**
     * Created on the background thread in onCreate and used later by doSaveParameter's callback to
     * write parameterModel into the parameter table.
     */
    ParameterDao parameterDao;
    /**
     * Endpoint that sendParameter posts the JSON body to, together with the token, user and action
     * headers.
     */
    String saveParameterUrl = "https://server.example/mobile/parameterAPI";
    /**
     * Parameter IDs returned by selectNxPushParameter. setUpData disables the control matching
     * each listed ID, so the list has to be loaded before the main-thread block calls setUpData.
     */
    private ArrayList<String> parameterIDList = new ArrayList<>();
    /**
     * Start and end of the time coverage range, as "HH:mm". setUpData seeds them from stored
     * values, the two chained time pickers overwrite them, and setParameterModel and
     * getTimeCoverage1/2 read them.
     */
    String fromTime, toTime;
/**
 * Holds the activity so the anonymous listeners can reach its context and resources, where "this"
 * would name the listener object.
 */
private Activity activity;
    /**
     * Work happens in two phases. A cached thread pool creates the DAO, refreshes parameters and
     * salesman data, and loads the push-parameter IDs off the main thread. Only after that does it
     * post a runnable to the main looper that touches views. As a result, no views or listeners
     * exist until that runnable runs, and setUpAdapter and setUpData can rely on refreshed
     * ParameterUtil and SalesmanUtil values and a loaded parameterIDList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_parameter_activity);
        activity = this;

        Executors.newCachedThreadPool().execute(() -> {
            parameterDao = new ParameterDao(activity);
            try {
                // This first refresh uses the application context. An exception here is only
                // logged, and loading continues with whatever values the utility already held.
                ParameterUtil.refreshData(getApplicationContext());
            } catch (Exception e) {
                Log.d("Exception", "onCreate: " + e);
            }
            // Loaded before the post so that setUpData's locking loop sees the whole list.
            parameterIDList = parameterDao.selectNxPushParameter();
            // sendParameter later reads SALESMAN_ID from UserSession.getSessionGlobal, both for
            // the x-user header and for the body.
            UserSession.beginInitialization(ParameterActivity.this);
            deviceId = new DeviceInfo().getUniqueID(this);
            // A null device ID is replaced by a fixed default string, so deviceId is non-null once
            // this block ends.
            if (deviceId == null) {
                try {
                    deviceId = "00000000";
                } catch (Exception e) {
                }
            }
            // Refreshing salesman data here lets setUpAdapter and the default-menu listener choose
            // the menu array from SalesmanUtil.getSalesmanType on the main thread.
            SalesmanUtil.refreshData(ParameterActivity.this);
            // This second refresh uses the activity and is not wrapped in try. An exception here
            // ends the background task before the main-thread block is posted.
            ParameterUtil.refreshData(ParameterActivity.this);

            // Built on the worker thread and captured by the posted lambda, which hands it to the
            // RecyclerView adapter.
            List<ParameterFilter> parameterFilterList = new ParameterFilter().getListParameterFilter();

            // Everything from here on runs on the main thread, because it finds and configures
            // views.
            HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                llND6 = findViewById(R.id.parameter_nd6);
                llNexcloud = findViewById(R.id.parameter_nexcloud);
                llView = findViewById(R.id.parameter_view);
                llApp = findViewById(R.id.parameter_app);

                RelativeLayout saveBTN = findViewById(R.id.saveBTN);
                // Each click builds a fresh ParameterValidation and gives it an anonymous
                // ParameterInput. The getters read the form at the moment validation calls them,
                // so they always see the current field contents.
                saveBTN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ParameterValidation(ParameterActivity.this)
                                .doCheckSave(new ParameterInput() {
                                    @Override
                                    public String getFolderPath() {
                                        // Plain text getters trim surrounding whitespace before
                                        // validation sees the value.
                                        return edit_folder_path.getText().toString().trim();
                                    }

                                    @Override
                                    public String getFtpdirectory() {
                                        return edit_ftp_directory.getText().toString().trim();
                                    }

                                    @Override
                                    public String getFtpUsername() {
                                        return edit_ftp_username.getText().toString().trim();
                                    }

                                    @Override
                                    public String getFtpPassword() {
                                        return edit_ftp_password.getText().toString().trim();
                                    }

                                    @Override
                                    public String getFtpUrl() {
                                        return edit_ftp_url.getText().toString().trim();
                                    }

                                    @Override
                                    public String getCompanyID() {
                                        return edit_companyID.getText().toString().trim();
                                    }

                                    @Override
                                    public String getBranchID() {
                                        return edit_branchID.getText().toString().trim();
                                    }

                                    @Override
                                    public String getIpServer() {
                                        return   (edit_portserver.getText().toString().trim() != null &&
                                                !edit_portserver.getText().toString().trim().equals("")) ?
                                                edit_ipserver.getText().toString().trim()
                                                        +":"+edit_portserver.getText().toString().trim() : edit_ipserver.getText().toString().trim();
                                    }

                                    @Override
                                    public String getRadius() {
                                        // An empty radius field yields "0". A non-empty one is
                                        // returned without trimming, unlike most of the getters
                                        // here.
                                        return (edit_radius.getText().toString().trim() != null &&
                                                !edit_radius.getText().toString().trim().equals("")) ?
                                                edit_radius.getText().toString()
                                                : "0";
                                    }

                                    @Override
                                    public String getTimeoutSocket() {
                                        // An empty socket timeout defaults to "60". Otherwise the
                                        // text is returned untrimmed.
                                        return (edit_timeout_socket.getText().toString().trim() != null &&
                                                !edit_timeout_socket.getText().toString().trim().equals("")) ?
                                                edit_timeout_socket.getText().toString()
                                                : "60";
                                    }

                                    @Override
                                    public String getTimeout() {
                                        return edit_timeout.getText().toString().trim();
                                    }

                                    @Override
                                    public String getPrincipalID() {
                                        return edit_principalid.getText().toString().trim();
                                    }

                                    @Override
                                    public String getDistributorID() {
                                        return edit_distributorid.getText().toString().trim();
                                    }

                                    @Override
                                    public String getIpnexcloud() {
                                        return edit_ipnexcloud.getText().toString().trim();
                                    }

                                    @Override
                                    public String getIpLocal() {
                                        return (edit_portlocal.getText().toString().trim() != null &&
                                                !edit_portlocal.getText().toString().trim().equals("")) ?
                                                edit_iplocal.getText().toString().trim()
                                                        +":"+edit_portlocal.getText().toString().trim() : edit_iplocal.getText().toString().trim();
                                    }

                                    @Override
                                    public String getInterval() {
                                        return edit_interval.getText().toString().trim();
                                    }

                                    @Override
                                    public String getTimeCoverage1() {
                                        // Returns the start time set by the picker or by
                                        // setUpData, not the coverage field's text, so that
                                        // displayed "from - to" string is never parsed.
                                        return fromTime;
                                    }

                                    @Override
                                    public String getTimeCoverage2() {
                                        return toTime;
                                    }

                                    @Override
                                    public String getSyncNexcloud() {
                                        // Returns the model's current sync flag, which the switch
                                        // listener keeps up to date, when the checker accepts the
                                        // switch object or the switch is checked. "N" is returned
                                        // only when both tests fail.
                                        if (NullEmptyChecker.isNotNullOrNotEmpty(switchSyncNexcloud) || switchSyncNexcloud.isChecked()) {
                                            return parameterModel.getSyncNexcloud();
                                        } else {
                                            return "N";
                                        }
                                    }

                                    @Override
                                    public String getSendDataNexcloud() {
                                        // Same rule as the sync getter, applied to the send-data
                                        // flag.
                                        if (NullEmptyChecker.isNotNullOrNotEmpty(switchSendDataNexcloud) || switchSendDataNexcloud.isChecked()) {
                                            return parameterModel.getSendDataNexcloud();
                                        } else {
                                            return "N";
                                        }
                                    }

                                    @Override
                                    public String getGmt() {
                                        // The GMT offset is fixed at "7" here and again in
                                        // setParameterModel; no form control changes it.
                                        return "7";
                                    }
                                });
                    }
                });
                // All switches, spinners and fields are looked up before setUpAdapter, setUpSwitch
                // and setUpData, because all three dereference them.
                switchSequence = findViewById(R.id.switch_sequence);
                switchWarningDeviance = findViewById(R.id.switch_warning_deviance);
                switchSyncNexcloud = findViewById(R.id.switch_syncnexcloud);
                switchSyncPosition = findViewById(R.id.switch_syncposition);
                switchMustUpdate = findViewById(R.id.switch_mustupdate);
                switchSendDataNexcloud = findViewById(R.id.switch_senddatanexcloud);
                switchUsePONumber = findViewById(R.id.switch_useponumber);
                switchTransactionList = findViewById(R.id.switch_transactionlistview);
                switchPpn = findViewById(R.id.switch_ppn_listview);
                switchZebraPrinter = findViewById(R.id.switch_zebra);
                switchStock = findViewById(R.id.switch_stock);
                switchViewAllSequence = findViewById(R.id.switch_view_all_sequence);
                switchDataFeedEqualHP = findViewById(R.id.switch_datefeedequalhp);
                switchRemarkMandatory = findViewById(R.id.switch_remark_mandatory);
                switchAutoCheckout = findViewById(R.id.switch_auto_checkout);
                modeCekMasukSpinner = findViewById(R.id.mode_cek_masuk_spinner);
                modeKreditLimitSpinner = findViewById(R.id.mode_kredit_limit_spinner);
                modeOverdueSpinner = findViewById(R.id.mode_overdue_spinner);
                modePerangkatSpinner = findViewById(R.id.mode_perangkat_spinner);
                modeProductSort = findViewById(R.id.mode_nexmile_product_sort);
                semuaKustomerHarusOrderSpinner = findViewById(R.id.semua_kustomer_harus_order_spinner);
                koneksiPengirimanData = findViewById(R.id.koneksi_pengiriman_data);
                metodelinediscount = findViewById(R.id.metode_line_discount);
                defaultMenuAfterLogin = findViewById(R.id.default_menu_after_login);
                sendAllDataToSeverSpinner = findViewById(R.id.spinner_send_all);
                toolbar = findViewById(R.id.toolbar);
                edit_folder_path = findViewById(R.id.edit_folder_path);
                edit_ftp_directory = findViewById(R.id.edit_ftp_directory);
                edit_ftp_username = findViewById(R.id.edit_ftp_username);
                edit_ftp_password = findViewById(R.id.edit_ftp_password);
                edit_ftp_url = findViewById(R.id.edit_ftp_url);
                edit_companyID = findViewById(R.id.edit_companyID);
                edit_branchID = findViewById(R.id.edit_branchID);
                edit_ipserver = findViewById(R.id.edit_ipserver);
                edit_radius = findViewById(R.id.edit_radius);
                edit_timeout_socket = findViewById(R.id.edit_timeout_socket);
                edit_timeout = findViewById(R.id.edit_timeout);
                edit_principalid = findViewById(R.id.edit_principalid);
                edit_distributorid = findViewById(R.id.edit_distributorid);
                edit_ipnexcloud = findViewById(R.id.edit_ipnexcloud);
                edit_iplocal = findViewById(R.id.edit_iplocal);
                edit_portserver = findViewById(R.id.port_ipserver);
                edit_portlocal = findViewById(R.id.port_iplocal);
                edit_interval = findViewById(R.id.edit_interval);
                edit_timecoverage = findViewById(R.id.edit_timecoverage);

                // Order matters. Adapters and spinner listeners are attached first, then switch
                // listeners, and setUpData runs last. That way its setSelection and setChecked
                // calls land on controls that already have adapters and listeners.
                setUpAdapter();
                setUpSwitch();
                setUpEditText();
                setUpData();


                toolbar = findViewById(R.id.toolbar);
                setToolbar();

                // Horizontal filter chips. ParameterFilterAdapter receives this activity as its
                // CallBackFilterSetView, which is what it can use to call onCallView.
                RecyclerView rvParameter = findViewById(R.id.rvParameter);
                rvParameter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                ParameterFilterAdapter parameterFilterAdapter = new ParameterFilterAdapter(this, parameterFilterList, this);
                rvParameter.setAdapter(parameterFilterAdapter);
                rvParameter.setHasFixedSize(true);
                rvParameter.setNestedScrollingEnabled(true);

            });
        });

    }

    /**
     * Installs the toolbar as the action bar, clears its title and sends the navigation icon to
     * onBackPressed. getSupportActionBar is read only after setSupportActionBar has installed the
     * toolbar.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Compares the chosen filter's text with the label constants of a fresh ParameterFilter, shows
     * the matching section and hides the other three. Text that matches none of the four labels
     * leaves every section's visibility unchanged. The four containers are found in the
     * main-thread block before the filter adapter is attached.
     */
    @Override
    public void onCallView(ParameterFilter parameterFilter) {
        ParameterFilter LabelFilter = new ParameterFilter();
        if (parameterFilter.getParameterFilterText().equals(LabelFilter.textND6)) {
            llND6.setVisibility(View.VISIBLE);
            llNexcloud.setVisibility(View.GONE);
            llView.setVisibility(View.GONE);
            llApp.setVisibility(View.GONE);
        } else if (parameterFilter.getParameterFilterText().equals(LabelFilter.textNexCloud)) {
            llNexcloud.setVisibility(View.VISIBLE);
            llND6.setVisibility(View.GONE);
            llView.setVisibility(View.GONE);
            llApp.setVisibility(View.GONE);
        } else if (parameterFilter.getParameterFilterText().equals(LabelFilter.textView)) {
            llView.setVisibility(View.VISIBLE);
            llNexcloud.setVisibility(View.GONE);
            llND6.setVisibility(View.GONE);
            llApp.setVisibility(View.GONE);
        } else if (parameterFilter.getParameterFilterText().equals(LabelFilter.textApp)) {
            llApp.setVisibility(View.VISIBLE);
            llView.setVisibility(View.GONE);
            llNexcloud.setVisibility(View.GONE);
            llND6.setVisibility(View.GONE);

        }
    }

    /**
     * Creates each spinner adapter from a string-array resource, sets the drop-down layout,
     * attaches each adapter to its spinner and registers the index-to-code listeners. Because of
     * this, the adapters must be in place before setUpData calls setSelection.
     */
    private void setUpAdapter() {
        adapterModeCekMasukSpinner = ArrayAdapter.createFromResource(this,
                R.array.modeCekMasuk, R.layout.simple_spinner_item);
        adapterModeKreditLimitSpinner = ArrayAdapter.createFromResource(this,
                R.array.modeKrediLimit, R.layout.simple_spinner_item);
        adapterModePerangkatSpinner = ArrayAdapter.createFromResource(this,
                R.array.modePerangkat, R.layout.simple_spinner_item);
        adapterModeProductSortSpinner = ArrayAdapter.createFromResource(this,
                R.array.modeProductSort, R.layout.simple_spinner_item);
        adapterModeOverdueSpinner = ArrayAdapter.createFromResource(this,
                R.array.modeOverdue, R.layout.simple_spinner_item);
        adapterSemuaKustomerHarusOrderSpinner = ArrayAdapter.createFromResource(this,
                R.array.semuaKustomerHarusOrder, R.layout.simple_spinner_item);
        adapterKoneksiPengirimanData = ArrayAdapter.createFromResource(this,
                R.array.koneksiPengirimanData, R.layout.simple_spinner_item);
        adapterlinediscount = ArrayAdapter.createFromResource(this,
                R.array.lineDiscount, R.layout.simple_spinner_item);
        adapterSendAllDataToSeverSpinner = ArrayAdapter.createFromResource(this,
                R.array.semuaOrderHarusdiKirim, R.layout.simple_spinner_item);
        // "CV" salesmen and a null or empty salesman type share the defaultMenuAfterLogin array;
        // every other type gets defaultMenuAfterLoginTo. The default-menu listener and setUpData
        // repeat this same three-way branch, so changing either array means changing all three
        // places.
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getSalesmanType())) {
            if (SalesmanUtil.getSalesmanType().equals("CV")) {
                adapterDefaultMenuAfterLogin = ArrayAdapter.createFromResource(this,
                        R.array.defaultMenuAfterLogin, R.layout.simple_spinner_item);
            } else {
                adapterDefaultMenuAfterLogin = ArrayAdapter.createFromResource(this,
                        R.array.defaultMenuAfterLoginTo, R.layout.simple_spinner_item);
            }
        } else {
            adapterDefaultMenuAfterLogin = ArrayAdapter.createFromResource(
                    this, R.array.defaultMenuAfterLogin, R.layout.simple_spinner_item);

        }

        // Every spinner uses the same dropdown row layout, while its closed view uses
        // simple_spinner_item.
        adapterModeCekMasukSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterModeKreditLimitSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterModePerangkatSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterModeProductSortSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterModeOverdueSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterSemuaKustomerHarusOrderSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterKoneksiPengirimanData.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterlinediscount.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterDefaultMenuAfterLogin.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        adapterSendAllDataToSeverSpinner.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);


        // Attaching an adapter lets each spinner show position 0 until setUpData selects the
        // stored value.
        modeCekMasukSpinner.setAdapter(adapterModeCekMasukSpinner);
        modeKreditLimitSpinner.setAdapter(adapterModeKreditLimitSpinner);
        modePerangkatSpinner.setAdapter(adapterModePerangkatSpinner);
        modeProductSort.setAdapter(adapterModeProductSortSpinner);
        modeOverdueSpinner.setAdapter(adapterModeOverdueSpinner);
        semuaKustomerHarusOrderSpinner.setAdapter(adapterSemuaKustomerHarusOrderSpinner);
        koneksiPengirimanData.setAdapter(adapterKoneksiPengirimanData);
        metodelinediscount.setAdapter(adapterlinediscount);
        defaultMenuAfterLogin.setAdapter(adapterDefaultMenuAfterLogin);
        sendAllDataToSeverSpinner.setAdapter(adapterSendAllDataToSeverSpinner);

        //partialSizeDataUpload
        //koneksiPengirimanData
        koneksiPengirimanData.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Maps the position to rows per upload chunk: 0 gives "50", 1 gives "100", 2 gives
            // "200"; any other position leaves the model unchanged. Spinner also delivers this
            // callback for its initial and programmatic selections once it lays out, so the code
            // mapped here replaces the raw value setUpData copied into the model. sendParameter
            // later turns this size into a letter code.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Restyles the spinner's displayed item (child 0) on every selection as bold, 18sp
                // and dark gray. Every spinner listener below repeats the same styling.
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                if (i == 0) {
                    parameterModel.setPartialSize("50");
                } else if (i == 1) {
                    parameterModel.setPartialSize("100");
                } else if (i == 2) {
                    parameterModel.setPartialSize("200");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        metodelinediscount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // Position 0 stores line-discount method "L" and position 1 stores "F", the
                // reverse of the mapping in setUpData.
                if (i == 0) {
                    parameterModel.setLineDiscountMetode("L");
                } else if (i == 1) {
                    parameterModel.setLineDiscountMetode("F");
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        modeCekMasukSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // The check-in mode is stored as the position itself, so position 2 becomes "2".
                // setUpData reverses this with Integer.parseInt.
                parameterModel.setCheckinMode(String.valueOf(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        modeKreditLimitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // Position 0 stores credit-limit mode "W" and position 1 stores "T".
                if (i == 0) {
                    parameterModel.setCreditLimitMode("W");
                } else if (i == 1) {
                    parameterModel.setCreditLimitMode("T");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        modeOverdueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // Any position other than 0 stores "T". This mirrors setUpData, which selects
                // position 1 for every stored value except "W".
                if (i == 0) {
                    parameterModel.setOverDueMode("W");
                } else {
                    parameterModel.setOverDueMode("T");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        modePerangkatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // The device mode, like the check-in mode, is stored as the position string and
                // parsed back as an index in setUpData.
                parameterModel.setDeviceMode(String.valueOf(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        modeProductSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // Position 0 stores "mustselllist" and any other position stores "productstock".
                // sendParameter posts this as the product sorting key.
                if (i == 0) {
                    parameterModel.setSortProduct("mustselllist");
                } else {
                    parameterModel.setSortProduct("productstock");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        defaultMenuAfterLogin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // The mapping must match the array that setUpAdapter chose. For "CV" and for a
                // null or empty type, positions 0–7 map to BED, JOP, PRK, PRC, PIT, PRI, STK, PRB.
                // For any other type STK is absent, so position 6 means PRB and position 7 is
                // unmapped. For example, position 6 stores "STK" for a CV salesman but "PRB" for
                // others. The salesman type is read again on each selection.
                if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getSalesmanType())) {
                    if (SalesmanUtil.getSalesmanType().equals("CV")) {
                        if (i == 0) {
                            parameterModel.setDefaultMenuAfterLogin("BED");
                        } else if (i == 1) {
                            parameterModel.setDefaultMenuAfterLogin("JOP");
                        } else if (i == 2) {
                            parameterModel.setDefaultMenuAfterLogin("PRK");
                        } else if (i == 3) {
                            parameterModel.setDefaultMenuAfterLogin("PRC");
                        } else if (i == 4) {
                            parameterModel.setDefaultMenuAfterLogin("PIT");
                        } else if (i == 5) {
                            parameterModel.setDefaultMenuAfterLogin("PRI");
                        } else if (i == 6) {
                            parameterModel.setDefaultMenuAfterLogin("STK");
                        } else if (i == 7) {
                            parameterModel.setDefaultMenuAfterLogin("PRB");
                        }
                    } else {
                        if (i == 0) {
                            parameterModel.setDefaultMenuAfterLogin("BED");
                        } else if (i == 1) {
                            parameterModel.setDefaultMenuAfterLogin("JOP");
                        } else if (i == 2) {
                            parameterModel.setDefaultMenuAfterLogin("PRK");
                        } else if (i == 3) {
                            parameterModel.setDefaultMenuAfterLogin("PRC");
                        } else if (i == 4) {
                            parameterModel.setDefaultMenuAfterLogin("PIT");
                        } else if (i == 5) {
                            parameterModel.setDefaultMenuAfterLogin("PRI");
                        } else if (i == 6) {
                            parameterModel.setDefaultMenuAfterLogin("PRB");
                        }

                    }
                } else {
                    // A null or empty salesman type uses the same eight-code mapping as "CV",
                    // matching the array setUpAdapter picks in that case.
                    if (i == 0) {
                        parameterModel.setDefaultMenuAfterLogin("BED");
                    } else if (i == 1) {
                        parameterModel.setDefaultMenuAfterLogin("JOP");
                    } else if (i == 2) {
                        parameterModel.setDefaultMenuAfterLogin("PRK");
                    } else if (i == 3) {
                        parameterModel.setDefaultMenuAfterLogin("PRC");
                    } else if (i == 4) {
                        parameterModel.setDefaultMenuAfterLogin("PIT");
                    } else if (i == 5) {
                        parameterModel.setDefaultMenuAfterLogin("PRI");
                    } else if (i == 6) {
                        parameterModel.setDefaultMenuAfterLogin("STK");
                    } else if (i == 7) {
                        parameterModel.setDefaultMenuAfterLogin("PRB");
                    }
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        semuaKustomerHarusOrderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // Position 0 stores "W" and position 1 stores "T", the same codes the credit-limit
                // spinner uses.
                if (i == 0) {
                    parameterModel.setAllCustomerMustorder("W");

                } else if (i == 1) {
                    parameterModel.setAllCustomerMustorder("T");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sendAllDataToSeverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) adapterView.getChildAt(0);
                textView.setTextColor(activity.getResources().getColor(R.color.textBlackGray_4242));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(18);
                // Positions 0, 1 and 2 store "N", "Y" and "B". setUpData selects a position using
                // the reverse mapping.
                if (i == 0) {
                    parameterModel.setSendAllData("N");

                } else if (i == 1) {
                    parameterModel.setSendAllData("Y");

                } else if (i == 2) {
                    parameterModel.setSendAllData("B");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Every switch writes "Y" when checked and "N" when unchecked into its own model field. The
     * listener fires only on an actual state change, so a setChecked(false) in setUpData on an
     * already unchecked switch writes nothing. setUpData then copies each stored value straight
     * into the model either way.
     */
    private void setUpSwitch() {
        switchSequence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setOrderBySequence("Y");
                } else {
                    parameterModel.setOrderBySequence("N");
                }
            }
        });
        switchWarningDeviance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setWarningDeviance("Y");
                } else {
                    parameterModel.setWarningDeviance("N");
                }
            }
        });
        switchSyncNexcloud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setSyncNexcloud("Y");
                } else {
                    parameterModel.setSyncNexcloud("N");
                }
            }
        });
        switchSyncPosition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setSyncPosition("Y");
                } else {
                    parameterModel.setSyncPosition("N");
                }
            }
        });
        switchMustUpdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setMustUpdate("Y");
                } else {
                    parameterModel.setMustUpdate("N");
                }
            }
        });
        switchSendDataNexcloud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setSendDataNexcloud("Y");
                } else {
                    parameterModel.setSendDataNexcloud("N");
                }
            }
        });
        switchUsePONumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setUsePoNumber("Y");
                } else {
                    parameterModel.setUsePoNumber("N");
                }
            }
        });
        switchTransactionList.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setTransactionListView("Y");
                } else {
                    parameterModel.setTransactionListView("N");
                }
            }
        });

        switchPpn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setIncludePpn("Y");
                } else {
                    parameterModel.setIncludePpn("N");
                }
            }
        });

        switchZebraPrinter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setZebraPrinter("Y");
                } else {
                    parameterModel.setZebraPrinter("N");
                }
            }
        });

        switchStock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setStock("Y");
                } else {
                    parameterModel.setStock("N");
                }
            }
        });
        switchViewAllSequence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setCustomerPerSequence("Y");
                } else {
                    parameterModel.setCustomerPerSequence("N");
                }
            }
        });
        switchDataFeedEqualHP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setDateFeedEqualHp("Y");
                } else {
                    parameterModel.setDateFeedEqualHp("N");
                }
            }
        });
        switchRemarkMandatory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setRemarkMandatory("Y");
                } else {
                    parameterModel.setRemarkMandatory("N");
                }
            }
        });
        switchAutoCheckout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parameterModel.setAutoCheckOut("Y");
                } else {
                    parameterModel.setAutoCheckOut("N");
                }
            }
        });

    }

    private void setUpEditText() {
        // Stops the keyboard from taking over the screen with its full-screen extract editor, so
        // the form stays visible while typing. setImeOptions replaces any IME options set in the
        // layout with just this flag.
        edit_folder_path.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_ftp_directory.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_ftp_username.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_ftp_password.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_ftp_url.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_companyID.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_branchID.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_ipserver.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_radius.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_timeout.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_principalid.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_distributorid.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_ipnexcloud.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_iplocal.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_portserver.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_portlocal.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_timeout_socket.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_interval.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        edit_timecoverage.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // Tapping the coverage field opens two pickers in sequence: the start-time picker first,
        // and the end-time picker only after a start time is set. Both pickers use 24-hour mode
        // and open at the current time, not at the stored range.
        edit_timecoverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Current hour and minute, used only as the picker's initial position.
                final Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(ParameterActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                String strHour = String.valueOf(hourOfDay);
                                String strMinute = String.valueOf(minute);

                                // Pads to two digits: hour 7 and minute 5 become "07" and "05",
                                // giving "07:05".
                                strHour = strHour.length() < 2 ? "0" + strHour : strHour;
                                strMinute = strMinute.length() < 2 ? "0" + strMinute : strMinute;

                                // fromTime is written as soon as the first picker confirms. If the
                                // second picker is then dismissed, fromTime holds the new start
                                // while the field text and the model still show the old range;
                                // setParameterModel and getTimeCoverage1 would then use the new
                                // start.
                                fromTime = strHour + ":" + strMinute;

                                final Calendar c = Calendar.getInstance();
                                int currentHour = c.get(Calendar.HOUR_OF_DAY);
                                int currentMinute = c.get(Calendar.MINUTE);
                                TimePickerDialog timePickerDialog = new TimePickerDialog(ParameterActivity.this,
                                        new TimePickerDialog.OnTimeSetListener() {
                                            @Override
                                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                                String strHour = String.valueOf(hourOfDay);
                                                String strMinute = String.valueOf(minute);

                                                strHour = strHour.length() < 2 ? "0" + strHour : strHour;
                                                strMinute = strMinute.length() < 2 ? "0" + strMinute : strMinute;

                                                toTime = strHour + ":" + strMinute;


                                                // Only after the end time is picked does the field
                                                // show "from - to" and the model receive both times
                                                // together.
                                                edit_timecoverage.setText(fromTime + " - " + toTime);
                                                parameterModel.setTimeCoverage1(fromTime);
                                                parameterModel.setTimeCoverage2(toTime);
                                            }
                                        }, currentHour, currentMinute, true);
                                // The titles label the second dialog as the end time and the first
                                // as the start time.
                                timePickerDialog.setTitle("Jam Akhir");
                                timePickerDialog.show();
                            }
                        }, hour, minute, true);
                timePickerDialog.setTitle("Jam Awal");
                timePickerDialog.show();
            }
        });
    }

    /**
     * Copies each stored value from ParameterUtil into both its on-screen control and
     * parameterModel, so saving without edits writes the loaded values back. It then disables the
     * controls named in parameterIDList. Each getter's result is dereferenced with trim or equals,
     * so ParameterUtil must return non-null strings for these keys.
     */
    private void setUpData() {
        // Company and branch IDs go into the fields and the model unchanged, without trimming.
        edit_companyID.setText(ParameterUtil.getCompanyId());
        parameterModel.setCompanyID(ParameterUtil.getCompanyId());
        edit_branchID.setText(ParameterUtil.getBranchId());
        parameterModel.setBranchID(ParameterUtil.getBranchId());



        //edit text
        String ipLocal = "" + ParameterUtil.getIplocal().trim();
        if (ipLocal.contains(":")) {
            if (ipLocal.contains("http://") ||ipLocal.contains("https://")) {
                String[] split = ipLocal.split(":");
                if (split.length > 2) {
                    edit_iplocal.setText(split[0].trim()+":"+split[1].trim());
                    edit_portlocal.setText("" + split[2].trim());
                } else {
                    edit_iplocal.setText(split[0].trim()+":"+split[1].trim());
                }
            } else {
                String[] split = ipLocal.split(":");
                edit_iplocal.setText("" + split[0].trim());
                edit_portlocal.setText("" + split[1].trim());
            }

        } else {

            edit_iplocal.setText("" + ParameterUtil.getIplocal().trim());
        }
        // The model keeps the stored combined string. When nothing is edited, this equals what
        // setParameterModel rebuilds from the two fields.
        parameterModel.setIpLocal(ParameterUtil.getIplocal());


        //edit text
        String ipServer = "" + ParameterUtil.getIpServer().trim();
        // Same splitting as for the local address, applied to the main server address and its port
        // field.
        if (ipServer.contains(":")) {
            if (ipServer.contains("http://") ||ipServer.contains("https://")) {
                String[] split = ipServer.split(":");
                if (split.length > 2) {
                    edit_ipserver.setText(split[0].trim() +":"+split[1].trim());
                    edit_portserver.setText("" + split[2].trim());
                } else {
                    edit_ipserver.setText(split[0].trim() +":"+split[1].trim());
                }
            } else {
                String[] split = ipServer.split(":");
                edit_ipserver.setText("" + split[0].trim());
                edit_portserver.setText("" + split[1].trim());
            }

        } else {
            edit_ipserver.setText("" + ParameterUtil.getIpServer().trim());
        }
        parameterModel.setIpServer(ParameterUtil.getIpServer());



        // The trimmed value is shown in the field, while the untrimmed stored value goes into the
        // model until setParameterModel reads the fields back.
        edit_folder_path.setText("" + ParameterUtil.getFolderPath().trim());
        parameterModel.setFolderPath(ParameterUtil.getFolderPath());
        edit_ftp_username.setText("" + ParameterUtil.getFtpUsername().trim());
        parameterModel.setFtpUsername(ParameterUtil.getFtpUsername());
        edit_ftp_password.setText("" + ParameterUtil.getFtpPassword().trim());
        parameterModel.setFtpPassword(ParameterUtil.getFtpPassword());
        edit_ftp_url.setText("" + ParameterUtil.getFtpUrl().trim());
        parameterModel.setFtpUrl(ParameterUtil.getFtpUrl());
        edit_timeout.setText("" + ParameterUtil.getTimeout().trim());
        parameterModel.setTimeout(ParameterUtil.getTimeout());
        edit_ftp_directory.setText("" + ParameterUtil.getFtpDirectory().trim());
        parameterModel.setFtpdirectory(ParameterUtil.getFtpDirectory());

        // A stored value other than "Y" or "N" leaves the switch in its layout default, but the
        // raw value is still copied into the model. The other Y/N switches below follow the same
        // pattern.
        if (ParameterUtil.getSyncNexcloud().equals("Y")) {
            switchSyncNexcloud.setChecked(true);
        } else if (ParameterUtil.getSyncNexcloud().equals("N")) {
            switchSyncNexcloud.setChecked(false);
        }
        parameterModel.setSyncNexcloud(ParameterUtil.getSyncNexcloud());
        edit_principalid.setText("" + ParameterUtil.getPrincipalID().trim());
        parameterModel.setPrincipalID(ParameterUtil.getPrincipalID());
        edit_distributorid.setText("" + ParameterUtil.getDistributorID().trim());
        parameterModel.setDistributorID(ParameterUtil.getDistributorID());
        edit_ipnexcloud.setText("" + ParameterUtil.getIpnexcloud().trim());
        parameterModel.setIpnexcloud(ParameterUtil.getIpnexcloud());
        if (ParameterUtil.getSyncPosition().equals("Y")) {
            switchSyncPosition.setChecked(true);
        } else if (ParameterUtil.getSyncPosition().equals("N")) {
            switchSyncPosition.setChecked(false);
        }
        parameterModel.setSyncPosition(ParameterUtil.getSyncPosition());
        edit_interval.setText("" + ParameterUtil.getInterval().trim());
        parameterModel.setInterval(ParameterUtil.getInterval());
        String timecoverage1 = ParameterUtil.getTimecoverage1();
        String timecoverage2 = ParameterUtil.getTimecoverage2();
        // A null, empty or literal "null" stored time falls back to "08:00" for the start and
        // "18:00" for the end. The fallback is what the field shows and what the model receives.
        if (NullEmptyChecker.isNullOrEmpty(ParameterUtil.getTimecoverage1())
                || ParameterUtil.getTimecoverage1().equals("null")) {
            timecoverage1 = "08:00";
        }
        if (NullEmptyChecker.isNullOrEmpty(ParameterUtil.getTimecoverage2())
                || ParameterUtil.getTimecoverage2().equals("null")) {
            timecoverage2 = "18:00";
        }

        // The field shows both times as "from - to", the same format the end-time picker writes.
        edit_timecoverage.setText(timecoverage1 + " - " + timecoverage2);
        parameterModel.setTimeCoverage1(timecoverage1);
        parameterModel.setTimeCoverage2(timecoverage2);
        // keep the shown coverage as the starting value so saving without picking a time keeps it
        fromTime = timecoverage1;
        toTime = timecoverage2;

        if (ParameterUtil.getSenddatanexcloud().equals("Y")) {
            switchSendDataNexcloud.setChecked(true);
        } else if (ParameterUtil.getSenddatanexcloud().equals("N")) {
            switchSendDataNexcloud.setChecked(false);
        }
        parameterModel.setSendDataNexcloud(ParameterUtil.getSenddatanexcloud());
        edit_radius.setText("" + ParameterUtil.getRadius().trim());
        parameterModel.setRadius(ParameterUtil.getRadius());
        if (ParameterUtil.getOrderBySequence().equals("Y")) {
            switchSequence.setChecked(true);
        } else if (ParameterUtil.getOrderBySequence().equals("N")) {
            switchSequence.setChecked(false);
        }
        parameterModel.setOrderBySequence(ParameterUtil.getOrderBySequence());


        //spinner
        if (ParameterUtil.getAllCustomerMustOrder().equals("W")) {
            // Stored "W" selects position 0 and "T" selects position 1. Any other value keeps the
            // spinner's current position, and that position's listener mapping then decides the
            // model value.
            semuaKustomerHarusOrderSpinner.setSelection(0);
        } else if (ParameterUtil.getAllCustomerMustOrder().equals("T")) {
            semuaKustomerHarusOrderSpinner.setSelection(1);
        }

        // "N", "Y" and "B" select positions 0, 1 and 2, the reverse of the listener.
        if (ParameterUtil.getSendAllData().equals("N")) {
            sendAllDataToSeverSpinner.setSelection(0);
        } else if (ParameterUtil.getSendAllData().equals("Y")) {
            sendAllDataToSeverSpinner.setSelection(1);
        } else if (ParameterUtil.getSendAllData().equals("B")) {
            sendAllDataToSeverSpinner.setSelection(2);
        }

        parameterModel.setAllCustomerMustorder(ParameterUtil.getAllCustomerMustOrder());
        if (ParameterUtil.getWarningDeviance().equals("N")) {
            switchWarningDeviance.setChecked(false);
        } else if (ParameterUtil.getWarningDeviance().equals("Y")) {
            switchWarningDeviance.setChecked(true);
        }
        parameterModel.setWarningDeviance(ParameterUtil.getWarningDeviance());

        if (ParameterUtil.getZebraPrinter().equals("Y")) {
            switchZebraPrinter.setChecked(true);
        } else if (ParameterUtil.getZebraPrinter().equals("N")) {
            switchZebraPrinter.setChecked(false);
        }
        parameterModel.setZebraPrinter(ParameterUtil.getZebraPrinter());
        if (ParameterUtil.getDatefeedequalhp().equals("Y")) {
            switchDataFeedEqualHP.setChecked(true);
        } else if (ParameterUtil.getDatefeedequalhp().equals("N")) {
            switchDataFeedEqualHP.setChecked(false);
        }
        parameterModel.setDateFeedEqualHp(ParameterUtil.getDatefeedequalhp());
        if (ParameterUtil.getMustUpdate().equals("Y")) {
            switchMustUpdate.setChecked(true);
        } else if (ParameterUtil.getMustUpdate().equals("N")) {
            switchMustUpdate.setChecked(false);
        }
        parameterModel.setMustUpdate(ParameterUtil.getMustUpdate());

        //spinner
        if (ParameterUtil.getPartialSizeDataUpload().equals("50")) {
            // "50", "100" and "200" select positions 0, 1 and 2. Any other stored size keeps the
            // default position 0, which the listener maps to "50".
            koneksiPengirimanData.setSelection(0);
        } else if (ParameterUtil.getPartialSizeDataUpload().equals("100")) {
            koneksiPengirimanData.setSelection(1);
        } else if (ParameterUtil.getPartialSizeDataUpload().equals("200")) {
            koneksiPengirimanData.setSelection(2);
        }
        parameterModel.setPartialSize(ParameterUtil.getPartialSizeDataUpload());


        //spinner
        if (ParameterUtil.getMetodelinediscount().equals("L")) {
            // "L" selects position 0 and "F" selects position 1; other values keep position 0.
            metodelinediscount.setSelection(0);
        } else if (ParameterUtil.getMetodelinediscount().equals("F")) {
            metodelinediscount.setSelection(1);
        }
        parameterModel.setLineDiscountMetode(ParameterUtil.getMetodelinediscount());

        if (ParameterUtil.getRemarkmandatory().equals("Y")) {
            switchRemarkMandatory.setChecked(true);
        } else if (ParameterUtil.getRemarkmandatory().equals("N")) {
            switchRemarkMandatory.setChecked(false);
        }
        parameterModel.setRemarkMandatory(ParameterUtil.getRemarkmandatory());


        if (ParameterUtil.getAutocheckout().equals("Y")) {
            switchAutoCheckout.setChecked(true);
        } else if (ParameterUtil.getAutocheckout().equals("N")) {
            switchAutoCheckout.setChecked(false);
        }
        parameterModel.setAutoCheckOut(ParameterUtil.getAutocheckout());
        // The send-all flag is copied into the model here, after its spinner selection was set
        // earlier in this method.
        parameterModel.setSendAllData(ParameterUtil.getSendAllData());
        edit_timeout_socket.setText("" + ParameterUtil.getTimeoutsocket().trim());
        parameterModel.setTimeoutSocket(ParameterUtil.getTimeoutsocket());
        //spinner
        modeCekMasukSpinner.setSelection(Integer.parseInt(ParameterUtil.getCheckinMode()));
        // The check-in selection above parses the stored mode as a position. It has to be a
        // numeric string within the array's range, or parseInt or setSelection rejects it.
        parameterModel.setCheckinMode(ParameterUtil.getCheckinMode());
        //spinner

        if (ParameterUtil.getCreditLimitMode().equals("W")) {
            // Credit-limit "W" selects position 0 and "T" selects position 1.
            modeKreditLimitSpinner.setSelection(0);
        } else if (ParameterUtil.getCreditLimitMode().equals("T")) {
            modeKreditLimitSpinner.setSelection(1);
        }
        parameterModel.setCreditLimitMode(ParameterUtil.getCreditLimitMode());

        //spinner
        if (ParameterUtil.getOverdueMode().equals("W")) {
            // Any stored overdue mode other than "W" selects position 1, which the listener maps
            // to "T".
            modeOverdueSpinner.setSelection(0);
        } else {
            modeOverdueSpinner.setSelection(1);
        }
        parameterModel.setOverDueMode(ParameterUtil.getOverdueMode());

        //spinner
        modePerangkatSpinner.setSelection(Integer.parseInt(ParameterUtil.getDeviceMode()));
        // The device-mode selection above uses the same parse-as-position rule as the check-in
        // mode.
        parameterModel.setDeviceMode(ParameterUtil.getDeviceMode());
        if (ParameterUtil.getUseponumber().equals("Y")) {
            switchUsePONumber.setChecked(true);
        } else if (ParameterUtil.getUseponumber().equals("N")) {
            switchUsePONumber.setChecked(false);
        }
        parameterModel.setUsePoNumber(ParameterUtil.getUseponumber());
        if (ParameterUtil.getTransactionlistview().equals("Y")) {
            switchTransactionList.setChecked(true);
        } else if (ParameterUtil.getTransactionlistview().equals("N")) {
            switchTransactionList.setChecked(false);
        }
        parameterModel.setTransactionListView(ParameterUtil.getTransactionlistview());

        if (ParameterUtil.getIncludeppn().equals("Y")) {
            switchPpn.setChecked(true);
        } else if (ParameterUtil.getIncludeppn().equals("N")) {
            switchPpn.setChecked(false);
        }
        parameterModel.setIncludePpn(ParameterUtil.getIncludeppn());

        if (ParameterUtil.getStock().equals("Y")) {
            switchStock.setChecked(true);
        } else if (ParameterUtil.getStock().equals("N")) {
            switchStock.setChecked(false);
        }
        parameterModel.setStock(ParameterUtil.getStock());


        // A null, empty or "null" (in any letter case) customer-per-sequence value unchecks the
        // switch. The raw value is still copied into the model below.
        if ((!NullEmptyChecker.isNullOrEmpty(ParameterUtil.getCustomerPerSequence()) &&
                !ParameterUtil.getCustomerPerSequence().equalsIgnoreCase("null"))) {
            if (ParameterUtil.getCustomerPerSequence().equals("Y")) {
                switchViewAllSequence.setChecked(true);
            } else if (ParameterUtil.getCustomerPerSequence().equals("N")) {
                switchViewAllSequence.setChecked(false);
            }
        } else {
            switchViewAllSequence.setChecked(false);
        }

        parameterModel.setCustomerPerSequence(ParameterUtil.getCustomerPerSequence());

        //spinner
        if (ParameterUtil.getSortProduct().equals("mustselllist")) {
            // Any stored sort value other than "mustselllist" selects position 1.
            modeProductSort.setSelection(0);
        } else {
            modeProductSort.setSelection(1);
        }
        parameterModel.setSortProduct(ParameterUtil.getSortProduct());

        //spinner
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getSalesmanType())) {
            // The reverse of the default-menu listener: the stored code picks a position in
            // whichever array setUpAdapter chose. "PRB" is position 7 for CV or unknown salesmen
            // and position 6 for the rest. An unmatched code keeps position 0.
            if (SalesmanUtil.getSalesmanType().equals("CV")) {
                if (ParameterUtil.getDefaultmenuafterlogin().equals("BED")) {
                    defaultMenuAfterLogin.setSelection(0);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("JOP")) {
                    defaultMenuAfterLogin.setSelection(1);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRK")) {
                    defaultMenuAfterLogin.setSelection(2);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRC")) {
                    defaultMenuAfterLogin.setSelection(3);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PIT")) {
                    defaultMenuAfterLogin.setSelection(4);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRI")) {
                    defaultMenuAfterLogin.setSelection(5);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("STK")) {
                    defaultMenuAfterLogin.setSelection(6);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRB")) {
                    defaultMenuAfterLogin.setSelection(7);
                }
            } else {
                // Without STK in this array, every code after PRI moves up one position compared
                // with the CV mapping.
                if (ParameterUtil.getDefaultmenuafterlogin().equals("BED")) {
                    defaultMenuAfterLogin.setSelection(0);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("JOP")) {
                    defaultMenuAfterLogin.setSelection(1);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRK")) {
                    defaultMenuAfterLogin.setSelection(2);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRC")) {
                    defaultMenuAfterLogin.setSelection(3);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PIT")) {
                    defaultMenuAfterLogin.setSelection(4);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRI")) {
                    defaultMenuAfterLogin.setSelection(5);
                } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRB")) {
                    defaultMenuAfterLogin.setSelection(6);
                }
            }
        } else {
            // A null or empty salesman type uses the CV positions, matching the array chosen in
            // setUpAdapter.
            if (ParameterUtil.getDefaultmenuafterlogin().equals("BED")) {
                defaultMenuAfterLogin.setSelection(0);
            } else if (ParameterUtil.getDefaultmenuafterlogin().equals("JOP")) {
                defaultMenuAfterLogin.setSelection(1);
            } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRK")) {
                defaultMenuAfterLogin.setSelection(2);
            } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRC")) {
                defaultMenuAfterLogin.setSelection(3);
            } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PIT")) {
                defaultMenuAfterLogin.setSelection(4);
            } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRI")) {
                defaultMenuAfterLogin.setSelection(5);
            } else if (ParameterUtil.getDefaultmenuafterlogin().equals("STK")) {
                defaultMenuAfterLogin.setSelection(6);
            } else if (ParameterUtil.getDefaultmenuafterlogin().equals("PRB")) {
                defaultMenuAfterLogin.setSelection(7);
            }
        }
        parameterModel.setDefaultMenuAfterLogin(ParameterUtil.getDefaultmenuafterlogin());


        // Matches each ID in parameterIDList case-insensitively against a fixed set of parameter
        // keys and disables the matching control so it keeps its loaded value. A duplicate ID just
        // disables the same control again. Most keys match names posted by sendParameter;
        // "@NexmileIPServer", for example, disables both the server host field and its port field.
        for (int i = 0; i < parameterIDList.size(); i++) {
            if (parameterIDList.get(i).equalsIgnoreCase("companyID")) {
                edit_companyID.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileIPServer")) {
                edit_ipserver.setEnabled(false);
                edit_portserver.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileCreditMode")) {
                modeKreditLimitSpinner.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@adminusername")) {
                // The admin username and password IDs have no control here, so they only print a
                // line to standard output.
                System.out.println("tidak ada data yang di ubah dari @adminusername");
            } else if (parameterIDList.get(i).equalsIgnoreCase("@adminpassword")) {
                System.out.println("tidak ada data yang di ubah dari @adminpassword");
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileFolderPath")) {
                edit_folder_path.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileFTPdirectory")) {
                edit_ftp_directory.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileFTPUsername")) {
                edit_ftp_username.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileFTPpassword")) {
                edit_ftp_password.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileFTPurl")) {
                edit_ftp_url.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileCheckInMode")) {
                modeCekMasukSpinner.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("branchID")) {
                edit_branchID.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileRadius")) {
                edit_radius.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileOrderSequence")) {
                switchSequence.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileDeviceMode")) {
                modePerangkatSpinner.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileDistanceWarning")) {
                switchWarningDeviance.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileTimeout")) {
                edit_timeout.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileSyncNexChief")) {
                switchSyncNexcloud.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmilePrincipalCode")) {
                edit_principalid.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileDistributorCode")) {
                edit_distributorid.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileIpNexCloud")) {
                edit_ipnexcloud.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileIpServer2")) {
                edit_iplocal.setEnabled(false);
                edit_portlocal.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileSyncPositionWithNexCloud")) {
                switchSyncPosition.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileOrderUsePO")) {
                switchUsePONumber.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileTransactionVertical")) {
                switchTransactionList.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileUseZebraPrinter")) {
                switchZebraPrinter.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileFeedDateIsGadgetDate")) {
                switchDataFeedEqualHP.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileMustFillRemark")) {
                switchRemarkMandatory.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileAutoCheckout")) {
                switchAutoCheckout.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@SetLineDiscMethod")) {
                metodelinediscount.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileShowAllSequence")) {
                switchViewAllSequence.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileSendOrderByFTP")) {
                switchSendDataNexcloud.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmilePriceIncludeTax")) {
                switchPpn.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileShowStock")) {
                switchStock.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileRepeatSync")) {
                edit_interval.setEnabled(false);
            } else if (parameterIDList.get(i).equalsIgnoreCase("@NexmileMustSentAllData")) {
                sendAllDataToSeverSpinner.setEnabled(false);
            } else {
                // IDs not in the list above are ignored apart from a line printed to standard
                // output.
                System.out.println("tidak ada data ");
            }
        }
    }

    /**
     * Posts parameterModel to saveParameterUrl as a flat JSON object of parameter keys. The
     * partial size becomes a letter code, and the distance-warning flag changes from Y/N to W/T.
     * The server's response or error is only logged, so the screen shows no feedback either way.
     */
    private void sendParameter() {
        String partialSize = "";
        // "100" becomes "M", "200" becomes "F", and anything else, including "50", becomes "L".
        if (parameterModel.getPartialSize().toString().equals("100")) {
            partialSize = "M";
        } else if (parameterModel.getPartialSize().toString().equals("200")) {
            partialSize = "F";
        } else {
            partialSize = "L";
        }
        // The headers carry an encrypted token from Encrypter.encryptNexCloud, the session's
        // salesman ID as x-user, and the fixed action "saveParameter".
        List<HttpHeaders> headers = new ArrayList<>();
        headers.add(new HttpHeaders("x-token", Encrypter.encryptNexCloud("TOKEN_SECRET_PLACEHOLDER")));
        headers.add(new HttpHeaders("x-user",UserSession.getSessionGlobal("SALESMAN_ID")));
        headers.add(new HttpHeaders("x-action", "saveParameter"));
        // Keys use the same names setUpData checks against parameterIDList, plus the company,
        // branch and salesman IDs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyID", parameterModel.getCompanyID());
            jsonObject.put("branchID", parameterModel.getBranchID());
            jsonObject.put("salesmanID", UserSession.getSessionGlobal("SALESMAN_ID"));
            jsonObject.put("@NexmileIPServer", parameterModel.getIpServer());
            jsonObject.put("@NexmileIpServer2", parameterModel.getIpLocal());
            jsonObject.put("@NexmileFolderPath", parameterModel.getFolderPath());
            jsonObject.put("@NexmileFTPurl", parameterModel.getFtpUrl());
            jsonObject.put("@NexmileFTPUsername", parameterModel.getFtpUsername());
            jsonObject.put("@NexmileFTPpassword", parameterModel.getFtpPassword());
            jsonObject.put("@NexmileFTPdirectory", parameterModel.getFtpdirectory());
            jsonObject.put("@NexmileGMT", parameterModel.getGmt());
            jsonObject.put("@NexmileCheckInMode", parameterModel.getCheckinMode());
            jsonObject.put("@NexmileCreditMode", parameterModel.getCreditLimitMode());
            jsonObject.put("@NexmileRadius", parameterModel.getRadius());
            jsonObject.put("@NexmileOrderSequence", parameterModel.getOrderBySequence());
            jsonObject.put("@NexmileAllCustomerMustOrder", parameterModel.getAllCustomerMustorder());
            jsonObject.put("@NexmileDeviceMode", parameterModel.getDeviceMode());
            // "Y" is sent as "W"; anything else, including "N", is sent as "T".
            jsonObject.put("@NexmileDistanceWarning", parameterModel.getWarningDeviance().equals("Y") ? "W" : "T");
            jsonObject.put("@NexmileTimeout", parameterModel.getTimeout());
            jsonObject.put("@NexmileSyncNexChief", parameterModel.getSyncNexcloud());
            jsonObject.put("@NexmilePrincipalCode", parameterModel.getPrincipalID());
            jsonObject.put("@NexmileDistributorCode", parameterModel.getDistributorID());
            jsonObject.put("@NexmileIpNexCloud", parameterModel.getIpnexcloud());
            jsonObject.put("@NexmileSyncPositionWithNexCloud", parameterModel.getSyncPosition());
            jsonObject.put("@NexmileRepeatSync", parameterModel.getInterval());
            jsonObject.put("@NexmileSyncPositionFrom", parameterModel.getTimeCoverage1());
            jsonObject.put("@NexmileSyncPositionThru", parameterModel.getTimeCoverage2());
            jsonObject.put("@NexmileMustUpdate", parameterModel.getMustUpdate());
            jsonObject.put("@NexmileSendOrderByFTP", parameterModel.getSendDataNexcloud());
            jsonObject.put("@NexmileOrderUsePO", parameterModel.getUsePoNumber());
            jsonObject.put("@NexmileTransactionVertical", parameterModel.getTransactionListView());
            jsonObject.put("@NexmilePriceIncludeTax", parameterModel.getIncludePpn());
            jsonObject.put("@NexmileUseZebraPrinter", parameterModel.getZebraPrinter());
            jsonObject.put("@NexmileShowStock", parameterModel.getStock());
            jsonObject.put("@NexmileShowAllSequence", parameterModel.getCustomerPerSequence());
            jsonObject.put("@NexmileFeedDateIsGadgetDate", parameterModel.getDateFeedEqualHp());
            jsonObject.put("@NexmileMustFillRemark", parameterModel.getRemarkMandatory());
            jsonObject.put("@NexmileAutoCheckout", parameterModel.getAutoCheckOut());
            jsonObject.put("@TimeOutPromotionRequest", parameterModel.getTimeoutSocket());
            // "@NexmileRowData" carries the letter code computed above, not the stored row count.
            jsonObject.put("@NexmileRowData", partialSize);
            jsonObject.put("@NexMileProductSortingInOrderPage", parameterModel.getSortProduct());
        } catch (Exception e) {
            // If a put fails, the error is logged and the request is still sent with whichever
            // keys were added before the failure.
            Log.e("ERROR", e.toString());
        }
        // The request is asynchronous, so sendParameter returns before the response arrives.
        VolleyPostGetResponse.postVolleyWithTokenString(this, headers, jsonObject, saveParameterUrl, new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                Log.d("Onsucess", "onSuccess: " + result);
            }

            @Override
            public void onFailure(VolleyError error) {
                Log.d("Failure", "onFailure: " + error);
            }
        });

    }
//************************************************** public Listener*************************************************/

    @Override
    public void showPrincipalIDCannotBeEmpty() {
        // Validation callback that shows a one-button dialog saying principalID may not be empty
        // when syncing to NexCloud. OK only dismisses it, and the form stays open with its current
        // values. The validation callbacks below follow the same pattern for other required
        // fields.
        AlertDialog.Builder ad = new AlertDialog.Builder(ParameterActivity.this);
        ad.setTitle("Parameter NexMile")
                .setMessage(" Jika Sinkronisasi ke NexCloud maka principalID tidak boleh kosong")
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();

    }

    @Override
    public void showDistributorCannotBeEmpty() {
        // Same dialog pattern, for an empty distributorID when syncing to NexCloud.
        AlertDialog.Builder ad = new AlertDialog.Builder(ParameterActivity.this);
        ad.setTitle("Parameter  NexMile")
                .setMessage(" Jika Sinkronisasi ke NexCloud maka distributorID tidak boleh kosong")
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();

    }

    @Override
    public void showIpNexcloudCannotBeEmpty() {
        // Same dialog pattern, for an empty NexCloud IP when syncing to NexCloud.
        AlertDialog.Builder ad = new AlertDialog.Builder(ParameterActivity.this);
        ad.setTitle("Parameter  NexMile")
                .setMessage(" Jika Sinkronisasi ke NexCloud maka IP NexCloud tidak boleh kosong")
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();

    }

    @Override
    public void showCompanyIDCannotBeEmpty() {
        // Same dialog pattern, for an empty companyID when syncing with ND6.
        AlertDialog.Builder ad = new AlertDialog.Builder(ParameterActivity.this);
        ad.setTitle("Parameter NexMile")
                .setMessage(" Jika Sinkronisasi dengan ND6 maka companyID tidak boleh kosong")
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
    }

    @Override
    public void showBranchIDCannotBeEmpty() {
        // Same dialog pattern, for an empty branchID when syncing with ND6.
        AlertDialog.Builder ad = new AlertDialog.Builder(ParameterActivity.this);
        ad.setTitle("Parameter NexMile")
                .setMessage(" Jika Sinkronisasi dengan ND6 maka branchID tidak boleh kosong")
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
    }

    @Override
    public void showIpServerCannotBeEmpty() {
        // Same dialog pattern, for an empty server IP when syncing with ND6.
        AlertDialog.Builder ad = new AlertDialog.Builder(ParameterActivity.this);
        ad.setTitle("Parameter NexMile")
                .setMessage(" Jika Sinkronisasi dengan ND6 maka Ip Server tidak boleh kosong")
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
    }

    @Override
    public void showIpLocalCannotBeEmpty() {
        // Same dialog pattern, for an empty local IP when syncing with ND6.
        AlertDialog.Builder ad = new AlertDialog.Builder(ParameterActivity.this);
        ad.setTitle("Parameter NexMile")
                .setMessage(" Jika Sinkronisasi dengan ND6 maka Ip Local tidak boleh kosong")
                .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
    }

    /**
     * Called when validation allows a local save. The model is refreshed from the form first.
     */
    @Override
    public void doSaveParameter() {
        // Must run before the runnable is built, so the DAO receives the edited text fields and
        // times rather than the values loaded in setUpData.
        setParameterModel();
        // The table update and finish() live in the runnable handed to PopupDoneDialogParameter,
        // so they happen only when that dialog runs it, not when this method returns.
        Runnable onDone = new Runnable() {
            @Override
            public void run() {
                parameterDao.updatetblparameter(parameterModel);
                finish();
            }
        };

        // The dialog reports success before the table update runs; the update happens inside
        // onDone.
        PopupDoneDialogParameter.showDialog(
                ParameterActivity.this,
                "Berhasil",
                "Pengaturan Telah Diubah",
                onDone
        );


    }

    /**
     * Copies the form into the model and posts it. Nothing is written to the local table, and the
     * screen stays open.
     */
    @Override
    public void doSendParameter() {
        setParameterModel();
        sendParameter();
    }

    /**
     * Rebuilds the text-derived fields of parameterModel from the current form, because text
     * fields, unlike spinners and switches, have no listeners. Spinner and switch values are
     * already in the model through their listeners. Both the local save and the upload call this
     * first.
     */
    private void setParameterModel() {
        parameterModel.setFolderPath(edit_folder_path.getText().toString().trim());
        parameterModel.setFtpdirectory(edit_ftp_directory.getText().toString().trim());
        parameterModel.setFtpUsername(edit_ftp_username.getText().toString().trim());
        parameterModel.setFtpPassword(edit_ftp_password.getText().toString().trim());
        parameterModel.setFtpUrl(edit_ftp_url.getText().toString().trim());
        parameterModel.setGmt("7");
        parameterModel.setCompanyID(edit_companyID.getText().toString().trim());
        parameterModel.setBranchID(edit_branchID.getText().toString().trim());
        // Same host-and-port join as getIpServer: an empty port keeps the host alone.
        parameterModel.setIpServer( (edit_portserver.getText().toString().trim() != null &&
                !edit_portserver.getText().toString().trim().equals("")) ?
                edit_ipserver.getText().toString().trim()
                        +":"+edit_portserver.getText().toString().trim() : edit_ipserver.getText().toString().trim());
        // An empty radius becomes "0"; a non-empty one is kept untrimmed.
        parameterModel.setRadius( (edit_radius.getText().toString().trim() != null &&
                !edit_radius.getText().toString().trim().equals("")) ?
                edit_radius.getText().toString()
                : "0");
        // An empty socket timeout becomes "60"; a non-empty one is kept untrimmed.
        parameterModel.setTimeoutSocket( (edit_timeout_socket.getText().toString().trim() != null &&
                !edit_timeout_socket.getText().toString().trim().equals("")) ?
                edit_timeout_socket.getText().toString()
                : "60");
        parameterModel.setTimeout(edit_timeout.getText().toString().trim());
        parameterModel.setPrincipalID(edit_principalid.getText().toString().trim());
        parameterModel.setDistributorID(edit_distributorid.getText().toString().trim());
        parameterModel.setIpnexcloud(edit_ipnexcloud.getText().toString().trim());
        // Same host-and-port join, applied to the local address and its port field.
        parameterModel.setIpLocal(  (edit_portlocal.getText().toString().trim() != null &&
                !edit_portlocal.getText().toString().trim().equals("")) ?
                edit_iplocal.getText().toString().trim()
                        +":"+edit_portlocal.getText().toString().trim() : edit_iplocal.getText().toString().trim());
        parameterModel.setInterval(edit_interval.getText().toString().trim());
        // Uses the picker-set or seeded times, so the coverage field's text never feeds the model.
        parameterModel.setTimeCoverage1(fromTime);
        parameterModel.setTimeCoverage2(toTime);

        // Sets the sync flag to "Y" when the checker rejects the switch object or the switch is
        // checked. Otherwise the value left by the switch listener or by setUpData stays.
        if (!NullEmptyChecker.isNotNullOrNotEmpty(switchSyncNexcloud) || switchSyncNexcloud.isChecked()) {
            parameterModel.setSyncNexcloud("Y");
        }
        // Same rule for the send-data flag: it becomes "Y" under the same two conditions and is
        // left unchanged otherwise.
        if (!NullEmptyChecker.isNotNullOrNotEmpty(switchSendDataNexcloud) || switchSendDataNexcloud.isChecked()) {
            parameterModel.setSendDataNexcloud("Y");
        }
    }

}
