/*
 * Keeps the light settings read from the camera in mLight and turns the view's buttons into option
 * sessions. setArguments must come first so the device can be found. setEnabled(true) then reads
 * the light and builds either the double panel or the lamp panel. Each command builds a password
 * session only while enabled and after a light was read. Every answer re-reads the light, posts it
 * to the main thread and redraws the panel from it, so the view ends on what the camera reports.
 */
package com.bravora.modulemain.mvpdisplay.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bravora.commonutils.mvpbase.BasePresenter;
import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.contact.LightControlContact;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.option.OptionSession;
import com.dalvafen.bussiness.device.option.OptionSessionCallback;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import org.json.JSONObject;

/**
 * Reads the camera's light and sends the light commands; after each answer the view shows the
 * camera's light again, with a toast when the camera refused.
 */
public class LightControlPresenter extends BasePresenter<LightControlContact.IView> implements LightControlContact.Presenter {
    /**
     * Posts session answers to the main looper so the view is only changed on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MonitorDevice mDevice;
    private int mChannel;
    private boolean mEnabled;
    /**
     * The last light JSON read from the camera, null until one is read; both the panel choice and
     * every command depend on it.
     */
    private JSONObject mLight;

    @Override
    public void setArguments(Bundle args) {
        // A null bundle or an unknown uid leaves mDevice null, which keeps setEnabled from reading
        // anything; the channel then falls back to 0.
        DeviceWrapper wrapper = args == null ? null : DeviceListManager.getDefault().findDevice(args.getString("uid_key"));
        mDevice = wrapper == null ? null : wrapper.getDevice();
        mChannel = args == null ? 0 : args.getInt("channel", 0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        // Only reads when enabling with a view and a device. Disabling just clears the flag so
        // newSession stops building sessions, and the panel keeps its last content.
        if (enabled && mView != null && mDevice != null) {
            mLight = mDevice.getOptions().getLight(true);
            if (mLight == null) return;
            if (isDoubleLight()) {
                mView.initDoubleLight(mLight.optString("mode"), mLight.optBoolean("smart"));
            } else {
                mView.initLampLight(mLight.optInt("support_change"), mLight.optInt("support_auto_adjust"),
                        mLight.optString("mode"), mLight.optBoolean("switch"), mLight.optInt("brightness"));
            }
        }
    }

    @Override
    public void selectChannel(int channel) {
        // Picking the same channel does nothing; a new one re-runs setEnabled with the current
        // flag, so the panel is read again only while enabled.
        if (channel != mChannel) {
            mChannel = channel;
            setEnabled(mEnabled);
        }
    }

    @Override
    public boolean isDoubleLight() {
        return mLight != null && "double".equals(mLight.optString("type"));
    }

    @Override
    public void turnOn() {
        OptionSession session = newSession();
        // The double light switches between IR-cut modes, "ir" for on and "light" for off, while
        // the lamp keeps its "standard" mode and only flips its switch.
        if (session != null) send(isDoubleLight() ? session.setIRCutMode("ir") : session.setLampMode("standard", true));
    }

    @Override
    public void turnOff() {
        OptionSession session = newSession();
        if (session != null) send(isDoubleLight() ? session.setIRCutMode("light") : session.setLampMode("standard", false));
    }

    @Override
    public void auto() {
        OptionSession session = newSession();
        // For the lamp, auto keeps the switch as the camera last reported it, so only the mode
        // changes.
        if (session != null) send(isDoubleLight() ? session.setIRCutMode("smart") : session.setLampMode("auto", mLight.optBoolean("switch")));
    }

    @Override
    public void intelligent() {
        OptionSession session = newSession();
        if (session != null) send(session.setLampMode("intelligent", mLight.optBoolean("switch")));
    }

    @Override
    public void adjust(int progress) {
        OptionSession session = newSession();
        if (session != null) send(session.setLampBrightness(progress));
    }

    private OptionSession newSession() {
        // Returns null while disabled or before a light was read, which turns every command into a
        // no-op.
        return mEnabled && mLight != null ? mDevice.getOptions().newSetSession().usePassword() : null;
    }

    private void send(OptionSession session) {
        session.addListener(new OptionSessionCallback() {
            @Override
            public void onSessionListener(MonitorDevice monitor, final int identifier, int eventType, int connectionCause) {
                // The light is read in the callback, before the post, so the Runnable shows the
                // value of this answer.
                final JSONObject light = monitor.getOptions().getLight(true);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showAnswer(identifier, light);
                    }
                });
            }
        }).commit();
    }

    private void showAnswer(int identifier, JSONObject light) {
        if (mView == null || light == null) return;
        mLight = light;
        // Any identifier other than 0 counts as a refusal; the panel is still redrawn from the
        // re-read light so it shows what the camera kept.
        if (identifier != 0) mView.showToast(R.string.main_device_refused);
        if (isDoubleLight()) {
            mView.showDoubleLight(light.optString("mode"));
        } else {
            mView.showLampLight(light.optString("mode"), light.optBoolean("switch"), light.optInt("support_change") != 0);
        }
    }
}
