/*
 * Describes one video item as an integer id plus ten string fields, from title through url. The
 * single constructor sets every field, each field is read through its own getter, and nothing can
 * change it afterwards.
 */
package com.weldavia.tknew.bean;

public class VideoBean {
    private int id;
    private String title;
    private String content;
    private String cover;
    private String logo;
    private String love;
    private String comment;
    private String save;
    private String share;
    private String label;
    private String url;

    /**
     * After the int id, all ten parameters are strings in field order, so a misordered call
     * compiles and silently mixes fields.
     */
    public VideoBean(int id, String title, String content, String cover, String logo, String love, String comment, String save, String share, String label, String url) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.cover = cover;
        this.logo = logo;
        this.love = love;
        this.comment = comment;
        this.save = save;
        this.share = share;
        this.label = label;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getLogo() {
        return logo;
    }

    public String getLove() {
        return love;
    }

    public String getComment() {
        return comment;
    }

    public String getSave() {
        return save;
    }

    /**
     * The getters for label and share appear in the opposite order to the fields, but each returns
     * its own field.
     */
    public String getLabel() {
        return label;
    }

    public String getShare() {
        return share;
    }

    public String getUrl() {
        return url;
    }
}
