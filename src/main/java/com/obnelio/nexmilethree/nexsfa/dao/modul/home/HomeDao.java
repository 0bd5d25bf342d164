/*
 * Keeps salesman-level records in the local database in step with the home screen: it writes the
 * data-feed date and the temporary salesman row, and reads end-of-day status, salesman details,
 * customer feed-date figures and promo image paths. Every method gets the database from
 * DatabaseHelper with the stored context, so they share only that connection. Writes go through
 * execSQL with bound parameters, while reads copy rawQuery cursor values into new model objects or
 * a list. Exceptions are caught and logged or printed, so reads still return a model or list after
 * a failure, possibly with unset fields or empty.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.home;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.EndOfDayModel;
import com.obnelio.nexmilethree.nexsfa.model.SalesmanModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class HomeDao {
    private Context context;

    public HomeDao(Context context) {
        this.context = context;
    }

    /**
     * Sets datafeed_date on every salesman row, since the UPDATE has no WHERE clause; errors are
     * only logged.
     */
    public void updateDataFeedDateSalesman(String dataFeedDate) {
        try {
            String sql = "UPDATE salesman SET datafeed_date = ?";
            DatabaseHelper.getInstance(context).execSQL(sql, new Object[]{dataFeedDate});

        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Overwrites the salesman fields of the tbl_temp row whose _id_temp is '1'; if that row is
     * absent nothing changes, because an UPDATE inserts no row.
     */
    public void updateTBLTemp(String SalesmanId, String SalesmanName, String SalesmanType, String SalesmanDivision) {
        try {
            String sql = "UPDATE tbl_temp SET salesmanID = ?, salesmanName = ?, salesmanType = ?, salesmanDivision = ? where _id_temp = '1' ";
            DatabaseHelper.getInstance(context).execSQL(sql, new Object[]{SalesmanId, SalesmanName, SalesmanType, SalesmanDivision});
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Fetches end-of-day rows for the current division, salesman and device, with the bind order
     * matching the WHERE clause; status, date and time come from the last row read, and with no
     * row the model is returned unset.
     */
    public EndOfDayModel selectEndOfDay() {
        EndOfDayModel eodModel = new EndOfDayModel();

        try {
           String sql = "SELECT * FROM endofday where divisionID = ? " +
                   "and salesmanID = ? " +
                   "and deviceID = ? ";

            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, new String[]{
                    String.valueOf(ParameterUtil.getSalesmanDivision()),
                    String.valueOf(ParameterUtil.getSalesmanId()),
                    String.valueOf(ParameterUtil.getDeviceId())});

            Integer eodStatus = cursor.getColumnIndex("eodStatus");
            Integer eodDate = cursor.getColumnIndex("eodDate");
            Integer eodTime = cursor.getColumnIndex("eodTime");


           if (cursor.moveToFirst()) {
                do {
                    eodModel.setEodStatus(cursor.getString(eodStatus));
                    eodModel.setEodDate(cursor.getString(eodDate));
                    eodModel.setEodTime(cursor.getString(eodTime));



                } while (cursor.moveToNext());
            }
            cursor.close();
           }
            catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return eodModel;
    }

    /**
     * Stamps logoutTime only on the user's newest log entry, chosen by the highest _id_loglogin in
     * the subquery; for example, with rows 4 and 9 for that user only row 9 changes. If the user
     * has no entries the subquery yields NULL and no row is updated.
     */
    private void updateloglogin(String logoutTime, String userName) {
        try {
            String sql = "UPDATE tbl_loglogin SET logoutTime = ?" +
                    " where _id_loglogin =  (SELECT _id_loglogin FROM tbl_loglogin where userName = ? ORDER BY _id_loglogin DESC limit 1) ";
            DatabaseHelper.getInstance(context).execSQL(sql, new Object[]{logoutTime, userName});
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Reads every salesman row and keeps the values of the last one, with the salesmanName column
     * going to setSalesmanName and the datafeed_date column going to setDatafeedDate.
     */
    public SalesmanModel selectsalesman() {
        SalesmanModel salesman = new SalesmanModel();

        try {
            String sql = "SELECT * FROM salesman ";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, null);
            Integer DataFeedDate = cursor.getColumnIndex("datafeed_date");
            int SalesmanName = cursor.getColumnIndex("salesmanName");

            if (cursor.moveToFirst()) {
                do {
                    String Datafeeddate = cursor.getString(SalesmanName);
                    String EODTime = cursor.getString(DataFeedDate);
                    salesman.setSalesmanName(Datafeeddate);
                    salesman.setDatafeedDate(EODTime);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println(" Error selectsalesman");
        }
        return salesman;
    }

    public CustomerModel selectSalesmanJumlahDatafeedDate() {
        CustomerModel customerModel = new CustomerModel();

        try {
            // Cross-joins a one-row count of distinct non-null customer feed dates with the single
            // highest stored datafeed_date, giving at most one row; for example, customers fed on
            // two different dates yield a count of 2 plus the higher date. When the customer table
            // is empty the second subquery has no row, so the join is empty and the model stays
            // unset.
            String sql = "SELECT * FROM" +
                    "(SELECT count(DISTINCT datafeed_date) as jumlah_datafeed_date FROM customer)a," +
                    "(SELECT DISTINCT datafeed_date FROM customer ORDER BY datafeed_date DESC LIMIT 1 )b";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, null);

            Integer JumlahDatafeedDate = cursor.getColumnIndex("jumlah_datafeed_date");
            Integer DatafeedDate = cursor.getColumnIndex("datafeed_date");

            if (cursor.moveToFirst()) {
                do {
                    // The count is read as an int and handed to the model as text.
                    String jumlahDatafeedDate = String.valueOf(cursor.getInt(JumlahDatafeedDate));
                    String LatestDatafeedDate = cursor.getString(DatafeedDate);

                    customerModel.setJumlahDatafeedDate(jumlahDatafeedDate);
                    customerModel.setDatafeedDate(LatestDatafeedDate);


                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.println(" Error selectsalesman");

        }

        return customerModel;
    }

    /**
     * Collects the imagefiles value of every consumerpromo row, ordered by validityFrom
     * descending; a NULL column becomes the text "null" through String.valueOf(Object), and an
     * error keeps whatever was added so far.
     */
    public ArrayList<String> getImageAdsFiles (){
        ArrayList<String> imagePath = new ArrayList<>();
        try{
            String sql = "SELECT imagefiles FROM consumerpromo ORDER BY validityFrom DESC";
            Cursor cursor = DatabaseHelper.getInstance(context).rawQuery(sql, null);

            Integer imagefiles = cursor.getColumnIndex("imagefiles");

            if (cursor.moveToFirst()) {
                do {
                    String imagefile = String.valueOf(cursor.getString(imagefiles));

                    imagePath.add(imagefile);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch(Exception e){
            System.out.println(" Error selectconsumerpromo");
        }
        return imagePath;
    }


}
