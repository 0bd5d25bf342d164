/*
 * Imports admin-module master data from the files in an NX2INPUT folder, using either a text
 * loader or a JSON loader for a given run. The constructor lists the folder once and stores each
 * regular file's name and File object in two parallel lists. It also fixes the extension that
 * decides which branch every loader takes. Each public load method looks up its fixed file name in
 * the name list and takes the File at the same index. It passes that File to the text DAO, or
 * parses it and passes a JSONObject to the JSON DAO. The loaders only read the snapshot and the
 * extension, and five of them parse JSON inline, logging any exception and skipping the DAO call.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import android.content.Context;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoTxt;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds one snapshot of the input folder, and neither list is refreshed. Files added
 * to the folder after construction are seen only by a new instance.
 */
public class LoadData {
    /**
     * Kept after construction so that the customertype, productbatch and productgroup2 loaders can
     * call FileUtil.getAbsoluteFolder again with it.
     */
    Context context;
    /**
     * The NX2INPUT folder returned by FileUtil.getAbsoluteFolder. Only the constructor lists it;
     * the loaders never read the folder again.
     */
    File file;
    /**
     * The field has the same name as its type. In an expression such as
     * AdminManagerDaoTxt.loadCSVareaSU(txtFile), Java resolves the name to this field before the
     * type, so every text load is an instance call on the DAO built in the constructor.
     */
    AdminManagerDaoTxt AdminManagerDaoTxt;
    /**
     * Named the same way as the text DAO field. The insert and update calls below go through this
     * instance, and they take parsed JSONObjects rather than Files.
     */
    AdminManagerDaoJson AdminManagerDaoJson;
    /**
     * Holds bare file names, without the folder, in the order listFiles returned them. Position i
     * here and position i in loadFile describe the same file. Both lists are public and mutable,
     * so any code that adds to one must add to the other at the same position, or later lookups
     * fetch the wrong File.
     */
    public List<String> loadJsonTxts = new ArrayList<>();
    /**
     * Parallel to loadJsonTxts: loadFile.get(loadJsonTxts.indexOf(name)) is the File whose
     * getName() equals name. Every loader reaches its File this way.
     */
    public List<File> loadFile = new ArrayList<>();
    /**
     * Includes the leading dot, for example ".json" or ".TXT". When no listed name contains
     * "LAYOUTITEM", it is ".TXT" if some name ends in ".TXT", else ".json".
     */
    String extension;

    /**
     * Builds both DAOs, takes the folder snapshot and settles the extension. Every load method
     * calls extension.equalsIgnoreCase without a null check, and the fallback block at the end of
     * the constructor makes sure extension is never null.
     */
    public LoadData(Context context){
        this.context = context;
        AdminManagerDaoTxt = new AdminManagerDaoTxt(context);
        AdminManagerDaoJson = new AdminManagerDaoJson(context);
        // All later lookups work from the listing taken just below, not from the live folder.
        file = FileUtil.getAbsoluteFolder(context, "/NX2INPUT/");
        File[] list = file.listFiles();
        // listFiles returns null if the folder cannot be read, and that case is treated as an
        // empty folder.
        if (list == null) list = new File[0];
        // listFiles gives no guaranteed order. If two names both contain LAYOUTITEM, which one
        // sets the extension depends on the listing order.
        for (final File logFile : list)
        {
            // Subfolders and other entries that are not regular files are skipped, so a directory
            // named like an input file is never matched.
            if (logFile.isFile())
            {
                // These two adds stay together so the lists keep the same length and the same
                // positions.
                loadJsonTxts.add(logFile.getName());
                loadFile.add(logFile);
            }
        }
        // the extension of the LAYOUTITEM file decides whether TXT or JSON inputs are loaded
        for(int i = 0; i < loadJsonTxts.size(); i++){
            // The test is contains, not equals, so any name with LAYOUTITEM anywhere in it
            // qualifies. The loop stops at the first such name in list order.
            if(loadJsonTxts.get(i).contains("LAYOUTITEM")){
                String layoutName = loadJsonTxts.get(i);
                // lastIndexOf keeps only the final suffix: 'LAYOUTITEM.json' gives '.json', and
                // 'LAYOUTITEM.BAK.TXT' gives '.TXT'. If a qualifying name has no dot, lastIndexOf
                // returns -1 and substring(-1) throws StringIndexOutOfBoundsException out of the
                // constructor.
                extension = layoutName.substring(layoutName.lastIndexOf("."));
                break;
            }
        }
        // without a LAYOUTITEM file the data files the loaders read decide
        if (extension == null) {
            // JSON is the default when no name points to text. This includes an empty folder and
            // one that could not be listed.
            extension = ".json";
            // endsWith is case-sensitive, and the loop never sets the value back to '.json'. One
            // '.TXT' name anywhere therefore switches every loader to text. Trace: ['AREA.json',
            // 'CUSTOMER.TXT'] gives '.TXT', while ['AREA.txt'] leaves '.json'.
            for (String name : loadJsonTxts) if (name.endsWith(".TXT")) extension = ".TXT";
        }
    }

    /**
     * Loads LAYOUTITEM.TXT through the text DAO, or LAYOUTITEM.json through insertLayoutItem. If
     * the file is missing in the chosen format, nothing happens. A file present only in the other
     * format is ignored.
     */
    public void loadCSVlayoutitemSU() throws IOException {
        // equalsIgnoreCase makes both '.TXT' and '.txt' choose text. Every other extension,
        // '.json' or any other suffix taken from a LAYOUTITEM name, goes to the JSON branch. The
        // lookup names are exact, so an extension of '.txt' still needs files spelled with '.TXT'
        // to load anything.
        if(extension.equalsIgnoreCase(".txt")) {
            // indexOf returns -1 for an absent name. It runs twice on a list nothing changes
            // between the calls, so both calls return the same first-match position.
            if (loadJsonTxts.indexOf("LAYOUTITEM.TXT") != -1) {
                int index = loadJsonTxts.indexOf("LAYOUTITEM.TXT");
                // The same index in loadFile holds the matching File because the constructor
                // filled both lists together.
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVlayoutitemSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("LAYOUTITEM.json") != -1) {
                int index = loadJsonTxts.indexOf("LAYOUTITEM.json");
                File jsonFile = loadFile.get(index);
                // If reading or parsing fails, obj is an empty JSONObject and insertLayoutItem
                // still receives it. Only an IOException from closing the stream escapes this
                // call.
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertLayoutItem(obj);
            }
        }
    }

