/*
 * Shows a cart icon with a count badge inflated from view_badge_cart. refresh(id) runs
 * GetCountShopCartItemUseCase for that id, and each emitted count reaches setBadge, which shows
 * the badge only when the count is above zero. The use case is set only by the injected
 * constructor, so refresh needs an instance built that way.
 */
package com.welrador.denovo.shop.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.domain.interactor.GetCountShopCartItemUseCase;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import javax.inject.Inject;

import rx.Subscriber;

public class ShopCartBadgeView extends RelativeLayout {

    @BindView(R.id.tvBadge)
    BaseTextView tvBadge;

    @BindView(R.id.imgBadgeIcon)
    BaseImageView imgBadgeIcon;

    /**
     * Set only in the injected constructor; the constructors used when inflating from XML leave it
     * null.
     */
    GetCountShopCartItemUseCase getCountShopCartItemUseCase;

    /**
     * Used when the view is built by injection; it stores the use case before setupUI so the badge
     * can refresh.
     */
    @Inject
    public ShopCartBadgeView(Context context, GetCountShopCartItemUseCase getCountShopCartItemUseCase) {
        super(context);
        this.getCountShopCartItemUseCase = getCountShopCartItemUseCase;
        setupUI();
    }

    public ShopCartBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public ShopCartBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShopCartBadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupUI();
    }

    /**
     * inflate with this as root attaches the layout and returns this, so the bind call fills
     * tvBadge and imgBadgeIcon on this view; each constructor calls it before any badge update.
     */
    void setupUI() {
        View view = inflate(getContext(), R.layout.view_badge_cart, this);
        ButterKnife.bind(view);
    }

    /**
     * The id is boxed to Long as the use case parameter; onError and onCompleted leave the badge
     * unchanged, and each onNext count replaces the shown value.
     */
    public void refresh(long id) {
        getCountShopCartItemUseCase.execute(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer count) {
                setBadge(count);
            }
        }, Long.valueOf(id));
    }

    /**
     * A count of 3 shows "3"; 0 or a negative count hides the badge with GONE, so it takes no
     * space, and leaves the old text in place.
     */
    public void setBadge(int count) {
        if (count > 0) {
            tvBadge.setText(String.valueOf(count));
            tvBadge.setVisibility(View.VISIBLE);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }
}
