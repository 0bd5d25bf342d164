/*
 * Extracts the downloaded ZIP, named after the FTP directory, from the NX2INPUT folder into that
 * same folder in the background. On the UI side it then removes the download record and continues
 * with the step chosen by typeDownload. doInBackground walks the entries until getNextEntry
 * returns null, which is the only point where both success flags become true; an exception before
 * that point leaves both false. onPostExecute reads those flags: on success, ExtraCall reloads
 * customer CSV data and refreshes the adapter, and AllDownload queues ImportCubeNexcloud on the
 * main looper; otherwise a Snackbar is shown.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.HandlerCompat;

import com.google.android.material.snackbar.Snackbar;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.download.DownloadInfoModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.LoadData;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall.CallBackRefreshAdapter;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Decompress extends AsyncTask<String, String, String> {
    DownloadInfoModel downloadInfo;
    private Activity activity;
    Boolean isZip = false;
    private ProgressDialog prodial;
    LoadData loadData;
    CallBackRefreshAdapter callBackRefreshAdapter;
    ArrayList<String> ar_cekdata = new ArrayList<>();
    private String typeDownload;

    private String UnzipPath = "", FilePath = "";
    /**
     * Both flags are set true together only after the last entry is read, and onPostExecute treats
     * either one as success.
     */
    private boolean zipSuccess = false;

    public Decompress(DownloadInfoModel downloadInfo, Activity activity, ProgressDialog prodial, String typeDownload,
                      CallBackRefreshAdapter callBackRefreshAdapter) {
        this.downloadInfo = downloadInfo;
        this.activity = activity;
        this.prodial = prodial;
        this.callBackRefreshAdapter = callBackRefreshAdapter;
        this.typeDownload = typeDownload;
        loadData = new LoadData(activity);
    }

    @Override
    protected String doInBackground(String... params) {
        ParameterUtil.refreshData(activity);
        // Both the extraction target and the archive live in <app folder>/NX2INPUT; with FTP
        // directory ABC, the archive read is NX2INPUT/ABC.zip.
        UnzipPath = FileUtil.getAbsoluteFolder(activity, "").getAbsolutePath() + "/NX2INPUT";
        FilePath = UnzipPath + File.separator + ParameterUtil.getFtpDirectory() + ".zip";
        File f = new File(UnzipPath);
        // Creating the folder first lets entries be written directly beneath it; a missing archive
        // still fails at the FileInputStream below and ends as a failure.
        if (!f.exists()) {
            f.mkdirs();
        }
        int size;
        final int BUFFER_SIZE = 1024;
        byte[] buffer = new byte[BUFFER_SIZE];

        try (FileInputStream fin = new FileInputStream(FilePath);
             ZipInputStream zin = new ZipInputStream(fin)) {
            // The loop ends only at the null-entry break or through an exception, which jumps to
            // the outer catch.
            while (!zipSuccess) {
                ZipEntry ze = zin.getNextEntry();
                // A null entry marks the end of the archive, so an archive with zero entries still
                // counts as success.
                if (ze == null) {
                    zin.closeEntry();
                    zin.close();
                    fin.close();
                    isZip = true;
                    zipSuccess = true;
                    break;
                }
                String path = UnzipPath + File.separator + ze.getName();
                File unzipFile = new File(path);
                // Entries whose resolved path leaves the target folder, such as "../x.csv", are
                // skipped, and the loop moves on to the next entry.
                if (!isInsideFolder(f, unzipFile)) {
                    Log.e("ERROR", "Entry outside target folder: " + ze.getName());
                    zin.closeEntry();
                    continue;
                }
                // Names containing a dot are written as files and all others are created as
                // directories; for example, "cust.csv" is extracted while "data/" becomes a
                // folder.
                if (ze.getName().contains(".")) {
                    // a failed entry is logged and fails the whole unzip
                    try (FileOutputStream fout = new FileOutputStream(unzipFile)) {
                        // Copies the current entry in 1024-byte chunks until read reports the end
                        // of that entry.
                        while ((size = zin.read(buffer)) > 0) {
                            fout.write(buffer, 0, size);
                        }
                    } catch (Exception e) {
                        Log.e("ERROR", e.toString());
                        throw e;
                    }
                } else {
                    unzipFile.mkdirs();
                }
                zin.closeEntry();
            }
        } catch (Exception e) {
            Log.e("Exception", "Exception : " + e.toString());
            isZip = false;
        }

        return null;
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. With base /a/NX2INPUT,
     * "sub/x.csv" resolves to /a/NX2INPUT/sub/x.csv and passes, while "../x.csv" resolves to
     * /a/x.csv and fails. Requiring a separator after the base also rejects a sibling such as
     * /a/NX2INPUTX.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    @Override
    protected void onPostExecute(String result) {
        // The dialog is dismissed on both outcomes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                prodial.dismiss();
            }
        });

        if (zipSuccess || isZip) {
            // The download record is removed on success and on failure alike.
            DownloadManager.getInstance().deleteFile(downloadInfo);
            this.cancel(true);
            if (typeDownload.equalsIgnoreCase("ExtraCall")) {
                try {
                    loadData.loadCSVCustomerExtraCallSU();
                } catch (IOException e) {
                    Log.e("ERROR", e.toString());
                }
                callBackRefreshAdapter.refreshData();
            } else if (typeDownload.equalsIgnoreCase("AllDownload")) {
                // ImportCubeNexcloud is started from a Handler on the main looper, so execute is
                // called on the UI thread.
                Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

                handler.post(() -> {
                    new ImportCubeNexcloud(activity).execute();
                });
            }

        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shown whenever extraction did not reach the end of the archive, including
                    // when the archive file is missing.
                    Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), "File tidak ada pada server", Snackbar.LENGTH_LONG);
                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
            });
            DownloadManager.getInstance().deleteFile(downloadInfo);
        }

    }

}
