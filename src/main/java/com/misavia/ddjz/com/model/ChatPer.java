/*
 * Identifies a chat partner by user name, with nickname and avatar for display. These are the same
 * three values Act_Contacts passes to SendMsgAct as extras.
 */
package com.misavia.ddjz.com.model;

/**
 * 聊天对象
 */
public class ChatPer {
    private String userName;
    private String nickName;
    private String headImg;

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
}
