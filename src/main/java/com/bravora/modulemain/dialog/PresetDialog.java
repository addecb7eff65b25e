/*
 * A bottom-anchored dialog that drives a camera's pan-tilt, presets and cruise through option
 * sessions on the given device. Every action builds a fresh password-using set session with
 * session() and commits it through send. send moves the reply to the main thread, toasts a refusal
 * and, while the dialog is shown, rereads presets and cruise state through showCamera. Presets are
 * managed either from a list, where a tap calls one, or in number mode, where a typed number is
 * checked by typedNumber.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.option.OptionSession;
import com.dalvafen.bussiness.device.option.OptionSessionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the camera, and lists, adds, calls and deletes its presets and starts or stops its cruise.
 */
public class PresetDialog extends CommonDialog {
    /**
     * Highest preset number typedNumber accepts; the lowest is 1.
     */
    private static final int MAX_PRESET = 255;

    @BindView(R2.id.display_preset_ll)
    LinearLayout mPresetRootLl;
    @BindView(R2.id.preset_content_ll)
    LinearLayout mPresetContentLl;
    @BindView(R2.id.display_preset_display_mode_ll)
    LinearLayout mPresetDisplayModeLl;
    @BindView(R2.id.display_preset_normal_fl)
    FrameLayout mPresetNormalFl;
    @BindView(R2.id.display_preset_convenient_ll)
    LinearLayout mPresetConvenientLl;
    @BindView(R2.id.display_preset_display_mode_tv)
    TextView mPresetDisplayModeTv;
    @BindView(R2.id.display_preset_convenient_preset_num_et)
    EditText mPresetNumEt;
    @BindView(R2.id.display_preset_convenient_del_tv)
    TextView mPresetConvenientDelTv;
    @BindView(R2.id.display_preset_convenient_setting_tv)
    TextView mPresetConvenientSetTv;
    @BindView(R2.id.display_preset_convenient_call_tv)
    TextView mPresetConvenientCallTv;
    @BindView(R2.id.display_preset_rl)
    RelativeLayout mPresetRl;
    @BindView(R2.id.display_preset_cancel_tv)
    TextView mPresetCancelTv;
    @BindView(R2.id.display_preset_add_tv)
    TextView mPresetAddTv;
    @BindView(R2.id.preset_display_ptz_up_iv)
    ImageView mDisplayPtzUpIv;
    @BindView(R2.id.preset_display_ptz_down_iv)
    ImageView mDisplayPtzDownIv;
    @BindView(R2.id.preset_display_ptz_left_iv)
    ImageView mDisplayPtzLeftIv;
    @BindView(R2.id.preset_display_ptz_right_iv)
    ImageView mDisplayPtzRightIv;
    @BindView(R2.id.preset_display_ptz_cruise_iv)
    ImageView mDisplayPtzCruiseIv;
    @BindView(R2.id.preset_display_ptz_up_fl)
    FrameLayout mDisplayPtzUpFl;
    @BindView(R2.id.preset_display_ptz_down_fl)
    FrameLayout mDisplayPtzDownFl;
    @BindView(R2.id.preset_display_ptz_left_fl)
    FrameLayout mDisplayPtzLeftFl;
    @BindView(R2.id.preset_display_ptz_right_fl)
    FrameLayout mDisplayPtzRightFl;
    @BindView(R2.id.display_ptr_rl)
    RelativeLayout mPtrRl;
    @BindView(R2.id.display_preset_ja_rv)
    JARecyclerView mPresetListJaRv;

    /**
     * Session replies are posted here so toasts and view updates run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final MonitorDevice mDevice;
    private final PresetAdapter mAdapter = new PresetAdapter();
    /**
     * false shows the list panel and true the number-entry panel; the mode row toggles it and
     * showMode applies it.
     */
    private boolean mNumberMode;
    /**
     * Last cruise state read from the device. It changes only when showCamera runs, at creation or
     * after a reply.
     */
    private boolean mCruising;

