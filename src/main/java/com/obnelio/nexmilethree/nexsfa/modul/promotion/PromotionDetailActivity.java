/*
 * Shows one promotion, chosen by the "documentNumber" intent extra. It shows the header fields,
 * the remaining budget, the division and vendor, the eligible customer subtypes, a product list,
 * and readable sentences for the discount and the free goods built from the promotion's dc and fg
 * fields. onCreate loads tempModel, customerSubtype and promotion before it calls setToolbar,
 * initialitation and setData. setData reads that data and writes into the views that
 * initialitation binds, so this order must hold. Each of the three section headers toggles its
 * data panel and swaps the chevron icon.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.promotion.PromotionDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionModel;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.adapter.AdapterPromotionDetail;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PromotionDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView tvDocumentNumber, tvValidFrom, tvValidThru, tvPromotionName, tvAmountBudget, tvVendor, tvAplicableForCustomer;
    private RelativeLayout rlRemark;
    private ImageView ivRemarkChevron;
    private RelativeLayout rlRemarkData;
    private RelativeLayout rlMechanismePromo;
    private ImageView ivMechanismePromoChevron;
    private RelativeLayout rlMechanismePromoData;
    private TextView tvDiscount;
    private LinearLayout llFg1;
    private TextView tvFg1;
    private LinearLayout llFg2;
    private TextView tvFg2;
    private RelativeLayout rlProductPromo;
    private ImageView ivProductPromoChevron;
    private RelativeLayout rlDataproductPromo;
    private Activity activity;
    private RecyclerView rvProductPromo;
    private  AdapterPromotionDetail adapterPromotionDetail;

    private PromotionDao promotionDao;

    /**
     * Replaced in onCreate by the DAO lookup for documentNumber. setData reads every displayed
     * field from it.
     */
    private PromotionModel promotion = new PromotionModel();
    /**
     * Stays "" when the intent has no extras. Bundle.getString returns null if the key is missing.
     */
    private String documentNumber ="";
    private static dotthree dot3= new dotthree();

    /**
     * Subtype of the customer in tempModel, passed to the product detail query in setData.
     */
    private String customerSubtype = "";
    /**
     * German number formatting groups thousands with '.' and uses ',' for decimals. The cast to
     * DecimalFormat is what makes setRoundingMode available.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    TempModel tempModel;

    /**
     * With HALF_UP and no fraction digits, df formats 1234.5 as "1.235".
     */
    public PromotionDetailActivity(){
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_promotion_detail_activity);

        activity = this;

        promotionDao = new PromotionDao(activity);
        // tempModel supplies the customer ID used for the subtype lookup, and the salesman type
        // and context used for the detail query in setData.
        tempModel = promotionDao.selecttemp();
        customerSubtype = promotionDao.getCustomerSubTypeID(tempModel.getCustomerID());

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The key must match the extra put by whichever screen opens this activity. Any
                // exception while reading it is logged and the empty default is kept.
                documentNumber = extras.getString("documentNumber");

            }
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        //Menyimpan Promosi yang akan ditampilkan
        promotion = promotionDao.getPromotionByDocNumber(documentNumber);

        toolbar = findViewById(R.id.toolbar);

        setToolbar();
        initialitation();
        setData();
    }



    private void initialitation() {

        tvDocumentNumber = findViewById(R.id.documentNumber);
        tvValidFrom = findViewById(R.id.validFrom);
        tvValidThru = findViewById(R.id.validThru);
        tvPromotionName = findViewById(R.id.promotionName);
        tvAmountBudget = findViewById(R.id.amountBudget);

        rlRemark = findViewById(R.id.rlRemark);
        ivRemarkChevron = findViewById(R.id.ivChevronUp);
        rlRemarkData = findViewById(R.id.rlRemarkData);


        // A tap hides the panel and shows the collapse icon if it is visible; otherwise it shows
        // the panel and the expand icon. The other two section headers follow the same pattern.
        rlRemark .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(rlRemarkData.getVisibility() == View.VISIBLE){
                    rlRemarkData.setVisibility(View.GONE);
                    ivRemarkChevron.setImageDrawable(getResources().getDrawable(R.drawable.a_ic_collapse));
                }else{
                    rlRemarkData.setVisibility(View.VISIBLE);
                    ivRemarkChevron.setImageDrawable(getResources().getDrawable(R.drawable.a_ic_expand));
                }
            }
        });

        tvVendor = findViewById(R.id.vendor);
        tvAplicableForCustomer = findViewById(R.id.aplicableForCustomer);

        rlMechanismePromo = findViewById(R.id.rlMechanismePromo);
        ivMechanismePromoChevron = findViewById(R.id.ivChevronUpMec);
        rlMechanismePromoData = findViewById(R.id.rlMechanismePromoData);
        rlMechanismePromo .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(rlMechanismePromoData.getVisibility() == View.VISIBLE){
                    rlMechanismePromoData.setVisibility(View.GONE);
                    ivMechanismePromoChevron.setImageDrawable(getResources().getDrawable(R.drawable.a_ic_collapse));
                }else{
                    rlMechanismePromoData.setVisibility(View.VISIBLE);
                    ivMechanismePromoChevron.setImageDrawable(getResources().getDrawable(R.drawable.a_ic_expand));
                }
            }
        });
        tvDiscount = findViewById(R.id.discount);

        llFg1 = findViewById(R.id.ll_fg1);
        tvFg1 = findViewById(R.id.fg1);

        llFg2 = findViewById(R.id.ll_fg2);
        tvFg2 = findViewById(R.id.fg2);

        rlProductPromo = findViewById(R.id.rlProductPromo);
        ivProductPromoChevron = findViewById(R.id.ivChevronUpProductPromo);
        rlDataproductPromo = findViewById(R.id.rlDataproductPromo);


        rlProductPromo .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(rlDataproductPromo.getVisibility() == View.VISIBLE){
                    ivProductPromoChevron.setImageDrawable(getResources().getDrawable(R.drawable.a_ic_collapse));
                    rlDataproductPromo.setVisibility(View.GONE);

                }else{
                    rlDataproductPromo.setVisibility(View.VISIBLE);
                    ivProductPromoChevron.setImageDrawable(getResources().getDrawable(R.drawable.a_ic_expand));
                }
            }
        });

        //Untuk List Data Produk Promosinya
        rvProductPromo = findViewById(R.id.rv_product_promo);
        rvProductPromo.setHasFixedSize(true);
        rvProductPromo.setLayoutManager(new LinearLayoutManager(this));
        rvProductPromo.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Starts empty; setData fills it with the promotion's products.
        adapterPromotionDetail = new AdapterPromotionDetail(activity, new ArrayList<>());
        rvProductPromo.setAdapter(adapterPromotionDetail);


    }

    @SuppressLint("SetTextI18n")
    private void setData() {

        tvDocumentNumber.setText(promotion.getDocumentNumber());
        tvValidFrom.setText(promotion.getValidFrom());
        tvValidThru.setText(promotion.getValidThru());
        tvPromotionName.setText(promotion.getRemarkLine1());
        // Remaining budget is the budget minus what was issued plus what is on order. For example,
        // 10,000,000 − (2,500,000 + 1,000,000) = 6,500,000, which df formats as "6.500.000" before
        // it passes to dot3.convert.
        Double sisAmount = promotion.getBudgetValue() -(promotion.getAmountIssued() + promotion.getAmountOnOrder());

        tvAmountBudget.setText(dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(sisAmount)))));



        // The division ID is turned into a name through the DAO and joined to the vendor name with
        // "/".
        tvVendor.setText(promotionDao.getDivisionName(promotion.getDivisionID()) + "/" + promotion.getVendorName());
        tvAplicableForCustomer.setText(promotion.getValidCustomerSubTypeListName());



        //Menampilkan Detail Promo
        adapterPromotionDetail.updateItem(promotionDao.getPromotionDetailByDocNumber(tempModel,documentNumber, tempModel.getSalesmanType() , new ArrayList(), new ArrayList(),  new ArrayList(),new ArrayList(),new ArrayList(), customerSubtype));




        //Kondisinya : dcMethod (V = Value) (C = Cases) (2 = UOM2) (3 = UOM3) (P = Pcs)
        // dcLineDiscount < 100 ? dcLineDiscount% : Rp.dcLineDiscount

        String discountUnit = promotion.getDcMethod().equals("V") ? " Value " :
                promotion.getDcMethod().equals("C") ? " Cases " :
                        promotion.getDcMethod().equals("2") ? " UOM2 " :
                                promotion.getDcMethod().equals("3") ?" UOM3 " :
                                         promotion.getDcMethod().equals("P") ?" Pcs " : "";

        // discountUnit maps dcMethod V, C, 2, 3 and P to a unit word, and any other code to "".
        // Each of the five line-discount values is then classified the same way. A value of 100 or
        // more counts as a rupiah amount and is added to discPrice. A value from 1 to 99 counts as
        // a percentage and is appended to discAmount. Zero or less is skipped.
        String discAmount = "";
        int discPrice = 0;

        if(promotion.getDcLineDiscount11() >= 100){
            discPrice = discPrice + promotion.getDcLineDiscount11();
        }else{
            if(promotion.getDcLineDiscount11() > 0){
                discAmount =  discAmount + promotion.getDcLineDiscount11() + "% ";
            }

        }

        // " + " is inserted only when a percentage is already in the text. For example, 10 then 5
        // give "10%  + 5% ".
        if(promotion.getDcLineDiscount12() >= 100){
            discPrice = discPrice + promotion.getDcLineDiscount12();
        }else{
            if(promotion.getDcLineDiscount12() > 0){
                if(!discAmount.isEmpty()){
                    discAmount =  discAmount + " + " + promotion.getDcLineDiscount12() + "% ";
                }else{
                    discAmount =  discAmount + promotion.getDcLineDiscount12() + "% ";
                }
            }
        }

        if(promotion.getDcLineDiscount13() >= 100){
            discPrice = discPrice + promotion.getDcLineDiscount13();
        }else{
            if(promotion.getDcLineDiscount13() > 0){
                if(!discAmount.isEmpty()){
                    discAmount =  discAmount + " + " + promotion.getDcLineDiscount13() + "% ";
                }else{
                    discAmount =  discAmount + promotion.getDcLineDiscount13() + "% ";
                }
            }
        }

        if(promotion.getDcLineDiscount14() >= 100){
            discPrice = discPrice + promotion.getDcLineDiscount14();
        }else{
            if(promotion.getDcLineDiscount14() > 0){
                if(!discAmount.isEmpty()){
                    discAmount =  discAmount + " + " + promotion.getDcLineDiscount14() + "% ";
                }else{
                    discAmount =  discAmount + promotion.getDcLineDiscount14() + "% ";
                }
            }
        }


        if(promotion.getDcLineDiscount15() >= 100){
            discPrice = discPrice + promotion.getDcLineDiscount15();
        }else{
            if(promotion.getDcLineDiscount15() > 0){
                if(!discAmount.isEmpty()){
                    discAmount =  discAmount + " + " + promotion.getDcLineDiscount15() + "% ";
                }else{
                    discAmount =  discAmount + promotion.getDcLineDiscount15() + "% ";
                }
            }
        }

        // This joins the two parts. Percentages plus an amount give, for example, "10%  + 5%  Dan
        // Rp.5000". An amount alone gives " Rp.5000". Percentages alone are kept as they are, and
        // neither leaves the text empty.
        if(discPrice != 0 && !discAmount.isEmpty()){
            discAmount = discAmount + " Dan Rp." + discPrice ;
        }else if(discPrice != 0 && discAmount.isEmpty()){
            discAmount = " Rp." + discPrice;
        }else if(discPrice == 0 && discAmount.isEmpty()){
            discAmount = "";
        }

        String discRepeat = "";
        // Only the exact value "Y" adds the repeat phrase.
        if(promotion.getDcIsRepeat().equals("Y")){
            discRepeat = " Berlaku Kelipatan ";
        }
        // The sentence ends with the threshold dcLevel1 and the unit word from discountUnit.
        tvDiscount.setText("Mendapatkan diskon " + discAmount + " untuk pembelian >= " + promotion.getDcLevel1() + " " +
                discountUnit + discRepeat);



        //Jika Ada Free good aktif
        //Satuannya mengikuti dcMethod = (V Value ) (C Cases) (P Pcs) ( 2 UOM2 ) (3 UOM3)
        String unitFg = promotion.getDcMethod().equals("V") ? " Value " :
                promotion.getDcMethod().equals("C") ? " Cases " :
                        promotion.getDcMethod().equals("2") ? " UOM2 " :
                                promotion.getDcMethod().equals("3") ?" UOM3 " :
                                        promotion.getDcMethod().equals("P") ?" Pcs " : "";

        // unitFg uses the same dcMethod mapping as discountUnit. Free good 1 is shown only when
        // its product name passes NullEmptyChecker; otherwise its row is hidden and its text set
        // to "-".
        if (NullEmptyChecker.isNotNullOrNotEmpty(promotion.getFg1ProductName())){
            llFg1.setVisibility(View.VISIBLE);
            tvFg1.setText("Mendapatkan " + promotion.getFg1Quantity1() + " " + promotion.getFg1ProductName() + " " +
                    "untuk pembelian " + promotion.getFg1Level1() + " " + unitFg );
        }else{
            llFg1.setVisibility(View.GONE);
            tvFg1.setText("-");
        }



        // Free good 2 follows the same rule, but its text is left unchanged when the row is
        // hidden.
        if(NullEmptyChecker.isNotNullOrNotEmpty(promotion.getFg2ProductName())){
            llFg2.setVisibility(View.VISIBLE);
            tvFg2.setText("Mendapatkan " + promotion.getFg2Quantity1() + " " + promotion.getFg2ProductName() + " "+
                "untuk pembelian "+ promotion.getFg2Level1() + " " + unitFg );
        }else{
            llFg2.setVisibility(View.GONE);
        }

    }




    /**
     * The back arrow calls onBackPressed, which this activity doesn't override.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
