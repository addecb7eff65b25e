package com.bravora.commonutils.mvpbase;

/**
 * A presenter is attached to its view while the view is shown.
 */
public interface IBasePresenter<V extends IBaseView> {

    void attachView(V view);

    void detachView();
}
