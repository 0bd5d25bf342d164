package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class AlterTableDao extends DBHelper {
	String TAG = AlterTableDao.class.getSimpleName();
	
	/**
	 * Static, so each construction replaces the context seen by every instance.
	 */
	private static Context childContext;
	
	public AlterTableDao(Context context) {
		super(context);
		childContext = context;
	}
	
	public void addColumnFromTable(SQLiteDatabase db,String tableName, String columnName, String dataType,String value){
		if (findColumnFromTableIsNotExist(db, tableName,columnName)) {
			try {
				// The default is always quoted and inner quotes are doubled, so the value O'Neil
				// becomes default 'O''Neil'. String.valueOf turns a null value into the text null.
				super.executeQuery("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + dataType + " default '" + String.valueOf(value).replace("'", "''") + "'");
			} catch (Exception e) {
				Log.e("ERROR", e.toString());
			}
		}
	}
	
	public void dropColumnFromTable(SQLiteDatabase db,String tableName, String columnName){
		if (findColumnFromTableIsExist(db, tableName, columnName)) {
			try {
				super.executeQuery("ALTER TABLE " + tableName + " DROP COLUMN " + columnName);
			} catch (Exception e) {
				Log.e("ERROR", e.toString());
			}
		}

	}
	
	Boolean findColumnFromTableIsExist(SQLiteDatabase db,String tableName, String columnName){
		return findColumnFromTable(db, tableName, columnName) ? true : false;
	}
	
	Boolean findColumnFromTableIsNotExist(SQLiteDatabase db,String tableName, String columnName){
		return findColumnFromTable(db, tableName, columnName) ? false : true;
	}
	
	Boolean findColumnFromTable(SQLiteDatabase db,String tableName, String columnName){
		Boolean isExist = false;
		
		Cursor c = db.rawQuery("PRAGMA table_info ( "+tableName+");", null);
		
		List<String> columns = new ArrayList<String>();
		
		if (c.moveToFirst()){
			do {
				columns.add(c.getString(c.getColumnIndex("name")));
			} while (c.moveToNext());
		}
				
		for (String column : columns) {
			if (column.equals(columnName)) {
				isExist = true;
				break;
			}
		}
		return isExist;
	}
	
}
