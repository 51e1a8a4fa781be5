/*
 * Shows a chat conversation as a list, with the local user's messages on right-hand rows and the
 * other party's on left-hand rows. getItemViewType splits messages into two view types so recycled
 * rows come back with the layout of their own side. getView then fills the head image, the time
 * stamp and one of three bodies (image, voice or text), switching visibility through showImg,
 * showVoice or showTxt. Clicks on the voice bar and on the image are passed through IVoicePlay to
 * the context given to the constructor.
 */
package com.misavia.ddjz.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.enums.ContentType;

import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.ChatMsg;
import com.misavia.ddjz.com.model.ChatPer;
import com.misavia.ddjz.com.util.AdapterUtil;
import com.misavia.ddjz.com.util.ComUtils;
import com.misavia.ddjz.com.util.ImgUtil;
import com.misavia.idcsollib.util.IdcsUtil;
import com.misavia.idcsollib.util.ScreenUtil;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.util.List;

public class Ada_converinfo extends BaseAdapter {
    private List<ChatMsg> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Avatar source for messages where isMe() is false; mSendPer supplies the avatar for the
     * user's own messages.
     */
    private ChatPer mWithPer;
    private ChatPer mSendPer;
    private IVoicePlay mIVoicePlay;

    public Ada_converinfo(List<ChatMsg> mList, Context mContext, ChatPer mWithPer, ChatPer mSendPer) {
        this.mList = mList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mWithPer = mWithPer;
        this.mSendPer = mSendPer;
        // The context must implement IVoicePlay, otherwise this cast throws ClassCastException
        // when the adapter is built.
        mIVoicePlay = (IVoicePlay) mContext;
    }

    @Override
    public int getCount() {
        return AdapterUtil.getCount(mList);
    }

