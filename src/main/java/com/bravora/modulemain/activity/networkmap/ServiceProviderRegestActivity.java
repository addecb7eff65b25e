/*
 * Fills in and submits a registration form for the account as service provider or maintainer, the
 * role coming from the ROLE_TYPE extra; with is_edit set, the current registration is fetched and
 * copied into the form first. The six required text fields, their error tips and FIELD_KEYS form
 * three parallel arrays walked by index, so their orders must match. The address and the picture
 * come back through onActivityResult, the opening and closing hours from two chained time pickers,
 * and the work years from a list dialog. Submit checks every field, joins the checked service
 * boxes into a comma list and sends it all; result code 1 closes the screen.
 */
package com.bravora.modulemain.activity.networkmap;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.dialog.ListSelcetTimeDialog1;
import com.bravora.modulemain.widget.AutoNextLineLinearlayout;
import com.bravora.modulemain.widget.LinesEditView;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Registers the account as service provider (role 1) or maintainer (role 2), or with is_edit
 * edits its registration. Only a provider shows a store picture, sent as Base64 of a JPEG at
 * most PICTURE_SIZE pixels long. Work years are sent as the number alone.
 */
@Route("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity")
public class ServiceProviderRegestActivity extends CommonV2Activity {

    /**
     * Request codes tell onActivityResult which screen answered: the address screen or the system
     * image picker.
     */
    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_PICTURE = 2;
    /**
     * Longest side, in pixels, that a chosen picture is scaled down to before it is encoded.
     */
    private static final int PICTURE_SIZE = 640;
    /** The server's keys of the required text fields, in the order of fields() and tips(). */
    private static final String[] FIELD_KEYS = {"name", "address", "open_time", "contact_name", "phone", "work_year"};

