package com.misavia.idcsollib.model;

/**
 * 上传文件参数：键 + 本地文件路径，按 multipart 的文件部分发送
 */
public class FileParam extends PostParam {

	public FileParam(String key, String localPath) {
		super(key, localPath);
	}
}
