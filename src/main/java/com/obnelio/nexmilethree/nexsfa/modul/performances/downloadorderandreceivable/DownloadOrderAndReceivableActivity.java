/*
 * Shows one of two fragments, an order download list or a receivable download list, in
 * fl_container, and swaps them when the pesanan or piutang tab is tapped. onCreate runs init
 * before setToolbar, because setToolbar uses the toolbar field that init assigns. The toolbar's
 * back arrow calls onBackPressed, which pops the fragment back stack if it has entries and
 * otherwise closes the activity. Both fragments are created once and reused on every tab switch.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order.DownloadOrderFragment;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable.DownloadReceivableFragment;

public class DownloadOrderAndReceivableActivity extends AppCompatActivity {

    private static final String BACK_STACK_ROOT_TAG = "root_fragment";
    private TextView pesanan, piutang;
    private DownloadOrderFragment downloadOrderFragment;
    private DownloadReceivableFragment downloadReceivableFragment;
    private Activity activity;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_download_order_and_receivable_activity);
        activity = this;
        init();
        setToolbar();
    }

    @Override
    public void onBackPressed() {
        // loadFragment adds no back-stack entry, so Back does not return to the previous tab. It
        // only pops entries pushed elsewhere, and otherwise it finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    // toolbar
    private void setToolbar() {
        // Needs init to have run, since toolbar is null until then and setNavigationIcon would
        // throw.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);

        pesanan = findViewById(R.id.pesananTab);
        piutang = findViewById(R.id.piutangTab);

        downloadOrderFragment = new DownloadOrderFragment();
        downloadReceivableFragment = new DownloadReceivableFragment();

        // The order tab is shown first, but no colors are set here, so the starting tab look comes
        // from the layout.
        loadFragment(downloadOrderFragment);

        pesanan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(downloadOrderFragment);
                // The tapped tab turns orange with white text and the other turns white with
                // orange text, so only one tab looks selected.
                pesanan.setBackgroundColor(getResources().getColor(R.color.orange));
                pesanan.setTextColor(getResources().getColor(R.color.white));
                piutang.setBackgroundColor(getResources().getColor(R.color.white));
                piutang.setTextColor(getResources().getColor(R.color.orange));
            }
        });

        piutang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(downloadReceivableFragment);
                piutang.setBackgroundColor(getResources().getColor(R.color.orange));
                piutang.setTextColor(getResources().getColor(R.color.white));
                pesanan.setBackgroundColor(getResources().getColor(R.color.white));
                pesanan.setTextColor(getResources().getColor(R.color.orange));
            }
        });
    }

    /**
     * Replaces whatever sits in fl_container. Commit is asynchronous, so the swap happens on a
     * later main-thread pass. Replacing destroys the old fragment's view, and the kept instance
     * rebuilds it when its tab is tapped again. The method returns false only for null.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
            return true;
        }
        return false;
    }
}
