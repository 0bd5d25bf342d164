/*
 * Runs the login screens' lookups and the login-log insert on the shared SQLite database through
 * DatabaseHelper. Each method binds its arguments and closes its cursor with try-with-resources.
 * Each method also catches any exception, logs it under the tag "ERROR" and returns its default,
 * so callers get null, "" or nothing instead of an exception.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.login;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.UserModel;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

/**
 * The login screens' queries: the user of tbl_user2, the login log tbl_loglogin and whether a
 * table exists.
 */
public class LoginDao {

    private final Context context;

    public LoginDao(Context context) {
        this.context = context;
    }

    /**
     * The user with this name (names are stored in lowercase), or null when there is none.
     */
    public UserModel selectuser(String username) {
        // A null result means either that there is no such user or that the query failed. The name
        // is lowercased and trimmed before binding, so " Admin " looks up "admin". A null username
        // throws inside the resource expression; the catch handles that too and the method returns
        // null. A NULL password or level becomes "", so callers can compare them without a null
        // check.
        UserModel userModel = null;
        try (Cursor c = DatabaseHelper.getInstance(context).rawQuery(
                "SELECT userName, userPassword, userLevel FROM tbl_user2 WHERE userName = ?",
                new String[]{username.toLowerCase().trim()})) {
            if (c.moveToFirst()) {
                userModel = new UserModel();
                userModel.setUserName(c.getString(0));
                userModel.setUserPassword(c.getString(1) == null ? "" : c.getString(1));
                userModel.setUserLevel(c.getString(2) == null ? "" : c.getString(2));
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return userModel;
    }

    public void insertLogLogin(String username, String loginTime, String logoutTime, String status) {
        try {
            // Inserts one row per call and does not check for duplicates. A failed insert is only
            // logged, so the caller cannot tell the row was not written.
            DatabaseHelper.getInstance(context).execSQL(
                    "INSERT INTO tbl_loglogin (userName, loginTime, logoutTime, status) VALUES (?, ?, ?, ?)",
                    new Object[]{username, loginTime, logoutTime, status});
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * The table's name when the table exists, else null.
     */
    public String checkTblName(String tableName) {
        String name = null;
        // Asks sqlite_master, which lists the schema, so the check works for any table without
        // reading that table. The name returned is the stored one.
        try (Cursor c = DatabaseHelper.getInstance(context).rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tableName})) {
            if (c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return name;
    }

    /**
     * tbl_device.usingNextrac2 of this device's record ("Y" or "N"), or "" when there is none.
     */
    public String getUsingNextrac2() {
        String usingNextrac2 = "";
        // There is no WHERE clause, so only the first row of tbl_device counts. A missing row or a
        // NULL value gives "".
        try (Cursor c = DatabaseHelper.getInstance(context).rawQuery("SELECT usingNextrac2 FROM tbl_device", null)) {
            if (c.moveToFirst() && c.getString(0) != null) {
                usingNextrac2 = c.getString(0);
            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
        return usingNextrac2;
    }
}
