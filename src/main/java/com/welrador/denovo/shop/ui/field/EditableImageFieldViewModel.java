/*
 * Describes a form field that shows a title and either a bitmap or placeholder text, with an arrow
 * and click handling that depend on whether the field is enabled. Builder collects the bitmap,
 * placeholder and click listener, and the constructor stores the bitmap as the view model's data.
 * FieldView inflates the layout, binds its views with ButterKnife, and in initializeViewModel
 * chooses what to display from data() and enabled.
 */
package com.welrador.denovo.shop.ui.field;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IOnClickFieldListener;
import com.welrador.denovo.ui.view.field.AbstractFieldView;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;

public class EditableImageFieldViewModel extends BaseFieldViewModel
{
	public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter()
	{
		@Override
		public int resourceLayoutId()
		{
			return R.layout.field_editable_image;
		}
	};

	private final String placeholder;

	private final IOnClickFieldListener<EditableImageFieldViewModel> clickListener;

	protected EditableImageFieldViewModel(Builder builder)
	{
		super(builder);

		// The bitmap becomes the generic data value, which FieldView casts back to Bitmap, so data
		// must hold a Bitmap or null.
		setData(builder.bitmap);

		placeholder = builder.placeholder;

		clickListener = builder.clickListener;

	}

	public static class Builder extends BaseFieldViewModel.Builder<Builder>
	{
		private Bitmap bitmap;
		private String placeholder;
		/**
		 * Declared raw, so it accepts the typed listener from clickListener(...) and is assigned
		 * to the typed field without a cast.
		 */
		private IOnClickFieldListener clickListener;

		public Builder imageBitmap(Bitmap value)
		{
			this.bitmap = value;
			return this;
		}

		public Builder placeholder(String value)
		{
			this.placeholder = value;
			return this;
		}

		public Builder clickListener(IOnClickFieldListener<EditableImageFieldViewModel> value)
		{
			this.clickListener = value;
			return this;
		}

		@Override
		public EditableImageFieldViewModel build()
		{
			return new EditableImageFieldViewModel(this);
		}
	}

	public static class FieldView extends AbstractFieldView<EditableImageFieldViewModel>
	{
		@BindView(R.id.tvTitle) BaseTextView tvTitle;
		@BindView(R.id.imgValue) BaseImageView imgValue;
		@BindView(R.id.tvPlaceholder) BaseTextView tvPlaceholder;
		@BindView(R.id.imgArrowForward) BaseImageView imgArrow;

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
			View view = inflate(context, R.layout.view_field_editable_image, this);

			ButterKnife.bind(this, view);
		}

		@Override
		protected void initializeViewModel()
		{
			tvTitle.setText(fieldViewModel.title());

			// A non-null bitmap hides the placeholder and shows the image, and null does the
			// reverse, so exactly one of the two is visible.
			if (fieldViewModel.data() != null)
			{
				tvPlaceholder.setVisibility(GONE);
				imgValue.setImageBitmap((Bitmap) fieldViewModel.data());
				imgValue.setVisibility(VISIBLE);
			}
			else
			{
				tvPlaceholder.setText(fieldViewModel.placeholder);
				tvPlaceholder.setVisibility(VISIBLE);
				imgValue.setVisibility(GONE);
			}

			// The arrow appears only on enabled fields, which matches the click guard below.
			imgArrow.setVisibility(fieldViewModel.enabled ? VISIBLE : GONE);

			setOnClickListener((View v) -> {
				// Taps are dropped when no listener was set or the field is disabled, so a
				// disabled field that has a listener does nothing when tapped.
				if (fieldViewModel.clickListener != null && fieldViewModel.enabled)
					fieldViewModel.clickListener.onClick(fieldViewModel, v);
			});
		}

		@Override
		public void setErrorMessage(String errorMessage)
		{
		}
	}
}
