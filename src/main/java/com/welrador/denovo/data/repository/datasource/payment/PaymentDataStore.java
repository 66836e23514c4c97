/*
 * Implements IPaymentDataStore with two sources: payment parameters come from a JSON asset parsed
 * with Gson, while payments are written, read and deleted through StorIO SQLite using queries from
 * PaymentTableMeta. All four methods wrap their work in Observable.create, so nothing runs until
 * subscription, and it runs on whichever thread subscribes. The database calls block that thread
 * through executeAsBlocking.
 */
package com.welrador.denovo.data.repository.datasource.payment;

import android.content.Context;

import com.welrador.denovo.data.db.meta.PaymentTableMeta;
import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.welrador.denovo.data.entity.PaymentParameterEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PaymentDataStore implements IPaymentDataStore {

    /**
     * Asset file opened by paymentParameters; its content must be a JSON array whose elements
     * match PaymentParameterEntity.
     */
    private static final String MAPPING_PARAMETERS = "mapping_parameters_payments.json";

    private final StorIOSQLite dbStorage;

    private Gson gson = new Gson();

    private Context context;

    @Inject
    public PaymentDataStore(Context context, StorIOSQLite dbStorage) {
        this.context = context;
        this.dbStorage = dbStorage;
    }

    /**
     * @return payment parameters read from the JSON mapping file in the assets
     */
    @Override
    public Observable<List<PaymentParameterEntity>> paymentParameters() {
        return Observable.create(subscriber -> {
            try {
                InputStream is = context.getAssets().open(MAPPING_PARAMETERS);
                // The whole asset is read into one buffer sized by available(), then decoded as
                // UTF-8 text.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String json = new String(buffer, "UTF-8");
                // The anonymous TypeToken subclass keeps the generic
                // ArrayList<PaymentParameterEntity> type at runtime, so Gson builds entity objects
                // rather than maps.
                subscriber.onNext(gson.fromJson(json, new TypeToken<ArrayList<PaymentParameterEntity>>() {
                }.getType()));
                subscriber.onCompleted();
            } catch (IOException ex) {
                // A failure to open or read the asset is printed and then passed to onError,
                // ending the stream without a value.
                ex.printStackTrace();
                subscriber.onError(ex);
            }
        });
    }

    @Override
    public Observable<PaymentDejavooEntity> addPayment(PaymentDejavooEntity payment) {
        return Observable.create(subscriber -> {
            // StorIO's put resolver for the entity type decides between insert and update; the
            // same instance that was passed in is then emitted.
            dbStorage.put()
                    .object(payment)
                    .prepare()
                    .executeAsBlocking();
            subscriber.onNext(payment);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<PaymentDejavooEntity>> getPayments() {
        return Observable.create(subscriber -> {
            // Maps every row matched by PaymentTableMeta.getQueryAll to an entity, so an empty
            // table gives an empty list rather than an error.
            List<PaymentDejavooEntity> result = dbStorage
                    .get()
                    .listOfObjects(PaymentDejavooEntity.class)
                    .withQuery(PaymentTableMeta.getQueryAll())
                    .prepare()
                    .executeAsBlocking();
            subscriber.onNext(result);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<Object> removePayments() {
        return Observable.create(subscriber -> {
            // Deletes the rows selected by PaymentTableMeta.removeQueryAll. The delete result is
            // discarded, and a new Object is emitted only as a signal that the delete finished.
            dbStorage.delete()
                    .byQuery(PaymentTableMeta.removeQueryAll())
                    .prepare()
                    .executeAsBlocking();
            subscriber.onNext(new Object());
            subscriber.onCompleted();
        });
    }
}
