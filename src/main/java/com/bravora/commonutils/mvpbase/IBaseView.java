package com.bravora.commonutils.mvpbase;

/**
 * What every presenter may ask of its view.
 */
public interface IBaseView {

    void showToast(int message);

    void showToast(int message, boolean longDuration);

    void showToast(String message);

    void showToast(String message, boolean longDuration);
}
