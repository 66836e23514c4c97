/*
 * Lifecycle contract that each presenter here implements.
 */
package com.welrador.denovo.ui.presenter;

public interface Presenter {
	void resume();
	void pause();
	void destroy();
}