    public PresetDialog(@NonNull Context context, MonitorDevice device) {
        super(context);
        mDevice = device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_preset_layout);
        // Must follow setContentView, since the bound views are looked up in the content just set.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        mPresetListJaRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPresetListJaRv.setAdapter(mAdapter);
        bindDirection(mDisplayPtzUpFl, "up");
        bindDirection(mDisplayPtzDownFl, "down");
        bindDirection(mDisplayPtzLeftFl, "left");
        bindDirection(mDisplayPtzRightFl, "right");
        // showMode runs before the first data arrives, so only one panel is visible from the
        // start.
        showMode();
        showCamera();
    }

    private void showCamera() {
        // Replaces the adapter's list with what the device options return and redraws every row.
        mAdapter.mPresets = mDevice.getOptions().getPresets(true);
        mAdapter.notifyDataSetChanged();
        mCruising = mDevice.getOptions().isCruising(false);
        // The selected state marks the cruise button as active.
        mDisplayPtzCruiseIv.setSelected(mCruising);
    }

    /** Holding the button turns the camera that way; letting go stops it. */
    private void bindDirection(View button, final String direction) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    // ACTION_DOWN starts the turn; nothing here stops it until a later stop
                    // session is sent.
                    send(session().ptz(direction));
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // CANCEL is handled like UP, so a gesture that is cancelled, for example
                    // because a parent takes it over, still stops the camera.
                    send(session().ptz("stop"));
                }
                // Returning true for every event, including ACTION_DOWN, keeps the rest of the
                // gesture coming to this listener, and the stop depends on that. It also means no
                // click is ever fired on these buttons.
                return true;
            }
        });
    }

    private OptionSession session() {
        // A new session per action, since send commits each one.
        return mDevice.getOptions().newSetSession().usePassword();
    }

    private void send(OptionSession session) {
        session.addListener(new OptionSessionCallback() {
            @Override
            public void onSessionListener(MonitorDevice monitor, final int identifier, int eventType, int connectionCause) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A nonzero identifier means the device did not take the change, and the
                        // user sees a toast.
                        if (identifier != 0) {
                            Toast.makeText(mContext, R.string.main_device_refused, Toast.LENGTH_SHORT).show();
                        }
                        // The reply can arrive after dismiss; this check skips refreshing the
                        // views of a dialog no longer on screen.
                        if (isShowing()) showCamera();
                    }
                });
            }
        }).commit();
    }

    private void showMode() {
        mPresetNormalFl.setVisibility(mNumberMode ? View.GONE : View.VISIBLE);
        mPresetConvenientLl.setVisibility(mNumberMode ? View.VISIBLE : View.GONE);
        mPresetDisplayModeTv.setText(mNumberMode ? R.string.main_preset_mode_number : R.string.main_preset_mode_list);
    }

    /** The typed preset number, or -1 after telling that it is empty or out of range. */
    private int typedNumber() {
        // Example: " 12 " trims to 12 and is returned, "0" or "256" gets the out-of-range toast,
        // and an empty field gets the empty-number toast.
        String text = mPresetNumEt.getText().toString().trim();
        // Out of range is the default message. The three-character limit checked next keeps
        // parsing within int range before the 1 to MAX_PRESET test.
        int message = R.string.main_preset_out_of_range;
        if (TextUtils.isEmpty(text)) {
            message = R.string.main_preset_empty_number;
        } else if (text.length() <= 3 && Integer.parseInt(text) >= 1 && Integer.parseInt(text) <= MAX_PRESET) {
            return Integer.parseInt(text);
        }
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        return -1;
    }

    @OnClick(R2.id.display_preset_display_mode_ll)
    void onClickDisplayMode() {
        mNumberMode = !mNumberMode;
        showMode();
    }

    @OnClick(R2.id.display_preset_convenient_setting_tv)
    void onClickConvenientSetting() {
        int number = typedNumber();
        // typedNumber returns -1 after showing its own toast, so nothing is sent in that case.
        if (number > 0) send(session().setPreset(number));
    }

    @OnClick(R2.id.display_preset_convenient_call_tv)
    void onClickConvenientCall() {
        int number = typedNumber();
        if (number > 0) send(session().callPreset(number));
    }

    @OnClick(R2.id.display_preset_convenient_del_tv)
    void onClickConvenientDel() {
        int number = typedNumber();
        if (number > 0) send(session().deletePreset(number));
    }

    @OnClick(R2.id.display_preset_add_tv)
    void onClickAddPreset() {
        List<Integer> presets = mAdapter.mPresets;
        // Picks one past the last listed number, or 1 for an empty list; with presets [1, 2, 5] it
        // sets preset 6.
        send(session().setPreset(presets.isEmpty() ? 1 : presets.get(presets.size() - 1) + 1));
    }

    @OnClick(R2.id.preset_display_ptz_cruise_fl)
    void onClickCruise() {
        // Asks for the opposite of the cruise state last read by showCamera.
        send(session().setCruise(!mCruising));
    }

    @OnClick(R2.id.display_preset_cancel_tv)
    void onClickCancel() {
        dismiss();
    }

    @OnClick(R2.id.display_preset_usage_iv)
    void onClickCancelItem() {
        // Opens the help dialog on top of this one; this dialog stays open.
        new PresetHelpDialog(mContext).show();
    }

    private class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Filled only by showCamera, which replaces the whole list; it starts empty so counts and
         * onClickAddPreset work before that.
         */
        private List<Integer> mPresets = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
            item.setPadding(32, 24, 32, 24);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because ViewHolder is abstract and this row needs no
            // extra fields.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final int number = mPresets.get(position);
            ((TextView) holder.itemView).setText(mContext.getString(R.string.main_preset_item, number));
            // The listener is reset on each bind, so a recycled row calls the preset it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send(session().callPreset(number));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPresets.size();
        }
    }
}
