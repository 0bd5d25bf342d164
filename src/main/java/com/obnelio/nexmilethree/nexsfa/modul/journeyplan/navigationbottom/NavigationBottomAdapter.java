/*
 * RecyclerView adapter that draws each navigation step as an icon, a label and an underline, and
 * passes taps to a callback. onBindViewHolder fetches the row's item, and checkAndSetStatusHolder
 * picks its look from the done and active flags. Done items get the done icon and green text.
 * Undone active items get the normal icon and orange text. Undone inactive items get the inactive
 * icon and black_info text, except Sales Order, whose text is painted with a gradient. The
 * underline is visible only for active items, and updateItems swaps in a copy of a new list and
 * redraws every row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;

import java.util.ArrayList;
import java.util.List;

public class NavigationBottomAdapter extends RecyclerView.Adapter<NavigationBottomAdapter.HolderView> {
    private Context context;
    /**
     * Labels written into the cells; the branch is chosen by navigation ID, so the item's own
     * navigationText is never shown.
     */
    private static final String STOCK_TOKO = "Stok Toko";
    private static final String TAGIHAN = "Tagihan";
    private static final String SALES_ORDER = "Sales Order";
    private static final String RETUR = "Retur";

    /**
     * Held by reference from the constructor until updateItems replaces it with a copy.
     */
    private List<NavigationBottom> dataList;
    /**
     * Called with the tapped item; it must be non-null by the time any cell is clicked.
     */
    private CallBackNavBottomSetView callBackNavBottomSetView;
    /**
     * Caches the views of one cell: llSite carries the click listener and llActive is the
     * active-step underline.
     */
    public class HolderView extends RecyclerView.ViewHolder {
        TextView tvMenu;
        ImageView ivMenuIcon;
        LinearLayout llActive, llSite;

        public HolderView(View itemView) {
            super(itemView);

            tvMenu = (TextView) itemView.findViewById(R.id.menuText);
            ivMenuIcon = (ImageView) itemView.findViewById(R.id.iv_menu);
            llActive = (LinearLayout) itemView.findViewById(R.id.active_line);
            llSite = (LinearLayout) itemView.findViewById(R.id.llSite);

        }
    }

    public NavigationBottomAdapter(Context context, List<NavigationBottom> dataList, CallBackNavBottomSetView callBackNavBottomSetView) {
        this.dataList = dataList;
        this.context = context;
        this.callBackNavBottomSetView = callBackNavBottomSetView;
    }

    @Override
    public HolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own layout params, so the next line
        // sets full width and wrap-content height explicitly.
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_navigation_bottom_adapter,null);
        viewHolder.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        return new HolderView(viewHolder);
    }

    @Override
    public void onBindViewHolder(HolderView holder, int position) {
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows, not the one it was created for.
        final NavigationBottom item = dataList.get(position);
        checkAndSetStatusHolder(holder, item);
        holder.llSite.setOnClickListener(view -> callBackNavBottomSetView.onCallView(item));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The caller's list is copied, so later edits to it do not reach the adapter until the next
     * call; notifyDataSetChanged then rebinds all rows because no diff is computed.
     */
    public void updateItems(List<NavigationBottom> navigationBottomList) {
        dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(navigationBottomList);
        notifyDataSetChanged();
    }

    private void checkAndSetStatusHolder(HolderView holder, NavigationBottom data) {
        // Done takes priority over active: a done step that is also active keeps the done icon and
        // green text, and only the visible underline marks it as active.
        if(data.isDoneMenu()) {
            if(data.isActived())
                holder.llActive.setVisibility(View.VISIBLE);
            else
                holder.llActive.setVisibility(View.INVISIBLE);

            // IDs match ignoring case, so "sto" also selects the stock icon; an ID outside the
            // four leaves the recycled icon and text as they were.
            if(data.getNavigationID().equalsIgnoreCase("STO")) {
                holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_stock_toko_done));
                holder.tvMenu.setText(NavigationBottomAdapter.STOCK_TOKO);
            }
            else if(data.getNavigationID().equalsIgnoreCase("TAG"))
            {
                holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_tagihan_done));
                holder.tvMenu.setText(NavigationBottomAdapter.TAGIHAN);
            }
            else if(data.getNavigationID().equalsIgnoreCase("SLO"))
            {
                holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_sales_order_done));
                holder.tvMenu.setText(NavigationBottomAdapter.SALES_ORDER);
            }
            else if(data.getNavigationID().equalsIgnoreCase("RET"))
            {
                holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_retur_done));
                holder.tvMenu.setText(NavigationBottomAdapter.RETUR);
            }
            // Applied to every done item whatever its ID, including one that matched no branch
            // above.
            holder.tvMenu.setTextColor(context.getResources().getColor(R.color.green_line_journey));
        }
        else {
            // Not done but active: normal icon, orange text, and the underline shown.
            if(data.isActived()) {
                holder.llActive.setVisibility(View.VISIBLE);
                if(data.getNavigationID().equalsIgnoreCase("STO")) {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_stock_toko));
                    holder.tvMenu.setText(NavigationBottomAdapter.STOCK_TOKO);
                }
                else if(data.getNavigationID().equalsIgnoreCase("TAG"))
                {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_tagihan));
                    holder.tvMenu.setText(NavigationBottomAdapter.TAGIHAN);
                }
                else if(data.getNavigationID().equalsIgnoreCase("SLO"))
                {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_sales_order));
                    holder.tvMenu.setText(NavigationBottomAdapter.SALES_ORDER);
                }
                else if(data.getNavigationID().equalsIgnoreCase("RET"))
                {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_retur));
                    holder.tvMenu.setText(NavigationBottomAdapter.RETUR);
                }
                holder.tvMenu.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                // Not done and not active: INVISIBLE hides the underline but keeps its space, so
                // cells keep the same height as active ones.
                holder.llActive.setVisibility(View.INVISIBLE);

                if(data.getNavigationID().equalsIgnoreCase("STO"))
                {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_stock_toko_inactive));
                    holder.tvMenu.setText(NavigationBottomAdapter.STOCK_TOKO);
                    holder.tvMenu.setTextColor(context.getResources().getColor(R.color.black_info));
                }
                else if(data.getNavigationID().equalsIgnoreCase("TAG"))
                {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_tagihan_inactive));
                    holder.tvMenu.setText(NavigationBottomAdapter.TAGIHAN);
                    holder.tvMenu.setTextColor(context.getResources().getColor(R.color.black_info));
                }
                else if(data.getNavigationID().equalsIgnoreCase("SLO"))
                {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_sales_order_inactive));
                    // Vertical gradient spanning one line height of the label, running from the
                    // first listed color at the top to the second at the bottom; CLAMP repeats the
                    // edge colors beyond that span.
                    Shader textShader = new LinearGradient(0, 0, 0, holder.tvMenu.getLineHeight(),
                            new int[]{
                                    Color.parseColor("#EFB660"),
                                    Color.parseColor("#FF9800")}, null, Shader.TileMode.CLAMP);
                    // A shader on the text paint takes the place of the text color when drawing,
                    // so this branch sets no text color.
                    holder.tvMenu.getPaint().setShader(textShader);

                    holder.tvMenu.setText(NavigationBottomAdapter.SALES_ORDER);
                }
                else if(data.getNavigationID().equalsIgnoreCase("RET"))
                {
                    holder.ivMenuIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_nav_retur_inactive));
                    holder.tvMenu.setTextColor(context.getResources().getColor(R.color.black_info));
                    holder.tvMenu.setText(NavigationBottomAdapter.RETUR);
                }
            }
        }
    }
}
