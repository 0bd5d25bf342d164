/*
 * Clears downloaded input files from device storage. deleteFileJson removes a fixed list of JSON
 * files. deleteFileTxt removes the TXT counterparts of those names and then every plain file found
 * in the NX2INPUT folder that FileUtil resolves from the stored Context. Both methods route each
 * removal through deleteFile, which only logs the outcome, so a missing or locked file never stops
 * the remaining deletions. The two public methods share no state beyond the Context and can be
 * called in either order or alone.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import android.content.Context;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import java.io.File;

public class FileDeleteAdminManager {

    /**
     * Used only by deleteFileTxt to resolve the NX2INPUT folder; deleteFileJson works from fixed
     * paths and never touches it.
     */
    private Context context;

    public FileDeleteAdminManager(Context context) {
        this.context = context;
    }

    /**
     * delete file json
     */
    public void deleteFileJson(){
        // Each of these 46 paths is absolute under shared external storage, so the files are
        // looked up there regardless of where the Context would place app files; a file already
        // gone just logs a failure and the next line still runs.
        deleteFile("/storage/emulated/0/NX2INPUT/ACCOUNT.json");
        deleteFile("/storage/emulated/0/NX2INPUT/AREA.json");
        deleteFile("/storage/emulated/0/NX2INPUT/CONSUMERPROMO.json");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMER.json");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERCATEGORY.json");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERGROUP.json");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERSUBTYPE.json");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERTYPE.json");
        deleteFile("/storage/emulated/0/NX2INPUT/EXTRACALL.json");
        deleteFile("/storage/emulated/0/NX2INPUT/HISTORY.json");
        deleteFile("/storage/emulated/0/NX2INPUT/INCENTIVE.json");
        deleteFile("/storage/emulated/0/NX2INPUT/INCENTIVEDETAIL.json");
        deleteFile("/storage/emulated/0/NX2INPUT/LAYOUTITEM.json");
        deleteFile("/storage/emulated/0/NX2INPUT/MUSTHAVELIST.json");
        deleteFile("/storage/emulated/0/NX2INPUT/NPD.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PARAMETER.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PLO.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCT.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTBATCH.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTBRAND.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTCATEGORY.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP1.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP2.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP3.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTVARIAN.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PROMOTION.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PROMOTIONITEM.json");
        deleteFile("/storage/emulated/0/NX2INPUT/REASON.json");
        deleteFile("/storage/emulated/0/NX2INPUT/RECEIVABLE.json");
        deleteFile("/storage/emulated/0/NX2INPUT/RETURNHISTORY.json");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMAN.json");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMANCHART.json");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMANDIVISION.json");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMANPERFORMANCE.json");
        deleteFile("/storage/emulated/0/NX2INPUT/STORELOCATION.json");
        deleteFile("/storage/emulated/0/NX2INPUT/STORESTATUS.json");
        deleteFile("/storage/emulated/0/NX2INPUT/SUBAREA.json");
        deleteFile("/storage/emulated/0/NX2INPUT/TERMOFPAYMENT.json");
        deleteFile("/storage/emulated/0/NX2INPUT/WAREHOUSE.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PROMOTIONBUDGET.json");
        deleteFile("/storage/emulated/0/NX2INPUT/STRETCHING.json");
        deleteFile("/storage/emulated/0/NX2INPUT/CALLPLAN.json");
        deleteFile("/storage/emulated/0/NX2INPUT/NEXSURVEYHISTORY.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP4.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP5.json");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP6.json");
    }

    /**
     * delete file txt
     */
    public void deleteFileTxt(){
        // These are the TXT counterparts of the JSON list; each path is attempted independently
        // and a failure is only logged.
        deleteFile("/storage/emulated/0/NX2INPUT/ACCOUNT.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/AREA.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/CONSUMERPROMO.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMER.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERCATEGORY.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERGROUP.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERSUBTYPE.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/CUSTOMERTYPE.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/EXTRACALL.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/HISTORY.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/INCENTIVE.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/INCENTIVEDETAIL.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/LAYOUTITEM.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/MUSTHAVELIST.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/NPD.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PARAMETER.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PLO.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCT.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTBATCH.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTBRAND.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTCATEGORY.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP1.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP2.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP3.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTVARIAN.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PROMOTION.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PROMOTIONITEM.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/REASON.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/RECEIVABLE.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/RETURNHISTORY.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMAN.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMANCHART.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMANDIVISION.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/SALESMANPERFORMANCE.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/STORELOCATION.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/STORESTATUS.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/SUBAREA.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/TERMOFPAYMENT.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/WAREHOUSE.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/promotionbudget.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/STRETCHING.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/CALLPLAN.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/NEXSURVEYHISTORY.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP4.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP5.TXT");
        deleteFile("/storage/emulated/0/NX2INPUT/PRODUCTGROUP6.TXT");

        // After the fixed names, this sweep catches any other file left in the resolved NX2INPUT
        // folder, such as one whose name is not in the list above.
        File directory = FileUtil.getAbsoluteFolder(context, "/NX2INPUT/");
        // listFiles returns null if the folder is missing or cannot be read, and that case is
        // treated as an empty folder.
        File[] files = directory.listFiles();
        if (files == null) files = new File[0];

        for (File file : files) {
            // isFile is false for subfolders and for entries that vanished since listing, so those
            // are skipped rather than passed to deleteFile.
            if (file.isFile()) {
                // Only the name is taken from the listed entry and joined to a fixed app-specific
                // path, so the delete removes the listed file only when that path and the folder
                // FileUtil returned are the same place; a listed file named PRODUCT.TXT becomes
                // .../files/NX2INPUT/PRODUCT.TXT.
                deleteFile("/storage/emulated/0/Android/data/com.obnelio.nexmilethree" +
                        ".nexsfa/files/NX2INPUT/" + file.getName());
            }
        }
    }

    /**
     * File.delete reports failure by returning false instead of throwing, which covers a missing
     * file, a non-empty directory or denied access alike; the log line carries no path, so it
     * cannot tell which file failed.
     */
    private void deleteFile(String destination){
        boolean deleted = new File(destination).delete();

        // Logged at debug level with the class name as tag, so filtering logcat by that tag shows
        // one line per attempted path.
        if(deleted)
            Log.d(FileDeleteAdminManager.class.getName(), "Success Deleted");
        else
            Log.d(FileDeleteAdminManager.class.getName(), "Not Success Deleted");
    }
}
