/*
 * Builds or restores a CustomerNOOModel that carries the whole NOO entry between steps, fills
 * three text fields and four spinners from it and from NooDao lookup lists, and keeps the
 * sub-channel list tied to the chosen channel. The Next button gives NooValidation a Step1Input
 * view of the current screen. Validation answers through the NooListener methods: either a message
 * method or doNextNoo2, which copies the screen into the model and moves on. Each spinner's names
 * and its lookup list must stay in the same order, because the selected IDs are read by position
 * from those lists.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.noo.NooDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ANooActivityStep1Binding;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerCategoryModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerGroupModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerNOOModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerSubTypeModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerTypeModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooInput;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooListener;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.noo.validation.NooValidation;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of the NOO flow: the outlet's name, KTP number and phone, and its channel,
 * sub-channel, group and category. A new outlet gets its customer ID here, "NOO", the salesman ID
 * and the next newcustomer number; coming back from step 2 the model in the "sendClass" extra
 * refills the screen. Next checks the entries with NooValidation and hands the model to step 2.
 */
public class NooStep1Activity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, NooListener {
    private ANooActivityStep1Binding binding;
    private NooDao nooDao;
    /**
     * The model passed between steps; its saved spinner positions restore the selections when it
     * comes back from step 2.
     */
    private CustomerNOOModel customerNOO;
    /**
     * Lookup rows held in the same order as the names their spinner shows, so a spinner position
     * indexes straight into the matching list.
     */
    private List<CustomerTypeModel> channelList = new ArrayList<>();
    private List<CustomerSubTypeModel> subchannelList = new ArrayList<>();
    private List<CustomerGroupModel> groupList = new ArrayList<>();
    private List<CustomerCategoryModel> categoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ANooActivityStep1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        nooDao = new NooDao(this);
        // A model handed back from step 2 keeps its customer ID and earlier entries.
        customerNOO = (CustomerNOOModel) getIntent().getSerializableExtra("sendClass");
        if (customerNOO == null) {
            customerNOO = new CustomerNOOModel();
            // The ID is built only for a new model; a model that returns from step 2 keeps the one
            // it already has.
            customerNOO.setCustomerID("NOO" + SalesmanUtil.getSalesmanId() + nooDao.getCodeNewCustomer());
        }

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.customerName.setText(customerNOO.getCustomerName());
        binding.customerKtpNumber.setText(customerNOO.getKtpnumber());
        binding.customerPhone.setText(customerNOO.getPhone());

        // The spinner shows the getSd_ names, but IDs are later taken from channelList by
        // position, so each getSd_ call is made right after its select call and the two must line
        // up row for row. The group and category pairs below follow the same rule.
        channelList = nooDao.selectCustomerTypeList();
        setSpinner(binding.schannel, nooDao.getSd_channelName(), customerNOO.getPositionSpinnerChannel());
        groupList = nooDao.selectCustomerGroupList();
        setSpinner(binding.sgroup, nooDao.getSd_groupName(), customerNOO.getPositionSpinnerGroup());
        categoryList = nooDao.selectCustomerCategoryList();
        setSpinner(binding.scategory, nooDao.getSd_categoryName(), customerNOO.getPositionSpinnerCategory());
        // Sub-channels load last because they depend on the channel selection set just above.
        loadSubchannel();