    @Override
    public Object getItem(int i) {
        return AdapterUtil.getItem(mList, i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int pos) {
        final ChatMsg mChatMsg = mList.get(pos);
        // Must stay in step with getViewTypeCount; the list view only hands back a convertView
        // made for the same type, which is what lets the tag cast below pick the right holder.
        return mChatMsg.isMe() ? ChatViewType.ME : ChatViewType.OH;
    }

    @Override
    public int getViewTypeCount() {
        return ChatViewType.VIEWCOUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Only one of the two holders is filled per call; the other stays null and is dropped by
        // the choice below.
        ConverInfoHolder myHolder, othHolder;
        othHolder = null;
        myHolder = null;
        final ChatMsg chatMsg = mList.get(position);
        // A null message makes getView return null rather than a row view.
        if (StringUtil.isNul(chatMsg))
            return null;
        if (null == convertView) {
            othHolder = new ConverInfoHolder();
            myHolder = new ConverInfoHolder();
            switch (getItemViewType(position)) {
                case ChatViewType.ME:
                    convertView = mInflater.inflate(R.layout.item_converinfo_right, null);
                    fillHolder(myHolder, convertView);
                    myHolder.isMe = true;
                    convertView.setTag(myHolder);
                    break;

                default:
                    convertView = mInflater.inflate(R.layout.item_converinfo_left, null);
                    fillHolder(othHolder, convertView);
                    othHolder.isMe = false;
                    convertView.setTag(othHolder);
                    break;
            }
        } else {
            switch (getItemViewType(position)) {
                case ChatViewType.ME:
                    myHolder = (ConverInfoHolder) convertView.getTag();
                    break;

                default:
                    othHolder = (ConverInfoHolder) convertView.getTag();
                    break;
            }
        }
        // Picks the holder that matches this row's type, so a ME row never reads the other side's
        // holder.
        final ConverInfoHolder convHolder = getItemViewType(position) == ChatViewType.ME ? myHolder : othHolder;
        if (StringUtil.isNul(convHolder))
            return null;
        String headImg;
        if (chatMsg.isMe())
            headImg = mSendPer.getHeadImg();
        else
            headImg = mWithPer.getHeadImg();
        IdcsUtil.loadImg(convHolder.chatitem_headimg, ComUtils.getPicPath(headImg), ComUtils.headImgOption());
        convHolder.chatitem_time.setText(chatMsg.getTimestmp());
        // Exactly one of the three bodies is made visible on each bind, because a recycled row may
        // still show the body of its previous message.
        if (ContentType.image == chatMsg.getMsgType()) {
            showImg(convHolder);
            IdcsUtil.loadImg(convHolder.chatitem_img, ComUtils.getPicPath(chatMsg.getThumbPath()), ComUtils.initImageOption());
            // getImgWH is read as a two-element array, width first and height second.
            resizeImg(convHolder, chatMsg.getImgWH()[0], chatMsg.getImgWH()[1]);
        } else if (ContentType.voice == chatMsg.getMsgType()) {
            showVoice(convHolder);
            String duranStr = chatMsg.getDuranSec() + "s";
            convHolder.chatitem_voiceduran.setText(duranStr);
            String voiceStr = "";
            // The duration must parse as an int or parseInt throws NumberFormatException. The loop
            // adds two spaces for every third second counting from 0, so 7 seconds gives i = 0, 3,
            // 6 and six spaces, and the voice bar widens with length; 0 seconds gives an empty
            // string.
            for (int i = 0; i < Integer.parseInt(chatMsg.getDuranSec()); i++) {
                if (i % 3 == 0)
                    voiceStr += "  ";
            }
            convHolder.chatitem_voice_back.setText(voiceStr);
        } else {
            showTxt(convHolder);
            convHolder.chatitem_tx.setText(chatMsg.getTxtContent());
        }
        // Listeners are set on every bind, even on rows whose body is hidden, and they replace
        // those of the previous message, so a recycled row reports its current message.
        convHolder.chatitem_voice_back.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                mIVoicePlay.click2Play(chatMsg);
            }
        });
        convHolder.chatitem_img.setOnClickListener(new OnMultClickListener() {
            @Override
            public void onMultClick(View view) {
                // Image clicks pass only the message id, while the voice click passes the whole
                // message.
                mIVoicePlay.click2Show(chatMsg.getMessageId());
            }
        });
        return convertView;
    }

    class ConverInfoHolder {
        private ImageView chatitem_headimg;
        private TextView chatitem_time;
        private ImageView chatitem_img;
        private TextView chatitem_tx;
        private RelativeLayout chatitem_voice_l;
        private ImageView chatitem_voiceshake;
        private TextView chatitem_voiceduran;
        private TextView chatitem_voice_back;
        private ImageView chatitem_unread;
        private boolean isMe;
    }


    private void fillHolder(ConverInfoHolder holder, View convertView) {
        holder.chatitem_headimg = (ImageView) convertView.findViewById(R.id.chatitem_headimg);
        holder.chatitem_time = (TextView) convertView.findViewById(R.id.chatitem_time);
        holder.chatitem_img = (ImageView) convertView.findViewById(R.id.chatitem_img);
        holder.chatitem_tx = (TextView) convertView.findViewById(R.id.chatitem_tx);
        holder.chatitem_voice_l = (RelativeLayout) convertView.findViewById(R.id.chatitem_voice_l);
        holder.chatitem_voiceshake = (ImageView) convertView.findViewById(R.id.chatitem_voiceshake);
        holder.chatitem_voiceduran = (TextView) convertView.findViewById(R.id.chatitem_voiceduran);
        holder.chatitem_voice_back = (TextView) convertView.findViewById(R.id.chatitem_voice_back);
        holder.chatitem_unread = (ImageView) convertView.findViewById(R.id.chatitem_unread);
    }

    //重新调整图片大小
    private void resizeImg(ConverInfoHolder convHolder, int width, int height) {
        // Both bounds start at half the screen width, so a square image is always shown in that
        // full square whatever its own size.
        int imWidth = ScreenUtil.getScreenWidth(mContext) / 2;
        int imHeight = ScreenUtil.getScreenWidth(mContext) / 2;
        if (width != height) {
            // Landscape images keep their own size when they fit; otherwise the width is capped
            // and the height scaled. On a 1080-pixel screen the bound is 540, so 800x400 becomes
            // 540 wide and 540*400/800 = 270 high, multiplying before dividing in int arithmetic.
            if (width > height) {
                if (width <= imWidth) {
                    imWidth = width;
                    imHeight = height;
                } else {
                    imWidth = ScreenUtil.getScreenWidth(mContext) / 2;
                    imHeight = ScreenUtil.getScreenWidth(mContext) / 2 * height / width;
                }
            } else {
                // Portrait images mirror this with the height capped: 300x600 on the same screen
                // becomes 540*300/600 = 270 wide and 540 high.
                if (height <= imHeight) {
                    imWidth = width;
                    imHeight = height;
                } else {
                    imHeight = ScreenUtil.getScreenWidth(mContext) / 2;
                    imWidth = ScreenUtil.getScreenWidth(mContext) / 2 * width / height;
                }
            }
        }

        ImgUtil.reSize(convHolder.chatitem_img, imWidth, imHeight);
    }

    //显示图片视图
    private void showImg(ConverInfoHolder holder) {
        holder.chatitem_tx.setVisibility(View.GONE);
        holder.chatitem_voice_l.setVisibility(View.GONE);
        holder.chatitem_img.setVisibility(View.VISIBLE);
    }

    //显示语音视图
    private void showVoice(ConverInfoHolder holder) {
        holder.chatitem_tx.setVisibility(View.GONE);
        holder.chatitem_img.setVisibility(View.GONE);
        holder.chatitem_voice_l.setVisibility(View.VISIBLE);
    }

    //显示文本视图
    private void showTxt(ConverInfoHolder holder) {
        holder.chatitem_voice_l.setVisibility(View.GONE);
        holder.chatitem_img.setVisibility(View.GONE);
        holder.chatitem_tx.setVisibility(View.VISIBLE);
    }

    /**
     * VIEWCOUNT must cover every value returned by getItemViewType.
     */
    static class ChatViewType {
        public static final int ME = 0;
        public static int OH = 1;
        public static int VIEWCOUNT = 2;
    }

    /**
     * Implemented by the context passed to the constructor; click2Play gets the tapped voice
     * message and click2Show the id of the tapped image message.
     */
    public interface IVoicePlay {
        void click2Play(ChatMsg chatMsg);

        void click2Show(int msgid);
    }

}
