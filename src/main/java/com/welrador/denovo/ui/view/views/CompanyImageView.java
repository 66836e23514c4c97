/*
 * A layout that shows a progress indicator while it downloads one image over HTTP, then shows the
 * image or hides itself entirely. loadLogo starts an asynchronous OkHttp call, the bitmap is
 * decoded on the callback thread, and every view change is posted to the main looper. The loaded
 * flag limits each instance to one download unless it fails, because failure clears the flag so a
 * later call can retry. init must run first, since it inflates and binds rlProgress and imgLogo.
 */
package com.welrador.denovo.ui.view.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class CompanyImageView extends RelativeLayout {

    @BindView(R.id.rlProgress)
    ViewGroup rlProgress;

    @BindView(R.id.imgImage)
    BaseImageView imgLogo;

    private OkHttpClient okHttpClient = new OkHttpClient();
    Context context;
    /**
     * Set before the request starts and cleared only on failure, so after any response, even one
     * that cannot be decoded, further loadLogo calls return at once.
     */
    boolean loaded = false;

    public CompanyImageView(Context context) {
        super(context);
        init(context);
    }

    public CompanyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public void init(Context context) {
        this.context = context;
        inflate(context, R.layout.view_company_logo, this);
        // Binding has to follow inflate because it looks up the child views by id in the hierarchy
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void loadLogo(String logoUrl) {
        if (loaded)
            return;

        loaded = true;

        Request request = new Request.Builder().url(logoUrl).build();
        rlProgress.setVisibility(VISIBLE);
        imgLogo.setVisibility(GONE);

        okHttpClient.newCall(request).enqueue(new Callback() {

            // Created on whatever thread calls loadLogo but tied to the main looper, so the posted
            // blocks may touch views whichever thread OkHttp calls back on.
            Handler mainHandler = new Handler(context.getMainLooper());

            @Override
            public void onFailure(Request request, IOException e) {
                mainHandler.post(() -> {
                    loaded = false;
                    rlProgress.setVisibility(GONE);
                    setVisibility(GONE);
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final Bitmap bitmap;
                try {
                    // Decoding runs here, off the main thread; decodeStream yields null for bytes
                    // that are not an image, and the check below then hides the view.
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                } finally {
                    response.body().close();
                }

                mainHandler.post(() -> {
                    rlProgress.setVisibility(GONE);
                    // Images of 1x1 or smaller are treated as placeholders and hidden
                    if(bitmap != null && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
                        imgLogo.setImageBitmap(bitmap);
                        imgLogo.setVisibility(VISIBLE);
                        setVisibility(VISIBLE);
                    }
                    else setVisibility(GONE);
                });
            }
        });
    }
}
