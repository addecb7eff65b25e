/*
 * Shows a list of preset help texts in a recycler view under a preset description title. onCreate
 * sets the layout and binds the view. initData then builds the adapter from two parallel arrays,
 * and initView attaches it. initData has to run first, since initView passes on the adapter that
 * initData creates.
 */
package com.bravora.modulemain.activity.preset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.PresetUsageAdapter;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

@Deprecated
@Route(value = {
        "com.bravora.modulemain.activity.preset.PresetUsageActivity"
})
public class PresetUsageActivity extends BaseActivity {

    @BindView(R2.id.main_preset_usage_description_rv)
    JARecyclerView mPresetListRv;

    // Each entry is a string resource id, shown in this order. Entry i is paired with
    // USAGE_DOTS_FLAG[i].
    public static final int[] USAGE_TEXTS = {
            SrcStringManager.SRC_preview_preset_help_1,
            SrcStringManager.SRC_preview_preset_help_6,
            SrcStringManager.SRC_preview_preset_help_7,
            SrcStringManager.SRC_preview_preset_help_2,
            SrcStringManager.SRC_preview_preset_help_3,
            SrcStringManager.SRC_preview_preset_help_4,
            SrcStringManager.SRC_preview_preset_help_5,
    };
    // One flag per text, passed to the adapter with it. The loop bounds on USAGE_TEXTS.length, so
    // this array must be at least as long, or initData throws ArrayIndexOutOfBoundsException.
    public static final boolean[] USAGE_DOTS_FLAG = { true, true, true, true, false, false, false };

    private PresetUsageAdapter mPresetUsageAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_preset_usage);

        // Fills mPresetListRv from the layout just set, so it must come after setContentView.
        ButterKnife.bind(this);

        setBaseTitle(getString(SrcStringManager.SRC_preview_preset_description));

        bindFinish();

        initData();

        initView();
    }

    private void initView() {
        mPresetListRv.setLayoutManager(new LinearLayoutManager(this));
        mPresetListRv.setAdapter(mPresetUsageAdapter);
    }

    private void initData() {
        mPresetUsageAdapter = new PresetUsageAdapter();

        for (int i = 0; i < USAGE_TEXTS.length; i++) {
            // getString turns each resource id into text in the current locale before it is
            // stored. For example, i = 4 adds help_3 with flag false.
            mPresetUsageAdapter.addItem(USAGE_DOTS_FLAG[i], getString(USAGE_TEXTS[i]));
        }
    }
}
