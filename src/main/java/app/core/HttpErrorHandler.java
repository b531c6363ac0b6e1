/*
 * Global error listener for the RxErrorHandler library. It sorts a failure into unknown host,
 * timeout, HTTP status or parse error. Only the HTTP branch does any work: it passes the exception
 * to getHttpErrorMessage, which maps a status code to a user-facing Chinese message.
 */
package app.core;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @describe 全局响应错误处理器
 *
 */

public class HttpErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        if (t instanceof UnknownHostException) {
            //网络错误
        } else if (t instanceof SocketTimeoutException) {
            //超时
        } else if (t instanceof HttpException) {//这里不光是只有Token失效的异常，还有其他网络请求相应的异常也会走到这里
            getHttpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException || t instanceof JsonIOException) {
            //解析错误
        }
    }

    /**
     * Maps a few status codes to fixed texts. For example, 404 gives the "address does not exist"
     * text and 401 gives an empty string. Any unlisted code, such as 502, falls back to the HTTP
     * reason phrase from httpException.message().
     */
    public final String getHttpErrorMessage(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else if (httpException.code() == 417) {
            msg = "输入的数据格式错误";
        } else if (httpException.code() == 401) {
            msg = "";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

}
