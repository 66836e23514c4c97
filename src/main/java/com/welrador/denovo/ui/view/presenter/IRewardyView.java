/*
 * Declares a view contract for the rewards screen. It renders and refreshes field models and
 * reports a send. It also opens videos, an info alert, merchant terms and free trial conditions,
 * and exposes a FragmentManager.
 */
package com.welrador.denovo.ui.view.presenter;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

import java.util.List;

public interface IRewardyView extends ILoadDataView {
    void renderFields(List<BaseFieldViewModel> fields);
    void onSentRewardy();
    void refreshFields();
    void viewRewardyVideo();
    void viewYoutubePlayer(String videoUrl);
    void showInfoDetailsAlert(String message);
    /**
     * Both document viewers take their URL as a plain string.
     */
    void viewRewardyMerchantTerms(String URL);
    void viewConditionsTheFreeTrial(String URL);
    FragmentManager getFragmentManager();
}
