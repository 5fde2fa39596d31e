/*
 * Holds one app entry as a title, an image string, an integer sort value and a URL, all set once
 * by the constructor and exposed only through getters, with no setters.
 */
package com.weldavia.tknew.bean;

public class AppBean {
    private String title;
    private String img;
    private int sort;
    private String url;

    public AppBean(String title, String img, int sort, String url) {
        this.title = title;
        this.img = img;
        this.sort = sort;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getSort() {
        return sort;
    }

    public String getUrl() {
        return url;
    }
}
