package com.weldavia.tknew.bean;

/**
 * The six values of a WeChat prepay order as the server returns them, fixed at construction. All
 * are strings, so swapped constructor arguments compile silently.
 */
public class WxpayBean {
    /**
     * Never reassigned after construction and no setters exist, so an instance cannot change once
     * built.
     */
    private String appId;
    private String merId;
    private String preId;
    private String nonce;
    private String timestamp;
    private String signature;

    /**
     * Nothing is checked here: null or empty values are stored and returned exactly as passed.
     */
    public WxpayBean(String appId, String merId, String preId, String nonce, String timestamp, String signature) {
        this.appId = appId;
        this.merId = merId;
        this.preId = preId;
        this.nonce = nonce;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerId() {
        return merId;
    }

    public String getPreId() {
        return preId;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }
}
