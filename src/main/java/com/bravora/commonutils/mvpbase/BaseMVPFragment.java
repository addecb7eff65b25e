/*
 * Inflates the layout named by the subclass and binds its views. It then lets the subclass
 * register presenters, attaches each one to this fragment and only then calls init. When the view
 * is destroyed, every registered presenter is detached, the list is emptied and the bindings are
 * released, so the next onCreateView starts again from an empty presenter list.
 */
package com.bravora.commonutils.mvpbase;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment whose presenters have it as their view while its views exist. The subclass names its
 * layout, adds its presenters and sets itself up once the views are bound.
 */
public abstract class BaseMVPFragment extends Fragment implements IBaseView {

    /**
     * Filled anew in each onCreateView through addToPresenters, and emptied in onDestroyView.
     */
    private final List<IBasePresenter> mPresenters = new ArrayList<>();
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void addPresenters();

    protected abstract void init();

    protected final void addToPresenters(IBasePresenter presenter) {
        mPresenters.add(presenter);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens first, so addPresenters and init can already use the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);
        addPresenters();
        for (IBasePresenter presenter : mPresenters) {
            presenter.attachView(this);
        }
        // By the time init runs, every presenter holds this fragment as its view.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (IBasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
        // Without this clear, a recreated view would attach the old presenters again, and they
        // would also appear twice in the list.
        mPresenters.clear();
        mUnbinder.unbind();
    }
}
