/*
 * System message record with id, title, content, date and an unread count. Every field, date and
 * unread_num included, is a String, so callers must parse them before comparing dates or adding
 * counts, and must expect null for any field that was not set.
 */
package com.misavia.ddjz.com.model;

/**
 * 系统消息
 */
public class SysMsgBean {
    private String id;
    private String title;
    private String content;
    private String date;
    private String unread_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }
}
