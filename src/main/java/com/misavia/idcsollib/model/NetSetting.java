/*
 * Holds all that NetUtil needs for one request: the address, the form or file parameters, whether
 * to show a loading dialog and its text, and the object whose block method receives the result
 * tagged with msgWhat.
 */
package com.misavia.idcsollib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次网络请求的设置：结果处理对象、请求标志、地址、参数和加载框
 */
public class NetSetting {
	private Object inst;// 执行结果处理的对象（实现 NetCommCallBack.NetResp）
	private int msgWhat;// 当前请求的唯一标志
	private String url;
	private boolean showDlg;
	private String loadtextStr;// 加载框文字
	private String debugStr;// 接口的模拟返回数据，仅作参考，不作为结果返回
	private List<PostParam> params;

	/**
	 * Must be called before addParam and before the setting reaches NetUtil, which iterates
	 * getParams(); it returns this so it can be chained.
	 */
	public NetSetting initParams() {
		params = new ArrayList<PostParam>();
		return this;
	}

	/**
	 * Parameters keep their order of addition, which is the order NetUtil adds them to the
	 * request.
	 */
	public void addParam(PostParam param) {
		params.add(param);
	}

	public List<PostParam> getParams() {
		return params;
	}

	public Object getInst() {
		return inst;
	}

	public void setInst(Object inst) {
		this.inst = inst;
	}

	public int getMsgWhat() {
		return msgWhat;
	}

	public void setMsgWhat(int msgWhat) {
		this.msgWhat = msgWhat;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isShowDlg() {
		return showDlg;
	}

	public void setShowDlg(boolean showDlg) {
		this.showDlg = showDlg;
	}

	public String getLoadtextStr() {
		return loadtextStr;
	}

	public void setLoadtextStr(String loadtextStr) {
		this.loadtextStr = loadtextStr;
	}

	public void setDebugStr(String debugStr) {
		this.debugStr = debugStr;
	}
}
