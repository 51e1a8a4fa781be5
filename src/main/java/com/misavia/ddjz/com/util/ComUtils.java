/*
 * Static helpers used across the app: input checks, resolving relative image and page paths
 * against base URLs, date conversion, money formatting, a two-decimal price filter, xUtils image
 * option presets, bitmap shaping, dropdown item building, and launchers for dialing, checkout and
 * Umeng web sharing. Each date converter goes through readDate, which keeps only the runs of
 * digits, so any of the accepted forms can be converted to any other. A date that cannot be read
 * is returned unchanged, not as null or an error.
 */
package com.misavia.ddjz.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.R;
import com.misavia.ddjz.com.model.ModSpinner;
import com.misavia.ddjz.com.model.PopBean;
import com.misavia.ddjz.com.model.ShareInfo;
import com.misavia.ddjz.com.model.rsp.model.OrderPay;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.idcsollib.view.MisaviaToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.xutils.image.ImageOptions;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共工具类
 * Dates travel in two forms: the internal one "yyyy-MM-dd" (getCurrDate, the date picker, the
 * server) and the shown one "yyyy年MM月dd日" (convert2DateStr). Readers accept either form.
 */
public class ComUtils {

	/**
	 * Internal date form, shared by getCurrDate, convertString2DateStr and getDatetilMonths.
	 */
	private static final String FMT_DATE = "yyyy-MM-dd";

	/** null, "" or only blanks */
	public static boolean isEmptyOrNull(String str) {
		// Trims only for the test; the caller's string is not changed.
		return null == str || str.trim().length() == 0;
	}

	/** 11位手机号，1开头 */
	public static boolean checkPhone(String phone) {
		// matches covers the whole string: "1" plus exactly ten digits, so 11 digits in total.
		return null != phone && phone.matches("1\\d{10}");
	}

	/** 登录密码：6-16位字母或数字 */
	public static boolean checkPwd(String pwd) {
		// "abc123" passes; "abc12" (too short) and "abc_123" (underscore) fail.
		return null != pwd && pwd.matches("[A-Za-z0-9]{6,16}");
	}

	/** 支付密码：6位纯数字 */
	public static boolean checkPayPwd(String pwd) {
		return null != pwd && pwd.matches("\\d{6}");
	}

	/**
	 * 图片路径。Server paths ("/upload/a.jpg") get IMGBASEURL in front; full URLs and files that
	 * exist on this device (chat images, avatars) are used as they are.
	 */
	public static String getPicPath(String path) {
		// Empty values, http(s) URLs and existing local files come back as they are; the File
		// check looks at the device's file system on each call.
		if (isEmptyOrNull(path) || path.startsWith("http") || new File(path).exists())
			return path;
		// A slash is added only when missing, so "upload/a.jpg" and "/upload/a.jpg" both become
		// IMGBASEURL + "/upload/a.jpg".
		return NetStrs.IMGBASEURL + (path.startsWith("/") ? "" : "/") + path;
	}

	/** 网页路径，相对路径拼接 HREFBASEURL */
	public static String getUrlPath(String url) {
		if (isEmptyOrNull(url) || url.startsWith("http"))
			return url;
		// Unlike getPicPath, a leading slash is removed: "/news/1.html" becomes HREFBASEURL +
		// "news/1.html".
		return NetStrs.HREFBASEURL + (url.startsWith("/") ? url.substring(1) : url);
	}

	/** 隐藏手机号中间四位；null 显示为空 */
	public static String parsePhoneNum(String phone) {
		if (isEmptyOrNull(phone))
			return "";
		return SdfStrUtil.hidePhoneMidleNum(phone);
	}

	// ---------------------------- 日期 ----------------------------

