package com.misavia.idcsollib.callback;

/**
 * 网络请求结果回调
 */
public class NetCommCallBack {

	public interface NetResp {
		/**
		 * 在 UI 线程上收到结果
		 * 
		 * @param what
		 *            请求时传入的 msgWhat
		 * @param respStr
		 *            返回的报文；请求失败时为 null
		 */
		void block(int what, String respStr);
	}
}
