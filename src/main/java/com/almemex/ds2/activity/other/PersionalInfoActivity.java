/*
 * Loads the profile, shows it, and copies the nickname and picture into the app-wide user info.
 * Edits go through a dialog built per row in onClick. Its button listeners call saveNickname,
 * saveSex, saveEmail or chooseAvatar, which validate where needed, close the dialog and send a
 * single field through update. The avatar picker comes from BaseUserInfoActivity and answers in
 * onAvatarPicked. When told a save worked, onSaved sets RESULT_OK and reloads the profile. info
 * keeps the last loaded profile so the input dialog can be prefilled.
 */
package com.almemex.ds2.activity.other;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.almemex.ds2.R;
import com.almemex.ds2.activity.base.BaseUserInfoActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PersionalBean;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ConfigKeys;
import com.almemex.ds2.config.ConfigManager;
import com.almemex.ds2.net.RequestManager;
import com.almemex.ds2.net.ResponseCallback;
import com.almemex.ds2.net.request.RequestBuilder;
import com.almemex.ds2.util.ImageLoaderHelper;
import com.almemex.ds2.util.StringHelper;
import com.almemex.ds2.views.CircleImageView;
import com.almemex.ds2.views.TitleLayoutView;

import java.util.HashMap;

/**
 * The user's profile: avatar, nickname, sex, phone and email. Each row but the phone opens a
 * dialog; its buttons (the PersionalInfo...ClickListener classes) pick a picture, save the nickname,
 * choose the sex or save the email. The first callback loads the profile, the others answer the
 * nickname, the sex, and the email or avatar change.
 */
public class PersionalInfoActivity extends BaseUserInfoActivity implements View.OnClickListener {

    /**
     * Sex codes as the server sends them. Any other value leaves the sex field empty.
     */
    static final String SEX_MALE = "1";
    static final String SEX_FEMALE = "2";

