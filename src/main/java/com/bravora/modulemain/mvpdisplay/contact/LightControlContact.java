package com.bravora.modulemain.mvpdisplay.contact;

import android.os.Bundle;

import com.bravora.commonutils.mvpbase.IBasePresenter;
import com.bravora.commonutils.mvpbase.IBaseView;

/**
 * The light panel of the display screen and the presenter that reads and sets the camera's light.
 */
public interface LightControlContact {

    interface IView extends IBaseView {
        void initDoubleLight(String mode, boolean isSmartOpen);

        void initLampLight(int isSupportLampLightChange, int isSupportAutoAdjustLamp, String mode, boolean isSwitchOn, int progress);

        void showDoubleLight(String mode);

        void showLampLight(String lightMode, boolean isSwitchOn, boolean isAdustable);
    }

    interface Presenter extends IBasePresenter<IView> {
        /** Takes the device from "uid_key" and the channel from "channel". */
        void setArguments(Bundle args);

        /** While enabled the presenter shows the camera's light and sends commands. */
        void setEnabled(boolean enabled);

        void selectChannel(int channel);

        boolean isDoubleLight();

        void turnOn();

        void turnOff();

        void auto();

        void intelligent();

        void adjust(int progress);
    }
}
