package com.almemex.ds2.activity.receivegoods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.views.ReceiveListBean;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * <p/>
 * 收货地址编辑页
 */
@NBSInstrumented
public class AddressEditActivity extends TopBaseActivity implements View.OnClickListener, TraceFieldInterface {
    /**
     * Intent extra keys; a sender must use these exact strings, including the spelling of the
     * activity id value.
     */
    public static final String PRIZE_NAME_KEY = "KEY_PRIZE_NAME";
    public static final String ACTIVITY_ID_KEY = "KEY_ACITIVTY_ID";

    private EditText nameEdit;
    private EditText phoneEdit;
    private TextView districtView;
    private TextView cityView;
    private TextView regionView;
    private EditText detailEdit;
    private Button saveButton;

    /**
     * Both start empty rather than null, so they can be read before any extra is applied.
     */
    private String prizeName = "";
    private String activityId = "";

    /**
     * 0x99 is 153; it comes back as requestCode in onActivityResult and must stay distinct from
     * other request codes used here.
     */
    private static final int REQUEST_CODE = 0x99;

    static {
        // Runs once, when the class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("MTMyNA==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private void clearCache() {
    }

    @Override
    public void onClick(View view) {
    }

    private void submitAddress(String name, String phone, String detail) {
    }

    /**
     * Field initializers run for each new instance, so every activity gets its own callback
     * holding that activity.
     */
    private ResponseCallback callback = new AddressEditCallback(this, ReceiveListBean.class);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPostResume() {
    }
}
