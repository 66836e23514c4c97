package com.welrador.denovo.ui.view;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * A screen that can show or hide a single action button with an icon and a click handler.
 */
public interface IActionButtonView {
    /**
     * Отобразить кнопку действия
     * @param iconResourceId Идентификатор ресурса с иконкой для кнопки
     * @param action Функция которая будет вызвана при нажатии на кнопку
     */
    void showActionButton(@DrawableRes int iconResourceId, View.OnClickListener action);

    /**
     * Скрыть кнопку действия
     */
    void hideActionButton();

}