    private TitleLayoutView titleLayout;
    private CircleImageView avatarImage;
    private TextView nicknameText;
    private TextView sexText;
    private TextView phoneText;
    private TextView emailText;
    /**
     * Starts as a new bean so an input dialog can open before the first response. showInfo
     * replaces it on each load.
     */
    private PersionalBean info = new PersionalBean();
    private ResponseCallback infoCallback = new PersionalInfoRequestCallback(this, PersionalBean.class);
    private ResponseCallback nicknameCallback = new PersionalInfoNicknameRequestCallback(this, PublicEmptyBean.class);
    private ResponseCallback sexCallback = new PersionalInfoSexRequestCallback(this, PublicEmptyBean.class);
    private ResponseCallback emailCallback = new PersionalInfoEmailRequestCallback(this, PublicEmptyBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity_personal);
        titleLayout = (TitleLayoutView) findViewById(R.id.account_personal_title);
        titleLayout.setTitle(getString(R.string.account_personal));
        avatarImage = (CircleImageView) findViewById(R.id.account_personal_avatar);
        nicknameText = (TextView) findViewById(R.id.account_personal_nickname);
        sexText = (TextView) findViewById(R.id.account_personal_sex);
        phoneText = (TextView) findViewById(R.id.account_personal_phone);
        emailText = (TextView) findViewById(R.id.account_personal_email);
        findViewById(R.id.account_personal_avatar_row).setOnClickListener(this);
        findViewById(R.id.account_personal_nickname_row).setOnClickListener(this);
        findViewById(R.id.account_personal_sex_row).setOnClickListener(this);
        findViewById(R.id.account_personal_email_row).setOnClickListener(this);
        findViewById(R.id.account_personal_password_row).setOnClickListener(this);
        initData();
    }

    @Override
    protected void initData() {
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.PERSONAL_INFO_URL))
                .setParams(params()).getRequest(), infoCallback);
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guestId", DS2Application.getInstance().getGuestId());
        params.put("userId", DS2Application.getInstance().getUserInfo().getUserId());
        return params;
    }

    void showInfo(PersionalBean bean) {
        info = bean;
        nicknameText.setText(bean.getNickName());
        sexText.setText(SEX_MALE.equals(bean.getSex()) ? getString(R.string.account_male)
                : SEX_FEMALE.equals(bean.getSex()) ? getString(R.string.account_female) : "");
        // The phone is shown masked and has no edit row of its own.
        phoneText.setText(StringHelper.maskPhone(bean.getMobilePhone()));
        emailText.setText(bean.getEmail());
        // An empty picture leaves whatever avatar the view already shows.
        if (!StringHelper.isEmpty(bean.getPicture())) {
            ImageLoaderHelper.loadImage(bean.getPicture(), avatarImage);
        }
        // Keeps the app-wide user info in step with the server, so other screens reading it see
        // the latest nickname and picture after every reload.
        DS2Application.getInstance().getUserInfo().setNickname(bean.getNickName());
        DS2Application.getInstance().getUserInfo().setPicture(bean.getPicture());
    }

    /**
     * Saves one field of the profile; its callback reloads the profile when saved.
     */
    void update(String name, String value, ResponseCallback callback) {
        // Each save sends the base ids plus exactly one named field. The names passed in are
        // nickName, sex, email and picture.
        HashMap<String, Object> params = params();
        params.put(name, value);
        RequestManager.getInstance().execute(new RequestBuilder(ConfigManager.getInstance().getUrl(ConfigKeys.UPDATE_PERSONAL_INFO_URL))
                .setParams(params).getRequest(), callback);
    }

    void saveNickname(Dialog dialog) {
        String nickname = ((EditText) dialog.findViewById(R.id.account_dialog_input)).getText().toString().trim();
        // Blank or spaces-only input is refused with a tip, and the dialog stays open for
        // correction.
        if (StringHelper.isEmpty(nickname)) {
            showTip(getString(R.string.account_nickname_empty));
            return;
        }
        dialog.dismiss();
        update("nickName", nickname, nicknameCallback);
    }

    void saveSex(Dialog dialog, String sex) {
        dialog.dismiss();
        update("sex", sex, sexCallback);
    }

    void saveEmail(Dialog dialog) {
        String email = ((EditText) dialog.findViewById(R.id.account_dialog_input)).getText().toString().trim();
        // Unlike the nickname, the email must pass StringHelper.isEmail. Input that fails keeps
        // the dialog open.
        if (!StringHelper.isEmail(email)) {
            showTip(getString(R.string.account_email_wrong));
            return;
        }
        dialog.dismiss();
        update("email", email, emailCallback);
    }

    void chooseAvatar(Dialog dialog) {
        // Closed before the picker starts, so the dialog is not left on screen behind it.
        dialog.dismiss();
        pickAvatar();
    }

    @Override
    protected void onAvatarPicked(Uri uri) {
        // The picked Uri goes to the server in its string form, through the same update path as
        // the other fields.
        update("picture", uri.toString(), emailCallback);
    }

    void onSaved(boolean saved, String message) {
        if (saved) {
            // RESULT_OK tells the caller the profile changed. Reloading then shows the values the
            // server stored rather than the text the user typed.
            setResult(RESULT_OK);
            initData();
        } else {
            showTip(message);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The password row returns early, because it opens a screen rather than a dialog.
        if (id == R.id.account_personal_password_row) {
            startActivity(new Intent(this, UpdatePasswordActivity.class));
            return;
        }
        // A new dialog per tap. Its listeners receive this instance, so they dismiss the right
        // one.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        if (id == R.id.account_personal_avatar_row) {
            // The choice layout serves both the avatar and the sex rows, and only the texts and
            // listeners differ. Here the second button cancels.
            dialog.setContentView(R.layout.account_dialog_choice);
            ((TextView) dialog.findViewById(R.id.account_dialog_first)).setText(R.string.account_choose_picture);
            ((TextView) dialog.findViewById(R.id.account_dialog_second)).setText(R.string.account_cancel);
            dialog.findViewById(R.id.account_dialog_first).setOnClickListener(new PersionalInfoAvatarClickListener(this, dialog));
            dialog.findViewById(R.id.account_dialog_second).setOnClickListener(new PersionalInfoCancelClickListener(this, dialog));
        } else if (id == R.id.account_personal_sex_row) {
            dialog.setContentView(R.layout.account_dialog_choice);
            ((TextView) dialog.findViewById(R.id.account_dialog_first)).setText(R.string.account_male);
            ((TextView) dialog.findViewById(R.id.account_dialog_second)).setText(R.string.account_female);
            dialog.findViewById(R.id.account_dialog_first).setOnClickListener(new PersionalInfoMaleClickListener(this, dialog));
            dialog.findViewById(R.id.account_dialog_second).setOnClickListener(new PersionalInfoFemaleClickListener(this, dialog));
        } else {
            // Only the nickname and email rows reach this branch, so anything that is not the
            // nickname row is treated as the email row.
            boolean nickname = id == R.id.account_personal_nickname_row;
            dialog.setContentView(R.layout.account_dialog_input);
            EditText input = (EditText) dialog.findViewById(R.id.account_dialog_input);
            // Prefilled from the last loaded profile, so before the first response the field shows
            // whatever the new bean holds.
            input.setText(nickname ? info.getNickName() : info.getEmail());
            dialog.findViewById(R.id.account_dialog_ok).setOnClickListener(nickname
                    ? new PersionalInfoNicknameClickListener(this, dialog) : new PersionalInfoEmailClickListener(this, dialog));
        }
        // Shown only after one of the branches has set the content, so no row opens an empty
        // dialog.
        dialog.show();
    }
}
