/*
 * Holds one conversation entry: the partner's user name, nickname and avatar, the last message
 * text and time, and the unread count. Act_Contacts shows nickName, or userName when the nickname
 * is empty, and forwards the three identity fields to SendMsgAct.
 */
package com.misavia.ddjz.com.model;

/**
 * 会话列表项
 */
public class LastMsg {
    private String userName;
    private String nickName;
    private String headImg;
    private String content;
    private String datetime;
    /**
     * A String, so numeric checks need parsing.
     */
    private String unReadCount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
