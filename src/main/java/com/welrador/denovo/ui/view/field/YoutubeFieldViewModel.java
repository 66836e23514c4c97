/*
 * Models a video entry in a field list. The builder collects a video code, a fragment manager and
 * a click listener, and build() copies them into a model with final fields. The nested FieldView
 * inflates the row, fills the title from the model and forwards taps to the model's listener. The
 * tap handler reads fieldViewModel each time it runs, so it always acts on the model the view
 * holds at that moment.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IOnClickFieldListener;

/**
 * A row that offers a YouTube video. Tapping it hands the field to the click listener, which opens
 * the player; the row itself shows a cover and the title (or a default caption).
 */
public class YoutubeFieldViewModel extends BaseFieldViewModel {

    /**
     * Maps this model type to the R.layout.field_youtube row layout.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_youtube;
        }
    };

    private final String videoCode;
    private final FragmentManager fragmentManager;
    private final IOnClickFieldListener<YoutubeFieldViewModel> clickListener;

    /**
     * Copies the builder's values by reference, so later changes to the builder do not reach an
     * already-built model.
     */
    protected YoutubeFieldViewModel(Builder builder) {
        super(builder);
        this.videoCode = builder.videoCode;
        this.fragmentManager = builder.fragmentManager;
        this.clickListener = builder.clickListener;
    }

    public static class FieldView extends AbstractFieldView<YoutubeFieldViewModel> {

        /**
         * Found in initializeUI and written by initializeViewModel, so the layout must be inflated
         * before a model is shown.
         */
        BaseTextView tvTitle;

        public FieldView(Context context) {
            super(context);
        }

        public FieldView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void initializeUI(Context context) {
            View view = inflate(context, R.layout.view_field_youtube, this);
            tvTitle = view.findViewById(R.id.tvTitle);

            // A tap does nothing when no model is set yet, when the model is disabled, or when it
            // has no listener.
            setOnClickListener(v -> {
                if (fieldViewModel != null && fieldViewModel.enabled && fieldViewModel.clickListener != null) {
                    fieldViewModel.clickListener.onClick(fieldViewModel, v);
                }
            });
        }

        @Override
        protected void initializeViewModel() {
            // A null or empty title falls back to the merchants_rewardy_video string resource.
            String title = fieldViewModel.title();
            tvTitle.setText(title == null || title.isEmpty()
                    ? getContext().getString(R.string.merchants_rewardy_video) : title);
        }

        /**
         * Left empty, so error messages given to this row are not shown.
         */
        @Override
        public void setErrorMessage(String errorMessage) {
        }
    }

    /**
     * Generic over itself, so setters inherited from the base builder return this Builder and can
     * be chained with videoCode and the others.
     */
    public static class Builder extends BaseFieldViewModel.Builder<Builder> {
        private String videoCode;
        private FragmentManager fragmentManager;
        private IOnClickFieldListener<YoutubeFieldViewModel> clickListener;

        public Builder videoCode(String videoCode) {
            this.videoCode = videoCode;
            return this;
        }

        public Builder fragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder clickListener(IOnClickFieldListener<YoutubeFieldViewModel> clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        @Override
        public YoutubeFieldViewModel build() {
            return new YoutubeFieldViewModel(this);
        }
    }
}
