/*
 * Names each feature whose use AccessService.hasGrant decides. A grant with no Rule there, such as
 * ViewMerchant or ViewReports, is allowed for any authenticated user unless checkComplexRules
 * refuses it, and the constant's name appears in log lines.
 */
package com.welrador.denovo.domain;

public enum AccessGrant {
    // Merchants
    ViewMerchantList,
    EditMerchant,
    AddMerchant,
    ViewMerchant,
    SelectCompanyForMerchant,
    RemoveMerchant,
    ChangeSummaryOrdering,
    // Contact
    AddContact,
    EditContact,
    RemoveContact,
    // Location
    EditLocation,
    AddLocation,
    ViewLocation,
    // Terminal
    EditTerminal,
    RequestCallMe,
    OrderSupplies,
    // Message
    FilterMessageList,
    ClearMessageFilters,
    EditComment,
    AddComment,
    // Batch
    ClearBatchFilters,
    FilterBatchList,
    PrintBatchReceipt,
    PrintTransactionReceipt,
    ViewTransaction,
    UseDejapay,
    SendFeedback,
    ViewReports
}
