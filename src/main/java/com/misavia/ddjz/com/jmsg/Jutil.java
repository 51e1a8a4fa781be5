/*
 * Wraps the JMessage IM client for a chat feature: account registration and login, profile edits,
 * building and sending one-to-one messages, notification mode, and turning stored conversations
 * and messages into the app's LastMsg and ChatMsg models. Every account call uses the single PSW
 * constant as the password, so a user is identified only by the user name passed in. The target
 * app key for all single-conversation calls comes from getOthAppKey, which re-reads the manifest
 * meta-data on each call. register chains into login on success, and a successful login broadcasts
 * JPUSH_READ_MSG so listeners can refresh. The SDK callbacks are asynchronous, and their outcome
 * is only logged through handleResult, never returned to the caller.
 */
package com.misavia.ddjz.com.jmsg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.model.ChatMsg;
import com.misavia.ddjz.com.model.LastMsg;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.L;
import com.misavia.idcsollib.util.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.x;

public class Jutil {
    private static final String TAG = "Jutil";
    /**
     * Shared password sent by register, login, loginAll and updatePassword for every user name.
     */
    private static final String PSW = "JMESSAGE_PASSWORD_PLACEHOLDER";
    /**
     * Names of the manifest meta-data entries read by getAppKey and getOthAppKey.
     */
    private static String KEY_APP_KEY = "JPUSH_APPKEY";
    private static String KEY_OTHAPP_KEY = "JPUSH_OTHAPPKEY";

    //应用服务器Appkey
    public static String getOthAppKey() {
        // Null means the key is missing or malformed. Callers pass it straight on as the target
        // app key without checking it.
        String APP_KEY = null;
        try {
            // Needs the xUtils application object to be initialised, because the package name and
            // manager are taken from x.app().
            ApplicationInfo ai = x.app().getApplicationContext().getPackageManager()
                    .getApplicationInfo(x.app().getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);

            if (null == ai) {
                return null;
            }

            Bundle metaData = ai.metaData;
            if (null == metaData) {
                return null;
            }
            APP_KEY = metaData.getString(KEY_OTHAPP_KEY);
            // Only a value of exactly 24 characters is accepted. For example, a 25-character or
            // empty entry yields null, while a valid one is returned lowercased.
            if (TextUtils.isEmpty(APP_KEY)) {
                APP_KEY = null;
            } else if (APP_KEY.length() != 24) {
                APP_KEY = null;
            } else {
                // The lowercasing uses the device's default locale, so the result depends on the
                // locale the app runs under.
                APP_KEY = APP_KEY.toLowerCase(Locale.getDefault());
            }

        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return APP_KEY;
    }


    //极光服务器Appkey
    public static String getAppKey() {
        // Same lookup and 24-character check as getOthAppKey, but reads the JPUSH_APPKEY entry
        // instead.
        String APP_KEY = null;
        try {
            ApplicationInfo ai = x.app().getApplicationContext().getPackageManager()
                    .getApplicationInfo(x.app().getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);

            if (null == ai) {
                return null;
            }

            Bundle metaData = ai.metaData;
            if (null == metaData) {
                return null;
            }
            APP_KEY = metaData.getString(KEY_APP_KEY);
            if (TextUtils.isEmpty(APP_KEY)) {
                APP_KEY = null;
            } else if (APP_KEY.length() != 24) {
                APP_KEY = null;
            } else {
                APP_KEY = APP_KEY.toLowerCase(Locale.getDefault());
            }

        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return APP_KEY;
    }

    /**
     * Integer modes handed to JMessageClient.setNotificationMode. In this class only 0
     * (setNotiModelNo) and 3 (setNotiModelVoice) are actually passed.
     */
    public static final int NOTI_MODE_NO_NOTIFICATION = 0;
    public static final int NOTI_MODE_DEFAULT = 1;
    public static final int NOTI_MODE_NO_SOUND = 2;
    public static final int NOTI_MODE_NO_VIBRATE = 3;
    public static final int NOTI_MODE_SILENCE = 4;
    /**
     * Broadcast action sent after any successful login, whether it comes from login, loginAll or
     * register.
     */
    public static final String JPUSH_READ_MSG = "JPUSH_READ_MSG";

    //注册极光
    public static void register(final String userName) {
        // On result 0 the callback goes on to login with the same name, so one register call ends
        // with the user logged in and the broadcast sent.
        JMessageClient.register(userName, PSW, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                handleResult(i, s);
                if (i == 0) {
                    login(userName);
                }
            }
        });
    }

