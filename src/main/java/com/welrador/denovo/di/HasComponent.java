/*
 * Lets an object hand out its dependency component, of type C, to callers.
 */
package com.welrador.denovo.di;

public interface HasComponent<C> {
    C getComponent();
}
