/*
 * Runs the signature step. initialize starts a one-shot Timer that posts clickedSkip after the
 * given number of milliseconds. Skipping and continuing both block the view's UI and cancel the
 * timer before they report the outcome, so initialize must run before either click.
 */
package com.welrador.denovo.ui.presenter;

import android.graphics.Bitmap;
import android.os.Handler;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.view.presenter.IPaymentSignatureView;

import java.io.ByteArrayOutputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PaymentSignaturePresenter extends BasePresenter<IPaymentSignatureView> implements Presenter {
    private final EventBus eventBus;

    private Timer timer;

    @Inject
    public PaymentSignaturePresenter(ILoggerService logger, EventBus eventBus) {
        super(logger);

        this.eventBus = eventBus;
    }

    public void initialize(long timeout) {
        logger.d("Initialize with timeout: %d", timeout);

        Handler handler = new Handler();

        timer = new Timer();

        // skip the signature when the timeout expires
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on its own background thread, so the skip is posted to the
                // Handler created in initialize, which is bound to the Looper of the thread that
                // called initialize.
                handler.post(() -> {
                    clickedSkip();
                });
            }
        }, timeout);
    }

    public synchronized void clickedSkip() {
        view.blockUI(true);
        timer.cancel();

        view.onPaymentSkipped();
    }

    public void clickedClear() {

    }

    public void clickedContinueWithSignature(Bitmap bitmap) {
        view.blockUI(true);
        timer.cancel();

        // Stays null when no bitmap is given, and the view then receives null.
        byte[] signature = null;

        if (bitmap != null) {
            if (bitmap.getWidth() > 384) {
                // Keeps the aspect ratio: a 768x512 bitmap gives 384/(768/512)=256, so it is
                // scaled to 384x256. A bitmap 384 pixels wide or narrower is compressed as it is.
                int toHeight = Math.round(384f / ((float) bitmap.getWidth() / bitmap.getHeight()));

                bitmap = Bitmap.createScaledBitmap(bitmap, 384, toHeight, false);
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            signature = stream.toByteArray();
        }

        view.onPaymentSigned(signature);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
