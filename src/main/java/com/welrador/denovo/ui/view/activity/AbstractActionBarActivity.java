package com.welrador.denovo.ui.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.ITabletNavigationService;
import com.welrador.denovo.utils.CompatibilityUtil;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

/**
 * Base of the screens with the app's own action bar: a toolbar with a navigation button (side
 * menu on a root screen, back arrow otherwise), a title and the buttons the hosted fragment asks
 * for through {@link #configureActionBar(ActionBarModel)}. Fragments go into R.id.flFragment of
 * the default layout.
 * <p/>
 * Subclasses build their Dagger component in {@link #initializeInjector()} and put their first
 * fragment in {@link #initializeActivity(Bundle)}. Every screen opened counts once in the
 * NavigationService; a screen is "rooted" when it is the first one of the task.
 */
public abstract class AbstractActionBarActivity extends BaseActivity implements IActionBarListener {

    /**
     * Lets a hosted screen handle the back button itself.
     */
    public interface IOnBackClickListener {
        /**
         * @return true when the back click was handled
         */
        boolean onBackClick();
    }

    // Value of resNavigationIcon() that hides the navigation button.
    private static final int NAVIGATION_ICON_NONE = -1;
    // Value of resNavigationIcon() that shows the side-menu ("hamburger") icon.
    private static final int NAVIGATION_ICON_MENU = 0;

    @Inject
    @Named("getUnreadNotificationCount")
    UseCase getNotificationListUseCase;

    @Nullable
    @BindView(R.id.vgToolbarRoot)
    protected ViewGroup vgToolbarRoot;

    @Nullable
    @BindView(R.id.vToolbarLayout)
    protected View vToolbarLayout;

    @Nullable
    @BindView(R.id.btnNavigation)
    protected ImageView btnNavigation;

    @Nullable
    @BindView(R.id.imgUnreadNotification)
    protected View imgUnreadNotification;

    @Nullable
    @BindView(R.id.tvToolbarTitle)
    protected TextView tvToolbarTitle;

    @Nullable
    @BindView(R.id.llActionButtons)
    protected LinearLayout llActionButtons;

    /**
     * True when this screen is the first of the task (opened as a new root); the navigation
     * button then opens the side menu instead of going back.
     */
    protected boolean isRootedStack;

    private Unbinder unbinder;
    private boolean sideMenuAttached;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity injects through inject(BaseActivity); this adds the fields of this class.
        getApplicationComponent().inject(this);

        // A recreated screen was already counted.
        if (savedInstanceState == null) {
            navigationService.push();
        }
        isRootedStack = isRootedActivity(savedInstanceState);

        setContentView(resContentLayout());
        unbinder = ButterKnife.bind(this);
        initializeToolbar();

        initializeInjector();

        if (enabledAttachSideMenu() && canAttachSideMenu()) {
            sideMenu.attach(this);
            sideMenuAttached = true;
        }

