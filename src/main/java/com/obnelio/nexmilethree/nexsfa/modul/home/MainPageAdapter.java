/*
 * Fills the home-screen grid, where each tile shows a menu label with its icon and opens the
 * matching feature screen when tapped. The adapter keeps the label list it is given and drops its
 * last entry at construction. It binds each position by comparing the label text against six known
 * strings: Journey Plan, Performance, Piutang, Produk, Promosi and Stok Canvas. The Context passed
 * in is used to start each target Activity.
 */
package com.obnelio.nexmilethree.nexsfa.modul.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.CheckStockCanvassActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.SalesmanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.product.ModulMasterProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.PromotionActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.ReceivableActivity;

import java.util.List;

public class MainPageAdapter extends RecyclerView.Adapter<MainPageAdapter.ViewHolder> {
    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated view, so binding needs no further findViewById calls.
         */
        private final ImageView imageView;
        private final TextView textView;
        private final LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.homeMenuImage);
            textView = (TextView) view.findViewById(R.id.homeMenuText);
            linearLayout = (LinearLayout) view.findViewById(R.id.homeLL);
        }

        public TextView getTextView() {
            return textView;
        }
        public ImageView getImageView(){ return imageView;}
        public LinearLayout getLinearLayout(){return linearLayout;}
    }

    /**
     * The same list object the caller passed, not a copy, so the removal in the constructor also
     * changes the caller's list.
     */
    private List<String> localDataSet;
    private Context context;

    public MainPageAdapter(List<String> localDataSet, Context context) {

        this.localDataSet = localDataSet;
        // Drops the last label; an empty list would throw IndexOutOfBoundsException. With
        // listMenus output this removes Info Promo Terkini, so for a CV salesman seven labels
        // become six tiles.
        localDataSet.remove(localDataSet.size() - 1);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_home_activity_menus, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The branches are independent ifs on exact, case-sensitive labels. A label with no branch
     * sets nothing, so a recycled holder keeps its previous text, icon and listener, and a new
     * holder stays blank.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        //journey
        if (localDataSet.get(position).equals("Journey Plan")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_journey_plan);
            viewHolder.getLinearLayout().setOnClickListener(v -> {
                Intent intent = new Intent(context, JourneyPlanActivity.class);
                context.startActivity(intent);
            });
        }

        //performance
        if (localDataSet.get(position).equals("Performance")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_performance);
            viewHolder.getLinearLayout().setOnClickListener(v -> {
                Intent intent = new Intent(context, SalesmanActivity.class);
                context.startActivity(intent);
            });
        }

        //piutang
        if (localDataSet.get(position).equals("Piutang")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_piutang);
            viewHolder.getLinearLayout().setOnClickListener(v -> {
                Intent intent = new Intent(context, ReceivableActivity.class);
                // The flag is passed as the string true, not a boolean.
                intent.putExtra("PiutangMenu", "true");
                context.startActivity(intent);
            });
        }

        //produk
        if (localDataSet.get(position).equals("Produk")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_produk);
            viewHolder.getLinearLayout().setOnClickListener(v -> {
                Intent intent = new Intent(context, ModulMasterProductActivity.class);
                context.startActivity(intent);
            });
        }

        //promosi
        if (localDataSet.get(position).equals("Promosi")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_promosi);
            viewHolder.getLinearLayout().setOnClickListener(v -> {
                Intent intent = new Intent(context, PromotionActivity.class);
                context.startActivity(intent);
            });
        }
        //cek stock
        if (localDataSet.get(position).equals("Stok Canvas")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_cek_stock_canvas);
            viewHolder.getLinearLayout().setOnClickListener(v -> {
                // These extras open the stock screen in product_info mode on the orderd table,
                // with retur set to false.
                Intent intent = new Intent(context, CheckStockCanvassActivity.class);
                intent.putExtra("typeMenu", "product_info");
                intent.putExtra("table", "orderd");
                intent.putExtra("sales_nomor","salesNomorOrder");
                intent.putExtra("retur",false);
                context.startActivity(intent);
            });
        }
    }


    @Override
    public int getItemCount() {
        // Counts the labels left after the constructor's removal.
        return localDataSet.size();
    }
}
