/*
 * Collects a delivery address and posts it to the address-save URL. The form holds name, phone and
 * detail fields, plus province, city and region views that are always filled together from one
 * picker list. When started with an activity id, the page belongs to a prize claim: it shows the
 * prize name and sends that id with the address. Save checks the fields in order, disables the
 * button and posts. AddressEditCallback then enables the button again, and on success may open
 * ReceiveGoodsDialog, empties the form and closes the page.
 */
package com.almemex.ds2.activity.receivegoods;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.ReceiveListBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;

/**
 * <p/>
 * 收货地址编辑页
 */
@NBSInstrumented
public class AddressEditActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    /**
     * Intent extras read in onCreate, under the same keys that ReceiveGoodsActivity and
     * AddressEditCallback use; whether ACTIVITY_ID_KEY is present decides on its own if this is a
     * prize claim.
     */
    public static final String PRIZE_NAME_KEY = "KEY_PRIZE_NAME";
    public static final String ACTIVITY_ID_KEY = "KEY_ACITIVTY_ID";

    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView districtView;
    private TextView cityView;
    private TextView regionView;
    private EditText detailEdit;
    Button saveButton;

    /**
     * Both stay empty strings unless the activity id extra is present, so a plain address edit
     * sends an empty activityId.
     */
    private String prizeName = "";
    private String activityId = "";

    private static final int REQUEST_CODE = 0x99;

    static {
        ELibrary.getLibrary().i1("MTMyNA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_address_edit);
        // Without a prize the screen edits the user's delivery address.
        if (getIntent().hasExtra(ACTIVITY_ID_KEY)) {
            // The prize name is read only inside the activity-id check, so a name passed without
            // an id is ignored.
            prizeName = getIntent().getStringExtra(PRIZE_NAME_KEY);
            activityId = getIntent().getStringExtra(ACTIVITY_ID_KEY);
            ((TextView) findViewById(R.id.address_prize)).setText(getString(R.string.mall_address_prize, prizeName));
        }
        nameEdit = (EditText) findViewById(R.id.address_name);
        phoneEdit = (EditText) findViewById(R.id.address_phone);
        districtView = (TextView) findViewById(R.id.address_province);
        cityView = (TextView) findViewById(R.id.address_city);
        regionView = (TextView) findViewById(R.id.address_region);
        detailEdit = (EditText) findViewById(R.id.address_detail);
        saveButton = (Button) findViewById(R.id.address_save);
        districtView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        regionView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        findViewById(R.id.address_back).setOnClickListener(this);
    }

    /**
     * Empties the form once the address is saved.
     */
    void clearCache() {
        nameEdit.setText("");
        phoneEdit.setText("");
        districtView.setText("");
        cityView.setText("");
        regionView.setText("");
        detailEdit.setText("");
    }

    /**
     * Province, city and region are picked together from one list; save checks the form first.
     */
    @Override
    public void onClick(View view) {
        if (view == districtView || view == cityView || view == regionView) {
            // Each entry must hold at least three words split by single spaces, in the order
            // province, city, region; e.g. "A B C" sets the three views to A, B and C.
            final String[] areas = getResources().getStringArray(R.array.mall_areas);
            new AlertDialog.Builder(this).setTitle(R.string.mall_address_area).setItems(areas, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String[] parts = areas[which].split(" ");
                    districtView.setText(parts[0]);
                    cityView.setText(parts[1]);
                    regionView.setText(parts[2]);
                }
            }).show();
        } else if (view == saveButton) {
            String name = nameEdit.getText().toString().trim();
            String phone = phoneEdit.getText().toString().trim();
            String detail = detailEdit.getText().toString().trim();
            // The checks run in this order and only the first failing one shows a tip; e.g. an
            // empty name with a bad phone reports only the name. Name and detail are trimmed
            // first, so spaces alone count as empty.
            if (StringHelper.isEmpty(name)) {
                showTip(getString(R.string.mall_address_no_name));
            } else if (!StringHelper.isMobile(phone)) {
                showTip(getString(R.string.mall_address_bad_phone));
            } else if (StringHelper.isEmpty(regionView.getText().toString())) {
                showTip(getString(R.string.mall_address_no_area));
            } else if (StringHelper.isEmpty(detail)) {
                showTip(getString(R.string.mall_address_no_detail));
            } else {
                submitAddress(name, phone, detail);
            }
        } else if (view.getId() == R.id.address_back) {
            finish();
        }
    }

    private void submitAddress(String name, String phone, String detail) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        params.put("activityId", activityId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", districtView.getText().toString());
        params.put("city", cityView.getText().toString());
        params.put("region", regionView.getText().toString());
        params.put("address", detail);
        // A second tap during the request would post the address again;
        // AddressEditCallback.finished enables the button again.
        saveButton.setEnabled(false);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.ADDRESS_SAVE_URL))
                .setParams(params).getRequest(), callback);
    }

    /**
     * Built together with the activity, before onCreate runs; ReceiveListBean is the type the
     * reply is parsed into.
     */
    private ResponseCallback callback = new AddressEditCallback(this, ReceiveListBean.class);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }
}
