/*
 * Shows a one-button dialog from the dialog_itemlong layout and tracks it in mAlertDialog, one per
 * instance. showDialog closes any earlier dialog, wires the caller's listener to the button, shows
 * the dialog, and registers a dismiss listener that clears the field only while it still holds
 * that dialog. dismissDialog closes the dialog from outside.
 */
package com.misavia.ddjz.com.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.misavia.ddjz.com.R;
import com.misavia.idcsollib.view.OnMultClickListener;

/**
 * 自定义弹出框工具类
 *
 */
public class ItemDialogUtils {

    private AlertDialog mAlertDialog = null;

    private Context mContext = null;

    public ItemDialogUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 隐藏dialog
     */
    public void dismissDialog() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * 账套列表长按弹出框
     *
     * @param clikListener  点击监听
     * @return AlertDialog
     */
    public AlertDialog showDialog(OnMultClickListener clikListener) {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        // Without a context nothing is shown and null is returned.
        if (null != mContext) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View view = View.inflate(mContext, R.layout.dialog_itemlong, null);
            Button doBtn = (Button) view.findViewById(R.id.item_longclick);
            // The button does not close the dialog by itself; the listener must call dismissDialog
            // to close it.
            doBtn.setOnClickListener(clikListener);
            builder.setView(view);
            mAlertDialog = builder.show();
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mAlertDialog == dialog) {
                        mAlertDialog = null;
                    }
                }
            });
            return mAlertDialog;
        } else {
            return null;
        }

    }



}
