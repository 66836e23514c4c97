/*
 * Lets a caller pass search text to a view and end the search.
 */
package com.welrador.denovo.ui.view.fragment;

public interface ISearchableView {
    void doSearch(String searchText);
    void closeSearch();
}
