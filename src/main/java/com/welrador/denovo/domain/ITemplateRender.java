/*
 * Collects named string or object parameters, then renders them into a string.
 */
package com.welrador.denovo.domain;

public interface ITemplateRender {
    void setParam(String key, String value);

    <T> void setParamObject(String key, T value);

    String render();
}
