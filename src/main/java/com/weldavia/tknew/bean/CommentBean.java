/*
 * Wraps one content string, fixed by the constructor and returned unchanged by getContent.
 */
package com.weldavia.tknew.bean;

public class CommentBean {
    private String content;

    public CommentBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