        binding.backBTN.setOnClickListener(v -> onBackPressed());
        binding.nextBTN.setOnClickListener(v -> new NooValidation(this).doCheckSave(new Step1Input()));
    }

    /**
     * The adapter gets a copy of the names. A saved position past the end of the list, for example
     * 5 with 3 names, is ignored and the spinner stays on its default first item.
     */
    private void setSpinner(Spinner spinner, List<String> names, int position) {
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, new ArrayList<>(names)));
        if (position < names.size()) {
            spinner.setSelection(position);
        }
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * The sub-channels belong to the chosen channel, so they are read again when it changes.
     */
    private void loadSubchannel() {
        // getSelectedItemPosition gives -1 when nothing is selected; that or an out-of-range index
        // sends null to the DAO.
        int channel = binding.schannel.getSelectedItemPosition();
        String customerTypeID = channel >= 0 && channel < channelList.size() ? channelList.get(channel).getCustomerTypeID() : null;
        subchannelList = nooDao.selectCustomerSubTypeList(customerTypeID);
        // After a channel change, onItemSelected has already reset the saved sub-channel position
        // to 0, so the new list starts at its first item.
        setSpinner(binding.ssubchannel, nooDao.getSd_subchannelName(), customerNOO.getPositionSpinnerSubChannel());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the channel spinner is handled here, and only a real change reloads. A callback
        // that repeats the saved position, for example 2 when 2 is saved, leaves the restored
        // sub-channel choice alone. The other spinners are read when Next is pressed.
        if (parent == binding.schannel && position != customerNOO.getPositionSpinnerChannel()) {
            customerNOO.setPositionSpinnerChannel(position);
            customerNOO.setPositionSpinnerSubChannel(0);
            loadSubchannel();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Gives the selected channel's ID, or an empty string when nothing is selected or the position
     * is outside channelList. The three helpers below work the same way for their own spinners.
     */
    private String channelID() {
        int p = binding.schannel.getSelectedItemPosition();
        return p >= 0 && p < channelList.size() ? channelList.get(p).getCustomerTypeID() : "";
    }

    private String subchannelID() {
        int p = binding.ssubchannel.getSelectedItemPosition();
        return p >= 0 && p < subchannelList.size() ? subchannelList.get(p).getCustomerSubTypeID() : "";
    }

    private String groupID() {
        int p = binding.sgroup.getSelectedItemPosition();
        return p >= 0 && p < groupList.size() ? groupList.get(p).getCustomerGroupID() : "";
    }

    private String categoryID() {
        int p = binding.scategory.getSelectedItemPosition();
        return p >= 0 && p < categoryList.size() ? categoryList.get(p).getCustomerCategoryID() : "";
    }

    /**
     * These four message methods are the step-1 checks that can be reported through NooListener;
     * each only shows a message and leaves the screen as it is.
     */
    @Override
    public void showCustomerNameCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "Nama Pelanggan Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCustomerPhoneCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "No Telepon Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCustomerKtpNumberCannotBeEmpty() {
        Toast.makeText(getApplicationContext(), "No KTP Belum Diisi", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCustomerKtpNumberMustLength16() {
        Toast.makeText(getApplicationContext(), "No KTP Harus 16 Digit", Toast.LENGTH_SHORT).show();
    }

    /**
     * The entries passed the checks: they go into the model, which step 2 gets in "sendClass".
     * Step 2's back button opens this step again with the model, so this one is finished.
     */
    @Override
    public void doNextNoo2() {
        // Text is trimmed the same way Step1Input trims it, so the stored values match the ones
        // that were checked.
        customerNOO.setCustomerName(binding.customerName.getText().toString().trim());
        customerNOO.setKtpnumber(binding.customerKtpNumber.getText().toString().trim());
        customerNOO.setPhone(binding.customerPhone.getText().toString().trim());
        customerNOO.setChannelID(channelID());
        customerNOO.setSubchannelID(subchannelID());
        customerNOO.setGroupID(groupID());
        customerNOO.setCategoryID(categoryID());
        // Positions are kept alongside the IDs so that onCreate can restore the spinners when the
        // model comes back.
        customerNOO.setPositionSpinnerChannel(binding.schannel.getSelectedItemPosition());
        customerNOO.setPositionSpinnerSubChannel(binding.ssubchannel.getSelectedItemPosition());
        customerNOO.setPositionSpinnerGroup(binding.sgroup.getSelectedItemPosition());
        customerNOO.setPositionSpinnerCategory(binding.scategory.getSelectedItemPosition());

        Intent intent = new Intent(getApplicationContext(), NooStep2Activity.class);
        intent.putExtra("sendClass", customerNOO);
        startActivity(intent);
        finish();
    }

    /**
     * These are callbacks for the later steps' checks and actions; this screen does nothing with
     * them.
     */
    @Override
    public void showAddressCannotBeEmpty() {
    }

    @Override
    public void showCityCannotBeEmpty() {
    }

    @Override
    public void doNextNoo3() {
    }

    @Override
    public void showStoreStatusCannotBeEmpty() {
    }

    @Override
    public void showStoreLocationCannotBeEmpty() {
    }

    @Override
    public void showTopCannotBeEmpty() {
    }

    @Override
    public void doSaveNoo() {
    }

    /**
     * What step 1 hands to the validation: the typed name, phone and KTP number; the rest is
     * filled by the later steps.
     */
    private class Step1Input implements NooInput {
        /**
         * Reads straight from the field at call time, so validation sees what is typed now rather
         * than what the model held.
         */
        @Override
        public String getCustomerName() {
            return binding.customerName.getText().toString().trim();
        }

        @Override
        public String getPhone() {
            return binding.customerPhone.getText().toString().trim();
        }

        @Override
        public String getKtpnumber() {
            return binding.customerKtpNumber.getText().toString().trim();
        }

        @Override
        public String getCustomerID() {
            // Fixed in onCreate; it does not depend on anything on the screen.
            return customerNOO.getCustomerID();
        }

        @Override
        public String getChannelID() {
            // The IDs come from the spinners' current positions through the same helpers that
            // doNextNoo2 uses.
            return channelID();
        }

        @Override
        public String getSubchannelID() {
            return subchannelID();
        }

        @Override
        public String getGroupID() {
            return groupID();
        }

        @Override
        public String getCategoryID() {
            return categoryID();
        }

        @Override
        public String getAddress() {
            // Address, city, area, sub-area and coordinates come from the model: empty for a new
            // entry, or whatever a model handed back from step 2 carries.
            return customerNOO.getAddress();
        }

        @Override
        public String getCityName() {
            return customerNOO.getCityName();
        }

        @Override
        public String getTopID() {
            // Values this screen does not collect are given as null.
            return null;
        }

        @Override
        public String getStoreStatusID() {
            return null;
        }

        @Override
        public String getStoreLocationID() {
            return null;
        }

        @Override
        public String getAreaID() {
            return customerNOO.getAreaID();
        }

        @Override
        public String getSubareaID() {
            return customerNOO.getSubareaID();
        }

        @Override
        public String getCustomersubtypeID() {
            return null;
        }

        @Override
        public String getImagename() {
            return null;
        }

        @Override
        public String getLatitude() {
            return customerNOO.getLatitude();
        }

        @Override
        public String getLongitude() {
            return customerNOO.getLongitude();
        }

        @Override
        public String getDivisionID() {
            return null;
        }

        @Override
        public String getSalesmanID() {
            return null;
        }

        @Override
        public String getDeviceID() {
            return null;
        }

        @Override
        public String getSync() {
            return null;
        }

        @Override
        public String getSequence() {
            return null;
        }
    }
}
