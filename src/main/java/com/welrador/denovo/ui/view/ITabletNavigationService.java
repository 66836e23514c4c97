package com.welrador.denovo.ui.view;

import com.welrador.denovo.ui.view.fragment.BaseFragment;

/**
 * Fragment navigation for tablets. popToBackStack reports whether a fragment was actually removed.
 */
public interface ITabletNavigationService {
    void replaceToFragment(BaseFragment newTopFragment);

    void pushToBackStack(BaseFragment fragment);

    /**
     * Удаляет последний фрагмент в цепочке навигации
     * @return true если фрагмент был успешно удален
     */
    boolean popToBackStack();
}