	/** year, month, day (day 1 when absent) read from the digits of any form; null if none */
	private static Calendar readDate(String str) {
		if (isEmptyOrNull(str))
			return null;
		List<String> parts = new ArrayList<>();
		// Keeps only the runs of digits, so "-", "年", spaces and time separators all act as
		// delimiters.
		Matcher m = Pattern.compile("\\d+").matcher(str);
		while (m.find())
			parts.add(m.group());
		if (parts.isEmpty())
			return null;
		String first = parts.get(0);
		// A first run of 6 or more digits is split 4+2(+2) into year, month and day; a lone
		// 4-digit year gives one part and is rejected below.
		if (first.length() >= 6) { // "20170204" or "201702"
			parts.set(0, first.substring(0, 4));
			parts.add(1, first.substring(4, 6));
			if (first.length() >= 8)
				parts.add(2, first.substring(6, 8));
		}
		if (parts.size() < 2)
			return null;
		Calendar c = Calendar.getInstance();
		// Clearing drops the current time of day so the result is midnight of that date.
		c.clear();
		// Calendar months are 0-based, hence the -1; the calendar is lenient, so month 13 rolls
		// into January of the next year.
		c.set(Integer.parseInt(parts.get(0)), Integer.parseInt(parts.get(1)) - 1,
				parts.size() > 2 ? Integer.parseInt(parts.get(2)) : 1);
		return c;
	}

	private static String format(String pattern, Calendar c) {
		// A new SimpleDateFormat per call, since that class is not thread-safe to share.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
	}

	/** 当前日期 yyyy-MM-dd */
	public static String getCurrDate() {
		return format(FMT_DATE, Calendar.getInstance());
	}

	/** yyyy-MM-dd → yyyy年MM月dd日 (unreadable text comes back unchanged) */
	public static String convert2DateStr(String date) {
		Calendar c = readDate(date);
		return null == c ? date : format("yyyy年MM月dd日", c);
	}

	/** yyyy年MM月dd日 → yyyy-MM-dd (unreadable text comes back unchanged) */
	public static String convertString2DateStr(String date) {
		Calendar c = readDate(date);
		return null == c ? date : format(FMT_DATE, c);
	}

	/** 年月显示：2017-02 → 2017年02月 */
	public static String convert2YMStr(String date) {
		Calendar c = readDate(date);
		return null == c ? date : format("yyyy年MM月", c);
	}

	/** 上个月 yyyy-MM */
	public static String getLastDateYM() {
		Calendar c = Calendar.getInstance();
		// Calendar carries the year back, so in January this yields December of the previous year.
		c.add(Calendar.MONTH, -1);
		return format("yyyy-MM", c);
	}

	/** 指定日期 months 个月之后的日期，yyyy-MM-dd */
	public static String getDatetilMonths(String date, int months) {
		Calendar c = readDate(date);
		if (null == c)
			return date;
		// Calendar.add clamps the day to the target month, so the 31st of January plus one month
		// gives the last day of February.
		c.add(Calendar.MONTH, months);
		return format(FMT_DATE, c);
	}

