/*
 * Empty interface that declares no members, so implementers owe nothing beyond the type.
 */
package com.welrador.denovo.ui.view.presenter;

public interface IWebFragmentView {
}
