/*
 * Reads a single settings row and the product grouping tables from the app's local SQLite database
 * to build the choices for a product filter. selecttemp loads the row keyed '1' into a TempModel,
 * and that model's salesman division then narrows each lookup. The three group levels cascade:
 * level 2 is limited by the checked level 1 ids, and level 3 by both the checked level 1 and level
 * 2 ids. The group list methods copy the checked flag from a caller-supplied list with the same
 * id, so earlier selections survive a reload. The reading methods log errors and return an empty
 * or partly filled result instead of throwing.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.repo;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepoFilter {
    /**
     * Used by every reading method to reach the shared DatabaseHelper; updateTempSalesDivision
     * uses its own Context parameter instead.
     */
    Context context;

    public RepoFilter(Context context) {
        this.context = context;
    }

    /**
     * Returns a TempModel even when the row is missing or the query fails, in which case its
     * fields keep whatever defaults TempModel has.
     */
    public TempModel selecttemp() {
        TempModel tempData = new TempModel();
        try {
            String query = "SELECT * FROM tbl_temp where _id_temp = '1' ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(query, null);

            // Indexes are resolved once, before the cursor moves; getColumnIndex returns -1 for a
            // column the table lacks.
            Integer salesmanIDIndex        = cursor.getColumnIndex("salesmanID");
            Integer salesmanNameIndex      = cursor.getColumnIndex("salesmanName");
            Integer salesmanDivisionIndex  = cursor.getColumnIndex("salesmanDivision");
            Integer productIDIndex         = cursor.getColumnIndex("productID");
            Integer productNameIndex       = cursor.getColumnIndex("productName");
            Integer salesmanTypeIndex      = cursor.getColumnIndex("salesmanType");

            Integer customerIDIndex        = cursor.getColumnIndex("customerID");
            Integer customerNameIndex      = cursor.getColumnIndex("customerName");
            Integer runningPoNumberIndex   = cursor.getColumnIndex("runningponumber");

            // Only the first row is read, which matches the query selecting the single key '1'.
            if(cursor.moveToFirst()) {
                tempData.setSalesmanID(cursor.getString(salesmanIDIndex));
                tempData.setSalesmanName(cursor.getString(salesmanNameIndex));
                tempData.setSalesmanDivision(cursor.getString(salesmanDivisionIndex));
                tempData.setProductID(cursor.getString(productIDIndex));
                tempData.setProductName(cursor.getString(productNameIndex));
                tempData.setSalesmanType(cursor.getString(salesmanTypeIndex));
                tempData.setCustomerID(cursor.getString(customerIDIndex));
                tempData.setCustomerName(cursor.getString(customerNameIndex));
                tempData.setRunningPONumber(cursor.getString(runningPoNumberIndex));
            }

            cursor.close();
        }catch (Exception e){
            Log.d("Exception", "selecttemp: " +e);
        }
        return tempData;
    }

    /**
     * Returns the distinct level 1 groups sorted by name, limited to the salesman's division when
     * one is set, with check states taken from checkedPg1.
     */
    public List<FilterProductItem> getPgroup1(TempModel tempModel, List<FilterProductItem> checkedPg1){
        List<FilterProductItem> value = new ArrayList<>();
        Cursor cu = null;
        String sql = "";
        String filterdivision = "";

        // An empty value or the literal text "null" in any case means no division, so every
        // division's groups are listed. This check runs outside the try block, so the model's
        // division must not be null.
        if (tempModel.getSalesmanDivision().length() > 0 && !tempModel.getSalesmanDivision().equalsIgnoreCase("null")){
            filterdivision = " where divisionID = '" + tempModel.getSalesmanDivision() + "' ";
        }

        try {
            sql="select distinct pgLevel1ID,pgLevel1Name from productgroup1 "+filterdivision+"  order by pgLevel1Name asc";
            cu = DatabaseHelper.getInstance(context).rawQuery(sql, null);
            Integer iproductGroup1ID = cu.getColumnIndex("pgLevel1ID");
            Integer iproductGroup1Name = cu.getColumnIndex("pgLevel1Name");

            if(cu.moveToFirst()){
                do{
                    FilterProductItem data = new FilterProductItem();
                    data.setId(cu.getString(iproductGroup1ID));
                    data.setName(cu.getString(iproductGroup1Name));
                    data.setChecked(false);

                    // Items absent from checkedPg1 stay unchecked. The loop does not stop at a
                    // match, so if an id appears twice, the last entry's flag wins.
                    for (int a = 0; a < checkedPg1.size(); a++) {
                        if(data.getId().equals(checkedPg1.get(a).getId())) {
                            data.setChecked(checkedPg1.get(a).isChecked());
                        }
                    }

                    value.add(data);
                } while (cu.moveToNext());
            }
        } catch(Exception e){
            Log.e("ERROR",e.toString());
        } finally {
            if (cu != null) {
                cu.close();
            }
        }
        return value;
    }


    /**
     * Returns the distinct level 2 groups sorted by name, restricted to the level 1 groups checked
     * in checkedPg1 and to the division, with check states taken from checkedPg2.
     */
    public List<FilterProductItem> getPgroup2(TempModel tempModel,
                                              List<FilterProductItem> checkedPg1, List<FilterProductItem> checkedPg2){
        List<FilterProductItem> value = new ArrayList<>();
        Cursor cu = null;

        try {
            String ids="";
            String filterdivision = "";
            // Builds a comma-separated list of quoted ids from the checked entries only. For
            // example, with A unchecked and B and C checked, the result is 'B','C'. Both the
            // first-index branch and the empty-string test make the first checked id start the
            // list without a leading comma.
            for(int i=0;i<checkedPg1.size();i++){
                if(i==0 && checkedPg1.get(i).isChecked()){
                    ids = "'"+checkedPg1.get(i).getId()+"'";
                }else{
                    if(checkedPg1.get(i).isChecked()){
                        if(ids.equals("")){
                            ids = "'"+checkedPg1.get(i).getId()+"'";
                        }else{
                            ids = ids +","+"'"+checkedPg1.get(i).getId()+"'";
                        }
                    }
                }
            }

            // When nothing is checked, ids stays empty and no level 1 restriction is added, so all
            // level 2 groups for the division are returned.
            if(checkedPg1.size()>0 && ids.length()>0){
                ids = "where pgLevel1ID IN ("+ids+")";
            }

            // The division clause must join with AND when a pgLevel1ID IN clause already opened
            // the WHERE, otherwise it opens the WHERE itself; as in getPgroup1 an empty or "null"
            // division adds no division clause.
            String division = tempModel.getSalesmanDivision();
            if (division.length() == 0 || division.equalsIgnoreCase("null")) {
                filterdivision = "";
            } else if (ids.length() > 0) {
                filterdivision = " AND " + "divisionID = '" + tempModel.getSalesmanDivision() + "'";
            } else {
                filterdivision = " where " + "divisionID = '" + tempModel.getSalesmanDivision() + "'";
            }

            // With ids 'B','C' and division D1, the query reads from productgroup2 where
            // pgLevel1ID IN ('B','C') AND divisionID = 'D1', ordered by pgLevel2Name.
            cu = DatabaseHelper.getInstance(context).rawQuery("select distinct pgLevel2ID,pgLevel2Name from productgroup2 "+ids+filterdivision+" order by pgLevel2Name asc", null);
            Integer iproductGroup2ID = cu.getColumnIndex("pgLevel2ID");
            Integer iproductGroup2Name = cu.getColumnIndex("pgLevel2Name");

            if(cu.moveToFirst()){
                do{
                    FilterProductItem data = new FilterProductItem();
                    data.setId(cu.getString(iproductGroup2ID));
                    data.setName(cu.getString(iproductGroup2Name));
                    data.setChecked(false);
                    // Restores earlier level 2 selections by id, in the same way getPgroup1 does
                    // for level 1.
                    for(int a=0;a<checkedPg2.size();a++){
                        if(data.getId().equals(checkedPg2.get(a).getId())){
                            data.setChecked(checkedPg2.get(a).isChecked());
                        }
                    }

                    value.add(data);
                } while (cu.moveToNext());
            }
        } catch(Exception e){
            Log.e("ERROR",e.toString());
        } finally {
            if (cu != null) {
                cu.close();
            }
        }
        return value;
    }

    /**
     * Returns the distinct level 3 groups sorted by name, restricted by the checked level 1 ids,
     * the division and the checked level 2 ids, with check states taken from checkedPg3.
     */
    public List<FilterProductItem> getPgroup3(TempModel tempModel,
                                              List<FilterProductItem> checkedPg1, List<FilterProductItem> checkedPg2, List<FilterProductItem> checkedPg3){
        List<FilterProductItem> value = new ArrayList<>();
        Cursor cu = null;

        try {
            String level1IDs = "";
            String filterdivision="";
            // Same checked-id list building as in getPgroup2, here for the level 1 selection.
            for(int i=0;i<checkedPg1.size();i++){
                if(i==0 && checkedPg1.get(i).isChecked()){
                    level1IDs = "'"+checkedPg1.get(i).getId()+"'";
                }else{
                    if(checkedPg1.get(i).isChecked()){
                        if(level1IDs.equals("")){
                            level1IDs = "'"+checkedPg1.get(i).getId()+"'";
                        }else{
                            level1IDs = level1IDs +","+"'"+checkedPg1.get(i).getId()+"'";
                        }
                    }
                }
            }

            if(checkedPg1.size()>0 && level1IDs.length()>0){
                level1IDs = "where pgLevel1ID IN ("+level1IDs+")";
            }

            // Same rule as getPgroup2: AND after a level 1 IN clause, otherwise the division
            // clause opens the WHERE; an empty or "null" division adds no division clause.
            String division = tempModel.getSalesmanDivision();
            if (division.length() == 0 || division.equalsIgnoreCase("null")) {
                filterdivision = "";
            } else if (level1IDs.length() > 0) {
                filterdivision = " AND " + "divisionID = '" + tempModel.getSalesmanDivision() + "'";
            } else {
                filterdivision = " where " + "divisionID = '" + tempModel.getSalesmanDivision() + "'";
            }

            // Builds the checked level 2 ids with the same pattern. It must run after
            // filterdivision is set, because the clause prefix below depends on it.
            String level2IDs = "";
            for(int i=0;i<checkedPg2.size();i++){
                if(i==0 && checkedPg2.get(i).isChecked()){
                    level2IDs = "'"+checkedPg2.get(i).getId()+"'";
                }else{
                    if(checkedPg2.get(i).isChecked()){
                        if(level2IDs.equals("")){
                            level2IDs = "'"+checkedPg2.get(i).getId()+"'";
                        }else{
                            level2IDs = level2IDs +","+"'"+checkedPg2.get(i).getId()+"'";
                        }
                    }
                }
            }

            // The level 2 clause starts with AND when the level 1 list or the division clause
            // already opened the WHERE, otherwise it opens the WHERE itself.
            if(checkedPg2.size()>0 && !level2IDs.isEmpty()){
                level2IDs = (level1IDs.length() > 0 || filterdivision.length() > 0 ? "AND" : "where") + " pgLevel2ID IN ("+level2IDs+")";
            }

            // The clauses are joined in a fixed order: level 1, then division, then level 2. Each
            // AND or where prefix assumes that order. For example, with no level 1 selection, no
            // division and level 2 X checked, the only condition is where pgLevel2ID IN ('X').
            cu = DatabaseHelper.getInstance(context).rawQuery("select distinct pgLevel3ID,pgLevel3Name from productgroup3 "+level1IDs+filterdivision+level2IDs+" order by pgLevel3Name asc", null);
            Integer iproductGroup3ID = cu.getColumnIndex("pgLevel3ID");
            Integer iproductGroup3Name = cu.getColumnIndex("pgLevel3Name");

            if(cu.moveToFirst()){
                do{
                    FilterProductItem data = new FilterProductItem();
                    data.setId(cu.getString(iproductGroup3ID));
                    data.setName(cu.getString(iproductGroup3Name));
                    data.setChecked(false);
                    // Restores earlier level 3 selections by id from checkedPg3.
                    for(int a=0;a<checkedPg3.size();a++){
                        if(data.getId().equals(checkedPg3.get(a).getId())){
                            data.setChecked(checkedPg3.get(a).isChecked());
                        }
                    }

                    value.add(data);
                } while (cu.moveToNext());
            }
        } catch(Exception e){
            Log.e("ERROR",e.toString());
        } finally {
            if (cu != null) {
                cu.close();
            }
        }
        return value;
    }

    /**
     * Returns the distinct brands sorted by name, filtered by division with the same empty or
     * "null" rule as getPgroup1. It takes no prior selection, so every item starts unchecked.
     */
    public List<FilterProductItem> getBrand(TempModel tempModel){
        List<FilterProductItem> value = new ArrayList<>();
        Cursor cu = null;

        String filterdivision = "";

        if (tempModel.getSalesmanDivision().length() > 0 && !tempModel.getSalesmanDivision().equalsIgnoreCase("null")){
            filterdivision = " where divisionID = '" + tempModel.getSalesmanDivision() + "' ";
        }

        try {
            cu = DatabaseHelper.getInstance(context).rawQuery("select distinct brandID,brandName from productbrand  "+filterdivision+" order by brandName asc", null);
            Integer ibrandID = cu.getColumnIndex("brandID");
            Integer ibrandName = cu.getColumnIndex("brandName");

            if(cu.moveToFirst()){
                do{
                    FilterProductItem data = new FilterProductItem();
                    data.setId(cu.getString(ibrandID));
                    data.setName(cu.getString(ibrandName));
                    data.setChecked(false);
                    value.add(data);
                } while (cu.moveToNext());
            }
        } catch(Exception e){
            Log.e("ERROR",e.toString());
        } finally {
            if (cu != null) {
                cu.close();
            }
        }
        return value;
    }

    /**
     * Returns the distinct product categories sorted by name, filtered by division like getBrand.
     * Every item starts unchecked.
     */
    public List<FilterProductItem> getProductCategory(TempModel tempModel){
        List<FilterProductItem> value = new ArrayList<>();
        Cursor cu = null;

        String filterdivision = "";

        if (tempModel.getSalesmanDivision().length() > 0 && !tempModel.getSalesmanDivision().equalsIgnoreCase("null")){
            filterdivision = " where divisionID = '" + tempModel.getSalesmanDivision() + "' ";
        }

        try {
            cu = DatabaseHelper.getInstance(context).rawQuery("select distinct productCategoryID,productCategoryName from productcategory  "+filterdivision+" order by productCategoryName asc", null);
            Integer iproductCategoryID = cu.getColumnIndex("productCategoryID");
            Integer iproductCategoryName = cu.getColumnIndex("productCategoryName");

            if(cu.moveToFirst()){
                do{
                    FilterProductItem data = new FilterProductItem();
                    data.setId(cu.getString(iproductCategoryID));
                    data.setName(cu.getString(iproductCategoryName));
                    data.setChecked(false);
                    value.add(data);
                } while (cu.moveToNext());
            }
        } catch(Exception e){
            Log.e("ERROR",e.toString());
        } finally {
            if (cu != null) {
                cu.close();
            }
        }
        return value;
    }

    /**
     * Reads every salesmandivision row without filtering by salesman. For each row it adds a map
     * of divisionID, divisionName and salesmanID to the result and appends the name to
     * spinnerDataList, so position i in the spinner matches map i. spinnerDataList is appended to
     * and never cleared.
     */
    public ArrayList<HashMap<String, String>> getDivisionList(List<String> spinnerDataList){
        ArrayList<HashMap<String, String>> divisionlist = new ArrayList<>();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select distinct * from salesmandivision ",null);

            Integer iDivisionID          = cursor.getColumnIndex("divisionID");
            Integer iDivisionName        = cursor.getColumnIndex("divisionName");
            Integer iSalesmanID          = cursor.getColumnIndex("salesmanID");

            // If the query throws before this point, the list created at the declaration is
            // returned empty. A failure inside the loop returns the rows read so far.
            divisionlist = new ArrayList();
            if (cursor.moveToFirst()) {

                do {
                    // Raw maps hold only String values under the three column keys.
                    HashMap data     = new HashMap();
                    data.put("divisionID", cursor.getString(iDivisionID));
                    data.put("divisionName", cursor.getString(iDivisionName));
                    data.put("salesmanID", cursor.getString(iSalesmanID));

                    divisionlist.add(data);
                    spinnerDataList.add(cursor.getString(iDivisionName));


                } while (cursor.moveToNext());
            }

            cursor.close();
        }catch(Exception ex){
            Log.e("ERROR",ex.toString());
        }
        return divisionlist;
    }

    /**
     * Looks up the name of the model's current division. It returns a map with divisionID and
     * divisionName, or an empty map when no row matches or the query fails.
     */
    public HashMap getDivision(TempModel tempModel){
        HashMap divisionlist = new HashMap();
        try {
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery("select divisionName from salesmandivision where divisionID = '" + tempModel.getSalesmanDivision() + "'", null);


            Integer iDivisionName        = cursor.getColumnIndex("divisionName");

            if (cursor.moveToFirst()) {
                // divisionID is taken from the model rather than the cursor, since the query
                // selects only divisionName.
                divisionlist.put("divisionID", tempModel.getSalesmanDivision());
                divisionlist.put("divisionName", cursor.getString(iDivisionName));
            }

            cursor.close();
        }catch(Exception ex){
            Log.e("ERROR",ex.toString());
        }
        return divisionlist;
    }

    /**
     * Writes the chosen division and salesman into the same key '1' row that selecttemp reads, so
     * the next selecttemp call returns these values. The values are passed as bound arguments, and
     * any database exception reaches the caller because nothing here catches it.
     */
    public void updateTempSalesDivision(Context context, String salesmanDivision, String salesmanID, String salesmanName){
        // String.valueOf keeps storing "null" for missing values, as readers of tbl_temp expect
        DatabaseHelper.getInstance(context).execSQL("UPDATE tbl_temp SET salesmanDivision = ? , salesmanID = ? , salesmanName = ? where _id_temp = '1' ",
                new Object[]{String.valueOf(salesmanDivision), String.valueOf(salesmanID), String.valueOf(salesmanName)});

    }
}
