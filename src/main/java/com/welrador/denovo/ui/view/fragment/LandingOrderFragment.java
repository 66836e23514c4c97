/*
 * Lets the user reorder landing items by dragging rows. The adapter holds the current order: the
 * presenter writes it through renderItems and reads it back through getItems. A drag handle in the
 * adapter calls onStartDrag, which hands the row to the ItemTouchHelper created in setupUI. The
 * action bar restore button asks for confirmation before presenter.setDefaultOrder. When the
 * presenter reports a save through onSavedLandingItemsForMerchant, the merchant user id is passed
 * on to the host.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLandingOrderFrComponent;
import com.welrador.denovo.di.components.fragments.LandingOrderFrComponent;
import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.ui.helper.DragSwipeTouchAdapterItemHelperCallback;
import com.welrador.denovo.ui.presenter.LandingOrderPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.LandingOrderAdapter;
import com.welrador.denovo.ui.view.presenter.ILandingOrderView;

import java.util.List;

import javax.inject.Inject;

public class LandingOrderFragment extends BaseLoadableListFABFragment<LandingOrderPresenter> implements ILandingOrderView, DragSwipeTouchAdapterItemHelperCallback.OnStartDragListener {

    /**
     * Holds the order on screen and the order read back by getItems; drags reorder it in place
     * through the touch callback.
     */
    @Inject
    LandingOrderAdapter adapter;

    /**
     * Set in fragmentAttached; used unchecked when a save is reported, so the host must implement
     * ILandingOrderListener.
     */
    private ILandingOrderListener controllerListener;

    /**
     * Created in setupUI; onStartDrag dereferences it, so drags only work after setupUI has run.
     */
    ItemTouchHelper itemTouchHelper;

    public interface ILandingOrderListener {
        void onSavedLandingOrderForMerchantUser(int merchantUserId);
    }

    /**
     * Retained so the adapter's reordered items survive configuration changes.
     */
    public LandingOrderFragment() {
        setRetainInstance(true);
    }

    public static LandingOrderFragment newInstance() {
        return new LandingOrderFragment();
    }

    @Override
    public void onSavedLandingItemsForMerchant(int merchantUserId) {
        controllerListener.onSavedLandingOrderForMerchantUser(merchantUserId);
    }

    @Override
    public List<LandingItem> getItems() {
        return adapter.getItems();
    }

    @Override
    public void renderItems(List<LandingItem> items) {
        adapter.setItems(items);
    }

    @Override
    protected boolean initializeInjector() {
        LandingOrderFrComponent.HasLandingOrderFrDepends depends = getComponent(LandingOrderFrComponent.HasLandingOrderFrDepends.class);
        if (depends != null) {
            DaggerLandingOrderFrComponent.builder()
                    .hasLandingOrderFrDepends(depends)
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void setupUI() {
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);

        // Registered before the ItemTouchHelper exists; onStartDrag is only reached by a user
        // drag, after this method has finished.
        adapter.setOnStartDragListener(this);

        // The callback is given the adapter so moves update its list directly; attaching to rvList
        // enables the gesture handling.
        itemTouchHelper = new ItemTouchHelper(new DragSwipeTouchAdapterItemHelperCallback(true, false, adapter));
        itemTouchHelper.attachToRecyclerView(rvList);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel configuration = new ActionBarModel();
        configuration.setTitle(getString(R.string.landing_orders_actionBarTitle));
        configuration.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_restore_order_48dp, (view) -> {
            showConfirmationYesNo(getString(R.string.landing_orders_restoreOrder_title), getString(R.string.landing_orders_restoreOrder_message), () -> {
                presenter.setDefaultOrder();
            }, null);
        }));
        configureActionBar(configuration);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);
        if (context instanceof ILandingOrderListener) {
            controllerListener = ((ILandingOrderListener)context);
        }
    }
}
