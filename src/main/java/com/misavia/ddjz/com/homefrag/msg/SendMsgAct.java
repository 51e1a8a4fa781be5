/*
 * Shows a one-to-one chat screen with the user whose names and head image arrive in the launching
 * intent. It sends text, press-and-hold voice recordings and picked images through Jutil, and
 * receives incoming messages via onEventMainThread. Every send or receive reloads the shared
 * mChatMsgs list from Jutil, which the Ada_converinfo adapter displays, and then broadcasts a read
 * notice. The adapter calls back into click2Play and click2Show to play voice messages and open
 * images. mPopupWindow is created when the plus button is pressed and is read later by
 * onActivityResult and CompressImageTask, so image sending depends on that order.
 */
package com.misavia.ddjz.com.homefrag.msg;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.ComApp;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.adapter.Ada_converinfo;
import com.misavia.ddjz.com.base.BaseAct;
import com.misavia.ddjz.com.customview.MyPopupWindow;
import com.misavia.ddjz.com.customview.PullToRefreshView;
import com.misavia.ddjz.com.customview.ViewGallyAc;
import com.misavia.ddjz.com.customview.imgcrop.PicTakeUtils;
import com.misavia.ddjz.com.jmsg.Jutil;
import com.misavia.ddjz.com.model.ChatMsg;
import com.misavia.ddjz.com.model.ChatPer;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.rsp.model.AccInfo;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.L;
import com.misavia.ddjz.com.util.PictureUtil;
import com.misavia.ddjz.com.util.SdfStrUtil;
import com.misavia.ddjz.com.util.record.MediaUtil;
import com.misavia.ddjz.com.util.record.RecordUtil;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.KeyBoardUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.MisaviaToast;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SendMsgAct extends BaseAct implements Ada_converinfo.IVoicePlay {

    private static final String TAG = "SendMsgAct";
    @ViewInject(R.id.pull_refresh_view)
    private PullToRefreshView mPullToRefreshView;

    @ViewInject(R.id.lv_conversion)
    private ListView          mListView;

    @ViewInject(R.id.chat_voice_btn)
    private ImageButton       mVoiceBtn;
    @ViewInject(R.id.chat_key_btn)
    private ImageButton       mKeyBtn;
    @ViewInject(R.id.chat_plus_btn)
    private ImageButton       mChatPlusBtn;
    @ViewInject(R.id.chat_send_btn)
    private Button            mSendBtn;
    @ViewInject(R.id.chat_input)
    private EditText          mInputEt;
    @ViewInject(R.id.chat_press_voice_btn)
    private Button            mPressVoiceBtn;

    @ViewInject(R.id.layout_parent)
    private LinearLayout      mParentLayout;

    @ViewInject(R.id.tv_title)
    private TextView          tv_title;

    private Context           mContext;
    private String            mUserName  = "";
    private String            mNickName  = "";
    private String            mHeadImg   = "";

    private ChatPer           withPer    = null;
    private ChatPer           sendPer    = null;
    private List<ChatMsg>     mChatMsgs  = new ArrayList<ChatMsg>();
    private Ada_converinfo    mAda       = null;

    private RecordUtil        mRecordUtil;

    private MyPopupWindow     mPopupWindow;

    private MediaUtil         mMediaUtil;

    private String            mPlayPath  = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before IdcsUtil.inject so the @ViewInject fields can be resolved.
        // Injection must precede setText, setClkListener and initViews, which all touch injected
        // views.
        initAct(R.layout.la_sendmsg, this);
        Intent intent = getIntent();
        if (!StringUtil.isNul(intent)) {
            // getStringExtra returns null for a missing extra, so these can replace the ""
            // defaults with null.
            mNickName = intent.getStringExtra("JPUSH_NICKNAME");
            mUserName = intent.getStringExtra("JPUSH_USERNAME");
            mHeadImg = intent.getStringExtra("JPUSH_HEADIMG");
        }

        IdcsUtil.inject(this);

        mContext = this;

        tv_title.setText(mNickName);

        readySom();
        setClkListener();
        // initViews must run before refreshConvers because it creates mAda, and refreshConvers
        // calls notifyDataSetChanged on it.
        initViews();
        refreshConvers();
        Jutil.registJM(this);
        sendMsgUpdateBroad();
    }

    /**
     * Marks the conversation with mUserName as entered and sends the "JPUSH_READ_MSG" broadcast,
     * which carries no extras. It runs after every send and after each incoming-message event that
     * is not dropped early.
     */
    private void sendMsgUpdateBroad() {
        Jutil.enterSingleConver(mUserName);
        Intent intentRead = new Intent();
        intentRead.setAction("JPUSH_READ_MSG");
        sendBroadcast(intentRead);
    }

    private void readySom() {
        mRecordUtil = new RecordUtil(this, new RecordUtil.GRecordedCallBack() {

            @Override
            public void onComplete(String filePath, float duran) {
                L.OV(TAG, "record onComplete");
                L.OV(TAG, "filePath in onComplete == " + filePath);

                File voiceFile = new File(filePath);
                L.OV(TAG,
                        "voiceFile.canRead() == " + voiceFile.canRead()
                                + " voiceFile.length() == " + voiceFile.length());
                Jutil.sendMessage(Jutil.buildVoiceMessage(mUserName, filePath, duran));

                sendMsgUpdateBroad();
                refreshConvers();
            }

            @Override
            public void onClear() {
                L.OV(TAG, "record onClear");
            }
        });

        mMediaUtil = new MediaUtil();
    }

    private void showPopupWindow(int vId) {

        // Builds a new popup on each press and replaces any earlier one. Its image type is what
        // onActivityResult and CompressImageTask read back.
        mPopupWindow = new MyPopupWindow(this, PicTakeUtils.IMGTYPE.EN_IDA, null);

        mPopupWindow.showAtLocation(mParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Handles incoming message events by content type. Text reloads the list at once. Voice
     * reloads only after its file downloads with status 0, and image only after its thumbnail
     * does. A null event, message or content returns before the read broadcast.
     */
    public void onEventMainThread(MessageEvent event) {

        if (StringUtil.isNul(event))
            return;
        Message msg = event.getMessage();
        if (StringUtil.isNul(msg))
            return;
        switch (msg.getContentType()) {
        case text:
            refreshConvers();
            break;
        case voice:
            VoiceContent voiceContent = (VoiceContent) msg.getContent();
            if (StringUtil.isNul(voiceContent))
                return;

            voiceContent.downloadVoiceFile(msg, new DownloadCompletionCallback() {

                @Override
                public void onComplete(int status, String desc, File voiceFile) {
                    if (status == 0) {
                        refreshConvers();
                    }
                }
            });
            break;
        case image:
            ImageContent imageContent = (ImageContent) msg.getContent();
            if (StringUtil.isNul(imageContent))
                return;

            imageContent.downloadThumbnailImage(msg, new DownloadCompletionCallback() {

                @Override
                public void onComplete(int status, String desc, File file) {
                    if (status == 0) {
                        refreshConvers();
                    }
                }
            });
            // The result of the original-image download is ignored, so the list is refreshed only
            // from the thumbnail callback.
            imageContent.downloadOriginImage(msg, new DownloadCompletionCallback() {

                @Override
                public void onComplete(int i, String s, File file) {

                }
            });
            break;
        default:
            break;
        }
        sendMsgUpdateBroad();
    }

    private void initViews() {
        initPers();
        mPullToRefreshView.setEnablePullTorefresh(false);
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);

        mAda = new Ada_converinfo(mChatMsgs, this, withPer, sendPer);
        mListView.setAdapter(mAda);
    }

    /**
     * withPer comes from the intent values. sendPer comes from the stored user info: user type
     * "01" reads acc_info and uses its phone number as the user name, and any other type reads
     * com_info. If the info or the chosen sub-object is null, sendPer stays an empty ChatPer.
     */
    private void initPers() {
        withPer = new ChatPer();
        withPer.setUserName(mUserName);
        withPer.setNickName(mNickName);
        withPer.setHeadImg(mHeadImg);
        sendPer = new ChatPer();

        UserInfos userInfos = SdfStrUtil.getUserInfo();
        if (!StringUtil.isNul(userInfos)) {
            if ("01".equals(userInfos.getUser_type())) {
                AccInfo accInfo = userInfos.getAcc_info();
                if (!StringUtil.isNul(accInfo)) {
                    sendPer.setHeadImg(ComUtils.getPicPath(accInfo.getHead_img()));
                    sendPer.setNickName(accInfo.getUser_name());
                    sendPer.setUserName(accInfo.getPhone_num());
                }
            } else {
                ComInfoBean comInfo = userInfos.getCom_info();
                if (!StringUtil.isNul(comInfo)) {
                    sendPer.setHeadImg(ComUtils.getPicPath(comInfo.getHead_img()));
                    sendPer.setNickName(comInfo.getUser_name());
                    sendPer.setUserName(comInfo.getUser_phone());
                }
            }
        }
    }

    private void refreshConvers() {
        // The list is refilled in place rather than replaced, because the adapter was built with
        // this same list object.
        mChatMsgs.clear();
        mChatMsgs.addAll(Jutil.getSingleChatMsgs(mUserName));
        mAda.notifyDataSetChanged();
        // Scrolls to the newest message. For example, 5 messages select index 4. The empty case is
        // skipped because the index would be -1.
        if (mChatMsgs.size() >= 1) {
            mListView.setSelection(mChatMsgs.size() - 1);
        }
    }

    /**
     * 设置点击事件
     */
    private void setClkListener() {
        mVoiceBtn.setOnClickListener(clkListener);
        mKeyBtn.setOnClickListener(clkListener);
        mChatPlusBtn.setOnClickListener(clkListener);
        mSendBtn.setOnClickListener(clkListener);
        mInputEt.addTextChangedListener(inputWatcher);
        mPressVoiceBtn.setOnTouchListener(touchListener);
    }

    /**
     * Returning true for the record button keeps the MOVE and UP events of the same gesture
     * coming. Other views return false.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean returnVal = true;
            switch (v.getId()) {
            case R.id.chat_press_voice_btn:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    L.OV(TAG, "recordbtn ---> up");
                    mPressVoiceBtn.setSelected(false);
                    mPressVoiceBtn.setText(getString(R.string.pressvoice));
                    // Releasing the button ends the recording with false, the non-cancel path,
                    // after which RecordUtil may report onComplete.
                    mRecordUtil.stopRecordVoice(false);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    L.OV(TAG, "recordbtn ---> down");
                    mPressVoiceBtn.setSelected(true);
                    mPressVoiceBtn.setText(getString(R.string.relasesend));

                    // Pressing starts recording and switches the button to its "release to send"
                    // state.
                    mRecordUtil.startRecordVoice();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // getY is relative to the button's top edge, so dragging more than 80 px above
                    // its top edge or below its bottom edge cancels the recording
                    // (stopRecordVoice(true)). UP later calls stopRecordVoice(false) as well.
                    if (event.getY() < -80 || event.getY() > v.getHeight() + 80) {
                        mPressVoiceBtn.setSelected(true);
                        mPressVoiceBtn.setText(getString(R.string.movecancel));
                        mRecordUtil.stopRecordVoice(true);
                    }
                }
                break;

            default:
                returnVal = false;
                break;
            }
            return returnVal;
        }
    };

    private TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            textChanged();
        }
    };

    /**
     * Dispatches the four input-bar buttons by view id. The plus button closes the keyboard before
     * showing the image popup.
     */
    private OnMultClickListener clkListener = new OnMultClickListener() {

        @Override
        public void onMultClick(View v) {
            switch (v.getId()) {
            case R.id.chat_key_btn:
                switchToKey();
                break;
            case R.id.chat_voice_btn:
                switchToVoice();
                break;
            case R.id.chat_plus_btn:
                KeyBoardUtil.closeKeybord(mInputEt, mContext);
                showPopupWindow(0);
                break;
            case R.id.chat_send_btn:
                sendTxtMsg();
                break;

            default:
                break;
            }
        }
    };

    private void sendTxtMsg() {
        // Whitespace-only input is rejected with a toast, and the trimmed text is what gets sent.
        String txtStr = mInputEt.getText().toString().trim();
        if (StringUtil.isEmpty(txtStr)) {
            MisaviaToast.show(getString(R.string.noemptytxt));
            return;
        }

        Jutil.sendMessage(Jutil.buildTxtMessage(mUserName, txtStr));
        // Clearing the field fires inputWatcher, which swaps the send button back to the plus
        // button.
        mInputEt.setText("");

        refreshConvers();

        sendMsgUpdateBroad();
    }

    /**
     * Voice mode hides the text field and the voice toggle, and shows the keyboard toggle and the
     * hold-to-talk button. switchToKey reverses each of these four visibilities.
     */
    private void switchToVoice() {
        KeyBoardUtil.closeKeybord(mInputEt, this);
        mVoiceBtn.setVisibility(View.GONE);
        mKeyBtn.setVisibility(View.VISIBLE);
        mInputEt.setVisibility(View.GONE);
        mPressVoiceBtn.setVisibility(View.VISIBLE);
    }

    private void switchToKey() {
        KeyBoardUtil.openKeybord(mInputEt, this);

        mKeyBtn.setVisibility(View.GONE);
        mVoiceBtn.setVisibility(View.VISIBLE);
        mPressVoiceBtn.setVisibility(View.GONE);
        mInputEt.setVisibility(View.VISIBLE);
    }

    /**
     * Only one of the send and plus buttons is visible at a time: send when the trimmed input is
     * non-empty, plus otherwise.
     */
    private void textChanged() {
        String inputTxt = mInputEt.getText().toString().trim();
        if (StringUtil.isEmpty(inputTxt)) {
            mSendBtn.setVisibility(View.GONE);
            mChatPlusBtn.setVisibility(View.VISIBLE);
        } else {
            mChatPlusBtn.setVisibility(View.GONE);
            mSendBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without a popup there is no image type to pass on, so results are only handled after the
        // plus button has been used.
        if (StringUtil.isNul(mPopupWindow))
            return;

        PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();

        String imgPath = PicTakeUtils.handleResult(this, requestCode, resultCode, data, imgtype);

        // The returned path is compressed off the main thread, and the image is sent when that
        // finishes.
        new CompressImageTask().execute(new String[] { imgPath });
    }

    class CompressImageTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Compresses the picked image into one fixed file, appFilesPhoto plus
            // localTempImageFileName, which is overwritten on each pick. Success or failure is
            // reported as the Boolean result.
            return PictureUtil.getimage(params[0], ComApp.appFilesPhoto
                    + PicTakeUtils.localTempImageFileName, 720, 1280);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                String img = ComApp.appFilesPhoto + PicTakeUtils.localTempImageFileName;

                // The type is read again from the popup at completion time. Only EN_IDA sends the
                // compressed file as an image message, and any other type does nothing.
                PicTakeUtils.IMGTYPE imgtype = mPopupWindow.getE_imgtype();
                if (imgtype == null)
                    return;

                switch (imgtype) {
                // 发送文件
                case EN_IDA:

                    Jutil.sendMessage(Jutil.buildImageMessage(mUserName, img));
                    refreshConvers();
                    sendMsgUpdateBroad();
                    break;

                default:
                    break;
                }
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public void click2Play(ChatMsg chatMsg) {
        if (StringUtil.isNul(chatMsg))
            return;
        Message message = chatMsg.getMsg();
        if (StringUtil.isNul(message))
            return;
        VoiceContent voiceContent = (VoiceContent) message.getContent();
        if (StringUtil.isNul(voiceContent))
            return;

        String localPath = voiceContent.getLocalPath();
        mPlayPath = localPath;
        L.OV(TAG, "localPath == " + mPlayPath);
        if (StringUtil.isEmpty(mPlayPath)) {
            voiceContent.downloadVoiceFile(message, new DownloadCompletionCallback() {

                @Override
                public void onComplete(int status, String desc, File voiceFile) {
                    if (status == 0) {
                        mPlayPath = voiceFile.getPath();
                        L.OV(TAG, "file.getPath() == " + voiceFile.getPath());
                        L.OV(TAG, "mPlayPathdownload == " + mPlayPath);
                        mMediaUtil.play(mPlayPath);
                    }
                }
            });
        } else {
            L.OV(TAG, "mPlayPath exist == " + mPlayPath);
            mMediaUtil.play(mPlayPath);
        }

    }

    @Override
    public void click2Show(int messageID) {
        int poi = 0;
        List<String> paths = new ArrayList<String>();
        List<ChatMsg> msgL = new ArrayList<ChatMsg>();
        // Collects image messages in list order, so paths and msgL share indexes.
        for (ChatMsg chatMsg : mChatMsgs) {
            if (chatMsg.getMsgType() == ContentType.image) {
                msgL.add(chatMsg);
                paths.add(chatMsg.getFilePath());
            }
        }

        // Finds the clicked message among the images only. For example, with image ids 11, 14 and
        // 20, clicking 14 gives poi 1. With no match, poi stays 0, and duplicate ids leave the
        // last match.
        for (int i = 0, len = msgL.size(); i < len; i++) {
            ChatMsg chatMsg = msgL.get(i);
            if (messageID == chatMsg.getMessageId()) {
                poi = i;
            }

        }
        Intent intent = new Intent(this, ViewGallyAc.class);
        // The gallery receives all image paths as a JSON array string plus the start index.
        intent.putExtra("JPUSH_IMGS", JSON.toJSONString(paths));
        intent.putExtra("JPUSH_IMGPOI", poi);
        intent.putExtra("VIEWGALLY_IMG_TYPE", "VIEWGALLY_IMG_TYPE_FILE");
        KeyBoardUtil.closeKeybord(mInputEt, SendMsgAct.this);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {

        // Leaves the conversation, stops event delivery to this activity, and stops and releases
        // the player before the activity is destroyed.
        KeyBoardUtil.closeKeybord(mInputEt, SendMsgAct.this);
        Jutil.exitSingleConver();
        Jutil.unRegistJM(this);
        mMediaUtil.stopPlay();
        mMediaUtil.release();
        super.onDestroy();
    }
}
