/*
 * Shows the lines of one order in a RecyclerView and keeps a running sum of their discounted
 * values. For each row, product name, price, discount, free goods and the four unit quantities are
 * displayed. getProductConvertion then loads that product's unit conversions from the local
 * product table into shared fields, and perhitunganDiskon turns price, quantities and discount
 * into an amount in total_hrg_sesudah_diskon. The bind adds that amount to a per-position sum and
 * writes the sum into the TextView the caller passed in. The shared conversion and amount fields
 * require these two calls to run in this order for each row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DownloadOrderDetailAdapter extends RecyclerView.Adapter<DownloadOrderDetailAdapter.SingleItemRowHolder> {

    private List<OrderdModel> itemsList;
    private Context mContext;

    private SQLiteDatabase mydb;

    private dotthree dot3 = new dotthree();

    /**
     * Same German grouping as the list adapter, with HALF_UP rounding and no fraction digits set
     * in the constructor, so 26500.4 shows as 26.500.
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    DecimalFormat df = (DecimalFormat) nf;
    /**
     * Total view belonging to the caller's row. Every bind overwrites its text with the current
     * sum.
     */
    TextView tvTotalAll;
    /**
     * Unit conversions of the product being bound. They are cleared before each lookup and turned
     * into 0.0 when still empty at calculation time.
     */
    String ar_coversetion1to4 = "", ar_coversetion2to4 = "",
            ar_coversetion3to4 = "";
    /**
     * Scratch values for one bind; perhitunganDiskon adds into the total.
     */
    double hrg_sesudah_diskon = 0,total_hrg_sesudah_diskon = 0;
    /**
     * Sum of the last bound value of each position; rebinding a row replaces its earlier value.
     */
    BigDecimal harga_total_all = BigDecimal.ZERO;
    /**
     * Maps each position to the amount last added for it, so a rebind can take the old amount out
     * before adding the new one.
     */
    private Map<Integer, BigDecimal> lineTotals = new HashMap<>();

    public DownloadOrderDetailAdapter(Context context, List<OrderdModel> itemsList, TextView tvTotalAll) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);

        this.itemsList = itemsList;
        this.mContext = context;
        this.tvTotalAll = tvTotalAll;
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row size is set explicitly on the next line.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_download_order_rv, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder singleItemRowHolder = new SingleItemRowHolder(v);
        return singleItemRowHolder;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, int i) {
        OrderdModel singleItem = itemsList.get(i);

        singleItemRowHolder.tvProductName.setText(singleItem.getProductName());

        // An empty price is shown as 0. The value is rounded to two decimals, then df drops the
        // decimals with HALF_UP, so 12500.50 becomes 12.501 before dot3.convert.
        singleItemRowHolder.tvProductPrice.setText(dot3.convert(String.valueOf(
                df.format(new BigDecimal(singleItem.getSellingPrice().equals("") ? "0" : singleItem.getSellingPrice()).setScale(2, RoundingMode.HALF_UP))
        )));
        // The discount string is parsed as given, so it must be numeric. It is formatted the same
        // way as the price.
        singleItemRowHolder.tvProductDisc.setText(dot3.convert(String.valueOf(
                df.format(new BigDecimal(singleItem.getLineDiscount()).setScale(2, RoundingMode.HALF_UP))
        )));
        singleItemRowHolder.tvProductFG.setText(singleItem.getFreeGood());
        // Quantities are joined in unit order, so 2, 0, 0, 3 shows as 2.0.0.3.
        singleItemRowHolder.tvProductUOM.setText(singleItem.getUom1qty() + "." + singleItem.getUom2qty() + "." + singleItem.getUom3qty() + "." + singleItem.getUom4qty());


        // If the product row is not found, the conversions are left empty.
        getProductConvertion(singleItem.getProductID());
        // Must follow the conversion lookup, because it reads the conversion fields that lookup
        // has just set.
        perhitunganDiskon(singleItem.getSellingPrice(), singleItem.getUom1qty(), singleItem.getUom2qty(), singleItem.getUom3qty(), singleItem.getUom4qty(), singleItem.getLineDiscount());

        dot3.convert(String.valueOf(BigDecimal.valueOf(total_hrg_sesudah_diskon).setScale(2, BigDecimal.ROUND_HALF_UP)));

        // Swapping the old amount for the new one keeps the sum right when the same position binds
        // again. Binding position 0 with 27000 twice leaves 27000, not 54000.
        BigDecimal lineTotal = BigDecimal.valueOf(total_hrg_sesudah_diskon);
        BigDecimal previousLineTotal = lineTotals.put(i, lineTotal);
        if (previousLineTotal != null) {
            harga_total_all = harga_total_all.subtract(previousLineTotal);
        }
        harga_total_all = harga_total_all.add(lineTotal);

        tvTotalAll.setText(df.format(harga_total_all));

        // Needed because perhitunganDiskon adds with +=; without the reset, the next row's amount
        // would include this one.
        total_hrg_sesudah_diskon = 0;
        hrg_sesudah_diskon = 0;

    }

    /**
     * Reads conversion1to4, conversion2to4 and conversion3to4 for the product code. With several
     * matching rows the last one wins. Errors are only logged, leaving whatever values were set
     * before the failure.
     */
    private void getProductConvertion(String productId) {
        String q;
        // Clearing first keeps a previous product's conversions from being reused when no row is
        // found.
        ar_coversetion1to4 = "";
        ar_coversetion2to4 = "";
        ar_coversetion3to4 = "";
        try {
            mydb = mContext.openOrCreateDatabase("db_nexsfa", Context.MODE_PRIVATE, null);
            q = "SELECT *  FROM product WHERE productCode = ? ";
            Cursor data1 = mydb.rawQuery(q, new String[]{String.valueOf(productId)});
            Integer COVERSION1_TO4 = data1.getColumnIndex("conversion1to4");
            Integer COVERSION2_TO4 = data1.getColumnIndex("conversion2to4");
            Integer COVERSION3_TO4 = data1.getColumnIndex("conversion3to4");

            if (data1.moveToFirst()) {
                do {
                    ar_coversetion1to4 = (data1.getString(COVERSION1_TO4));
                    ar_coversetion2to4 = (data1.getString(COVERSION2_TO4));
                    ar_coversetion3to4 = (data1.getString(COVERSION3_TO4));
                } while (data1.moveToNext());
            }
            data1.close();
        } catch (Exception e) {
            Log.d("getProduct", "getProduct: " + e);
        }
    }

    /**
     * Price per smallest unit is price / conversion1to4, and quantity in smallest units is
     * uom1·conv1to4 + uom2·conv2to4 + uom3·conv3to4 + uom4. The discount is then applied and the
     * result added to total_hrg_sesudah_diskon. With price 12000, conversion1to4 12 and 27
     * smallest units, discount 10 gives (1000 − 100) × 27 = 24300, and discount 500 gives 27000 −
     * 500 = 26500.
     */
    private void perhitunganDiskon(String pProductPrice, String pUom1qty, String pUom2qty, String pUom3qty, String pUom4qty, String pLineDiscount) {
        String productPrice = pProductPrice;
        // Empty strings become 0.0 so Double.parseDouble does not throw. The quantities and the
        // discount get no such replacement.
        if (productPrice.equals("")) {
            productPrice = "0.0";
        }

        if (ar_coversetion1to4.equals("")) {
            ar_coversetion1to4 = "0.0";
        }
        if (ar_coversetion2to4.equals("")) {
            ar_coversetion2to4 = "0.0";
        }
        if (ar_coversetion3to4.equals("")) {
            ar_coversetion3to4 = "0.0";
        }

        double calc_price_per_small_qty, calc_price;
        // A zero conversion1to4 makes this division infinite, or NaN when the price is also zero,
        // and that value carries into the line amount.
        calc_price = Double.parseDouble(productPrice) / Double.parseDouble(ar_coversetion1to4);
        calc_price_per_small_qty = (Double.parseDouble(pUom1qty) * Double.parseDouble(ar_coversetion1to4))
                + (Double.parseDouble(pUom2qty) * Double.parseDouble(ar_coversetion2to4))
                + (Double.parseDouble(pUom3qty) * Double.parseDouble(ar_coversetion3to4))
                + (Double.parseDouble(pUom4qty));

        double LineDiscount = Double.parseDouble(pLineDiscount);

        // Values up to 80 are treated as a percentage, larger ones as an absolute amount
        if (LineDiscount >= 0 && LineDiscount <= 80) {
            hrg_sesudah_diskon = (calc_price - (LineDiscount * calc_price / 100)) * calc_price_per_small_qty;
        } else {
            // Negative discounts also land here, so subtracting them raises the amount.
            hrg_sesudah_diskon = (calc_price * calc_price_per_small_qty) - LineDiscount;
        }
        total_hrg_sesudah_diskon += hrg_sesudah_diskon;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvProductName, tvProductPrice, tvProductDisc, tvProductFG, tvProductUOM;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvProductName = (TextView) view.findViewById(R.id.product_name);
            this.tvProductPrice = (TextView) view.findViewById(R.id.price);
            this.tvProductDisc = (TextView) view.findViewById(R.id.disc);
            this.tvProductFG = (TextView) view.findViewById(R.id.fg);
            this.tvProductUOM = (TextView) view.findViewById(R.id.uom);
        }

    }
}
