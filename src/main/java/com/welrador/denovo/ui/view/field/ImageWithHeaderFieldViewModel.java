/*
 * Describes a form field that shows a title above a bitmap. The Builder adds the bitmap to the
 * base builder's settings, and build hands it to the view model. FieldView inflates its own layout
 * and binds tvTitle and imgValue, then copies the title and bitmap into them when
 * initializeViewModel runs. The field has no error line, so setErrorMessage does nothing.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;

public class ImageWithHeaderFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() { @Override public int resourceLayoutId() { return R.layout.field_image_with_header; } };


    public Bitmap bitmap;

    protected ImageWithHeaderFieldViewModel(Builder builder) {
        super(builder);
        this.bitmap = builder.bitmap;
    }

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {

        private Bitmap bitmap;

        public Builder imageBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ImageWithHeaderFieldViewModel build() {
            return new ImageWithHeaderFieldViewModel(this);
        }
    }

    public static class FieldView extends AbstractFieldView<ImageWithHeaderFieldViewModel> {

        @BindView(R.id.tvTitle) BaseTextView tvTitle;
        @BindView(R.id.imgValue) BaseImageView imgValue;

        public FieldView(Context context) { super(context); }
        public FieldView(Context context, AttributeSet attrs) { super(context, attrs); }
        public FieldView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

        /**
         * Binds with this view as the target, so tvTitle and imgValue must exist in the inflated
         * layout or binding fails with an exception.
         */
        @Override protected void initializeUI(Context context) { ButterKnife.bind(this, inflate(context, R.layout.view_field_image_with_header, this)); }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());
            // The builder leaves the bitmap null when imageBitmap is never called, and that null
            // is passed through unchanged.
            imgValue.setImageBitmap(fieldViewModel.bitmap);
        }

        public void setErrorMessage(String errorMessage) {}
    }

}
