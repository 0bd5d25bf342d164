/*
 * Binds the navigation drawer's label strings to rows, giving each known label its icon and a tap
 * action. Tapping a row closes the start drawer and then starts the matching screen through the
 * stored context, sometimes with fixed extras. The row whose label equals hover gets a highlight
 * colour and is made non-clickable, marking the current screen. A label gets text, icon and
 * listener only if it matches one of the seven strings exactly, with case counted.
 */
package com.obnelio.nexmilethree.nexsfa.modul.navigationview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.CheckStockCanvassActivity;
import com.obnelio.nexmilethree.nexsfa.modul.consumerpromo.ListPromotionActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.SalesmanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.product.ModulMasterProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.PromotionActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.ReceivableActivity;

import java.util.List;

public class NavigationViewAdapter extends RecyclerView.Adapter<NavigationViewAdapter.ViewHolder> {
    /**
     * The row order follows this list. It is stored, not copied, so the caller must notify the
     * adapter after changing it.
     */
    private List<String> localDataSet;
    private Context context;
    /**
     * Closed before each screen starts, so the drawer is shut when the user comes back.
     */
    private DrawerLayout drawerLayout;
    /**
     * Label of the screen the drawer is shown on; compared with each label using equals, so it
     * must be non-null.
     */
    private String hover;

    /**
     * Looks up the icon, label and row container once per inflated row, so binding avoids repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;
        private final LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.nav_icon);
            textView = view.findViewById(R.id.nav_name);
            linearLayout = view.findViewById(R.id.nav_ll);
        }

        public TextView getTextView() {
            return textView;
        }

        public ImageView getImageView() {return imageView;}

        public LinearLayout getLinearLayout() {return linearLayout;}

    }

    public NavigationViewAdapter(List<String> localDataSet, Context context, String hover, DrawerLayout drawerLayout) {
        this.localDataSet = localDataSet;
        this.context = context;
        this.hover = hover;
        this.drawerLayout = drawerLayout;
    }


    @NonNull
    @Override
    public NavigationViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.a_nav_view, viewGroup, false);

        return new NavigationViewAdapter.ViewHolder(view);
    }

    /**
     * The checks are separate ifs rather than else-if; because the labels differ, at most one
     * branch matches per position.
     */
    @Override
    public void onBindViewHolder(@NonNull NavigationViewAdapter.ViewHolder viewHolder, final int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element
        if(localDataSet.get(position).equals("Journey Plan")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_journey_plan);
            viewHolder.getLinearLayout().setOnClickListener(view -> {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(context, JourneyPlanActivity.class);
                context.startActivity(intent);
            });
        }

        if(localDataSet.get(position).equals("Performance")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_performance);
            viewHolder.getLinearLayout().setOnClickListener(view -> {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(context, SalesmanActivity.class);
                context.startActivity(intent);
            });
        }

        if(localDataSet.get(position).equals("Piutang")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_piutang);
            viewHolder.getLinearLayout().setOnClickListener(view -> {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(context, ReceivableActivity.class);
                // The flag is passed as the string "true", not a boolean, so the receiving screen
                // must read it as a string.
                intent.putExtra("PiutangMenu", "true");
                context.startActivity(intent);
            });
        }

        if(localDataSet.get(position).equals("Produk")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_produk);
            viewHolder.getLinearLayout().setOnClickListener(view -> {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(context, ModulMasterProductActivity.class);
                context.startActivity(intent);
            });
        }

        if(localDataSet.get(position).equals("Promosi")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_promosi);
            viewHolder.getLinearLayout().setOnClickListener(view -> {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(context, PromotionActivity.class);
                context.startActivity(intent);
            });
        }

        if(localDataSet.get(position).equals("Stok Canvas")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_cek_stock_canvas);
            viewHolder.getLinearLayout().setOnClickListener(view -> {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(context, CheckStockCanvassActivity.class);
                // The stock screen receives fixed values for its menu type, table, sales number
                // key and a false return flag on every tap from the drawer.
                intent.putExtra("typeMenu", "product_info");
                intent.putExtra("table", "orderd");
                intent.putExtra("sales_nomor", "salesNomorOrder");
                intent.putExtra("retur", false);
                context.startActivity(intent);
            });
        }

        if(localDataSet.get(position).equals("Info Promo Terkini")){
            viewHolder.getTextView().setText(localDataSet.get(position));
            viewHolder.getImageView().setBackgroundResource(R.drawable.a_ic_home_promo_konsumen);
            viewHolder.getLinearLayout().setOnClickListener(view -> {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(context, ListPromotionActivity.class);
                context.startActivity(intent);
            });
        }

        // This check comes after the listener branches because setOnClickListener makes the row
        // clickable again; only a later setClickable(false) keeps the current screen's row from
        // reacting.
        if(hover.equals(localDataSet.get(position))){
            // A fixed highlight colour marks the row of the current screen.
            viewHolder.getLinearLayout().setBackgroundColor(Color.parseColor("#FFDFC6"));
            viewHolder.getLinearLayout().setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
