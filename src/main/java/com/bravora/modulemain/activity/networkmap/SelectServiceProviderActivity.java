/*
 * Searches service providers by a word typed into the search field and lists the matches; an empty
 * result shows the "No result" layout with three hotline numbers to dial. The editor listener
 * passes the trimmed text to search, which asks ServiceMapHelper to fill the shared adapter. It
 * then sets the empty layout's visibility from the adapter's row count.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.SelectServiceRegTypeContentAdapter;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.utils.ServiceMapHelper;
import com.chenenyu.router.annotation.Route;

/**
 * The provider search screen: a search field, the providers found, or "No result" and the hotlines.
 */
@Route("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity")
public class SelectServiceProviderActivity extends CommonV2Activity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.clear_input_iv)
    ImageView clearInputIv;
    @BindView(R.id.search_service_et)
    EditText searchServiceEt;
    @BindView(R.id.search_service_layout)
    LinearLayout searchServiceLl;
    @BindView(R.id.search_no_data_tv)
    TextView searchNoDataTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.phone_totle_title_tv)
    TextView phoneTotleTitleTv;
    @BindView(R.id.phone_totle_tv)
    TextView phoneTotleTv;
    @BindView(R.id.phone_support_title_tv)
    TextView phoneSupportTitleTv;
    @BindView(R.id.phone_support_tv)
    TextView phoneSupportTv;
    @BindView(R.id.phone_business_title_tv)
    TextView phoneBusinessTitleTv;
    @BindView(R.id.phone_business_tv)
    TextView phoneBusinessTv;
    @BindView(R.id.search_no_data_layout)
    LinearLayout searchNoDataLayout;
    @BindView(R.id.search_provider_rv)
    RecyclerView searchProviderRv;

    /**
     * Created with the activity as context when the instance is built; onCreate sets this one
     * adapter on the list, and each search hands it to the helper to fill.
     */
    private final SelectServiceRegTypeContentAdapter mAdapter = new SelectServiceRegTypeContentAdapter(this, 1);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_select_service_provider_layout);
        ButterKnife.bind(this);
        // The list needs a layout manager to show any rows; this one lays them out vertically.
        searchProviderRv.setLayoutManager(new LinearLayoutManager(this));
        searchProviderRv.setAdapter(mAdapter);
        searchServiceEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter: the search action (older systems: none) with its key down, none with its key up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    search(v.getText().toString().trim());
                }
                // Returning true consumes every editor action, including the ones that start no
                // search.
                return true;
            }
        });
    }

    /** Shows the providers whose name or address holds word, or else "No result"; "" asks nothing. */
    private void search(String word) {
        // Blank or spaces-only input, trimmed by the caller, sends no request and leaves the
        // previous results and the empty layout as they are.
        if (word.isEmpty()) {
            return;
        }
        ServiceMapHelper.loadProviders(this, word, mAdapter, new Runnable() {
            @Override
            public void run() {
                // The row count is read when the Runnable runs: with 0 rows "No result" shows,
                // with 3 rows it is hidden.
                searchNoDataLayout.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.back_iv)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.clear_input_iv)
    void onClickDeleteContent(View view) {
        // Clears only the field; the listed results stay until the next search.
        searchServiceEt.setText("");
    }

    @OnClick(R.id.phone_totle_tv)
    void onClickPhoneTotle() {
        // Same three hotline handlers as on the map screen, each dialling the number in its own
        // string resource.
        ServiceMapHelper.dial(this, R.string.service_map_phone_total);
    }

    @OnClick(R.id.phone_support_tv)
    void onClickPhoneSupport() {
        ServiceMapHelper.dial(this, R.string.service_map_phone_support);
    }

    @OnClick(R.id.phone_business_tv)
    void onClickPhoneBusiness() {
        ServiceMapHelper.dial(this, R.string.service_map_phone_business);
    }
}
