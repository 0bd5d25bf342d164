/*
 * Shows the detail screen for one product. onCreate reads the product code from the launching
 * intent, loads the salesman type and the product detail row through MasterProductDao, then fills
 * the text views, the price line, the stock quantity and a product image. getTemp and
 * selectProductGroup1 must run before any view is filled, because onCreate then reads
 * str_temp_salesmanType and masterProductDetail directly. The price text depends on whether the
 * UOM1 selling price holds a status letter or a number, and on the PPN parameter flags. The image
 * comes from a URL built from the principal ID, the principal product code and the UOM1 barcode
 * list, with a shorter URL tried if loading fails.
 */
package com.obnelio.nexmilethree.nexsfa.modul.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.product.MasterProductDao;
import com.obnelio.nexmilethree.nexsfa.model.TblTempModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductDetailModel;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class ModulMasterProductDetailActivity extends AppCompatActivity {

    private MasterProductDao masterProductDao;

    Activity activity;
    private static qtyHelper qty = new qtyHelper();
    private static dotthree dot3 = new dotthree();

    TextView tvProductName, tvProductCode, tvCategory, tvProductPrice, tvProductQty, tvPackaging, tvDescription,
            tvStatus, tvDivision, tvSize, tvUomLevel, tvUom1, tvUom2, tvUom3, tvUom4, tvConversion1,
            tvConversion2, tvConversion3, ketSellingPrice;

    LinearLayout llDetail, llConversion, llQty;

    String productStatus;

    String productCode;

    ImageView imageDetail, imgArrowDown, imgArrowDownRuler;
    ProgressBar progressBar;

    MasterProductDetailModel masterProductDetail;

    Button btnBeli;

    private Toolbar toolbar;

    String str_salesmanType, str_temp_deviceid;

    /**
     * The German locale uses "." as the grouping separator and "," as the decimal separator, and
     * the cast relies on getNumberInstance returning a DecimalFormat.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;

    String str_temp_salesmanType;

    String principalProductCode = "";
    String barcodeListForUom1 = "";

    /**
     * Prices are rounded half-up to whole units before display. For example, 12345.5 formats as
     * "12.346" with German grouping.
     */
    public ModulMasterProductDetailActivity() {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_modul_master_product_detail_activity);

        activity = this;

        // Runs before any ParameterUtil getter is read in this method, including getStock,
        // getIncludeppn and getPrincipalID.
        ParameterUtil.refreshData(this);

        masterProductDao = new MasterProductDao(activity);

        // Without extras, productCode stays null, and that null is what selectProductGroup1 passes
        // to the DAO.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productCode = extras.getString("productcode");
        }
        toolbar = findViewById(R.id.toolbar);
        btnBeli = findViewById(R.id.btn_beli);
        // The buy button is hidden on this screen, so it is a read-only view.
        btnBeli.setVisibility(View.GONE);
        // getTemp must run before the salesman type checks further down, since it sets
        // str_temp_salesmanType; if selecttemp fails, the exception is swallowed and the field is
        // left empty, so no stock quantity is shown.
        getTemp();
        // Must follow the productCode assignment above, because the detail query is keyed by
        // productCode.
        selectProductGroup1();
        setToolbar();

        progressBar = findViewById(R.id.progressPicture);
        imageDetail = findViewById(R.id.image_detail);
        ketSellingPrice = findViewById(R.id.ketSellingPrice);

        imgArrowDown = findViewById(R.id.id_img_arrow_down);
        imgArrowDownRuler = findViewById(R.id.id_img_arrow_down_ruler);

        tvProductName = findViewById(R.id.tv_productName);
        tvProductCode = findViewById(R.id.tv_productCode);
        tvProductQty = findViewById(R.id.id_tv_product_qty);
        tvCategory = findViewById(R.id.id_tv_category);
        tvProductPrice = findViewById(R.id.tv_product_price);
        tvPackaging = findViewById(R.id.id_tv_packaging);
        tvDescription = findViewById(R.id.id_tv_description);
        tvStatus = findViewById(R.id.id_tv_status);
        tvDivision = findViewById(R.id.id_tv_division);
        tvSize = findViewById(R.id.id_tv_size);
        tvUomLevel = findViewById(R.id.id_tv_uom_level);
        tvUom1 = findViewById(R.id.id_tv_uom_1);
        tvUom2 = findViewById(R.id.id_tv_uom_2);
        tvUom3 = findViewById(R.id.id_tv_uom_3);
        tvUom4 = findViewById(R.id.id_tv_uom_4);
        tvConversion1 = findViewById(R.id.id_tv_conversion1);
        tvConversion2 = findViewById(R.id.id_tv_conversion2);
        tvConversion3 = findViewById(R.id.id_tv_conversion3);
        llDetail = findViewById(R.id.id_ll_detail);
        llQty = findViewById(R.id.ll_qty);
        // The quantity row is shown only when the stock parameter is exactly "Y"; any other value
        // hides it.
        if (ParameterUtil.getStock().equals("Y")){
            llQty.setVisibility(View.VISIBLE);
        }else {
            llQty.setVisibility(View.GONE);
        }
        llConversion = findViewById(R.id.id_ll_conversion);

        // These values are kept in fields because the image callbacks below build their URLs from
        // them after onCreate returns.
        principalProductCode = masterProductDetail.getPrincipalProductCode();
        barcodeListForUom1 = masterProductDetail.getBarcodeListForUom1();

        tvProductName.setText(masterProductDetail.getProductName());
        tvProductCode.setText(productCode);
        tvCategory.setText(masterProductDetail.getProductCategoryName());
        tvPackaging.setText(masterProductDetail.getProductPackaging());
        tvDescription.setText(masterProductDetail.getProductDescription());
        tvStatus.setText(masterProductDetail.getProductStatus());
        tvDivision.setText(masterProductDetail.getDivisionName());
        tvSize.setText(masterProductDetail.getProductSortSequence());
        tvUomLevel.setText(masterProductDetail.getUOMLevel());
        tvUom1.setText(masterProductDetail.getUom1());
        tvUom2.setText(masterProductDetail.getUom2());
        tvUom3.setText(masterProductDetail.getUom3());
        tvUom4.setText(masterProductDetail.getUom4());
        tvConversion1.setText(masterProductDetail.getProductConversion1to4());
        tvConversion2.setText(masterProductDetail.getProductConversion2to4());
        tvConversion3.setText(masterProductDetail.getProductConversion3to4());

        // Despite the field name, this holds the UOM1 selling price. The letters a, d, h, s and i
        // (any case) are shown as codes instead of a price, and any other value must parse as a
        // number or BigDecimal throws.
        productStatus = masterProductDetail.getSellingPriceUom1();

        if (productStatus.equalsIgnoreCase("a")) {
            tvProductPrice.setText("A");
        } else if (productStatus.equalsIgnoreCase("d")) {
            tvProductPrice.setText("D");
        } else if (productStatus.equalsIgnoreCase("h")) {
            tvProductPrice.setText("H");
        } else if (productStatus.equalsIgnoreCase("s")){
            tvProductPrice.setText("S-O");
        } else if (productStatus.equalsIgnoreCase("i")){
            tvProductPrice.setText("I");
        } else if (ParameterUtil.getIncludeppn().equals("Y")) {
            if(masterProductDetail.getIsTaxApplied().equals("N")){
                ketSellingPrice.setText("Harga");
            }else {
                ketSellingPrice.setText("Harga + PPN : ");
            }
            tvProductPrice.setText(dot3.convert(df.format(new BigDecimal(productStatus))));
        } else {

            // Without PPN included, a taxed price is divided by the PPN parameter value. For
            // example, 11000 / 1.1 gives about 10000, which formats as "10.000"; untaxed prices
            // are shown unchanged.
            ketSellingPrice.setText("Harga : ");
            if (masterProductDetail.getIsTaxApplied().equals("N")){
                tvProductPrice.setText(dot3.convert(df.format(new BigDecimal(productStatus))));
            }else {
                double hasilBagi = Double.parseDouble(productStatus)/Double.parseDouble(ParameterUtil.getPpnValue());
                BigDecimal bigDecimal = BigDecimal.valueOf(hasilBagi);
                tvProductPrice.setText(dot3.convert(df.format(bigDecimal)));
            }
        }


        LinearLayout llSpec = findViewById(R.id.llSpec);

        // Toggles the specification panel, showing the up arrow while it is hidden and the down
        // arrow while it is shown.
        llSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (llDetail.getVisibility() == View.VISIBLE) {
                    imgArrowDown.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    llDetail.setVisibility(View.GONE);
                } else {
                    llDetail.setVisibility(View.VISIBLE);
                    imgArrowDown.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                }

            }
        });

        LinearLayout llSize = findViewById(R.id.llSize);

        // Toggles the UOM conversion panel in the same way as the specification panel.
        llSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (llConversion.getVisibility() == View.VISIBLE) {
                    imgArrowDownRuler.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    llConversion.setVisibility(View.GONE);
                } else {
                    llConversion.setVisibility(View.VISIBLE);
                    imgArrowDownRuler.setImageDrawable(activity.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                }

            }
        });

        // TO salesmen see warehouse stock and CV salesmen see canvass stock. Any other type,
        // including the "" set when getTemp fails, leaves the quantity text unset. The conversion
        // counts and UOM level must be integer strings, or Integer.parseInt throws.
        if (str_temp_salesmanType.equals("TO")){

            String result = qtyHelper.viewQtyConvertion
                    (Integer.parseInt(masterProductDetail.getStock()),
                            Integer.parseInt(masterProductDetail.getProductConversion1to4()),
                            Integer.parseInt(masterProductDetail.getProductConversion2to4()),
                            Integer.parseInt(masterProductDetail.getProductConversion3to4()),
                            Integer.parseInt(masterProductDetail.getUOMLevel())
                    );

            tvProductQty.setText(result);
        } else if (str_temp_salesmanType.equals("CV")){

            String stockCanvass = masterProductDetail.getStockCanvass();

            // A canvass stock of "END" or an empty string is treated as zero before conversion.
            String result = qtyHelper.viewQtyConvertion
                    (Integer.parseInt(stockCanvass.equals("END") || stockCanvass.equals("") ? "0" : stockCanvass),
                            Integer.parseInt(masterProductDetail.getProductConversion1to4()),
                            Integer.parseInt(masterProductDetail.getProductConversion2to4()),
                            Integer.parseInt(masterProductDetail.getProductConversion3to4()),
                            Integer.parseInt(masterProductDetail.getUOMLevel())
                    );

            tvProductQty.setText(result);
        }


        // The progress bar stays visible until one of the Picasso callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);

        ParameterUtil.refreshData(this);
        // For principal ID P1, code ABC and barcode list 123, this loads
        // .../products/P1/ABC-123.png.
        String urlPrincipal = "http://cdn.product-images.example/products/"+ParameterUtil.getPrincipalID()+"/"+principalProductCode+"-"+barcodeListForUom1+".png";
        Picasso.get().load(urlPrincipal)
                .placeholder(R.drawable.a_image_not_available_2x)
                .into(imageDetail, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                        imageDetail.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Fall back to the image named by the principal product code only
                        String urlFallback = "http://cdn.product-images.example/products/"+ParameterUtil.getPrincipalID()+"/"+principalProductCode+".png";
                        Picasso.get().load(urlFallback)
                                .placeholder(R.drawable.a_image_not_available_2x)
                                .into(imageDetail, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        progressBar.setVisibility(View.GONE);
                                        imageDetail.setVisibility(View.VISIBLE);
                                    }

                                    // After the fallback also fails, the progress bar is still
                                    // hidden and the image view made visible, so the screen never
                                    // stays in the loading state.
                                    @Override
                                    public void onError(Exception e) {
                                        progressBar.setVisibility(View.GONE);
                                        imageDetail.setVisibility(View.VISIBLE);
                                    }
                                });
                    }
                });
    }


    /**
     * Clears the title so only the toolbar's own layout shows, and wires the back icon to
     * onBackPressed. The menu is inflated directly onto the toolbar.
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
        toolbar.inflateMenu(R.menu.menu_search_view_all);
    }

    /**
     * Reads the temp row to set the salesman type fields and the device ID. A stored type of "TO"
     * maps str_salesmanType to "TO", and every other value maps it to "CV". Any exception,
     * including a null row, leaves str_temp_salesmanType as "", which onCreate's quantity branch
     * then skips.
     */
    private void getTemp() {

        try {

            TblTempModel rsTemp = masterProductDao.selecttemp();

            str_temp_deviceid = new DeviceInfo().getUniqueID(ModulMasterProductDetailActivity.this);
            str_temp_salesmanType = rsTemp.getSalesmanType();

            if (str_temp_salesmanType.equals("TO")) {
                str_salesmanType = "TO";

            } else {
                str_salesmanType = "CV";
            }

        } catch (Exception e) {
            str_temp_salesmanType = "";
            final StringWriter result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            e.printStackTrace(printWriter);
        }

    }


    /**
     * Loads the product detail using the PPN-included flag and productCode, which must already be
     * set from the intent extras.
     */
    private void selectProductGroup1() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("table");
        }

        masterProductDetail = masterProductDao.selectProductDetail(ParameterUtil.getIncludeppn(), productCode);
    }

}