    /**
     * Text route: CUSTOMER.TXT goes to loadCSVcustomerSU. JSON route: CUSTOMER.json goes to
     * insertCustomer. The match is on the whole name, so CUSTOMERTYPE or CUSTOMERFINCO files never
     * match here.
     */
    public void loadCSVcustomerSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("CUSTOMER.TXT")!= -1){
                int indexsalesman = loadJsonTxts.indexOf("CUSTOMER.TXT");
                File txtFile = loadFile.get(indexsalesman);
                AdminManagerDaoTxt.loadCSVcustomerSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("CUSTOMER.json")!= -1){
                int indexcus = loadJsonTxts.indexOf("CUSTOMER.json");
                File jsonFile = loadFile.get(indexcus);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertCustomer(obj);
            }
        }
    }

    /**
     * AREA.TXT goes to the text DAO. AREA.json goes to the shared insertData with the key 'area'.
     * Many master files use that one JSON method, and only this second argument tells them apart.
     */
    public void loadCSVareaSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("AREA.TXT") != -1) {
                int index = loadJsonTxts.indexOf("AREA.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVareaSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("AREA.json")!= -1){
                int indexcus = loadJsonTxts.indexOf("AREA.json");
                File jsonFile = loadFile.get(indexcus);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"area");
            }
        }
    }

    /**
     * Same pattern as AREA, with the key 'subarea'. Nothing in this class ties a subarea load to
     * an earlier area load; the caller decides the order.
     */
    public void loadCSVsubareaSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("SUBAREA.TXT")!= -1){
                int indexCus = loadJsonTxts.indexOf("SUBAREA.TXT");
                File txtFile = loadFile.get(indexCus);
                AdminManagerDaoTxt.loadCSVsubareaSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("SUBAREA.json")!= -1){
                int indexcus = loadJsonTxts.indexOf("SUBAREA.json");
                File jsonFile = loadFile.get(indexcus);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"subarea");
            }
        }
    }

    /**
     * CUSTOMERTYPE loader. The text DAO receives the snapshot entry at the CUSTOMERTYPE.TXT index.
     * JSON goes to insertData with the key 'customertype'.
     */
    public void loadCSVcustomertypeSU() throws IOException {
        File Folder = FileUtil.getAbsoluteFolder(context, "");
        File txtFile = new File(Folder, "/NX2INPUT/CUSTOMERTYPE.TXT");

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("CUSTOMERTYPE.TXT")!= -1){
                int indexcustTyp = loadJsonTxts.indexOf("CUSTOMERTYPE.TXT");
                File txtFiless = loadFile.get(indexcustTyp);
                AdminManagerDaoTxt.loadCSVcustomertypeSU(txtFiless);
            }
        }else{
            if(loadJsonTxts.indexOf("CUSTOMERTYPE.json")!= -1){
                int indexcustTyp = loadJsonTxts.indexOf("CUSTOMERTYPE.json");
                File jsonFile = loadFile.get(indexcustTyp);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"customertype");
            }
        }
    }

    /**
     * CUSTOMERSUBTYPE loader. Text goes to loadCSVcustomersubtypeSU, and JSON goes to insertData
     * with the key 'customersubtype'. Only the format chosen by the extension is tried.
     */
    public void loadCSVcustomersubtypeSU() throws IOException {

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("CUSTOMERSUBTYPE.TXT")!= -1){
                int indexcusttypsub = loadJsonTxts.indexOf("CUSTOMERSUBTYPE.TXT");
                File txtFile  = loadFile.get(indexcusttypsub);
                AdminManagerDaoTxt.loadCSVcustomersubtypeSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("CUSTOMERSUBTYPE.json")!= -1){
                int indexcusttypsub = loadJsonTxts.indexOf("CUSTOMERSUBTYPE.json");
                File jsonFile = loadFile.get(indexcusttypsub);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"customersubtype");
            }
        }
    }

    /**
     * CUSTOMERGROUP loader. It matches only the exact name CUSTOMERGROUP.TXT or
     * CUSTOMERGROUP.json, and JSON goes to insertData with the key 'customergroup'.
     */
    public void loadCSVcustomergroupSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("CUSTOMERGROUP.TXT")!= -1){
                int indexcustgrp = loadJsonTxts.indexOf("CUSTOMERGROUP.TXT");
                File txtFile = loadFile.get(indexcustgrp);
                AdminManagerDaoTxt.loadCSVcustomergroupSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("CUSTOMERGROUP.json")!= -1){
                int indexcustgrp = loadJsonTxts.indexOf("CUSTOMERGROUP.json");
                File jsonFile = loadFile.get(indexcustgrp);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"customergroup");
            }
        }
    }


    /**
     * CUSTOMERCATEGORY loader, with the same lookup and branch rules as the other customer master
     * files. The JSON key is 'customercategory'.
     */
    public void loadCSVcustomercategorySU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("CUSTOMERCATEGORY.TXT")!= -1){
                int indexcustcateg = loadJsonTxts.indexOf("CUSTOMERCATEGORY.TXT");
                File txtFile = loadFile.get(indexcustcateg);
                AdminManagerDaoTxt.loadCSVcustomercategorySU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("CUSTOMERCATEGORY.json")!= -1){
                int indexcustcateg = loadJsonTxts.indexOf("CUSTOMERCATEGORY.json");
                File jsonFile = loadFile.get(indexcustcateg);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"customercategory");
            }
        }
    }


    /**
     * STORESTATUS loader. Text goes to loadCSVstorestatusSU, and JSON goes to insertData with the
     * key 'storestatus'.
     */
    public void loadCSVstorestatusSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("STORESTATUS.TXT")!= -1){
                int indexstrstatus = loadJsonTxts.indexOf("STORESTATUS.TXT");
                File txtFile = loadFile.get(indexstrstatus);
                AdminManagerDaoTxt.loadCSVstorestatusSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("STORESTATUS.json")!= -1){
                int indexstrstatus = loadJsonTxts.indexOf("STORESTATUS.json");
                File jsonFile = loadFile.get(indexstrstatus);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"storestatus");
            }
        }
    }

    /**
     * STORELOCATION loader. Text goes to loadCSVstorelocationSU, and JSON goes to insertData with
     * the key 'storelocation'.
     */
    public void loadCSVstorelocationSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("STORELOCATION.TXT")!= -1){
                int indexstorelocation = loadJsonTxts.indexOf("STORELOCATION.TXT");
                File txtFile =loadFile.get(indexstorelocation);
                AdminManagerDaoTxt.loadCSVstorelocationSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("STORELOCATION.json")!= -1){
                int indexstorelocation = loadJsonTxts.indexOf("STORELOCATION.json");
                File jsonFile = loadFile.get(indexstorelocation);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"storelocation");
            }
        }
    }

    // load salesman
    public void loadCSVsalesmanSU() throws IOException {
        // SALESMAN.TXT goes to the text DAO. SALESMAN.json goes to the dedicated insertSalesman,
        // not insertData. SALESMANDIVISION, SALESMANPERFORMANCE and SALESMANCHART are different
        // exact names and never match here.
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("SALESMAN.TXT") != -1) {
                int indexsalesman = loadJsonTxts.indexOf("SALESMAN.TXT");
                File txtFile = loadFile.get(indexsalesman);
                AdminManagerDaoTxt.loadCSVsalesmanSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("SALESMAN.json")!= -1){
                int indexsalesman = loadJsonTxts.indexOf("SALESMAN.json");
                File jsonFile = loadFile.get(indexsalesman);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertSalesman(obj);
            }
        }
    }

    //load param
    public void loadCSVparameterSU() throws IOException {
        // PARAMETER.json goes to updateParameter, the only JSON target in this class named update
        // rather than insert. What that call changes is decided inside the DAO.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PARAMETER.TXT")!= -1){
                int indexparam = loadJsonTxts.indexOf("PARAMETER.TXT");
                File txtFile = loadFile.get(indexparam);
                AdminManagerDaoTxt.loadCSVparameterSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("PARAMETER.json")!= -1){
                int indexparam = loadJsonTxts.indexOf("PARAMETER.json");
                File jsonFile = loadFile.get(indexparam);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.updateParameter(obj);
            }
        }
    }

    /**
     * SALESMANDIVISION loader. Text goes to loadCSVsalesmandivisionSU, and JSON goes to
     * insertSalesmanDivision.
     */
    public void loadCSVsalesmandivisionSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("SALESMANDIVISION.TXT")!= -1){
                int indexsalesmandivission = loadJsonTxts.indexOf("SALESMANDIVISION.TXT");
                File txtFile = loadFile.get(indexsalesmandivission);
                AdminManagerDaoTxt.loadCSVsalesmandivisionSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("SALESMANDIVISION.json")!= -1){
                int indexsalesmandivission = loadJsonTxts.indexOf("SALESMANDIVISION.json");
                File jsonFile = loadFile.get(indexsalesmandivission);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertSalesmanDivision(obj);
            }
        }
    }

    //load product
    public void loadCSVproductSU() throws IOException {
        // PRODUCT loader. Text goes to loadCSVproductSU, and JSON goes to the dedicated
        // insertProduct. Names such as PRODUCTBATCH.TXT do not match, because indexOf compares
        // whole strings.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCT.TXT")!= -1){
                int indexproduct = loadJsonTxts.indexOf("PRODUCT.TXT");
                File txtFile =loadFile.get(indexproduct);
                AdminManagerDaoTxt.loadCSVproductSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCT.json")!= -1){
                int indexproduct = loadJsonTxts.indexOf("PRODUCT.json");
                File jsonFile = loadFile.get(indexproduct);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertProduct(obj);
            }
        }
    }

    //load productBatch
    public void loadCSVproductbatchSU() throws IOException {
        // PRODUCTBATCH loader. Text goes through the snapshot entry to loadCSVproductbatchSU, and
        // JSON goes to insertData with the key 'productbatch'.
        File Folder = FileUtil.getAbsoluteFolder(context, "");
        File txtFile = new File(Folder, "/NX2INPUT/PRODUCTBATCH.TXT");

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTBATCH.TXT")!= -1){
                int indeproductbatch = loadJsonTxts.indexOf("PRODUCTBATCH.TXT");
                File txtFiless = loadFile.get(indeproductbatch);
                AdminManagerDaoTxt.loadCSVproductbatchSU(txtFiless);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCTBATCH.json")!= -1){
                int indeproductbatch = loadJsonTxts.indexOf("PRODUCTBATCH.json");
                File jsonFile = loadFile.get(indeproductbatch);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productbatch");
            }
        }
    }

    //load productBrand
    public void loadCSVproductbrandSU() throws IOException {
        // PRODUCTBRAND loader. Text goes to loadCSVproductbrandSU, and JSON goes to insertData
        // with the key 'productbrand'.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTBRAND.TXT")!= -1){
                int indeproductbrand = loadJsonTxts.indexOf("PRODUCTBRAND.TXT");
                File txtFile = loadFile.get(indeproductbrand);
                AdminManagerDaoTxt.loadCSVproductbrandSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCTBRAND.json")!= -1){
                int indeproductbatch = loadJsonTxts.indexOf("PRODUCTBRAND.json");
                File jsonFile = loadFile.get(indeproductbatch);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productbrand");
            }
        }
    }

    /**
     * SUMMARYCALLREPORT loader. The text route calls the DAO's loadCSVsummarycallreportSU, and the
     * JSON route calls insertSummaryCallReport.
     */
    public void loadCSVsummarycallreport() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("SUMMARYCALLREPORT.TXT")!= -1){
                int index = loadJsonTxts.indexOf("SUMMARYCALLREPORT.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVsummarycallreportSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("SUMMARYCALLREPORT.json")!= -1){
                int index = loadJsonTxts.indexOf("SUMMARYCALLREPORT.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertSummaryCallReport(obj);
            }
        }
    }

    /**
     * UPLIFTSUGGESTION loader. Text goes to the DAO's loadCSVupliftsuggestionSU, and JSON goes to
     * insertUpliftSuggestion.
     */
    public void loadCSVupliftsuggestion() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("UPLIFTSUGGESTION.TXT")!= -1){
                int index = loadJsonTxts.indexOf("UPLIFTSUGGESTION.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVupliftsuggestionSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("UPLIFTSUGGESTION.json")!= -1){
                int index = loadJsonTxts.indexOf("UPLIFTSUGGESTION.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertUpliftSuggestion(obj);
            }
        }
    }

    //load ProductCategory
    public void loadCSVproductcategorySU() throws IOException {
        // PRODUCTCATEGORY loader. Text goes to loadCSVproductcategorySU, and JSON goes to
        // insertData with the key 'productcategory'.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTCATEGORY.TXT")!= -1){
                int indeproductcategory = loadJsonTxts.indexOf("PRODUCTCATEGORY.TXT");
                File txtFile = loadFile.get(indeproductcategory);
                AdminManagerDaoTxt.loadCSVproductcategorySU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCTCATEGORY.json")!= -1){
                int indeproductcategory = loadJsonTxts.indexOf("PRODUCTCATEGORY.json");
                File jsonFile = loadFile.get(indeproductcategory);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productcategory");
            }
        }
    }

    //load ProductGroup1
    public void loadCSVproductgroup1SU() throws IOException {
        // PRODUCTGROUP1 loader. The key 'productgroup1' goes to insertData. Groups 2 to 4 follow
        // with their own exact file names and keys.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTGROUP1.TXT")!= -1){
                int indeproductgroup1 = loadJsonTxts.indexOf("PRODUCTGROUP1.TXT");
                File txtFile = loadFile.get(indeproductgroup1);
                AdminManagerDaoTxt.loadCSVproductgroup1SU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCTGROUP1.json")!= -1){
                int indeproductgroup1 = loadJsonTxts.indexOf("PRODUCTGROUP1.json");
                File jsonFile = loadFile.get(indeproductgroup1);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productgroup1");
            }
        }
    }

    //load ProductGroup2
    public void loadCSVproductgroup2SU() throws IOException {
        // PRODUCTGROUP2 loader. The text DAO receives the snapshot entry found at the
        // PRODUCTGROUP2.TXT index. JSON goes to insertData with the key 'productgroup2'.
        File Folder = FileUtil.getAbsoluteFolder(context, "");
        File txtFile = new File(Folder, "/NX2INPUT/PRODUCTGROUP2.TXT");

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTGROUP2.TXT")!= -1){
                int indeproductgroup2 = loadJsonTxts.indexOf("PRODUCTGROUP2.TXT");
                File txtFiless = loadFile.get(indeproductgroup2);
                AdminManagerDaoTxt.loadCSVproductgroup2SU(txtFiless);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCTGROUP2.json")!= -1){
                int indeproductgroup2 = loadJsonTxts.indexOf("PRODUCTGROUP2.json");
                File jsonFile = loadFile.get(indeproductgroup2);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productgroup2");
            }
        }
    }

    //load ProductGroup3
    public void loadCSVproductgroup3SU() throws IOException {
        // PRODUCTGROUP3 loader. Text goes to loadCSVproductgroup3SU, and JSON goes to insertData
        // with the key 'productgroup3'.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTGROUP3.TXT")!= -1){
                int indeproductgroup3 = loadJsonTxts.indexOf("PRODUCTGROUP3.TXT");
                File txtFile = loadFile.get(indeproductgroup3);
                AdminManagerDaoTxt.loadCSVproductgroup3SU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCTGROUP3.json")!= -1){
                int indeproductgroup3 = loadJsonTxts.indexOf("PRODUCTGROUP3.json");
                File jsonFile = loadFile.get(indeproductgroup3);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productgroup3");
            }
        }
    }

    /**
     * Reads the PRODUCTGROUP4 file names and calls the matching DAO targets, in the same shape as
     * loadCSVproductgroup3SU.
     */
    public void loadCSVproductgroup4SU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTGROUP4.TXT")!= -1){
                int indeproductgroup4 = loadJsonTxts.indexOf("PRODUCTGROUP4.TXT");
                File txtFile = loadFile.get(indeproductgroup4);
                AdminManagerDaoTxt.loadCSVproductgroup4SU(txtFile);
            }
        }else{
            // When the extension is JSON, a PRODUCTGROUP4.TXT file in the folder is ignored, and
            // the other way round in the text branch.
            if(loadJsonTxts.indexOf("PRODUCTGROUP4.json")!= -1){
                int indeproductgroup4 = loadJsonTxts.indexOf("PRODUCTGROUP4.json");
                File jsonFile = loadFile.get(indeproductgroup4);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productgroup4");
            }
        }
    }

    //load ProductVarian
    public void loadCSVproductvarianSU() throws IOException {
        // PRODUCTVARIAN loader. The file names are spelled PRODUCTVARIAN, but the key passed to
        // insertData is 'productvariant'. The key does not simply mirror the file name.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTVARIAN.TXT")!= -1){
                int indeproductvarian = loadJsonTxts.indexOf("PRODUCTVARIAN.TXT");
                File txtFile = loadFile.get(indeproductvarian);
                AdminManagerDaoTxt.loadCSVproductvarianSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("PRODUCTVARIAN.json")!= -1){
                int indeproductgroup1 = loadJsonTxts.indexOf("PRODUCTVARIAN.json");
                File jsonFile = loadFile.get(indeproductgroup1);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"productvariant");
            }
        }
    }

    //load Wharehouse
    public void loadCSVwarehouseSU() throws IOException {
        // WAREHOUSE loader. Text goes to loadCSVwarehouseSU, and JSON goes to the dedicated
        // insertWarehouse.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("WAREHOUSE.TXT")!= -1){
                int indexwarehouse = loadJsonTxts.indexOf("WAREHOUSE.TXT");
                File txtFile = loadFile.get(indexwarehouse);
                AdminManagerDaoTxt.loadCSVwarehouseSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("WAREHOUSE.json")!= -1){
                int indexwarehouse = loadJsonTxts.indexOf("WAREHOUSE.json");
                File jsonFile = loadFile.get(indexwarehouse);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertWarehouse(obj);
            }
        }
    }

    //load Top
    public void loadCSVtermofpaymentSU() throws IOException {
        // TERMOFPAYMENT loader. Text goes to loadCSVtermofpaymentSU, and JSON goes to insertData
        // with the key 'termofpayment'.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("TERMOFPAYMENT.TXT")!= -1){
                int indextop = loadJsonTxts.indexOf("TERMOFPAYMENT.TXT");
                File txtFile = loadFile.get(indextop);
                AdminManagerDaoTxt.loadCSVtermofpaymentSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("TERMOFPAYMENT.json")!= -1){
                int indextop = loadJsonTxts.indexOf("TERMOFPAYMENT.json");
                File jsonFile = loadFile.get(indextop);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"termofpayment");
            }
        }
    }

    //load reason
    public  void loadCSVreasonSU() throws IOException {
        // REASON loader. Text goes to loadCSVreasonSU, and JSON goes to insertData with the key
        // 'reason'.
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("REASON.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("REASON.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVreasonSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("REASON.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("REASON.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"reason");
            }
        }
    }

    /**
     * The files read are ACCOUNT.TXT and ACCOUNT.json. The text route calls loadCSVaccountBank,
     * and the JSON route calls insertAccount.
     */
    public void loadCSVaccountBank() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("ACCOUNT.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("ACCOUNT.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVaccountBank(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("ACCOUNT.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("ACCOUNT.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertAccount(obj);
            }
        }
    }

    /**
     * RECEIVABLE loader. Text goes to loadCSVreceivableSU, and JSON goes to insertReceivable.
     */
    public void loadCSVreceivableSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("RECEIVABLE.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("RECEIVABLE.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVreceivableSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("RECEIVABLE.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("RECEIVABLE.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertReceivable(obj);
            }
        }
    }

    /**
     * Matches only the exact name HISTORY.TXT or HISTORY.json. HISTORYMSL files are handled by
     * loadCSVhistoryMSLSU, and RETURNHISTORY files by loadCSVreturnhistorySU.
     */
    public void loadCSVhistorySU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("HISTORY.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("HISTORY.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVhistorySU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("HISTORY.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("HISTORY.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertHistory(obj);
            }
        }
    }

    /**
     * PROMOTION loader. Text goes to loadCSVpromotionSU, and JSON goes to insertPromotion.
     * PROMOTIONITEM and PROMOTIONBUDGET have their own loaders.
     */
    public void loadCSVpromotionSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("PROMOTION.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("PROMOTION.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVpromotionSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("PROMOTION.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("PROMOTION.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertPromotion(obj);
            }
        }
    }

    /**
     * PROMOTIONITEM loader. Text goes to loadCSVpromotionitemSU, and JSON goes to
     * insertPromotionItem.
     */
    public void loadCSVpromotionitemSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("PROMOTIONITEM.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("PROMOTIONITEM.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVpromotionitemSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("PROMOTIONITEM.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("PROMOTIONITEM.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertPromotionItem(obj);
            }
        }
    }

    /**
     * PROMOTIONBUDGET loader. Text goes to loadCSVpromotionBudgetSU, and JSON goes to
     * insertPromotionBudget.
     */
    public void loadCSVpromotionBudgetSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("PROMOTIONBUDGET.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("PROMOTIONBUDGET.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVpromotionBudgetSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("PROMOTIONBUDGET.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("PROMOTIONBUDGET.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertPromotionBudget(obj);
            }
        }
    }

    /**
     * RETURNHISTORY loader. Text goes to loadCSVreturnhistorySU, and JSON goes to
     * insertReturnHistory.
     */
    public void loadCSVreturnhistorySU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("RETURNHISTORY.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("RETURNHISTORY.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVreturnhistorySU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("RETURNHISTORY.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("RETURNHISTORY.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertReturnHistory(obj);
            }
        }
    }

    /**
     * CONSUMERPROMO loader. Text goes to loadCSVconsumerpromoSU, and JSON goes to
     * insertConsumerPromo.
     */
    public void loadCSVconsumerpromoSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("CONSUMERPROMO.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("CONSUMERPROMO.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVconsumerpromoSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("CONSUMERPROMO.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("CONSUMERPROMO.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertConsumerPromo(obj);
            }
        }
    }

    /**
     * The files read are STRETCHING.TXT and STRETCHING.json. Text goes to
     * loadCSVMasterStretchingSU, and JSON goes to insertMasterStretching.
     */
    public void loadCSVMasterStretchingSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("STRETCHING.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("STRETCHING.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVMasterStretchingSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("STRETCHING.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("STRETCHING.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertMasterStretching(obj);
            }
        }
    }

    /**
     * The files read are INCENTIVE.TXT and INCENTIVE.json, and their targets are the header calls.
     * INCENTIVEDETAIL is a different exact name, handled by the next loader.
     */
    public void loadCSVMasterIncentiveHeaderSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("INCENTIVE.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("INCENTIVE.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVMasterIncentiveHeaderSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("INCENTIVE.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("INCENTIVE.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertMasterIncentiveHeader(obj);
            }
        }
    }

    /**
     * The files read are INCENTIVEDETAIL.TXT and INCENTIVEDETAIL.json. Text goes to
     * loadCSVMasterIncentiveDetailSU, and JSON goes to insertMasterIncentiveDetail.
     */
    public void loadCSVMasterIncentiveDetailSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("INCENTIVEDETAIL.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("INCENTIVEDETAIL.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVMasterIncentiveDetailSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("INCENTIVEDETAIL.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("INCENTIVEDETAIL.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertMasterIncentiveDetail(obj);
            }
        }
    }

    /**
     * The files read are PUSHPARAMETER.TXT and PUSHPARAMETER.json. Text goes to
     * loadCSVNxpushParameterSU, and JSON goes to insertNxpushParameter.
     */
    public void loadCSVNxpushParameterSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("PUSHPARAMETER.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("PUSHPARAMETER.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVNxpushParameterSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("PUSHPARAMETER.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("PUSHPARAMETER.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertNxpushParameter(obj);
            }
        }
    }

    /**
     * The files read are STOCKMONITOR.TXT and STOCKMONITOR.json. Text goes to
     * loadCSVStockMonitoring, and JSON goes to insertStockMonitoring. The STOCK files are loaded
     * separately by loadCSVstockSU.
     */
    public void loadCSVStockMonitoring() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("STOCKMONITOR.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("STOCKMONITOR.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVStockMonitoring(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("STOCKMONITOR.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("STOCKMONITOR.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertStockMonitoring(obj);
            }
        }
    }

    /**
     * MUSTHAVELIST loader. Text goes to loadCSVmusthavelistSU, and JSON goes to
     * insertMustHaveList.
     */
    public void loadCSVmusthavelistSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("MUSTHAVELIST.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("MUSTHAVELIST.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVmusthavelistSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("MUSTHAVELIST.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("MUSTHAVELIST.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertMustHaveList(obj);
            }
        }
    }

    /**
     * NPD loader. Text goes to loadCSVnpdSU, and JSON goes to insertNPD.
     */
    public void loadCSVnpdSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("NPD.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("NPD.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVnpdSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("NPD.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("NPD.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertNPD(obj);
            }
        }
    }

    /**
     * CALLPLAN loader. Text goes to loadCSVcallplan, and JSON goes to insertCallPlan.
     */
    public void loadCSVcallplan() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("CALLPLAN.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("CALLPLAN.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVcallplan(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("CALLPLAN.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("CALLPLAN.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertCallPlan(obj);
            }
        }
    }

    /**
     * The text branch runs two separate lookups, SELLINGPRICE.TXT and then SELLINGPRICEITEM.TXT,
     * and loads each one that is present. Either can load without the other. The JSON branch reads
     * only SELLINGPRICE.json, through insertSellingPrice.
     */
    public void loadCSVsellingprice() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("SELLINGPRICE.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("SELLINGPRICE.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVsellingprice(txtFile);
            }

            // Checked even when SELLINGPRICE.TXT is absent. When both files exist, the price file
            // is loaded before its item file.
            if (loadJsonTxts.indexOf("SELLINGPRICEITEM.TXT") != -1) {
                int indexreasonItem = loadJsonTxts.indexOf("SELLINGPRICEITEM.TXT");
                File txtFileItem = loadFile.get(indexreasonItem);
                AdminManagerDaoTxt.loadCSVsellingpriceitem(txtFileItem);
            }
        }else{
            if (loadJsonTxts.indexOf("SELLINGPRICE.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("SELLINGPRICE.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertSellingPrice(obj);
            }
        }
    }

    //load Stock
    public  void loadCSVstockSU() throws IOException {
        // STOCK loader. Text goes to loadCSVstockSU, and JSON goes to insertData with the key
        // 'stock'. STOCKMONITOR files do not match this exact name.
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("STOCK.TXT")!= -1){
                int indexstock = loadJsonTxts.indexOf("STOCK.TXT");
                File txtFile = loadFile.get(indexstock);
                AdminManagerDaoTxt.loadCSVstockSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("STOCK.json")!= -1){
                int indexstock = loadJsonTxts.indexOf("STOCK.json");
                File jsonFile = loadFile.get(indexstock);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertData(obj,"stock");
            }
        }
    }

    /**
     * SALESMANPERFORMANCE loader. Text goes to loadCSVsalesmanperformanceSU, and JSON goes to
     * insertSalesmanPerformance.
     */
    public void loadCSVsalesmanperformanceSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("SALESMANPERFORMANCE.TXT")!= -1){
                int index = loadJsonTxts.indexOf("SALESMANPERFORMANCE.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVsalesmanperformanceSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("SALESMANPERFORMANCE.json")!= -1){
                int index = loadJsonTxts.indexOf("SALESMANPERFORMANCE.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertSalesmanPerformance(obj);
            }
        }
    }

    /**
     * SALESMANCHART loader. Text goes to loadCSVsalesmanchartSU, and JSON goes to
     * insertSalesmanChart.
     */
    public void loadCSVsalesmanchartSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("SALESMANCHART.TXT")!= -1){
                int index = loadJsonTxts.indexOf("SALESMANCHART.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVsalesmanchartSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("SALESMANCHART.json")!= -1){
                int index = loadJsonTxts.indexOf("SALESMANCHART.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertSalesmanChart(obj);
            }
        }
    }

    /**
     * The files read are EXTRACALL.TXT and EXTRACALL.json. Text goes to
     * loadCSVCustomerExtraCallSU, and JSON goes to insertCustomerExtraCall.
     */
    public void loadCSVCustomerExtraCallSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("EXTRACALL.TXT") != -1) {
                int indexreason = loadJsonTxts.indexOf("EXTRACALL.TXT");
                File txtFile = loadFile.get(indexreason);
                AdminManagerDaoTxt.loadCSVCustomerExtraCallSU(txtFile);
            }
        }else{
            if (loadJsonTxts.indexOf("EXTRACALL.json") != -1) {
                int indexreason = loadJsonTxts.indexOf("EXTRACALL.json");
                File jsonFile = loadFile.get(indexreason);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertCustomerExtraCall(obj);
            }
        }
    }

    /**
     * This loader reads the JSON inline and catches every Exception, so it declares no checked
     * exception. A read or parse failure skips insertVoucher instead of passing it an empty
     * object.
     */
    public void loadCSVvoucherSU(){

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("VOUCHER.TXT")!= -1){
                int index = loadJsonTxts.indexOf("VOUCHER.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVvoucherSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("VOUCHER.json")!= -1){
                int index = loadJsonTxts.indexOf("VOUCHER.json");
                File jsonFile = loadFile.get(index);
                // try-with-resources closes the stream on every path, including when the
                // JSONObject constructor or insertVoucher throws.
                try (InputStream is = new FileInputStream(jsonFile)) {
                    // The buffer is sized from available() and filled by one read call, and then
                    // the bytes are decoded as UTF-8.
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    String json = new String(buffer, "UTF-8");

                    JSONObject obj = new JSONObject(json);

                    AdminManagerDaoJson.insertVoucher(obj);

                }catch (Exception e){

                    // Exceptions thrown by insertVoucher are caught here as well, so a DAO failure
                    // is only logged at debug level under the tag 'ERROR'.
                    Log.d("ERROR", e.getMessage());

                }
            }
        }
    }

    /**
     * HISTORYMSL loader, using the same inline read and catch-all as the voucher loader. On any
     * failure, insertHistoryMSL is not called, and the caller gets no exception.
     */
    public void loadCSVhistoryMSLSU(){

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("HISTORYMSL.TXT")!= -1){
                int index = loadJsonTxts.indexOf("HISTORYMSL.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVhistoryMSLSU(txtFile);
            }
        } else {
            if (loadJsonTxts.indexOf("HISTORYMSL.json") != -1) {
                int index = loadJsonTxts.indexOf("HISTORYMSL.json");
                File jsonFile = loadFile.get(index);
                // The stream is closed automatically whether parsing succeeds or throws.
                try (InputStream is = new FileInputStream(jsonFile)) {
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    String json = new String(buffer, "UTF-8");

                    JSONObject obj = new JSONObject(json);

                    AdminManagerDaoJson.insertHistoryMSL(obj);

                } catch (Exception e) {

                    Log.d("ERROR", e.getMessage());

                }
            }
        }
    }

    /**
     * There is no extension check. Only DISPLAYPROGRAM.json is looked for, so it loads under
     * either branch whenever it is in the snapshot, and no text form is ever read.
     */
    public void loadCSVdisplayprogramSU(){

        if(loadJsonTxts.indexOf("DISPLAYPROGRAM.json")!= -1){
            int index = loadJsonTxts.indexOf("DISPLAYPROGRAM.json");
            File jsonFile = loadFile.get(index);
            try (InputStream is = new FileInputStream(jsonFile)) {
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                String json = new String(buffer, "UTF-8");

                JSONObject obj = new JSONObject(json);

                AdminManagerDaoJson.insertDisplayprogram(obj);

            }catch (Exception e){

                Log.d("ERROR", e.getMessage());

            }
        }
    }

    /**
     * The JSON route parses PRODUCTBYCHANNELDETAIL.json inline and passes it to
     * insertProductbyChannelDetail, and any exception is logged. The text route passes the
     * PRODUCTBYCHANNELDETAIL.TXT file to the DAO's loadCSVhistoryMSLSU.
     */
    public void loadCSVinsertProductbyChannelDetailSU(){

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("PRODUCTBYCHANNELDETAIL.TXT")!= -1){
                int index = loadJsonTxts.indexOf("PRODUCTBYCHANNELDETAIL.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVhistoryMSLSU(txtFile);
            }
        }else {
            if (loadJsonTxts.indexOf("PRODUCTBYCHANNELDETAIL.json") != -1) {
                int index = loadJsonTxts.indexOf("PRODUCTBYCHANNELDETAIL.json");
                File jsonFile = loadFile.get(index);
                try (InputStream is = new FileInputStream(jsonFile)) {
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    String json = new String(buffer, "UTF-8");

                    JSONObject obj = new JSONObject(json);

                    AdminManagerDaoJson.insertProductbyChannelDetail(obj);

                } catch (Exception e) {

                    Log.d("ERROR", e.getMessage());

                }
            }
        }
    }

    /**
     * The JSON route parses ADDITIONALCHARGE.json inline and passes it to
     * insertNxAdditionalCharge. The text route calls loadCSVadditionalChargeMSLSU with
     * ADDITIONALCHARGE.TXT.
     */
    public void loadCSVinsertAdditionalChargeSU(){

        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("ADDITIONALCHARGE.TXT")!= -1){
                int index = loadJsonTxts.indexOf("ADDITIONALCHARGE.TXT");
                File txtFile = loadFile.get(index);
                AdminManagerDaoTxt.loadCSVadditionalChargeMSLSU(txtFile);
            }
        }else {
            if (loadJsonTxts.indexOf("ADDITIONALCHARGE.json") != -1) {
                int index = loadJsonTxts.indexOf("ADDITIONALCHARGE.json");
                File jsonFile = loadFile.get(index);
                try (InputStream is = new FileInputStream(jsonFile)) {
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    String json = new String(buffer, "UTF-8");

                    JSONObject obj = new JSONObject(json);

                    AdminManagerDaoJson.insertNxAdditionalCharge(obj);

                } catch (Exception e) {

                    Log.d("ERROR", e.getMessage());

                }
            }
        }
    }

    /**
     * The text route passes CUSTOMERFINCO.TXT to the DAO's loadCSVCustomerExtraCallSU. The JSON
     * route passes the parsed CUSTOMERFINCO.json to insertNxCustomerFinco.
     */
    public void loadCSVCustomerFincoSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if(loadJsonTxts.indexOf("CUSTOMERFINCO.TXT")!= -1){
                int indexCus = loadJsonTxts.indexOf("CUSTOMERFINCO.TXT");
                File txtFile = loadFile.get(indexCus);
                AdminManagerDaoTxt.loadCSVCustomerExtraCallSU(txtFile);
            }
        }else{
            if(loadJsonTxts.indexOf("CUSTOMERFINCO.json")!= -1){
                int indexCus = loadJsonTxts.indexOf("CUSTOMERFINCO.json");
                File jsonFile = loadFile.get(indexCus);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertNxCustomerFinco(obj);
            }
        }
    }

    public void loadCSVSalesInvoiceSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("SALESINVOICE.TXT") != -1) {
                loadJsonTxts.indexOf("SALESINVOICE.TXT");
            }
        }else{
            // SALESINVOICE.json goes through getJsonObjectFile to insertNxSalesInvoice, so a file
            // that cannot be read or parsed arrives as an empty object.
            if (loadJsonTxts.indexOf("SALESINVOICE.json") != -1) {
                int index = loadJsonTxts.indexOf("SALESINVOICE.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertNxSalesInvoice(obj);
            }
        }
    }

    public void loadCSVSalesInvoiceItemSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("SALESINVOICEITEM.TXT") != -1) {
                loadJsonTxts.indexOf("SALESINVOICEITEM.TXT");
            }
        }else{
            // SALESINVOICEITEM.json goes through getJsonObjectFile to insertNxSalesInvoiceItem,
            // following the invoice header loader.
            if (loadJsonTxts.indexOf("SALESINVOICEITEM.json") != -1) {
                int index = loadJsonTxts.indexOf("SALESINVOICEITEM.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertNxSalesInvoiceItem(obj);
            }
        }
    }

    public void loadCSVSalesInvoiceItemBatchSU() throws IOException {
        if(extension.equalsIgnoreCase(".txt")) {
            if (loadJsonTxts.indexOf("SALESINVOICEITEMBATCH.TXT") != -1) {
                loadJsonTxts.indexOf("SALESINVOICEITEMBATCH.TXT");
            }
        }else{
            // SALESINVOICEITEMBATCH.json goes through getJsonObjectFile to
            // insertNxSalesInvoiceItemBatch.
            if (loadJsonTxts.indexOf("SALESINVOICEITEMBATCH.json") != -1) {
                int index = loadJsonTxts.indexOf("SALESINVOICEITEMBATCH.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertNxSalesInvoiceItemBatch(obj);
            }
        }
    }

    /**
     * There is no extension check. QRISPAYMENT.json loads whenever it is in the snapshot,
     * whichever branch the other loaders take.
     */
    public void loadCSVAccountQrisSU() throws IOException {
            if (loadJsonTxts.indexOf("QRISPAYMENT.json") != -1) {
                int index = loadJsonTxts.indexOf("QRISPAYMENT.json");
                File jsonFile = loadFile.get(index);
                JSONObject obj = getJsonObjectFile(jsonFile);
                AdminManagerDaoJson.insertNxAccountQris(obj);
            }
    }

    // returns an empty object when the file cannot be read or parsed
    private JSONObject getJsonObjectFile(File file) throws IOException {
        // Starts as an empty object, so every caught failure path still returns a non-null
        // JSONObject.
        JSONObject obj = new JSONObject();
        // Declared outside the try so the finally block can reach it. It stays null when
        // FileInputStream cannot open the file, and the null check below handles that case.
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // The buffer is sized from available() and filled by one read call before the bytes
            // are decoded.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            String json = new String(buffer, "UTF-8");

            // An empty file, or text whose top level is not an object, such as a JSON array,
            // throws JSONException here. The method then returns the empty object.
            obj = new JSONObject(json);

        } catch (FileNotFoundException ex) {
            // FileNotFoundException is a subclass of IOException, so this catch must come before
            // the IOException catch to compile. Both only log and fall through to return the empty
            // object.
            Log.e("ERROR", ex.toString());
        } catch (IOException ex) {
            Log.e("ERROR", ex.toString());
        } catch (JSONException ex) {
            Log.e("ERROR", ex.toString());
        } finally {
            if (is != null) {
                // close can itself throw IOException, and it is not caught here. That exception
                // propagates, which is why this method and its callers declare throws IOException.
                is.close();
            }
        }
        // Callers cannot tell an empty or broken file from an empty object in the data, because
        // each reaches their DAO as a JSONObject with no keys.
        return obj;
    }
}
