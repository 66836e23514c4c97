package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.PaymentDejavooEntity;
import com.welrador.denovo.domain.models.PaymentDejavoo;

import javax.inject.Inject;

/**
 * Stateless two-way mapper for stored payments. The guid, the data and the creation time are the
 * only fields carried in either direction.
 */
public class PaymentDejavooEntityDataMapper {

    /**
     * Constructs a {@link PaymentDejavooEntityDataMapper}.
     */
    @Inject
    public PaymentDejavooEntityDataMapper() {
    }

    /**
     * Transform a {@link PaymentDejavooEntity} into an {@link PaymentDejavoo}.
     *
     * @param paymentEntity Object to be transformed.
     * @return {@link PaymentDejavoo}.
     */
    public PaymentDejavoo toDto(PaymentDejavooEntity paymentEntity) {
        return new PaymentDejavoo(
                paymentEntity.getGuid(),
                paymentEntity.getData(),
                paymentEntity.getCreatedAt());
    }

    /**
     * Builds a new entity on every call. No instance is cached or reused.
     */
    public PaymentDejavooEntity toEntity(PaymentDejavoo payment) {
        PaymentDejavooEntity entity = new PaymentDejavooEntity();
        entity.setGuid(payment.getGuid());
        entity.setData(payment.getData());
        entity.setCreatedAt(payment.getCreatedAt());

        return entity;
    }
}
