/*
 * Reads everything from the Intent. The code and name are shown as they come, and the unit-name,
 * opening-stock and closing-stock texts are split by fill into four views each, with the unit
 * names used for both the before and after columns. The customer list is queried from
 * CheckStockCanvassDao by product code on the main thread while the screen is created.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.checkstockcanvass.CheckStockCanvassDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ACheckStockDetailActivityBinding;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.adapter.AdapterCheckStockCanvassCustomer;

/**
 * One canvas product: its stock loaded and left in each unit (handed over by the list as
 * "|"-joined texts) and the customers who bought it today with the quantities.
 */
public class CheckStockCanvassDetailActivity extends AppCompatActivity {
    private ACheckStockDetailActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ACheckStockDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        String productCode = getIntent().getStringExtra("productCode");
        binding.productCode.setText(productCode);
        binding.productName.setText(getIntent().getStringExtra("productName"));
        // The same unit text fills both columns, so each quantity lines up under its own unit.
        fill(getIntent().getStringExtra("textUom"), binding.beforeUom1, binding.beforeUom2, binding.beforeUom3, binding.beforeUom4);
        fill(getIntent().getStringExtra("textUom"), binding.afterUom1, binding.afterUom2, binding.afterUom3, binding.afterUom4);
        fill(getIntent().getStringExtra("textStockAwal"), binding.qtyBeforeUom1, binding.qtyBeforeUom2, binding.qtyBeforeUom3, binding.qtyBeforeUom4);
        fill(getIntent().getStringExtra("textStockAkhir"), binding.qtyAfterUom1, binding.qtyAfterUom2, binding.qtyAfterUom3, binding.qtyAfterUom4);

        binding.rvCheckStock.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCheckStock.setAdapter(new AdapterCheckStockCanvassCustomer(this,
                new CheckStockCanvassDao(this).selectProductDetail(productCode)));
    }

    /**
     * Puts the "|"-separated parts of text into the views in order; an empty text leaves them
     * empty.
     */
    private void fill(String text, TextView... views) {
        // split takes a regular expression, so the pipe has to be escaped. For example, "PCS|BOX|"
        // gives [PCS, BOX] because trailing empty strings are dropped. An empty text gives one
        // empty part, which blanks only the first view.
        String[] parts = text == null ? new String[0] : text.split("\\|");
        // Stops at whichever is shorter: parts beyond the views are ignored, and views without a
        // part keep their layout text.
        for (int i = 0; i < views.length && i < parts.length; i++) {
            views[i].setText(parts[i]);
        }
    }
}
