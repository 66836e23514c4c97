/*
 * Turns any Throwable into one user-facing message string, reading localized text through the
 * given Context. create first tests a few types that can carry their own text, falling back to a
 * resource string when that text is empty, and formats the PaymentInvoiceException message into a
 * resource template. Every other throwable is matched against a class-to-message table that
 * getExceptions rebuilds on each call. Anything unmatched, including null, gets the generic
 * message.
 */
package com.welrador.denovo.ui.exception;

import android.content.Context;

import com.welrador.dejapay.exception.DejavooInternalTerminalException;
import com.welrador.dejapay.exception.DejavooInvalidRequestException;
import com.welrador.dejapay.exception.DejavooInvalidResponseException;
import com.welrador.dejapay.exception.DejavooRequestCancelledException;
import com.welrador.dejapay.exception.DejavooRequestTimeoutExpiredException;
import com.welrador.dejapay.exception.DejavooTetheringFailedException;
import com.welrador.dejapay.exception.DejavooThrowable;
import com.welrador.dejapay.exception.DejavooTransportNotConnectedException;
import com.welrador.denovo.R;
import com.welrador.denovo.data.exception.ApiRequestException;
import com.welrador.denovo.data.exception.InternalServerErrorException;
import com.welrador.denovo.data.exception.PaymentTransportConnectionFailedException;
import com.welrador.denovo.data.exception.SpinTetheringFailed;
import com.welrador.denovo.data.exception.TransactionCanceledException;
import com.welrador.denovo.data.exception.TransactionTimeoutExpiredException;
import com.welrador.denovo.data.shop.exceptions.OperatorIncorrectPasswordException;
import com.welrador.denovo.domain.exception.BluetoothNotEnabledException;
import com.welrador.denovo.domain.exception.BluetoothNotSupportedException;
import com.welrador.denovo.domain.exception.InternalTerminalFailedException;
import com.welrador.denovo.domain.exception.LoginFailedException;
import com.welrador.denovo.domain.exception.NotAvailableServerException;
import com.welrador.denovo.domain.exception.PaymentConnectFailedException;
import com.welrador.denovo.domain.exception.PaymentDuplicatedRefIdException;
import com.welrador.denovo.domain.exception.PaymentInvoiceException;
import com.welrador.denovo.domain.exception.PaymentNotConfiguredException;
import com.welrador.denovo.domain.exception.PaymentResponseFailedException;
import com.welrador.denovo.domain.exception.PaymentTransactionFailedException;
import com.welrador.denovo.domain.exception.UserRoleNotSupportedException;
import com.welrador.denovo.shop.exceptions.InventoryPermissionException;
import com.welrador.denovo.shop.exceptions.OperatorBlockedException;
import com.welrador.denovo.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessageFactory {

    /**
     * Private so the class is used only through its static create method.
     */
    private ErrorMessageFactory() {
    }

    /**
     * Branches are tested top to bottom, so a throwable that fits an earlier type never reaches
     * later ones or the table. A null e fails every instanceof and isInstance test, so it yields
     * the generic message.
     */
    public static String create(Context context, Throwable e) {
        // Kept whenever nothing below replaces it, for example when no table key matches e.
        String message = context.getString(R.string.exception_message_generic);

        // Prefers the server's detail text: "Card declined" is returned as is, while text that
        // StringUtils.isEmptyOrNull flags falls back to the ApiRequestException resource string.
        if (e instanceof ApiRequestException) {
            String detailedMessage = ((ApiRequestException)e).getDetailsMessage();
            message = StringUtils.isEmptyOrNull(detailedMessage) ?
                    context.getString(R.string.exception_message_ApiRequestException) : detailedMessage;
        } else if (e instanceof InternalTerminalFailedException) {
            // Uses the exception's own message when present, otherwise the
            // InternalTerminalFailedException resource text.
            final String m = e.getMessage();
            message = (StringUtils.isEmptyOrNull(m))
                    ? context.getString(R.string.exception_message_InternalTerminalFailedException)
                    : m;
        }else if (e instanceof PaymentResponseFailedException) {
            // The fallback is the PaymentTransactionFailedException resource text, the same string
            // the table maps to that class.
            final String m = e.getMessage();
            message = (StringUtils.isEmptyOrNull(m))
                    ? context.getString(R.string.exception_message_PaymentTransactionFailedException)
                    : m;
        } else if (e instanceof PaymentInvoiceException) {
            // Returns at once with e.getMessage() as the template's format argument; unlike the
            // branches above, there is no empty check here.
            return context.getString(R.string.exception_message_PaymentInvoiceException, e.getMessage());
        } else {
            // isInstance also matches subclasses of a mapped class. Since the table is a HashMap,
            // a throwable matching several keys gets whichever comes first in the map's iteration
            // order, not in the order of the put calls.
            for (Map.Entry<Class<? extends Throwable>, String> entry : getExceptions(context).entrySet()) {
                if (entry.getKey().isInstance(e)) {
                    return entry.getValue();
                }
            }
        }
        // Reached after the first three branches and after a table scan that found no match.
        return message;
    }

    /**
     * Builds a fresh map of 31 classes to messages on every call, reading each resource through
     * the given Context so the text follows the current locale. Each key is a distinct class, so
     * no put overwrites another.
     */
    private static Map<Class<? extends Throwable>, String> getExceptions(final Context context) {
        final Map<Class<? extends Throwable>, String> exceptions = new HashMap<>();

        exceptions.put(LoginFailedException.class, context.getString(R.string.exception_message_LoginFailedException));
        // This and the other ui.exception classes in the table share this package, so they need no
        // import.
        exceptions.put(LoginValidationException.class, context.getString(R.string.exception_message_LoginValidationException));
        exceptions.put(ValidationFieldsException.class, context.getString(R.string.exception_message_ValidationFieldsException));
        exceptions.put(PasswordAlreadyUsedException.class, context.getString(R.string.exception_message_PasswordAlreadyUsedException));
        exceptions.put(BluetoothNotEnabledException.class, context.getString(R.string.exception_message_BluetoothNotEnabledException));
        exceptions.put(BluetoothNotSupportedException.class, context.getString(R.string.exception_message_BluetoothNotSupportedException));
        exceptions.put(PaymentConnectFailedException.class, context.getString(R.string.exception_message_PaymentConnectFailedException));
        exceptions.put(PaymentNotConfiguredException.class, context.getString(R.string.exception_message_PaymentNotConfiguredException));
        exceptions.put(InternalServerErrorException.class, context.getString(R.string.exception_message_InternalServerErrorException));
        exceptions.put(NotAvailableServerException.class, context.getString(R.string.exception_message_NotAvailableServerException));
        exceptions.put(PaymentDuplicatedRefIdException.class, context.getString(R.string.exception_message_PaymentDuplicatedRefIdException));
        exceptions.put(PaymentTransactionFailedException.class, context.getString(R.string.exception_message_PaymentTransactionFailedException));
        exceptions.put(SpinTetheringFailed.class, context.getString(R.string.exception_message_SpinTetheringFailed));
        exceptions.put(TransactionCanceledException.class, context.getString(R.string.exception_message_TransactionCanceledException));
        exceptions.put(TransactionTimeoutExpiredException.class, context.getString(R.string.exception_message_TransactionTimeoutExpiredException));
        exceptions.put(PaymentTransportConnectionFailedException.class, context.getString(R.string.exception_message_PaymentTransportConnectionFailedException));
        exceptions.put(UserRoleNotSupportedException.class, context.getString(R.string.exception_message_UserRoleNotSupportedException));
        exceptions.put(FeedbackEmptyException.class, context.getString(R.string.exception_message_FeedbackEmptyException));
        exceptions.put(TestTerminalFailedException.class, context.getString(R.string.exception_message_TestTerminalFailedException));
        // One of four entries with a fixed English literal instead of a string resource, so its
        // text does not change with locale.
        exceptions.put(InventoryItemBarcodeNotFoundException.class, "Barcode not found");
        // For a throwable that is an instance of this class and of another key, see the
        // iteration-order rule in create.
        exceptions.put(DejavooThrowable.class, context.getString(R.string.exception_message_DejavooThrowable));
        exceptions.put(DejavooInternalTerminalException.class, context.getString(R.string.exception_message_DejavooInternalTerminalException));
        exceptions.put(DejavooInvalidRequestException.class, context.getString(R.string.exception_message_DejavooInvalidRequestException));
        exceptions.put(DejavooInvalidResponseException.class, context.getString(R.string.exception_message_DejavooInvalidResponseException));
        exceptions.put(DejavooRequestCancelledException.class, context.getString(R.string.exception_message_DejavooRequestCancelledException));
        exceptions.put(DejavooRequestTimeoutExpiredException.class, context.getString(R.string.exception_message_DejavooRequestTimeoutExpiredException));
        exceptions.put(DejavooTetheringFailedException.class, context.getString(R.string.exception_message_DejavooTetheringFailedException));
        exceptions.put(DejavooTransportNotConnectedException.class, context.getString(R.string.exception_message_DejavooTransportNotConnectedException));
        exceptions.put(InventoryPermissionException.class, "You don't have permission");
        exceptions.put(OperatorIncorrectPasswordException.class, "Incorrect PIN");
        exceptions.put(OperatorBlockedException.class, "Operator blocked");

        return exceptions;
    }
}
