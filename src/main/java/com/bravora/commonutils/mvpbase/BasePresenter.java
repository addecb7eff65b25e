package com.bravora.commonutils.mvpbase;

/**
 * Keeps the attached view; {@code mView} is null while detached.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