    //登陆极光
    public static void login(String userName) {
        JMessageClient.login(userName, PSW, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                handleResult(i, s);
                if (i == 0) {
                    // Sent only on code 0. A failed login is just logged by handleResult.
                    x.app().sendBroadcast(new Intent(JPUSH_READ_MSG));
                }
            }
        });
    }

    //登陆极光，未注册时自动注册
    public static void loginAll(final String userName) {
        // Unlike login, this callback does not call handleResult, so failures other than 801003
        // are neither logged nor acted on.
        JMessageClient.login(userName, PSW, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // Code 801003 falls through to register, which then logs in itself. The flow is
                // login, then register, then login again, and the broadcast is sent once at the
                // end.
                if (i == 801003) {
                    //未注册，执行注册
                    register(userName);
                } else if (i == 0) {
                    x.app().sendBroadcast(new Intent(JPUSH_READ_MSG));
                }
            }
        });
    }

    //登出
    public static void logout() {
        JMessageClient.logout();
    }

    //修改密码
    public static void updatePassword() {
        // The outcome only reaches the log through handleResult; the caller gets no signal.
        JMessageClient.updateUserPassword(PSW, PSW, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                handleResult(i, s);
            }
        });
    }

    //修改昵称
    public static void updateNickName(String nickName) {
        // A fresh stub holds only the one field being changed, and the UserInfo.Field argument
        // names which field updateMyInfo should take from it.
        UserInfo userInfo = initUserInfo();
        userInfo.setNickname(nickName);
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, userInfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                handleResult(i, s);
            }
        });
    }

    //修改性别
    public static void updateGender(UserInfo.Gender gender) {
        UserInfo userInfo = initUserInfo();
        userInfo.setGender(gender);
        JMessageClient.updateMyInfo(UserInfo.Field.gender, userInfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                handleResult(i, s);
            }
        });
    }

    //修改头像
    public static void updateHeadImg(File file) {
        // Does nothing when the file is null, so no callback and no log happens in that case.
        if (!StringUtil.isNul(file)) {
            JMessageClient.updateUserAvatar(file, new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    handleResult(i, s);
                }
            });
        }
    }

    //发送文本消息
    public static void sendTextMsg(String userName, String text) {
        // The message is sent without a completion callback, so delivery success or failure is not
        // observed here.
        Message message = JMessageClient.createSingleTextMessage(userName, getOthAppKey(), text);
        JMessageClient.sendMessage(message);
    }

    //读取本地极光聊天
    public static List<LastMsg> getLocalConversionList() {
        // Builds one LastMsg per conversation that has a latest message. Conversations with no
        // messages are skipped, and a null or empty list returns an empty result.
        List<LastMsg> msgList = new ArrayList<>();
        List<Conversation> list = JMessageClient.getConversationList();
        if (!StringUtil.isNul(list)) {
            for (Conversation c : list) {
                if (!StringUtil.isNul(c)) {
                    Message msg = c.getLatestMessage();
                    if (!StringUtil.isNul(msg)) {
                        LastMsg lastMsg = new LastMsg();
                        String txt = "";
                        ContentType msgType = msg.getContentType();
                        // Text messages show their text, image and voice messages show a fixed
                        // label, and any other content type leaves the preview empty.
                        if (ContentType.text == msgType) {
                            TextContent textContent = (TextContent) msg.getContent();
                            txt = textContent.getText();
                        } else if (ContentType.image == msgType) {
                            txt = "[图片消息]";
                        } else if (ContentType.voice == msgType) {
                            txt = "[语音消息]";
                        }
                        // Logs the latest message's string extras as JSON for debugging. It is not
                        // used to build the result.
                        L.OV(TAG, JSON.toJSONString(msg.getContent().getStringExtras()));
                        lastMsg.setContent(txt);
                        lastMsg.setDatetime(ComUtils.convert2DateTimeStr(ComUtils.toDateStr(msg.getCreateTime())));
                        File file = c.getAvatarFile();
                        // The head image path is set only when the conversation has a local avatar
                        // file, otherwise it is left unset.
                        if (!StringUtil.isNul(file)) {
                            lastMsg.setHeadImg(c.getAvatarFile().getPath());
                        }
                        lastMsg.setNickName(msg.getTargetName());
                        // The unread count is stored as a string in the model.
                        lastMsg.setUnReadCount(String.valueOf(c.getUnReadMsgCnt()));
                        // The target ID becomes the user name, which matches what
                        // delSingleConversion and getSingleChatMsgs expect.
                        lastMsg.setUserName(msg.getTargetID());
                        msgList.add(lastMsg);
                    }
                }
            }
        }
        return msgList;
    }

    //删除单条会话
    public static void delSingleConversion(String userName) {
        // Deletes the conversation under the manifest-derived target app key, the same key used
        // when it was created by the send and build methods.
        JMessageClient.deleteSingleConversation(userName, getOthAppKey());
    }

    //浏览单体聊天
    public static List<ChatMsg> getSingleChatMsgs(String userName) {
        // Returns an empty list when the conversation does not exist or has no messages. Otherwise
        // there is one ChatMsg per non-null message, in the order getAllMessage returns them.
        List<ChatMsg> chatMsgs = new ArrayList<>();
        //获取当前会话
        Conversation conver = JMessageClient.getSingleConversation(userName, getOthAppKey());
        if (!StringUtil.isNul(conver)) {
            List<Message> msgs = conver.getAllMessage();
            if (!StringUtil.isNul(msgs)) {
                for (Message m : msgs) {
                    if (!StringUtil.isNul(m)) {
                        ChatMsg c = new ChatMsg();
                        c.setMessageId(m.getId());
                        c.setMsgType(m.getContentType());
                        c.setTimestmp(ComUtils.convert2DateTimeStr(ComUtils.toDateStr(m.getCreateTime())));
                        // Marks the message as the user's own only when its direction is send, so
                        // received messages show on the other side.
                        c.setMe(MessageDirect.send == m.getDirect());

                        // Keeps the raw SDK message alongside the flattened fields so callers can
                        // still act on it directly.
                        c.setMsg(m);

                        //封装音频数据
                        if (m.getContentType() == ContentType.voice) {
                            VoiceContent voiceContent = (VoiceContent) m.getContent();
                            // The voice duration is stored as a string, for example "3" for a
                            // three-second clip.
                            c.setDuranSec(String.valueOf(voiceContent.getDuration()));
                            c.setFilePath(voiceContent.getLocalPath());
                            c.setCrc(voiceContent.getCrc());
                        } else if (m.getContentType() == ContentType.image) {
                            //封装图片数据
                            ImageContent imgContent = (ImageContent) m.getContent();
                            c.setFilePath(imgContent.getLocalPath());
                            c.setThumbPath(imgContent.getLocalThumbnailPath());
                            // Width and height are packed as a two-element array, index 0 for
                            // width and index 1 for height.
                            c.setImgWH(new int[]{imgContent.getWidth(), imgContent.getHeight()});
                        } else if (m.getContentType() == ContentType.text) {
                            TextContent txtContent = (TextContent) m.getContent();
                            c.setTxtContent(txtContent.getText());
                        }
                        // Content types other than voice, image and text keep only the common
                        // fields set above.
                        chatMsgs.add(c);
                    }
                }
            }
        }
        return chatMsgs;
    }


    //所有会话中的所有未读消息的总数
    public static int getUnReadCount() {
        // Sums the unread counts over all non-null conversations. For example, conversations with
        // 2, 0 and 5 unread give 7, and no conversations give 0.
        int unRead = 0;
        List<Conversation> list = JMessageClient.getConversationList();
        if (!StringUtil.isNul(list)) {
            for (Conversation c : list) {
                if (!StringUtil.isNul(c)) {
                    unRead += c.getUnReadMsgCnt();
                }
            }
        }
        return unRead;
    }

    /**
     * 创建文本消息
     */
    public static Message buildTxtMessage(String userName, String txtStr) {
        // Creates the message but does not send it, so callers pass the result to sendMessage.
        return JMessageClient.createSingleTextMessage(userName, getOthAppKey(), txtStr);
    }

    /**
     * 创建语音消息
     */
    public static Message buildVoiceMessage(String userName, String path, float duran) {
        // Returns null when the file cannot be opened, so callers must check for null before
        // calling sendMessage.
        Message voiceMsg = null;
        File voiceFile = new File(path);
        try {
            // The float duration is truncated, not rounded. For example, 2.9 seconds becomes 2.
            voiceMsg = JMessageClient.createSingleVoiceMessage(userName, getOthAppKey(), voiceFile, (int) duran);
        } catch (FileNotFoundException e) {
            // The exception is only printed, and the null initial value is what reaches the
            // caller.
            e.printStackTrace();
        }
        return voiceMsg;
    }

    /**
     * 创建图片消息
     */
    public static Message buildImageMessage(String userName, String path) {
        // Like buildVoiceMessage, a missing file gives a null return, not an exception.
        Message imgMsg = null;
        File imgFile = new File(path);
        try {
            imgMsg = JMessageClient.createSingleImageMessage(userName, getOthAppKey(), imgFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return imgMsg;
    }

    /**
     * 发送消息
     */
    public static void sendMessage(Message message) {
        // Sends without a callback, so the result is not observed here.
        JMessageClient.sendMessage(message);
    }

    /**
     * 设置无通知消息
     */
    public static void setNotiModelNo() {
        JMessageClient.setNotificationMode(NOTI_MODE_NO_NOTIFICATION);
    }

    /**
     * 设置通知消息有声音、无振动
     */
    public static void setNotiModelVoice() {
        // Mode 3 (NOTI_MODE_NO_VIBRATE) keeps the sound and drops the vibration, as the method
        // comment says.
        JMessageClient.setNotificationMode(NOTI_MODE_NO_VIBRATE);
    }

    /**
     * 标记当前的单体聊天
     */
    public static void enterSingleConver(String userName) {
        // Marks this user's chat as the one currently open, keyed by the same target app key used
        // for the messages. exitSingleConver clears it.
        JMessageClient.enterSingleConversation(userName, getOthAppKey());
    }

    /**
     * 取消当前的单体聊天
     */
    public static void exitSingleConver() {
        // Takes no argument, so it clears whichever single conversation was last entered.
        JMessageClient.exitConversation();
    }

    /**
     * 注册消息接收事件
     */
    public static void registJM(Context c) {
        // The given object receives the SDK's events until unRegistJM is called with the same
        // object.
        JMessageClient.registerEventReceiver(c);
    }

    /**
     * 注销消息接收事件
     */
    public static void unRegistJM(Context c) {
        JMessageClient.unRegisterEventReceiver(c);
    }


    /**
     * 初始化系统user信息对象，方便重用[hide]
     *
     * @return 系统user信息
     */
    private static UserInfo initUserInfo() {
        // Anonymous UserInfo where every overridden getter returns null, 0 or false and every
        // async or update method is empty. Only the setters used by updateNickName and
        // updateGender give it content.
        UserInfo userInfo = new UserInfo() {
            @Override
            public String getAppKey() {
                return null;
            }

            @Override
            public String getNotename() {
                return null;
            }

            @Override
            public String getNoteText() {
                return null;
            }

            @Override
            public long getBirthday() {
                return 0;
            }

            @Override
            public File getAvatarFile() {
                return null;
            }

            @Override
            public void getAvatarFileAsync(DownloadAvatarCallback downloadAvatarCallback) {

            }

            @Override
            public void getAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public void getBigAvatarBitmap(GetAvatarBitmapCallback getAvatarBitmapCallback) {

            }

            @Override
            public int getBlacklist() {
                return 0;
            }

            @Override
            public int getNoDisturb() {
                return 0;
            }

            @Override
            public boolean isFriend() {
                return false;
            }

            @Override
            public void setBirthday(long l) {

            }

            @Override
            public void setNoDisturb(int i, BasicCallback basicCallback) {

            }

            @Override
            public void removeFromFriendList(BasicCallback basicCallback) {

            }

            @Override
            public void updateNoteName(String s, BasicCallback basicCallback) {

            }

            @Override
            public void updateNoteText(String s, BasicCallback basicCallback) {

            }
        };
        return userInfo;
    }

    /**
     * 对error码进行展示[hide]
     */
    private static void handleResult(int i, String s) {
        // Logs the raw code and message first, then a plain success or failed line depending on
        // whether the code is 0.
        L.OE(TAG, "code == " + i + " msg == " + s);
        if (i == 0) {
            L.OE(TAG, "success");
        } else {
            L.OE(TAG, "failed");
        }
    }
}
