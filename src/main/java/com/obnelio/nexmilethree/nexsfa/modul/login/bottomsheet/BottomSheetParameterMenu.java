/*
 * Shows the login screen's menu sheet. Most entries call dismiss() and then start another screen;
 * the backdrop row only dismisses. The report entry instead exports and zips the database on a
 * worker thread, then posts to the main thread to offer the zip through a share chooser. The host
 * passes a dismiss callback and a Nextrac2 flag. The flag is kept in the arguments so onAttach can
 * restore it after the system re-creates the sheet, and in that case the callback is taken from
 * the host context. Every dismissal ends in onDismiss, which calls the callback.
 */
package com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.os.HandlerCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.validation.ValidationActivity;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.modul.extendlicense.ExtendLicenseActivity;
import com.obnelio.nexmilethree.nexsfa.modul.getparameter.GetParameterNexmileActivity;
import com.obnelio.nexmilethree.nexsfa.modul.parameterlogin.ParameterLoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;
import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.bottomsheetcallback.CallBackOnDismissBottom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BottomSheetParameterMenu extends BottomSheetDialogFragment {

    /**
     * Called from onDismiss each time the sheet closes; set by the two-argument constructor, or in
     * onAttach from the host when the sheet was re-created.
     */
    private CallBackOnDismissBottom callBackOnDismissBottom;
    /**
     * Compared with "Y" in onViewCreated to hide the license entry; it must be non-null by then,
     * which the constructor or onAttach ensures.
     */
    private String Nextrac2;
    /**
     * Static, so it is shared by all instances and holds the row of whichever sheet view was
     * created last; onViewCreated assigns it.
     */
    public static RelativeLayout rl_parameter;
    public ImageView imgArrow;
    /**
     * Saved in onAttach; the report task uses it for the package manager, the database, the output
     * file and starting the chooser.
     */
    private Context context;

    public BottomSheetParameterMenu(CallBackOnDismissBottom callBackOnDismissBottom,String Nextrac2) {

        this.callBackOnDismissBottom = callBackOnDismissBottom;
        this.Nextrac2 = Nextrac2;
        // the arguments come back to a sheet the system re-creates
        Bundle arguments = new Bundle();
        arguments.putString("Nextrac2", Nextrac2);
        setArguments(arguments);

    }

    /**
     * The system re-creates the sheet with this constructor; onAttach then takes Nextrac2 from the
     * arguments and the callback from the host screen.
     */
    public BottomSheetParameterMenu() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a_bottom_sheet_login, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A normally built sheet already has Nextrac2 and keeps both constructor values. Only the
        // no-argument path reaches this branch, and the cast then requires the host activity to
        // implement CallBackOnDismissBottom, otherwise it throws ClassCastException.
        if (Nextrac2 == null) {
            Nextrac2 = requireArguments().getString("Nextrac2");
            callBackOnDismissBottom = (CallBackOnDismissBottom) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rl_parameter = view.findViewById(R.id.ll_login_parameter);
        rl_parameter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        LinearLayout llAdmin = view.findViewById(R.id.llAdmin);
        llAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(getActivity(), AdminManagerActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout llParameter = view.findViewById(R.id.llParameter);
        llParameter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                Intent intent = new Intent(getActivity(), ParameterLoginActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout llGetParameter = view.findViewById(R.id.llGetParameter);
        llGetParameter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                Intent intent = new Intent(getActivity(), GetParameterNexmileActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout llReport = view.findViewById(R.id.llReport);
        llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new cached pool and runs one task on it, so two quick taps
                // start two exports writing the same zip path.
                ExecutorService executor = Executors.newCachedThreadPool();

                executor.execute(() ->{
                    // Refreshing first lets the later subject lines read current company and
                    // branch IDs from ParameterUtil.
                    ParameterUtil.refreshData(context);
                    String versionName = "";
                    int versionCode = 0;
                    // If the package lookup fails, the defaults stay, and the subject then reads
                    // "Nexmile V.0".
                    try {
                        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        versionName = pInfo.versionName;
                        versionCode = pInfo.versionCode;
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                    }

                    // Try-with-resources closes the DBHelper once the export and zip finish. The
                    // zip goes to NexmileObnelio.zip under /NX2OUTPUT/. A failure here is only
                    // logged and the chooser is still posted with the same path.
                    try (DBHelper dbHelper = new DBHelper(context);){
                        CompressFile.zip(dbHelper.exportDB(), FileUtil.getAbsoluteFile(context,"/NX2OUTPUT/", "NexmileObnelio.zip").getAbsolutePath());
                    }catch (Exception e){
                        Log.e("ERROR", e.toString());
                    }

                    // The lambda below can only capture effectively final locals, so the values
                    // assigned inside the try are copied first.
                    String finalVersionName = versionName;
                    int finalVersionCode = versionCode;
                    // Building the intent and starting the chooser are posted to the main looper,
                    // so they run on the UI thread after the export has finished.
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->{
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("application/octet-stream");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                        // FileProvider turns the zip path into a content URI the receiving app can
                        // read; the authority string must match a provider declared for this app.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                context,
                                "com.obnelio.nexmilethree.nexsfa.provider",
                                FileUtil.getAbsoluteFile(context,"/NX2OUTPUT/", "NexmileObnelio.zip")));
                        // Company and branch lines go into the subject only when both IDs are
                        // non-null and non-empty. For example, company "C1" with an empty branch
                        // takes the shorter form below.
                        if (NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getCompanyId()) && NullEmptyChecker.isNotNullOrNotEmpty(ParameterUtil.getBranchId())){
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Report Nexmile\n"+"CompanyID : "
                                    +ParameterUtil.getCompanyId()+"\nBranchID : "
                                    +ParameterUtil.getBranchId()+"\nNexmile V"
                                    +finalVersionName+"."
                                    +finalVersionCode+"\n"
                                    +"BRAND : "+ Build.BRAND +"\n"
                                    +"DEVICE : "+ Build.DEVICE +"\n"
                                    +"MODEL : "+ Build.MODEL + "\n"
                                    +"ID : "+ Build.ID +"\n"
                                    +"PRODUCT : "+ Build.PRODUCT+"\n"
                                    +"OS : "+ Build.VERSION.RELEASE);
                        }else{
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Report Nexmile\n"+"Nexmile V"
                                    +finalVersionName
                                    +"." +finalVersionCode+"\n"
                                    +"BRAND : "+ Build.BRAND +"\n"
                                    +"DEVICE : "+ Build.DEVICE +"\n"
                                    +"MODEL : "+ Build.MODEL + "\n"
                                    +"ID : "+ Build.ID + "\n"
                                    +"PRODUCT : "+ Build.PRODUCT+"\n"
                                    +"OS : "+ Build.VERSION.RELEASE);
                        }
                        // A fixed prompt is placed in the body for the user to fill in.
                        intent.putExtra(Intent.EXTRA_TEXT, "Masukan Keluhan Anda : ");

                        // Unlike the other entries, the report entry does not dismiss the sheet,
                        // so the chooser opens over it. The screen that opened the sheet starts it,
                        // so it opens as well when the sheet was closed during the export.
                        context.startActivity(Intent.createChooser(intent, "Kirim Report"));
                    });
                });
            }
        });

        LinearLayout llValidateData = view.findViewById(R.id.llValidateData);
        llValidateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(getActivity(), ValidationActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout llLicense = view.findViewById(R.id.llLicense);
        // INVISIBLE, unlike GONE, keeps the entry's space in the layout, and an invisible view
        // gets no taps, so its listener below has no effect then.
        if (Nextrac2.equals("Y")){
            llLicense.setVisibility(View.INVISIBLE);
        }
        else{
            llLicense.setVisibility(View.VISIBLE);
        }
        llLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(getActivity(), ExtendLicenseActivity.class);
                startActivity(intent);
            }
        });
        imgArrow = view.findViewById(R.id.img_arrow);
        // The arrow image is turned 180 degrees while the sheet is open.
        imgArrow.setRotation(180);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback runs after the base dismissal, for the backdrop row and for each entry's
        // dismiss() alike.
        callBackOnDismissBottom.onDismissBottom();
    }
}
