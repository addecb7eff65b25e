/*
 * Builds an anchored popup menu with add, scan and smart-link rows and reports the tapped row as
 * an item code. Construction inflates the layout and binds the holder's click handlers. It then
 * measures the menu for its screen position and an anchor touch region, and sets row texts and
 * visibility from MainActivity's static support flags. Each tap dismisses the menu and passes the
 * row's code to the listener; show and dismiss ignore calls that would not change the window's
 * state.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulesrc.SrcStringManager;

public class MenuPopupWindow
{
    /**
     * Codes given to onMenuClicked for the add_device_ll, scan_ll and smart_link_ll rows
     * respectively.
     */
    public static final int ITEM_ADD = 0;
    public static final int ITEM_SCAN = 1;
    public static final int ITEM_SMART_LINK = 2;

    private MenuHolder mHolder;
    private OnMenuClickListener mOnMenuClickListener;
    private PopupWindow mWindow;
    private Context mContext;
    private View mRelativeView;
    private Point mDisplayLocation;

    @BindView(R2.id.add_device_tv)
    TextView addDeviceTv;
    @BindView(R2.id.add_device_ll)
    LinearLayout addDeviceLl;
    @BindView(R2.id.scan_tv)
    TextView scanTv;
    @BindView(R2.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R2.id.smart_link_tv)
    TextView smartLinkTv;
    @BindView(R2.id.smart_link_ll)
    LinearLayout smartLinkLl;

    public MenuPopupWindow(Context context, View relativeView)
    {
        mContext = context;
        mRelativeView = relativeView;
        init();
    }

    private void init()
    {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.main_popup_menu_layout, null);
        contentView.setFocusable(true);
        mHolder = new MenuHolder(contentView);
        // calcLocation also fills mDisplayLocation, and the touch interceptor captures the
        // returned border for the life of the window; no method here recomputes either.
        final int[] border = calcLocation(contentView);
        initWindow(contentView, border);
    }

    private void initWindow(View contentView, final int[] border)
    {
        mWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        addDeviceTv.setText(mContext.getResources().getString(SrcStringManager.SRC_add));
        scanTv.setText(mContext.getResources().getString(SrcStringManager.SRC_addDevice_scan_once));
        smartLinkTv.setText(mContext.getResources().getString(SrcStringManager.SRC_adddevice_smartlink));
        // initODM uses the bound row fields, so it must follow ButterKnife.bind.
        initODM();
        // An empty BitmapDrawable gives the PopupWindow the background it needs to receive outside
        // touches and dismiss on them.
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    float x = event.getX();
                    float y = event.getY();
                    // Outside touches on the anchor's area are swallowed so they do not close the
                    // menu; everything else returns false and is handled normally.
                    if (x >= border[0] && x <= border[1] && y >= border[2] && y <= border[3]) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void initODM() {
        // The flags are read once here; changing them later has no effect on an existing window,
        // only on a newly built MenuPopupWindow.
        addDeviceLl.setVisibility(MainActivity.isSupportAdd ? View.VISIBLE : View.GONE);
        scanLl.setVisibility(MainActivity.isSupportScan ? View.VISIBLE : View.GONE);
        smartLinkLl.setVisibility(MainActivity.isSupportSmartLink ? View.VISIBLE : View.GONE);
    }

    private int[] calcLocation(View contentView) {
        // Before the anchor is laid out its height is 0; offset is then minus the menu width, so
        // the menu sits left of the anchor's top-left corner and the touch region shrinks to a
        // single point.
        int radiusSize = mRelativeView.getHeight();
        int[] location = new int[2];
        mRelativeView.getLocationOnScreen(location);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        contentView.measure(w, h);
        // Worked example: an anchor of height 80 at screen (600, 50) and a menu width of 240 give
        // offset -160. The menu shows at (440, 130), and border is [160, 240, -80, 0], the
        // anchor's 80-by-80 square relative to the menu's top-left corner.
        final int offset = radiusSize - contentView.getMeasuredWidth();
        mDisplayLocation = new Point(location[0] + offset, location[1] + radiusSize);
        /**
         * calc outside touch region
         * border[0] -> left
         * border[1] -> right
         * border[2] -> top
         * border[3] -> bottom
         */
        int[] border = new int[4];
        border[0] = -offset;
        border[1] = border[0] + radiusSize;
        border[2] = -radiusSize;
        border[3] = border[2] + radiusSize;
        if (border[3] > 0) {
            border[3] = 0;
        }
        return border;
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }


    public void show()
    {
        // Repeated show or dismiss calls have no effect once the window is already in that state.
        if(mWindow == null || mWindow.isShowing())
        {
            return;
        }
        mWindow.showAtLocation(mRelativeView, Gravity.NO_GRAVITY, mDisplayLocation.x, mDisplayLocation.y);
    }

    public void dismiss()
    {
        if(mWindow == null || !mWindow.isShowing())
        {
            return;
        }
        mWindow.dismiss();
    }

    public void setOnMenuClickListener(OnMenuClickListener listener)
    {
        mOnMenuClickListener = listener;
    }

    public class MenuHolder
    {
        private MenuHolder(View view)
        {
            ButterKnife.bind(this, view);
        }

        @OnClick(R2.id.add_device_ll)
        public void onMenuClicked()
        {
            // The menu closes before the listener runs; without a listener a tap only dismisses
            // it.
            dismiss();
            if(mOnMenuClickListener != null)
            {
                mOnMenuClickListener.onMenuClicked(ITEM_ADD);
            }
        }

        @OnClick(R2.id.scan_ll)
        public void onScanClicked()
        {
            dismiss();
            if(mOnMenuClickListener != null)
            {
                mOnMenuClickListener.onMenuClicked(ITEM_SCAN);
            }
        }

        @OnClick(R2.id.smart_link_ll)
        public void onSmartLinkClick()
        {
            dismiss();
            if(mOnMenuClickListener != null)
            {
                mOnMenuClickListener.onMenuClicked(ITEM_SMART_LINK);
            }
        }
    }

    public interface OnMenuClickListener
    {
        void onMenuClicked(int from);
    }

}
