/*
 * Saves an inventory item to the shop repository, then to the InventoryDB repository. When the
 * item carries a changed cover bitmap, it uploads a 512 by 512 thumbnail, removes the item's
 * earlier images, saves the item with only the new image and stores it locally again. The caller's
 * item object is mutated throughout and is the value emitted.
 */
package com.welrador.denovo.shop.domain.interactor;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.ListUtils;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SaveInventoryItemUseCase extends ExtendUseCase<InventoryItem, InventoryItem> {
    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    final IShopService shopService;

    @Inject
    public SaveInventoryItemUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IErrorHandlerService errorHandlerService, IShopRepository webRepository, @Named("InventoryDB") IInventoryRepository inventoryDbRepository, IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.shopService = shopService;
    }

    @Override
    protected Observable<InventoryItem> buildUseCaseObservable(InventoryItem item) {
        // This runs when the observable is built, before any subscription, so the item is stamped
        // with the operator current at build time.
        item.setOperatorId(shopService.getOperator().getOperatorId());

        return webRepository
                .updateInventoryItem(item)
                .map(i -> {
                    // Copies the id from the repository's reply onto the caller's item, so the
                    // local save below stores that id.
                    item.setId(i.getId());
                    return item;
                })
                .flatMap(i -> Observable.just(item))
                .flatMap(inventoryDbRepository::updateItem)
                .flatMap(i -> {
                    // Without both the update flag and a bitmap, the item is emitted right after
                    // the first local save and no image calls are made.
                    if (item.isUpdatedImage() && item.getCoverImageBitmap() != null) {
                        // extractThumbnail scales and center-crops the bitmap to exactly 512 by
                        // 512 pixels.
                        Bitmap newCoverPhoto = ThumbnailUtils.extractThumbnail(item.getCoverImageBitmap(), 512, 512);
                        return webRepository
                                .uploadInventoryItemImage(item.getInventoryId(), item.getId(), newCoverPhoto)
                                .flatMap(image -> Observable.just(ListUtils.escapeNull(item.getImages()))
                                        .flatMapIterable(k -> k)
                                        .flatMap(k -> webRepository.removeImage(k.getId()))
                                        .toList()
                                        .flatMap(h -> {
                                            // This runs only after toList has collected every
                                            // removeImage result. With no old images, toList emits
                                            // an empty list, so this step still runs. The uploaded
                                            // image then becomes the item's only image.
                                            item.setImages(Collections.singletonList(image));
                                            return webRepository.updateInventoryItem(item);
                                        })
                                )
                                .flatMap(ti -> {
                                    // The flag is cleared before the second local save, so the
                                    // stored copy no longer marks the image as updated.
                                    item.setUpdatedImage(false);
                                    return Observable.just(item);
                                })
                                .flatMap(inventoryDbRepository::updateItem)
                                ;
                    } else {
                        return Observable.just(item);
                    }
                });
    }
}
