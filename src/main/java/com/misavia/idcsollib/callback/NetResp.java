/*
 * NetUtil casts its target to the nested NetCommCallBack.NetResp, so implementing only this
 * interface does not satisfy it.
 */
package com.misavia.idcsollib.callback;

/**
 * 网络请求结果回调（同 NetCommCallBack.NetResp）
 */
public interface NetResp {
	void block(int what, String respStr);
}
