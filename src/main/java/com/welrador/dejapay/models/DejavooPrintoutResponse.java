package com.welrador.dejapay.models;

/**
 * Answer to a printout request. The result code is Succeded when the Message is "Success" and
 * stays null when the answer has no Message.
 */
public class DejavooPrintoutResponse {

    public enum ResultCode {
        Succeded,
        Failed
    }

    private ResultCode resultCode;
    private String message;
    private String responseMessage;
    private String registerId;

    public ResultCode getResultCode() {
        return resultCode;
    }

    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
