/*
 * Builds a popup menu with a configurable head row plus photo/record, edit and delete rows, placed
 * below and left of an anchor view, and reports row taps as item codes. Construction inflates the
 * layout, binds the holder's click handlers, measures the menu to get both its screen position and
 * a touch region over the anchor, and configures the PopupWindow. Each row tap dismisses first,
 * then calls both listener methods with the row's code. updateRelativeView swaps the anchor and
 * recomputes the position and touch region.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

public class MenuDeviceWindow
{
    /**
     * Codes passed to the listener: photo, edit and delete come from add_device_ll, scan_ll and
     * smart_link_ll, and head from extend_head_ll.
     */
    public static final int ITEM_PHOTO = 0;
    public static final int ITEM_EDITE = 1;
    public static final int ITEM_DEL = 2;
    public static final int ITEM_HEAD = 3;
    private MenuHolder mHolder;
    private OnMenuClickListener mOnMenuClickListener;
    private PopupWindow mWindow;
    private Context mContext;
    private View mRelativeView;
    /**
     * Top-left screen position handed to showAtLocation; every calcLocation call overwrites it.
     */
    private Point mDisplayLocation;
    /**
     * Inflated menu, kept so updateRelativeView can measure it again.
     */
    private View mRootView;
    @BindView(R2.id.add_device_tv)
    TextView addDeviceTv;
    @BindView(R2.id.add_device_ll)
    LinearLayout addDeviceLl;
    @BindView(R2.id.extend_head_tv)
    TextView mExtendHeadTv;
    @BindView(R2.id.extend_head_iv)
    ImageView mExtendHeadIv;
    @BindView(R2.id.extend_head_ll)
    LinearLayout mExtendHeadLl;
    @BindView(R2.id.scan_tv)
    TextView scanTv;
    @BindView(R2.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R2.id.smart_link_tv)
    TextView smartLinkTv;
    @BindView(R2.id.smart_link_ll)
    LinearLayout smartLinkLl;

    public MenuDeviceWindow(Context context, View relativeView)
    {
        mContext = context;
        mRelativeView = relativeView;
        init();
    }

    public void updateRelativeView(View relativeView) {
        if (relativeView == null || mRootView == null) {
            return;
        }
        // The new anchor is stored before calcLocation, since calcLocation reads mRelativeView for
        // its height and screen position.
        this.mRelativeView = relativeView;
        int[] border = calcLocation(mRootView);
        if (mWindow == null) {
            return;
        }
        // Replaces the interceptor set in initWindow so outside touches are tested against the new
        // anchor's region; an open window is not moved, because show returns early while showing.
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    float x = event.getX();
                    float y = event.getY();
                    if (x >= border[0] && x <= border[1] && y >= border[2] && y <= border[3]) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void init()
    {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.device_popup_menu_layout, null);
        mRootView.setFocusable(true);
        mHolder = new MenuHolder(mRootView);
        final int[] border = calcLocation(mRootView);
        initWindow(mRootView, border);
    }

    private void initWindow(View contentView, final int[] border)
    {
        mWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, contentView);
        // The photo row label is two localized strings joined by a slash.
        addDeviceTv.setText(mContext.getResources().getString(SrcStringManager.SRC_photos) + "/" +
                mContext.getResources().getString(SrcStringManager.SRC_record));
        scanTv.setText(mContext.getResources().getString(SrcStringManager.SRC_edit));
        smartLinkTv.setText(mContext.getResources().getString(SrcStringManager.SRC_delete));

        // The photo/record row is shown only when isSupportScreenshots reports true; otherwise it
        // is GONE and takes no space.
        addDeviceLl.setVisibility(JAODMManager.mJAODMManager.getJaGeneral().isSupportScreenshots() ? View.VISIBLE : View.GONE);

        // PopupWindow needs a background drawable for outside touches to reach it and close it; an
        // empty BitmapDrawable supplies one that draws nothing.
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        // An outside touch inside border, the anchor's area, is consumed here so it does not
        // dismiss the popup; any other touch returns false and follows the normal path, where an
        // outside touch closes the window.
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    float x = event.getX();
                    float y = event.getY();
                    if (x >= border[0] && x <= border[1] && y >= border[2] && y <= border[3]) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void enableEditMode(boolean enable)
    {
        if (scanLl != null) {
            scanLl.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void setItemHead(String name, int resId) {
        // An empty name or a non-positive resource id leaves the head row unchanged.
        if (TextUtils.isEmpty(name) || resId <= 0) {
            return;
        }
        if (mExtendHeadLl != null) {
            if (mExtendHeadLl.getVisibility() == View.GONE) {
                mExtendHeadLl.setVisibility(View.VISIBLE);
            }
            mExtendHeadTv.setText(name);
            mExtendHeadIv.setImageResource(resId);
        }
    }

    private int[] calcLocation(View contentView) {
        int radiusSize = mRelativeView.getHeight();
        int[] location = new int[2];
        mRelativeView.getLocationOnScreen(location);
        // UNSPECIFIED lets the menu report its natural size, since it has not been laid out yet.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        contentView.measure(w, h);
        // Worked example: an anchor of height 100 at screen (500, 40) and a menu width of 300 give
        // offset -200. The menu then shows at (300, 140), with its right edge at 600, which is the
        // anchor's left edge plus 100. border becomes [200, 300, -100, 0], the anchor's 100-by-100
        // square measured from the menu's top-left corner.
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
        // Since border[2] is -radiusSize, border[3] comes out 0 here, and the clamp keeps the
        // region from reaching below the menu's top edge.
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
        // Calling show while open, or dismiss while closed, returns without effect, so repeated
        // calls change nothing.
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

        @OnClick(R2.id.extend_head_ll)
        public void onHeadClicked(View v) {
            // Dismiss runs before the callbacks, so a listener that opens another screen or dialog
            // does so with the menu already closed.
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_HEAD);
                // Each row reports twice: first the code through onMenuClicked, then the clicked
                // view, the row's current label and the same code through onClickedMenuItem.
                mOnMenuClickListener.onClickedMenuItem(v, mExtendHeadTv.getText().toString(), ITEM_HEAD);
            }
        }

        @OnClick(R2.id.add_device_ll)
        public void onMenuClicked(View v)
        {
            dismiss();
            if(mOnMenuClickListener != null)
            {
                mOnMenuClickListener.onMenuClicked(ITEM_PHOTO);
                mOnMenuClickListener.onClickedMenuItem(v, addDeviceTv.getText().toString(), ITEM_PHOTO);
            }
        }

        @OnClick(R2.id.scan_ll)
        public void onScanClicked(View v)
        {
            dismiss();
            if(mOnMenuClickListener != null)
            {
                mOnMenuClickListener.onMenuClicked(ITEM_EDITE);
                mOnMenuClickListener.onClickedMenuItem(v, scanTv.getText().toString(), ITEM_EDITE);
            }
        }

        @OnClick(R2.id.smart_link_ll)
        public void onSmartLinkClick(View v)
        {
            dismiss();
            if(mOnMenuClickListener != null)
            {
                mOnMenuClickListener.onMenuClicked(ITEM_DEL);
                mOnMenuClickListener.onClickedMenuItem(v, smartLinkTv.getText().toString(), ITEM_DEL);
            }
        }
    }

    public interface OnMenuClickListener
    {
        void onMenuClicked(int from);
        void onClickedMenuItem(View view, String name, int itemId);
    }

}
