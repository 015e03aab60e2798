package com.sina.weibo.sdk.exception;

/**
 * Stand-in for the Weibo SDK's unchecked exception, passed to WeiboAuthListener.onWeiboException.
 */
public class WeiboException extends RuntimeException {
}
