/*
 * Holds a web fragment view passed in through setView; initialize and the lifecycle methods are
 * empty.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.ui.view.presenter.IWebFragmentView;

import javax.inject.Inject;

public class WebPresenter implements Presenter {

    private IWebFragmentView view;


    @Inject
    public WebPresenter() {
    }

    /**
     * Replaces any view set earlier.
     */
    public void setView(IWebFragmentView view) {
        this.view = view;
    }

    public void initialize() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
