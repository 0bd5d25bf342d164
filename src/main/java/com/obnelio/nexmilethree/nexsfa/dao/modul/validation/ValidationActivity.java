/*
 * Validation screen that offers three checks on the local product data, each started by tapping
 * its text view. Each tap first passes loginDao.checkTblName("product") to NullEmptyChecker. If
 * the result is accepted, the tap creates and executes a new check task. Otherwise it shows a long
 * toast asking the user to download data first. The toolbar's back icon routes to onBackPressed.
 */
package com.obnelio.nexmilethree.nexsfa.dao.modul.validation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.login.LoginDao;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class ValidationActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private Activity activity;
    private LoginDao loginDao;
    TextView tvCheckStockCanvass;
    TextView tvCheckSellingPrice;
    TextView tvCheckDivisionInProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_validate_activity);

        // Kept in a field so the anonymous listeners can hand the activity to the tasks, because
        // this inside a listener refers to the listener.
        activity = this;
        loginDao = new LoginDao(this);

        toolbar = findViewById(R.id.toolbar);
        setToolbar();

        tvCheckSellingPrice = findViewById(R.id.checkSellingPrice);
        tvCheckSellingPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task object is made on each tap because an AsyncTask instance can be
                // executed only once. Repeated taps start independent tasks.
                if(NullEmptyChecker.isNotNullOrNotEmpty(loginDao.checkTblName("product"))) {
                    CheckSellingPriceProduct checkSellingPriceProduct = new CheckSellingPriceProduct(activity);
                    checkSellingPriceProduct.execute();
                }else {
                    Toast.makeText(getBaseContext(), "Data Produk belum ada, mohon unduh data terlebih dahulu.", Toast.LENGTH_LONG).show();
                }
            }
        });

        tvCheckStockCanvass = findViewById(R.id.checkStockCV);
        tvCheckStockCanvass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same product-table guard as the selling-price check, since this task also
                // queries the product table.
                if(NullEmptyChecker.isNotNullOrNotEmpty(loginDao.checkTblName("product"))) {
                    CheckStockCanvass checkStockCanvass = new CheckStockCanvass(activity);
                    checkStockCanvass.execute();
                }else {
                    Toast.makeText(getBaseContext(), "Data Produk belum ada, mohon unduh data terlebih dahulu.", Toast.LENGTH_LONG).show();
                }
            }
        });

        tvCheckDivisionInProduct = findViewById(R.id.checkDivisionInProduct);
        tvCheckDivisionInProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded on the product table only, although this task also reads
                // salesmandivision.
                if(NullEmptyChecker.isNotNullOrNotEmpty(loginDao.checkTblName("product"))) {
                    CheckDivisiProduct checkDivisiProduct = new CheckDivisiProduct(activity);
                    checkDivisiProduct.execute();
                }else {
                    Toast.makeText(getBaseContext(), "Data Produk belum ada, mohon unduh data terlebih dahulu.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Installs the toolbar as the action bar with an empty title and a back icon.
     */
    private void setToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back icon behaves like the system back button.
                onBackPressed();
            }
        });
    }
}
