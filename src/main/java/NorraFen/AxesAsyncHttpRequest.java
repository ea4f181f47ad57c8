/*
 * Base thread for the HTTP requests: each subclass overrides run to POST to AccessUrl, store the
 * reply in ReceiveStr and the status code in _httpResult, then set _readed so a caller polling
 * that flag can read results through the synchronized getters. GetPostParameters builds the
 * form-encoded body that the subclasses send.
 */
package NorraFen;

import android.support.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;

public class AxesAsyncHttpRequest extends Thread
{
	String AccessUrl;
	String ReceiveStr;
	String webEncode = "utf-8";
	public int _httpResult;
	/**
	 * The subclasses set this as the last step of run, after the reply is stored and parsed.
	 */
	public boolean _readed = false;
	public boolean _isFinish;

	public AxesAsyncHttpRequest(String acsUrl) {
		AccessUrl = acsUrl;
		_readed = false;
	}

	public void run()
	{
		_readed = true;
	}

	public synchronized void Cancel() {
		_isFinish = true;
	}

	// 読み取りデータを返す
	public synchronized String GetHttpData()
	{
		return ReceiveStr;
	}

	@NonNull
	protected StringBuilder GetPostParameters(List<HttpKeyValuePair> list) throws UnsupportedEncodingException {
		StringBuilder ret = new StringBuilder();

		// Pairs are joined in list order with '&' after URL-encoding, e.g. (a, "x y") and (b, "1")
		// give a=x+y&b=1; an empty list gives an empty builder.
		for (int i = 0; i <list.size(); i++)
		{
			HttpKeyValuePair item = list.get(i);
			String key = item._key;
			String value = item._value;

			String escapeKeyValue = URLEncoder.encode(key, webEncode);
			String escapeDataValue = URLEncoder.encode(value, webEncode);

			if (0 < ret.length())
				ret.append("&");// 変数の境界

			ret.append(escapeKeyValue);// 変数名
			ret.append("=");// 区切り
			ret.append(escapeDataValue);// 値
		}

		return ret;
	}

	// 正常に終了したかを取得
	public synchronized boolean IsHttpSuccess() {
		// Only exactly 200 counts as success; any other code, including other 2xx codes, gives
		// false.
		return _httpResult == HttpURLConnection.HTTP_OK;
	}
}
