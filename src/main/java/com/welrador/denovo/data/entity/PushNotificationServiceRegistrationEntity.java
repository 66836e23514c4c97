/*
 * Request body that registers a device handler with a push provider; Gson writes the provider as
 * its annotated string, so Android goes out as "2".
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

public class PushNotificationServiceRegistrationEntity {
    /**
     * Set only by the constructor, with no setter or getter, so the pair is fixed once built.
     */
    @SerializedName("handler")
    private String handler;
    @SerializedName("provider")
    private PushNotificationProvider provider;

    public PushNotificationServiceRegistrationEntity(String handler, PushNotificationProvider provider) {
        this.handler = handler;
        this.provider = provider;
    }

    public enum PushNotificationProvider{
        @SerializedName("1")Apple(1),
        @SerializedName("2")Android(2);

        /**
         * Same number as the annotation, for callers that need the int form.
         */
        private final int value;
        public int getValue() { return value; }
        PushNotificationProvider(int value){
            this.value = value;
        }
    }
}
