/*
 * Checks PayResult's parsing of an Alipay reply: a value inside braces is taken whole, so braces,
 * semicolons and quotes nested in result survive. A missing key gives null, and empty braces give
 * an empty string.
 */
package com.misavia.ddjz.com.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.misavia.ddjz.com.model.rsp.model.asynmodel.PayResult;

import org.junit.Test;

/** Act_Checkout / Act_Charge decide on resultStatus and upload the result as it came from Alipay. */
public class PayResultTest {

	@Test
	public void splitsAlipayReply() {
		PayResult r = new PayResult("resultStatus={6001};memo={用户中途取消};result={a=\"1\"&sign={x;y}}");
		assertEquals("6001", r.getResultStatus());
		assertEquals("用户中途取消", r.getMemo());
		assertEquals("a=\"1\"&sign={x;y}", r.getResult());
	}

	@Test
	public void missingKeysStayNull() {
		PayResult r = new PayResult("memo={};result={}");
		assertNull(r.getResultStatus());
		assertEquals("", r.getResult());
	}
}
