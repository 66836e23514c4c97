/*
 * Shows a single-choice list of inventory actions in an AlertDialog and passes the chosen one to
 * an IActionListener. getItems builds that list from the permissions accessService grants, so both
 * show and isAvailable depend on the grants at call time, and an empty list means no dialog
 * appears. PickerAdapter renders each PickerItem title, and the click handler maps the item's Item
 * id back to a listener callback. The dialog field holds the dialog that is open, and each call to
 * show first runs hide on the previous one.
 */
package com.welrador.denovo.shop.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.domain.IInventoryAccessService;
import com.welrador.denovo.shop.domain.InventoryPermission;
import com.welrador.denovo.ui.dialogs.IPickerDialog;
import com.welrador.denovo.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryActionsDialog
{
	public interface IActionListener
	{
		void onCloseBatch();

		void onPrintXReport();

		void onManualPayment();

		void onPaymentSettings();
	}

	/**
	 * Item values are stored as PickerItem ids and cast back in the click handler, so every id put
	 * into the list must be an Item.
	 */
	private enum Item
	{
		CloseBatch,
		PrintXReport,
		ManualPayment,
		Settings
	}

	final Activity activity;
	final IInventoryAccessService accessService;

	AlertDialog dialog;

	@Inject
	public InventoryActionsDialog(Activity activity,
								  IInventoryAccessService accessService)
	{
		this.activity = activity;
		this.accessService = accessService;
	}



	public void show(IActionListener listener)
	{
		// Dismisses a dialog still open from an earlier call, so one instance has at most one
		// dialog open at a time.
		hide();

		final List<IPickerDialog.PickerItem> items = getItems();

		// With no granted actions the method returns before building anything, so callers can
		// check isAvailable first rather than get a silent no-op.
		if (items.size() == 0)
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Actions");
		// The -1 starts with no row checked, and a tap dispatches and dismisses at once, so there
		// is no separate confirm step.
		builder.setSingleChoiceItems(new PickerAdapter(activity, items), -1, (dialog, selectedIndex) -> {
			if (selectedIndex >= 0 && listener != null)
			{
				// For example, with only PerformXReport and RegisterSettings granted, index 0 is
				// PrintXReport and index 1 is Settings, so tapping the second row calls
				// onPaymentSettings.
				final Item id = (Item) items.get(selectedIndex).getId();

				if (id != null)
				{
					switch (id)
					{
						case CloseBatch:
							listener.onCloseBatch();
							break;
						case PrintXReport:
							listener.onPrintXReport();
							break;
						case ManualPayment:
							listener.onManualPayment();
							break;
						case Settings:
							listener.onPaymentSettings();
							break;
					}
				}
			}

			// Dismisses after every tap, even when listener is null and nothing was dispatched.
			dialog.dismiss();
		});
		builder.setCancelable(true);
		builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

		this.dialog = builder.show();
	}

	public void hide()
	{
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * Rebuilds the list against the access service on each call, so the answer follows the current
	 * grants.
	 */
	public boolean isAvailable()
	{
		final List<IPickerDialog.PickerItem> items = getItems();

		return !ListUtils.isEmpty(items);
	}

	/**
	 * The order of these checks sets the row order in the dialog, which the index lookup in show
	 * relies on.
	 */
	private List<IPickerDialog.PickerItem> getItems()
	{
		final List<IPickerDialog.PickerItem> list = new ArrayList<>();

		if (accessService.isGranted(InventoryPermission.CloseBatch))
			list.add(new IPickerDialog.PickerItem(Item.CloseBatch, "Close Batch"));

		if (accessService.isGranted(InventoryPermission.PerformXReport))
			list.add(new IPickerDialog.PickerItem(Item.PrintXReport, "Print X Report"));

		if (accessService.isGranted(InventoryPermission.RegisterSettings))
			list.add(new IPickerDialog.PickerItem(Item.Settings, "Payment Settings"));

		return list;
	}


	/**
	 * Backs the choice list, and its positions map directly onto the items list passed in from
	 * show.
	 */
	private class PickerAdapter extends BaseAdapter implements ListAdapter
	{
		final List<IPickerDialog.PickerItem> items;
		final LayoutInflater layoutInflater;

		public PickerAdapter(Context context, List<IPickerDialog.PickerItem> items)
		{
			this.items = items;
			layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount()
		{
			return items.size();
		}

		@Override
		public Object getItem(int i)
		{
			return items.get(i);
		}

		public IPickerDialog.PickerItem getDataItem(int position)
		{
			return items.get(position);
		}

		@Override
		public long getItemId(int i)
		{
			return 0;
		}

		@Override
		public View getView(int position, View view, ViewGroup viewGroup)
		{
			// Reuses a recycled row view when one is given; the item_list_action layout root must
			// be a TextView for the cast below.
			if (view == null)
				view = layoutInflater.inflate(R.layout.item_list_action, null);

			((TextView)view).setText(items.get(position).getTitle());

			return view;
		}
	}
}