        initializeActivity(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnreadNotification();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    /**
     * Leaving a screen takes it off the navigation count.
     */
    @Override
    public void finish() {
        navigationService.pop();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        getNotificationListUseCase.unsubscribe();
        if (sideMenuAttached) {
            sideMenu.detach(this);
            sideMenuAttached = false;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Shows what the model describes: its title (or the screen title when it has none) and its
     * buttons, replacing the buttons of the previous model.
     */
    @Override
    public void configureActionBar(ActionBarModel actionBarModel) {
        String title = actionBarModel.title();
        if (title == null && resActivityTitle() > 0) {
            title = getString(resActivityTitle());
        }
        if (title != null) {
            setTitle(title);
        }

        if (llActionButtons == null) {
            return;
        }
        llActionButtons.removeAllViews();
        int size = dpToPx(48);
        for (ActionBarModel.ButtonViewBarModel buttonView : actionBarModel.buttonViews()) {
            View view = buttonView.view();
            // A view kept by the fragment may still sit in the bar of an earlier model.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(buttonView.listener());
            llActionButtons.addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        for (ActionBarModel.ButtonBarModel button : actionBarModel.buttons()) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(button.resIcon());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            int padding = dpToPx(12);
            imageView.setPadding(padding, padding, padding, padding);
            if (button.listener() != null) {
                imageView.setOnClickListener(button.listener());
            }
            llActionButtons.addView(imageView, new LinearLayout.LayoutParams(size, size));
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
    }

    @Optional
    @OnClick(R.id.btnNavigation)
    void onNavigationClicked() {
        handleNavigationBtn();
    }

    /**
     * The navigation button: on a root screen with a side menu it opens or closes the menu,
     * otherwise it goes back.
     */
    protected void handleNavigationBtn() {
        if (sideMenuAttached && isRootedStack && !CompatibilityUtil.isTablet(this)) {
            sideMenu.toggle();
        } else {
            onBackPressed();
        }
    }

    /**
     * Whether the side menu is attached to this screen. Screens reachable before login say no.
     */
    protected boolean enabledAttachSideMenu() {
        return true;
    }

    /**
     * Whether this screen is the first one of the task.
     */
    protected boolean isRootedActivity(Bundle savedInstanceState) {
        return navigationService.isRootStack();
    }

    /**
     * Title resource shown until a fragment sets its own; 0 for none.
     */
    protected int resActivityTitle() {
        return 0;
    }

    /**
     * Layout of the screen. It must hold the action bar views (view_action_bar) and, when the
     * default fragment helpers are used, R.id.flFragment.
     */
    protected int resContentLayout() {
        return R.layout.activity_action_bar;
    }

    /**
     * Icon of the navigation button: -1 hides it, 0 shows the side-menu icon, anything else is a
     * drawable. By default a root screen with a side menu gets the menu icon and others the back arrow.
     */
    protected int resNavigationIcon() {
        if (isRootedStack && enabledAttachSideMenu()) {
            return NAVIGATION_ICON_MENU;
        }
        return R.drawable.ic_arrow_back_white_48dp;
    }

    protected abstract void initializeInjector();

    protected abstract void initializeActivity(Bundle savedInstanceState);

    protected abstract void saveInstanceState(Bundle outState);

    private void initializeToolbar() {
        if (vgToolbarRoot instanceof Toolbar) {
            setSupportActionBar((Toolbar) vgToolbarRoot);
            if (getSupportActionBar() != null) {
                // The title is drawn by tvToolbarTitle.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        if (resActivityTitle() > 0) {
            setTitle(getString(resActivityTitle()));
        } else if (tvToolbarTitle != null) {
            tvToolbarTitle.setText("");
        }

        if (btnNavigation != null) {
            int icon = resNavigationIcon();
            if (icon == NAVIGATION_ICON_NONE) {
                btnNavigation.setVisibility(View.GONE);
            } else if (icon == NAVIGATION_ICON_MENU) {
                DrawerArrowDrawable menuIcon = new DrawerArrowDrawable(this);
                menuIcon.setColor(Color.WHITE);
                btnNavigation.setImageDrawable(menuIcon);
                btnNavigation.setVisibility(View.VISIBLE);
            } else {
                btnNavigation.setImageResource(icon);
                btnNavigation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks the navigation button while there are unread notifications (signed-in screens only).
     */
    @SuppressWarnings("unchecked")
    private void updateUnreadNotification() {
        if (imgUnreadNotification == null || !sideMenuAttached) {
            return;
        }
        getNotificationListUseCase.unsubscribe();
        getNotificationListUseCase.execute(new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer count) {
                if (imgUnreadNotification != null) {
                    boolean show = count != null && count > 0
                            && btnNavigation != null && btnNavigation.getVisibility() == View.VISIBLE;
                    imgUnreadNotification.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Unread notification count failed");
            }
        });
    }

    /**
     * The phone menu belongs to root screens; the tablet menu lives in R.id.flSideMenu of the host
     * that swaps the fragments itself.
     */
    private boolean canAttachSideMenu() {
        if (CompatibilityUtil.isTablet(this)) {
            return this instanceof ITabletNavigationService;
        }
        return isRootedStack;
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
