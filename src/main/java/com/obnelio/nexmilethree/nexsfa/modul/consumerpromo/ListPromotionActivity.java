/*
 * Lists promotion images loaded through HomeDao, under a toolbar whose menu icon opens a
 * navigation drawer. onCreate sets the layout, finds the toolbar, fills the list, sets up the
 * toolbar and then builds the drawer. onResume rebuilds the list, so coming back to the screen
 * reloads the images. Back closes an open drawer first and otherwise returns to the main page.
 */
package com.obnelio.nexmilethree.nexsfa.modul.consumerpromo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.home.HomeDao;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;

import java.util.List;

public class ListPromotionActivity extends AppCompatActivity {
    private Activity activity;
    private HomeDao homeDao;
    private Toolbar toolbar;
    private NavigationViewDrawer navigationViewDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.a_promotion_activity_list);
        homeDao = new HomeDao(activity);
        // Has to run after setContentView and before setToolbar, which uses the toolbar found
        // here.
        initialize();
        setRecyclerView();
        setToolbar();
        // Built after setToolbar, which works because the toolbar listener only reads
        // navigationViewDrawer when it is tapped.
        navigationViewDrawer = new NavigationViewDrawer();
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(), activity, "Info Promo Terkini");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so on first launch the list is built twice. Each
        // call queries HomeDao again and installs a new adapter.
        setRecyclerView();
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        toolbar.setNavigationOnClickListener(view -> {
            navigationViewDrawer.getNavigationView().bringToFront();
            navigationViewDrawer.getDrawerLayout().openDrawer(GravityCompat.START);
        });
    }

    @Override
    public void onBackPressed() {
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(GravityCompat.START))
            navigationViewDrawer.getDrawerLayout().closeDrawer(GravityCompat.START);
        else {
            Intent toMain = new Intent(this, MainPageActivity.class);
            // CLEAR_TOP brings an existing main page to the front and removes the activities above
            // it in the task. finish then drops this screen too.
            toMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(toMain);
            finish();
        }
    }

    public List<String> getImageAds() {
        return homeDao.getImageAdsFiles();
    }

    private void initialize() {
        toolbar = findViewById(R.id.toolbar);
    }

    private void setRecyclerView() {
        RecyclerView listrecycler = findViewById(R.id.listrecycler);
        listrecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Each rebuild gives this list its own new pool, so its view holders are not shared with
        // other lists.
        listrecycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        ListPromoAdapter adapter = new ListPromoAdapter(getImageAds(), activity);
        listrecycler.setAdapter(adapter);
    }
}