	/** 毫秒 → yyyy-MM-dd HH:mm:ss */
	public static String toDateStr(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time);
	}

	/** yyyy-MM-dd HH:mm:ss → HH:mm today, MM-dd HH:mm before */
	public static String convert2DateTimeStr(String dateTime) {
		// Relies on fixed positions in "yyyy-MM-dd HH:mm:ss": characters 11-16 are HH:mm and 5-10
		// are MM-dd; shorter text is returned unchanged.
		if (isEmptyOrNull(dateTime) || dateTime.length() < 16)
			return dateTime;
		String time = dateTime.substring(11, 16);
		// The today test is a prefix match against getCurrDate.
		return dateTime.startsWith(getCurrDate()) ? time : dateTime.substring(5, 10) + " " + time;
	}

	// ---------------------------- 金额 ----------------------------

	/** 保留两位小数 */
	public static String saveFloatTwoD(float f) {
		// Locale.US keeps "." as the decimal mark whatever the device locale is.
		return String.format(Locale.US, "%.2f", f);
	}

	/** 分 → 元，两位小数："12000" → "120.00" */
	public static String toDivMoney(String money) {
		try {
			// movePointLeft(2) divides by 100: "12345" gives "123.45" and "5" gives "0.05"; null
			// or non-numeric text throws a RuntimeException and comes back unchanged.
			return new BigDecimal(money.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		} catch (RuntimeException e) {
			return money;
		}
	}

	/** 价格最多保留两位小数：set text and typed input alike are cut after the second decimal */
	public static void setPricePoint(TextView tv) {
		tv.setFilters(new InputFilter[]{new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Builds the text as it would be after this edit, so a paste or a mid-string
				// insert is checked as a whole.
				String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
						+ dest.subSequence(dend, dest.length());
				int point = text.indexOf('.');
				// Returning null accepts the edit when there is no point or at most two digits
				// follow it.
				if (point < 0 || text.length() - point - 1 <= 2)
					return null;
				// A full replacement such as setText is cut, not rounded: "12.345" becomes
				// "12.34"; a typed edit that would make a third decimal is refused with "".
				if (dstart == 0 && dend == dest.length()) // whole text set
					return text.substring(0, point + 3);
				return "";
			}
		}});
	}

	// ---------------------------- 图片 ----------------------------

	/** 普通图片 */
	public static ImageOptions initImageOption() {
		return new ImageOptions.Builder()
				.setLoadingDrawableId(R.drawable.img_default)
				.setFailureDrawableId(R.drawable.img_default)
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.build();
	}

	/** 头像（圆形），加载失败时显示默认头像 */
	public static ImageOptions initHeadImgOption() {
		return new ImageOptions.Builder()
				.setLoadingDrawableId(R.drawable.head_default)
				.setFailureDrawableId(R.drawable.head_default)
				.setCircular(true)
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.build();
	}

	/** 首页图标：只取图，不带占位 */
	public static ImageOptions initHomeIconOption() {
		return new ImageOptions.Builder()
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.build();
	}

	/** 圆形图片（列表头像） */
	public static ImageOptions roundImageOption() {
		// Same options as initHeadImgOption, kept as a separate name for list avatars.
		return initHeadImgOption();
	}

	/** 详情页头像 */
	public static ImageOptions headImgOption() {
		return initHeadImgOption();
	}

	/** 圆角图片 */
	public static ImageOptions initRadiusImgOption() {
		return new ImageOptions.Builder()
				.setLoadingDrawableId(R.drawable.img_default)
				.setFailureDrawableId(R.drawable.img_default)
				.setRadius(10)
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.build();
	}

	public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
		if (drawable instanceof BitmapDrawable)
			return ((BitmapDrawable) drawable).getBitmap();
		// Drawables with no intrinsic size report -1, and createBitmap refuses sizes below 1, so
		// each side is at least 1 pixel.
		int w = Math.max(1, drawable.getIntrinsicWidth());
		int h = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}

	/** 圆形位图 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		// Uses the shorter side and crops from the centre: a 200x300 bitmap gives size 200, left
		// 0, top 50.
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The oval is drawn first as a mask; SRC_IN then keeps bitmap pixels only where the oval
		// was drawn.
		canvas.drawOval(new RectF(0, 0, size, size), paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		int left = (bitmap.getWidth() - size) / 2, top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return output;
	}

	/** 高度设为屏幕宽度的一半（两列的方格） */
	public static void getScreenDimenHalf(Activity activity, LinearLayout layout) {
		// Half the screen width in pixels, used as the height so two columns form squares.
		int half = activity.getResources().getDisplayMetrics().widthPixels / 2;
		ViewGroup.LayoutParams lp = layout.getLayoutParams();
		if (null == lp) {
			// With no params yet, AbsListView.LayoutParams are created, so this fallback suits
			// rows of list or grid adapters.
			layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, half));
		} else {
			lp.height = half;
			layout.setLayoutParams(lp);
		}
	}

	// ---------------------------- 下拉选项 ----------------------------

	private static PopBean newPopBean(String code, String name, String addition) {
		PopBean bean = new PopBean();
		bean.setCode(code);
		bean.setName(name);
		bean.setAdditional(addition);
		return bean;
	}

	/** 第一项"全部"：code "-10" */
	public static void addDefaultFirst(List<PopBean> list, String name) {
		list.add(newPopBean(StrUtils.DEFAULTCODE, name, ""));
	}

	/** 第二项：code "-11" */
	public static void addDefaultSecond(List<PopBean> list, String name) {
		list.add(newPopBean(StrUtils.DEFAULTCODE_SECOND, name, ""));
	}

	/** 基础数据 → 下拉选项；null gives an empty list */
	public static List<PopBean> dyListRes2PopBean(List<Pair> pairs) {
		List<PopBean> list = new ArrayList<>();
		if (null != pairs) {
			for (Pair pair : pairs) {
				// Pair's addition goes into PopBean's additional field.
				list.add(newPopBean(pair.getCode(), pair.getName(), pair.getAddition()));
			}
		}
		return list;
	}

	/** position of the item whose key is code, -1 if none */
	public static int getDefSelect(List<ModSpinner> list, String code) {
		if (null != list && null != code) {
			for (int i = 0; i < list.size(); i++) {
				// Compares getKey with code and returns the first match.
				if (code.equals(list.get(i).getKey()))
					return i;
			}
		}
		return -1;
	}

	public static String getCodeFromPair(Pair pair) {
		return null == pair ? null : pair.getCode();
	}

	// ---------------------------- 跳转 ----------------------------

	/** 打开拨号界面 */
	public static void toDial(String phone, Context context) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		// Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * 去结算
	 *
	 * @param buyType  OrderUtil.BUYTYPE_*
	 * @param isFinish finish the calling screen once checkout is open
	 * @param payType  pay_type of the checkout screen
	 */
	public static void toCheckOut(Context context, OrderPay orderPay, String buyType, boolean isFinish, String payType) {
		// The checkout screen is named by its class-name string instead of a class reference.
		Intent intent = new Intent().setClassName(context, "com.misavia.ddjz.com.pay.Act_Checkout");
		// The order goes across as a JSON string in the extra.
		intent.putExtra(IntentStr.ORDERSTR, JSON.toJSONString(orderPay));
		intent.putExtra(IntentStr.BUY_TYPE, buyType);
		intent.putExtra(IntentStr.PAY_TYPE, payType);
		context.startActivity(intent);
		// Only an Activity context can be finished; for other contexts the flag has no effect.
		if (isFinish && context instanceof Activity)
			((Activity) context).finish();
	}

	/** 分享网页：标题、描述、缩略图来自 ShareInfo */
	public static void doUMShare(Context context, ShareInfo shareInfo) {
		// ShareAction needs an Activity, so other contexts and a null ShareInfo return without
		// doing anything.
		if (null == shareInfo || !(context instanceof Activity))
			return;
		// Relative share URLs are resolved against HREFBASEURL first.
		UMWeb web = new UMWeb(getUrlPath(shareInfo.getUrl()));
		web.setTitle(shareInfo.getTitle());
		web.setDescription(shareInfo.getContent());
		// The thumbnail is set only when an image URL exists, resolved the same way as other
		// pictures.
		if (!isEmptyOrNull(shareInfo.getImg_url()))
			web.setThumb(new UMImage(context, getPicPath(shareInfo.getImg_url())));
		new ShareAction((Activity) context).withMedia(web)
				.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
				.setCallback(new UMShareListener() {
					@Override
					public void onStart(SHARE_MEDIA platform) {
					}

					@Override
					public void onResult(SHARE_MEDIA platform) {
						MisaviaToast.show("分享成功");
					}

					@Override
					public void onError(SHARE_MEDIA platform, Throwable t) {
						MisaviaToast.show("分享失败");
					}

					@Override
					public void onCancel(SHARE_MEDIA platform) {
						MisaviaToast.show("分享已取消");
					}
				}).open();
	}
}
