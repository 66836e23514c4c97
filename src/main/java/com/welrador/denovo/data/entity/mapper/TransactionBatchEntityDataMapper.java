/*
 * Turns batch entities into TransactionBatch domain objects by copying the batch's own fields and
 * resolving its linked terminal and merchant. The list overload sends each entity through the
 * single-item method. Merchants are converted by the injected MerchantEntityDataMapper.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.BatchEntity;
import com.welrador.denovo.domain.models.TransactionBatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TransactionBatchEntityDataMapper {
    private final TransactionEntityDataMapper transactionEntityDataMapper;
    private final MerchantEntityDataMapper merchantEntityDataMapper;

    @Inject
    public TransactionBatchEntityDataMapper(MerchantEntityDataMapper merchantEntityDataMapper) {
        this.transactionEntityDataMapper = new TransactionEntityDataMapper();
        this.merchantEntityDataMapper = merchantEntityDataMapper;
    }

    public TransactionBatch transformToTransactionBatch(BatchEntity batchEntity) {
        TransactionBatch batch = new TransactionBatch(batchEntity.id());
        batch.setNumber(batchEntity.number());
        batch.setAppFamilyName(batchEntity.appFamilyName());
        batch.setAppConfigName(batchEntity.appConfigName());
        batch.setIsClosed(batchEntity.isClosed());
        batch.setIsDeleted(batchEntity.isDeleted());
        batch.setTotalAmount(batchEntity.totalAmount());
        batch.setOpened(batchEntity.openedDate());
        batch.setClosed(batchEntity.closedDate());
        // Only the terminal's tpn is kept, and it becomes the batch's terminal name; when there is
        // no terminal, the name is left unset.
        if (batchEntity.terminal() != null)
            batch.setTerminalName(batchEntity.terminal().tpn());
        // The merchant is converted only when present; otherwise setMerchant is never called and
        // the batch keeps its default.
        if (batchEntity.merchant() != null)
            batch.setMerchant(merchantEntityDataMapper.transformToMerchant(batchEntity.merchant()));
        return batch;
    }

    public List<TransactionBatch> transformToTransactionBatch(Collection<BatchEntity> batchEntities) {
        // The list is sized to the input count up front, and the output keeps the input's
        // iteration order. A null collection throws NullPointerException at size().
        final List<TransactionBatch> batchList = new ArrayList<>(batchEntities.size());
        TransactionBatch batch;

        for (BatchEntity batchEntity : batchEntities) {
            batch = transformToTransactionBatch(batchEntity);
            batchList.add(batch);
        }

        return batchList;
    }
}
