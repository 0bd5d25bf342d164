package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The canvas salesman's van stock ("Stok Canvas"), opened from the home menu and the drawer with
 * the extras typeMenu, table, sales_nomor and retur. Only the class the menus start: its screen is
 * the end-of-day part's.
 */
public class CheckStockCanvassActivity extends AppCompatActivity {
}
