/*
 * Keeps three strings, url, target and conUrl, set together by the constructor and returned as
 * given by matching getters.
 */
package com.weldavia.tknew.bean;

public class ImageBean {
    private String url;
    private String target;
    private String conUrl;

    public ImageBean(String url, String target, String conUrl) {
        this.url = url;
        this.target = target;
        this.conUrl = conUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTarget() {
        return target;
    }

    public String getConUrl() {
        return conUrl;
    }
}
