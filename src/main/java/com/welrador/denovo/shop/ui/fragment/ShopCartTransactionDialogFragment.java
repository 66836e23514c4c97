/*
 * Shows a titled dialog that lists payment tools by name and reports the tapped tool to a
 * listener. newInstance hands in the list and the listener. onCreate restores the list from saved
 * state when the field is empty, and onCreateView inflates and binds the layout. setupUI then
 * attaches an inner adapter that reads the same list. Tapping a row dismisses the dialog first and
 * then calls the listener, if one is set, with the tool at that row.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.InventoryPaymentToolViewModel;
import com.rey.material.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

public class ShopCartTransactionDialogFragment extends AppCompatDialogFragment {

  /**
   * Set by ButterKnife.bind in onCreateView, so setupUI can use it only after binding.
   */
  @BindView(R.id.lvItems)
  ListView lvItems;

  /**
   * Set by newInstance. The tools are kept in the saved state for a recreation; the listener is
   * not, so it is null in a dialog recreated by the system.
   */
  private List<InventoryPaymentToolViewModel> paymentTools;
  private IListener listener;

  @Override
  public void setupDialog(final Dialog dialog, final int style) {
    super.setupDialog(dialog, style);

    dialog.setTitle("SALE TYPE");
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The list is restored only when newInstance has not set it, so an instance that is still
    // alive keeps its own list; the stored tools must be Serializable for this cast to work.
    if (paymentTools == null && savedInstanceState != null) {
      paymentTools = (List<InventoryPaymentToolViewModel>) savedInstanceState.getSerializable("paymentTools");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The list is copied into an ArrayList so that the saved value is Serializable whatever list
    // type newInstance received.
    outState.putSerializable("paymentTools", new ArrayList<>(paymentTools));
  }

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View root = inflater.inflate(R.layout.dialog_shop_cart_transaction, container, false);
    ButterKnife.bind(this, root);
    setupUI();
    return root;
  }

  void setupUI() {
    final FieldAdapter paymentToolsAdapter = new FieldAdapter(getContext());
    lvItems.setAdapter(paymentToolsAdapter);
    lvItems.setOnItemClickListener((parent, view, position, id) -> {
      // The dialog is dismissed before the listener is told; position indexes the same list the
      // adapter shows, so row 2 delivers paymentTools.get(2).
      dismiss();
      if (listener != null) {
        listener.onSelectedPaymentTool(paymentTools.get(position));
      }
    });
  }

  private class FieldAdapter extends BaseAdapter implements ListAdapter {
    private final Context context;
    private final LayoutInflater layoutInflater;

    public FieldAdapter(final Context context) {
      this.context = context;
      this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
      // A null list counts as zero rows, so the dialog shows an empty list.
      return paymentTools != null ? paymentTools.size() : 0;
    }

    @Override
    public Object getItem(final int position) {
      return paymentTools.get(position);
    }

    @Override
    public long getItemId(final int position) {
      // Every row reports id 0; the click handler uses position, not id.
      return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
      // A recycled row is reused when one is offered. The root of item_list_picker must be a
      // CheckedTextView, because the row is cast to that type directly.
      if (convertView == null) {
        convertView = layoutInflater.inflate(R.layout.item_list_picker, null);
      }

      final CheckedTextView checkedTextView = (CheckedTextView) convertView;
      checkedTextView.setText(paymentTools.get(position).getName());

      return convertView;
    }
  }

  public static ShopCartTransactionDialogFragment newInstance(final List<InventoryPaymentToolViewModel> paymentTools, final IListener listener) {
    ShopCartTransactionDialogFragment fragment = new ShopCartTransactionDialogFragment();
    fragment.paymentTools = paymentTools;
    fragment.listener = listener;
    return fragment;
  }

  /**
   * Gives this dialog the app's dialog style.
   */
  @Override
  public int getTheme() {
    return R.style.AppDialogTheme;
  }

  public interface IListener {
    void onSelectedPaymentTool(final InventoryPaymentToolViewModel paymentTool);
  }
}
