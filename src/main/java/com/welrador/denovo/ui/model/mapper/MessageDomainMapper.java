/*
 * Turns domain Message objects into MessageViewModel instances, copying the tpn, reason and status
 * and rendering the date through the injected "fullDate" formatter. The collection overload maps
 * each message through the single-item method and keeps iteration order.
 */
package com.welrador.denovo.ui.model.mapper;

import com.welrador.denovo.domain.models.Message;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.MessageViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MessageDomainMapper {

    private final IDateTimeFormat fullDateFormat;

    @Inject
    public MessageDomainMapper(@Named("fullDate") IDateTimeFormat fullDateFormat) {
        this.fullDateFormat = fullDateFormat;
    }

    public MessageViewModel transformToMessageViewModel(Message message) {
        MessageViewModel vm = new MessageViewModel(message.id());
        vm.setTpn(message.tpn());
        vm.setReason(message.reason());
        vm.setStatus(message.status());
        // Only the date is converted here; the other fields pass through unchanged.
        vm.setDate(fullDateFormat.toString(message.date()));
        return vm;
    }

    public List<MessageViewModel> transformToMessageViewModel(Collection<Message> messages) {
        // An empty collection produces an empty list.
        List<MessageViewModel> messageViewModels = new ArrayList<>();
        for (Message message : messages)
            messageViewModels.add(transformToMessageViewModel(message));
        return messageViewModels;
    }
}