    @BindView(R.id.common_title_back_fl)
    FrameLayout backFl;
    @BindView(R.id.regist_rl)
    RelativeLayout registRl;
    @BindView(R.id.common_title_back_iv)
    ImageView commonTitleBackIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.edit_name_ev)
    EditText editNameEv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.edit_address_tv)
    TextView editAddressTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.edit_time_tv)
    TextView editTimeTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.edit_phone_ev)
    EditText editPhoneEv;
    @BindView(R.id.desp_tv)
    TextView despTv;
    @BindView(R.id.work_year_tv)
    TextView workYearTv;
    @BindView(R.id.edit_work_year_tv)
    TextView editWorkYearTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.bottom_tip_tv)
    TextView bottomTipTv;
    /**
     * The four service boxes stand for services 1 to 4, by their position in services().
     */
    @BindView(R.id.desp1_cb)
    CheckBox desp1Cb;
    @BindView(R.id.desp2_cb)
    CheckBox desp2Cb;
    @BindView(R.id.desp3_cb)
    CheckBox desp3Cb;
    @BindView(R.id.desp4_cb)
    CheckBox desp4Cb;
    @BindView(R.id.promise_tips_tv)
    TextView promiseTipstv;
    @BindView(R.id.auto_next_line_ll)
    AutoNextLineLinearlayout mAutoNextLinell;
    @BindView(R.id.store_picture_fl)
    FrameLayout storePictureFl;
    @BindView(R.id.store_picture_iv)
    ImageView storePictureIv;
    @BindView(R.id.use_name_tv)
    TextView useNameTv;
    @BindView(R.id.use_name_ev)
    EditText useNameEv;
    @BindView(R.id.descp_tv)
    TextView descpTv;
    @BindView(R.id.numb_tips_tv)
    TextView numbTipsTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.lines_editView)
    LinesEditView mLinesEditView;
    @BindView(R.id.store_picture_ll)
    LinearLayout storePictureLl;
    @BindView(R.id.store_picture_tv)
    TextView storePictureTv;
    @BindView(R.id.store_picture_tips_tv)
    TextView storePictureTipsTv;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.error_name_tips_ev)
    TextView errorNameTipsTv;
    @BindView(R.id.error_address_tips_ev)
    TextView errorAddressTipsTv;
    @BindView(R.id.error_time_tips_ev)
    TextView errorTimeTipsTv;
    @BindView(R.id.error_usename_tips_ev)
    TextView errorUsenameTipsTv;
    @BindView(R.id.error_phone_tips_ev)
    TextView errorPhoneTipsTv;
    @BindView(R.id.error_work_year_tips_ev)
    TextView errorWorkYearTipsTv;
    @BindView(R.id.error_desp_tips_ev)
    TextView errorDespTipsTv;

    /**
     * 1 when the extra is missing; role 1 is also the only one that shows the store picture block.
     */
    private int mRoleType;
    /**
     * Base64 text of the store picture's JPEG; "" until a picture is picked or loaded, and sent as
     * it stands.
     */
    private String mPicture = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_service_provider_regest_layout);
        ButterKnife.bind(this);
        mRoleType = getIntent().getIntExtra(SelectServiceRegTypeActivity.ROLE_TYPE, 1);
        boolean isEdit = getIntent().getBooleanExtra("is_edit", false);
        // One screen serves both cases: only the title and the visible edit label differ, and edit
        // mode also loads the saved data.
        setBaseTitle(getString(isEdit ? R.string.service_map_edit_title : R.string.service_map_register_title));
        storePictureLl.setVisibility(mRoleType == 1 ? View.VISIBLE : View.GONE);
        if (isEdit) {
            editTv.setVisibility(View.VISIBLE);
            loadRegistration();
        }
    }

    /**
     * Must keep the order of FIELD_KEYS and tips(), since fill and onClickSubmit pair the three by
     * index; the array is built fresh on each call from the bound fields.
     */
    private TextView[] fields() {
        return new TextView[]{editNameEv, editAddressTv, editTimeTv, useNameEv, editPhoneEv, editWorkYearTv};
    }

    private TextView[] tips() {
        return new TextView[]{errorNameTipsTv, errorAddressTipsTv, errorTimeTipsTv, errorUsenameTipsTv, errorPhoneTipsTv, errorWorkYearTipsTv};
    }

    /**
     * Index i stands for service number i + 1, in both fill and onClickSubmit.
     */
    private CheckBox[] services() {
        return new CheckBox[]{desp1Cb, desp2Cb, desp3Cb, desp4Cb};
    }

    private void loadRegistration() {
        OpenAPIManager.getInstance().getProviderController().getOwnRegistration(UserCache.getInstance().getAccessToken(),
                new JAResultListener<Integer, ServiceProviderInfo>() {
                    @Override
                    public void onResultBack(Integer code, final ServiceProviderInfo data, IOException e) {
                        // Any code other than 1 leaves the form empty and shows no message.
                        if (code != 1) {
                            return;
                        }
                        // The listener's thread is not relied on; the views are only touched on
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fill(data);
                            }
                        });
                    }
                });
    }

    private void fill(ServiceProviderInfo info) {
        TextView[] fields = fields();
        for (int i = 0; i < fields.length; i++) {
            // Copies each server value into its field by the shared index, for example key "phone"
            // at index 4 into editPhoneEv.
            fields[i].setText(info.get(FIELD_KEYS[i]));
        }
        // The server holds the years as a number alone; the unit suffix is appended here for
        // display and stripped again on submit.
        editWorkYearTv.append(getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeYY));
        // Wrapping in commas makes each number match whole: "1,3" becomes ",1,3,", which contains
        // ",1," and ",3," but not ",2,".
        String services = "," + info.get("services") + ",";
        CheckBox[] boxes = services();
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setChecked(services.contains("," + (i + 1) + ","));
        }
        mLinesEditView.setContentText(info.get("description"));
        mPicture = info.get("picture");
        // The stored picture is Base64 of JPEG bytes, decoded back into a bitmap for the preview;
        // mPicture keeps the text, so it is sent again unchanged unless a new picture is picked.
        byte[] jpeg = Base64.decode(mPicture, Base64.DEFAULT);
        storePictureIv.setImageBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    @OnClick(R.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.edit_address_tv)
    void onClickAddress() {
        Router.build("com.bravora.modulemain.activity.networkmap.SelectAddressActivity").requestCode(REQUEST_ADDRESS).go(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returned no data, leaves the form as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS) {
            // Replaces the address with the one the address screen returned under its ADDRESS key.
            editAddressTv.setText(data.getStringExtra(SelectAddressActivity.ADDRESS));
        } else if (requestCode == REQUEST_PICTURE) {
            // try-with-resources closes the picked image's stream on every exit, the early return
            // included.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                // Null means the content could not be decoded as an image; the picture shown
                // stays.
                if (picture == null) {
                    return;
                }
                // Scales the longer side down to at most PICTURE_SIZE and never up: 1280x960 gives
                // 640/1280 = 0.5 and so 640x480, while 400x300 gives min(1, 1.6) = 1 and keeps its
                // size.
                float scale = Math.min(1f, (float) PICTURE_SIZE / Math.max(picture.getWidth(), picture.getHeight()));
                picture = Bitmap.createScaledBitmap(picture, Math.round(picture.getWidth() * scale), Math.round(picture.getHeight() * scale), true);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // JPEG quality 85 of 100; NO_WRAP keeps the Base64 text on one line, with no line
                // breaks.
                picture.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
                mPicture = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
                storePictureIv.setImageBitmap(picture);
            } catch (IOException e) {
                // An unreadable picture leaves the one shown.
            }
        }
    }

    /** Picks the opening hour, then the closing hour. */
    @OnClick(R.id.edit_time_tv)
    void onClickTime() {
        // The first picker opens at 9:00 in 24-hour mode and only captures the start; choosing a
        // time opens the second at 18:00, and only the second sets the text, so cancelling either
        // picker keeps the old range.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, final int fromHour, final int fromMinute) {
                new TimePickerDialog(ServiceProviderRegestActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int toHour, int toMinute) {
                        editTimeTv.setText(getString(R.string.service_map_time_range, fromHour, fromMinute, toHour, toMinute));
                    }
                }, 18, 0, true).show();
            }
        }, 9, 0, true).show();
    }

    @OnClick(R.id.edit_work_year_tv)
    void onClickWorkYear() {
        // The dialog's text is shown as chosen; submit strips the same unit suffix that fill
        // appends.
        ListSelcetTimeDialog1 dialog = new ListSelcetTimeDialog1(this);
        dialog.setOnListSelectedListener(new ListSelcetTimeDialog1.OnListSelectedListener() {
            @Override
            public boolean onListSelected(String text) {
                editWorkYearTv.setText(text);
                return true;
            }
        });
        dialog.show();
    }

    @OnClick(R.id.store_picture_fl)
    void onClickStorePicture() {
        // The system picker answers in onActivityResult under REQUEST_PICTURE, with the image's
        // URI as the result data.
        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICTURE);
    }

    /** Shows the tip of each empty required field; sends the registration only when none is. */
    @OnClick(R.id.submit_tv)
    void onClickSubmit() {
        // role_type goes in first, as the string form of mRoleType, such as "1" or "2".
        ServiceProviderInfo info = new ServiceProviderInfo().put("role_type", String.valueOf(mRoleType));
        boolean complete = true;
        TextView[] fields = fields();
        TextView[] tips = tips();
        for (int i = 0; i < fields.length; i++) {
            // Each value is trimmed, so a field holding only spaces counts as empty.
            String value = fields[i].getText().toString().trim();
            if (fields[i] == editWorkYearTv) {
                // Removes the unit suffix so that only the number is sent: "5" followed by the
                // suffix sends "5".
                value = value.replace(getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeYY), "");
            }
            info.put(FIELD_KEYS[i], value);
            // &= does not short-circuit, so every field's tip is updated even after an empty field
            // has been found.
            complete &= showTipIfEmpty(tips[i], value);
        }
        StringBuilder services = new StringBuilder();
        CheckBox[] boxes = services();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                // Joins the checked boxes by their numbers: boxes 1 and 3 checked give "1,3"; none
                // checked gives "", which shows the services tip.
                services.append(services.length() > 0 ? "," : "").append(i + 1);
            }
        }
        complete &= showTipIfEmpty(errorDespTipsTv, services.toString());
        if (!complete) {
            return;
        }
        // Description and picture are not checked: they are sent even when empty.
        info.put("services", services.toString()).put("description", mLinesEditView.getContentText()).put("picture", mPicture);
        OpenAPIManager.getInstance().getProviderController().registerProvider(UserCache.getInstance().getAccessToken(), info,
                new JAResultListener<Integer, BaseInfo>() {
                    @Override
                    public void onResultBack(final Integer code, BaseInfo data, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only code 1 counts as accepted; any other code shows the refused
                                // message and keeps the form open for another try.
                                boolean taken = code == 1;
                                AlertToast.makeText(ServiceProviderRegestActivity.this,
                                        getString(taken ? R.string.service_map_submitted : R.string.service_map_refused),
                                        Toast.LENGTH_SHORT).show();
                                if (taken) {
                                    finish();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Shows the tip when value is null or empty and hides it otherwise; returns true when a value
     * is present, for the caller to AND into its result.
     */
    private static boolean showTipIfEmpty(TextView tip, String value) {
        boolean empty = TextUtils.isEmpty(value);
        tip.setVisibility(empty ? View.VISIBLE : View.GONE);
        return !empty;
    }
}
