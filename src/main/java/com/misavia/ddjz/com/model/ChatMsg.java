/*
 * One chat message as a list item: text, content type, local file and thumbnail paths, time, voice
 * duration, which side sent it, a crc, image size and a JPush Message object, all set through
 * setters with no logic between them. It is Serializable, so every non-null field, the held
 * Message included, must itself be serializable when an instance is written out.
 */
package com.misavia.ddjz.com.model;

import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import java.io.Serializable;

/**
 * <dl>
 * <dt>文件名:ChatMsg.java<dt>
 * <dd>类路径:com.misavia.ddjz.com.model.ChatMsg.java<dd>
 * <dd>类描述: 聊天实体<dd>
 * </dl>
 */
public class ChatMsg implements Serializable {
    private String txtContent; // 内容
    private ContentType msgType;// 内容类型
    private String filePath; // 文件本地路径
    private String thumbPath;// 缩略图本地路径
    private String timestmp; // 时间
    private String duranSec;// 语音时长
    private boolean isMe; // 标识是否自己的消息 true-自己 false-对方
    /**
     * crc and messageId are primitives, so they read 0 until set, never null.
     */
    private long crc; // crc码 消息唯一标识
    /**
     * The array is stored and returned as the same reference, so a caller writing into the
     * returned array changes this message's stored size.
     */
    private int[] imgWH; // 图片宽高
    private Message msg; // 消息类
    private int messageId; // 消息标识

    public ContentType getMsgType() {
        return msgType;
    }

    public void setMsgType(ContentType msgType) {
        this.msgType = msgType;
    }

    public String getTxtContent() {
        return txtContent;
    }

    public void setTxtContent(String txtContent) {
        this.txtContent = txtContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTimestmp() {
        return timestmp;
    }

    public void setTimestmp(String timestmp) {
        this.timestmp = timestmp;
    }

    public String getDuranSec() {
        return duranSec;
    }

    public void setDuranSec(String duranSec) {
        this.duranSec = duranSec;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public long getCrc() {
        return crc;
    }

    public void setCrc(long crc) {
        this.crc = crc;
    }

    public int[] getImgWH() {
        return imgWH;
    }

    public void setImgWH(int[] imgWH) {
        this.imgWH = imgWH;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public Message getMsg() {
        return msg;
    }

    public void setMsg(Message msg) {
        this.msg = msg;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
