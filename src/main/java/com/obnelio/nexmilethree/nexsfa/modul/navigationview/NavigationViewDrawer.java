/*
 * Builds and wires the app's side navigation drawer: a menu list, a header with salesman details,
 * a collapsible settings submenu, a report sender and a logout prompt. init must run first,
 * because it stores the context and hover text, finds the drawer, creates the DBHelper and
 * refreshes ParameterUtil before any other setup reads them. The context held in a field is shared
 * by every click listener and is cast to Activity or FragmentActivity, so it must be one. The
 * report row zips a database export on a background thread and then goes back to the main looper
 * to open a share chooser.
 */
package com.obnelio.nexmilethree.nexsfa.modul.navigationview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.os.HandlerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.validation.ValidationActivity;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.modul.extendlicense.ExtendLicenseActivity;
import com.obnelio.nexmilethree.nexsfa.modul.getparameter.GetParameterNexmileActivity;
import com.obnelio.nexmilethree.nexsfa.modul.home.bottomsheet.BottomSheetDailySummary;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.WorkingTimeUtils;
import com.obnelio.nexmilethree.nexsfa.util.session.NexmileSession;
import com.obnelio.nexmilethree.nexsfa.util.udbAndAdb.Tracker;

import id.co.obnelio.adapter.TrackerAction;
import id.co.obnelio.impl.TrackerWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class NavigationViewDrawer {
    DrawerLayout drawer;
    TextView ringkasanHarian, salesmanTypeDrawer, gpsDrawer;
    NavigationView navigationView;
    Context context;
    ImageView btnClose,navDropDown;
    DBHelper dbHelper;
    /**
     * Only compared against the empty string in init and handed to the menu adapter; a null value
     * would throw at that comparison.
     */
    String hover;
    LinearLayout keluar,pengaturanAdmin,perpanjangLisensi,validasiData,switchAccount,settingSubMenu,lapor,getParameter;
    /**
     * Starts false to match the submenu's collapsed start; the settings row click flips it on
     * every tap.
     */
    boolean isSettingsVisible = false;
    RelativeLayout settingDropDown;
    private NxPushParameterDao nxPushParameterDao;
    private WorkingTimeUtils workingTimeUtils;
    /**
     * Set only by setTargetcustmonthly, which makes it either the stored parameter value or "N";
     * setNavigationDrawer compares it with "Y".
     */
    private String targetcustmonthly;

    /**
     * The order matters: the drawer field must be set before getNavigationMenus and
     * setNavigationDrawer use it, and ParameterUtil.refreshData runs before listMenus reads
     * ParameterUtil's salesman type.
     */
    public void init(View view, Context context, String hover) {
        this.context = context;
        this.hover = hover;
        drawer = view.findViewById(R.id.a_drawer_layout);
        navigationView = view.findViewById(R.id.nav_view);
        dbHelper=new DBHelper(context);
        ParameterUtil.refreshData(context);
        workingTimeUtils = new WorkingTimeUtils();

        // An empty hover skips the RecyclerView setup entirely, so the menu list is left without
        // an adapter while the header and settings are still wired.
        if (!hover.equals("")) {
            getNavigationMenus(view);
        }
        setNavigationDrawer(view);
        setSetting(view);
    }

    /**
     * Finds each settings row and attaches its click action; most rows simply start an activity
     * from the stored context.
     */
    private void setSetting(View view) {

        pengaturanAdmin = view.findViewById(R.id.nav_setting_pengaturan_admin);
        pengaturanAdmin.setOnClickListener(clickListener -> {
            Intent i = new Intent(context, AdminManagerActivity.class);
            context.startActivity(i);
        });

        getParameter = view.findViewById(R.id.nav_setting_get_parameter);
        getParameter.setOnClickListener(clickListener -> {
            Intent i = new Intent(context, GetParameterNexmileActivity.class);
            context.startActivity(i);
        });


        lapor = view.findViewById(R.id.nav_setting_lapor);
        lapor.setOnClickListener(clickListener -> {
            // A new cached thread pool is created on each tap, so the export and zip work stay off
            // the main thread.
            Executors.newCachedThreadPool().execute(() -> {
                // These defaults remain if the package lookup throws, which gives a subject line
                // of "Nexmile V.0".
                String VERSION_NAME = "";
                int VERSION_CODE = 0;
                try {
                    PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    VERSION_NAME = packageinfo.versionName;
                    VERSION_CODE =packageinfo.versionCode;
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }

                //Zip
                File targetZipFile = FileUtil.getAbsoluteFile(context, "/NX2OUTPUT/", "NexmileObnelio.zip");
                // Runs on the worker thread before the main-thread post below, so the zip exists
                // before the share intent points at it.
                CompressFile.zip(dbHelper.exportDB(), targetZipFile.getAbsolutePath());

                // Copied into effectively final locals because the lambda posted below cannot
                // capture the reassigned variables.
                String finalVERSION_NAME = VERSION_NAME;
                int finalVERSION_CODE = VERSION_CODE;
                // Intent building and startActivityForResult run on the main looper; the chooser
                // is started with request code 1 on the context cast to Activity.
                HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("application/octet-stream");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"report@company.example"});
                    // The file is resolved again from the same directory and name as
                    // targetZipFile; FileProvider only grants a URI if this authority matches a
                    // provider declared for the app.
                    email.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.obnelio.nexmilethree.nexsfa.provider", FileUtil.getAbsoluteFile(context, "/NX2OUTPUT/", "NexmileObnelio.zip")));
                    // Company and branch IDs appear in the subject only when both are non-empty;
                    // if either is missing, the else branch sends the same device details without
                    // them.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getCompanyId()) && NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getBranchId())) {
                        email.putExtra(Intent.EXTRA_SUBJECT,
                                "Report Nexmile" + "\nCompanyID : " +
                                        ParameterUtil.getCompanyId() + "\n" + "BranchID : " +
                                        ParameterUtil.getBranchId() +
                                        "\nNexmile V" + finalVERSION_NAME + "." + finalVERSION_CODE + "\n" +
                                        "BRAND : " + Build.BRAND + "\n" +
                                        "DEVICE : " + Build.DEVICE + "\n" +
                                        "MODEL : " + Build.MODEL + "\n" +
                                        "ID : " + Build.ID + "\n" +
                                        "PRODUCT : " + Build.PRODUCT + "\n" +
                                        "OS : " + Build.VERSION.RELEASE);
                    } else {
                        email.putExtra(Intent.EXTRA_SUBJECT,
                                "Report Nexmile" +
                                        "\nNexmile V" + finalVERSION_NAME + "." + finalVERSION_CODE + "\n" +
                                        "BRAND : " + Build.BRAND + "\n" +
                                        "DEVICE : " + Build.DEVICE + "\n" +
                                        "MODEL : " + Build.MODEL + "\n" +
                                        "ID : " + Build.ID + "\n" +
                                        "PRODUCT : " + Build.PRODUCT + "\n" +
                                        "OS : " + Build.VERSION.RELEASE);
                    }

                    // Pre-filled body text that asks the user to type their complaint after the
                    // prompt.
                    email.putExtra(Intent.EXTRA_TEXT, "Masukan Keluhan Anda : ");

                    ((Activity) context).startActivityForResult(Intent.createChooser(email, "Kirim Report"), 1);
                });
            });

        });

        validasiData = view.findViewById(R.id.nav_setting_validasi_data);
        validasiData.setOnClickListener(clickListener -> {
            Intent i = new Intent(context, ValidationActivity.class);
            context.startActivity(i);
        });
        perpanjangLisensi = view.findViewById(R.id.nav_setting_perpanjang_lisensi);
        perpanjangLisensi.setOnClickListener(clickListener -> {
            Intent i = new Intent(context, ExtendLicenseActivity.class);
            context.startActivity(i);
        });


        // Logging out first asks for confirmation through a dialog; only the positive button does
        // anything.
        keluar = view.findViewById(R.id.nav_keluar);
        keluar.setOnClickListener(clickListener -> {
            DialogInterface.OnClickListener dialog = (dialogInterface, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {

                    try {

                        // The session is initialized before reading USER_ID, so the tracker record
                        // carries the current user.
                        NexmileSession.beginInitialization(context);
                        String user_id = NexmileSession.getSession("USER_ID");

                        Tracker tracker = new Tracker();
                        tracker.setUserId(user_id);
                        tracker.setAction(TrackerAction.Action.LOGOUT.name());
                        // A fixed all-zero phone number is sent with every logout record.
                        tracker.setPhoneNumber("000000000000");
                        // The tracker write happens before LoginActivity starts; if either step
                        // throws, the error is only logged and the login screen is not opened. The
                        // current activity is not finished here.
                        TrackerWriter.getInstance().write(((Activity) context), tracker);
                        Intent i = new Intent(context, LoginActivity.class);
                        context.startActivity(i);
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }
                }
            };
            // Both buttons share one listener, which is why it checks which; the title is empty,
            // so only the icon and message show.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                    .setTitle("")
                    .setIcon(R.drawable.icon)
                    .setMessage("Anda yakin ingin Keluar ?")
                    .setPositiveButton("Ya", dialog)
                    .setNegativeButton("Tidak", dialog);
            alertDialog.show();
        });

    }

    /**
     * Builds a vertical list of menu labels; the adapter gets the hover text and the drawer, and
     * each call uses a fresh recycled view pool.
     */
    private void getNavigationMenus(View view) {
        RecyclerView rvMenus = view.findViewById(R.id.nav_menu_rv);
        rvMenus.setHasFixedSize(true);
        rvMenus.setLayoutManager(new LinearLayoutManager(context));
        rvMenus.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        NavigationViewAdapter mAdapter = new NavigationViewAdapter(listMenus(), context, hover, drawer);
        rvMenus.setAdapter(mAdapter);
    }

    /**
     * The order of the list is the order shown. "Stok Canvas" is inserted between "Promosi" and
     * "Info Promo Terkini" only for salesman type "CV", so a CV salesman sees 7 entries and any
     * other type sees 6.
     */
    public List<String> listMenus() {
        List<String> list = new ArrayList<>();
        list.add("Journey Plan");
        list.add("Produk");
        list.add("Performance");
        list.add("Piutang");
        list.add("Promosi");
        if (ParameterUtil.getSalesmanType().equals("CV")) {
            list.add("Stok Canvas");
        }
        list.add("Info Promo Terkini");
        return list;
    }

    public void setNavigationDrawer(View view) {
        // The DAO is created before setTargetcustmonthly, which queries it for its parameter.
        nxPushParameterDao = new NxPushParameterDao(context);

        setTargetcustmonthly();

        //deklarasi
        navDropDown = view.findViewById(R.id.nav_drop_down);
        salesmanTypeDrawer = view.findViewById(R.id.salesmanTypeDrawer);
        gpsDrawer = view.findViewById(R.id.gpsDrawer);
        settingSubMenu = view.findViewById(R.id.nav_setting_sub_menu);

        //disable drawer layout
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // With the lock mode set above, swipe gestures cannot open the drawer; it opens only from
        // code through getDrawerLayout.
        TextView navBarName = view.findViewById(R.id.navBarName);
        TextView navBarId = view.findViewById(R.id.navBarId);
        btnClose = view.findViewById(R.id.closeNavView);
        TextView tvWorkingTime = view.findViewById(R.id.tvWorkingTime);
        LinearLayout layoutWorkingTime = view.findViewById(R.id.workingTime);

        btnClose.setOnClickListener(v -> {
            drawer.closeDrawer(Gravity.START);
        });

        // The trailing " , " separates the name from the salesman ID shown in the next view.
        navBarName.setText(SalesmanUtil.getSalesmanName() + " , ");
        navBarId.setText(SalesmanUtil.getSalesmanId());

        // Any type other than exactly "CV", including an empty one, is shown as "SALESMAN TO".
        if (SalesmanUtil.getSalesmanType().equals("CV")) {
            salesmanTypeDrawer.setText("SALESMAN CANVAS");
        } else {
            salesmanTypeDrawer.setText("SALESMAN TO");
        }

        // Only an exact "Y" shows YES; every other value shows NO.
        if (SalesmanUtil.getGpsOn().equals("Y")) {
            gpsDrawer.setText("YES");
        } else {
            gpsDrawer.setText("NO");
        }

//        nav_setting
        settingDropDown = view.findViewById(R.id.nav_setting_rl);
        // Expanding highlights the row, shows the submenu and turns the arrow to 180 degrees;
        // collapsing undoes all three, using the fully transparent ARGB colour to clear the
        // highlight.
        settingDropDown.setOnClickListener(v -> {
            if (!isSettingsVisible) {
                settingDropDown.setBackgroundColor(Color.parseColor("#FFDFC6"));
                // Show the settings sub menu
                settingSubMenu.setVisibility(View.VISIBLE);
                // Rotate the button to 180 degrees
                navDropDown.setRotation(180);
                isSettingsVisible = true;
            } else {
                settingDropDown.setBackgroundColor(Color.parseColor("#00000000"));
                settingSubMenu.setVisibility(View.GONE);
                navDropDown.setRotation(0);
                isSettingsVisible = false;
            }
        });


//        navigation side bar
        ringkasanHarian = view.findViewById(R.id.navBarRingkasanHarian);
        // Only the label changes; the click below opens the same bottom sheet in either case.
        if (targetcustmonthly.equals("Y")) {
            ringkasanHarian.setText("Ringkasan Bulanan");
        } else {
            ringkasanHarian.setText("Ringkasan Harian");
        }
        ringkasanHarian.setOnClickListener(v -> {
            BottomSheetDailySummary bottomSheetDailySummary = new BottomSheetDailySummary();
            // The context must be a FragmentActivity to reach its fragment manager; the drawer
            // closes after the sheet is shown.
            bottomSheetDailySummary.show(((FragmentActivity)context).getSupportFragmentManager(), bottomSheetDailySummary.getTag());
            drawer.closeDrawer(Gravity.START);
        });

        // The working-time row is made visible only when this parameter is non-empty and exactly
        // "Y"; otherwise it keeps its layout visibility. Example text: a total of 120 and a
        // salesman total of 480 gives "120 / 480 Minutes".
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileUseTimeSpent").getParameterValue())) {
            if (nxPushParameterDao.getNxPushParameterByID("@NexmileUseTimeSpent").getParameterValue().equals("Y")) {
                layoutWorkingTime.setVisibility(View.VISIBLE);
                tvWorkingTime.setText(workingTimeUtils.totalWorkingTime(context) + " / " + SalesmanUtil.getTotalworkingtime() + " Minutes");
            }
        }
    }

    /**
     * Looks up the monthly-target parameter and keeps its raw value when it is non-empty; an empty
     * or null value falls back to "N".
     */
    private void setTargetcustmonthly()
    {
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue())){
            if (!nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue().equals("")){
                targetcustmonthly = nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue();
            }else {
                targetcustmonthly = "N";
            }
        }else {
            targetcustmonthly = "N";
        }
    }

    /**
     * Returns null until init has run.
     */
    public DrawerLayout getDrawerLayout() {
        return drawer;
    }

    /**
     * Returns null until init has run.
     */
    public NavigationView getNavigationView() {
        return navigationView;
    }
}
