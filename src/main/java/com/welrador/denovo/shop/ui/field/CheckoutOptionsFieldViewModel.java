/*
 * Describes a checkout form field with add-cash and add-card buttons, built through a Builder that
 * carries an IListener into the view model. FieldView inflates the field's layout, lets
 * ButterKnife bind the two buttons, and in initializeViewModel sends each button click to the view
 * model's listener. fieldTypeAdapter exposes the layout resource for this field type.
 */
package com.welrador.denovo.shop.ui.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.field.AbstractFieldView;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

public class CheckoutOptionsFieldViewModel extends BaseFieldViewModel
{
	public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter()
	{
		@Override
		public int resourceLayoutId()
		{
			return R.layout.field_checkout_options;
		}
	};

	/**
	 * Set from the builder and read on every button click; a builder that never calls
	 * listener(...) leaves it null.
	 */
	private final IListener listener;

	public CheckoutOptionsFieldViewModel(Builder builder)
	{
		super(builder);

		this.listener = builder.listener;
	}

	public interface IListener
	{
		void onClickedAddCard();
		void onClickedAddCash();
	}

	public static class Builder extends BaseFieldViewModel.Builder<Builder>
	{
		private IListener listener;

		/**
		 * Returns the builder itself, so calls can be chained before build.
		 */
		public Builder listener(IListener listener)
		{
			this.listener = listener;
			return this;
		}

		@Override
		public CheckoutOptionsFieldViewModel build()
		{
			return new CheckoutOptionsFieldViewModel(this);
		}
	}

	public static class FieldView extends AbstractFieldView<CheckoutOptionsFieldViewModel>
	{
		@BindView(R.id.btnAddCash) BaseButton btnAddCash;
		@BindView(R.id.btnAddCard) BaseButton btnAddCard;

		public FieldView(Context context)
		{
			super(context);
		}

		public FieldView(Context context, AttributeSet attrs)
		{
			super(context, attrs);
		}

		public FieldView(Context context, AttributeSet attrs, int defStyleAttr)
		{
			super(context, attrs, defStyleAttr);
		}

		public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
		{
			super(context, attrs, defStyleAttr, defStyleRes);
		}

		@Override
		protected void initializeUI(Context context)
		{
			View view = inflate(context, R.layout.view_field_checkout_options, this);

			// Binding needs the inflated view, since both buttons are found under it by id.
			ButterKnife.bind(this, view);
		}

		@Override
		protected void initializeViewModel()
		{
			btnAddCash.setOnClickListener(view -> fieldViewModel.listener.onClickedAddCash());
			btnAddCard.setOnClickListener(view -> fieldViewModel.listener.onClickedAddCard());
		}

		/**
		 * Left empty, so this field shows no error text.
		 */
		@Override
		public void setErrorMessage(String errorMessage)
		{
		}
	}
}
