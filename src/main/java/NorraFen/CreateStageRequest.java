/*
 * Uploads a stage and learns the id the server gave it. SetData stores the user name, power, mode
 * and raw stage bytes. Then run, on the thread, turns the bytes into '%'-terminated integers,
 * POSTs them with the other fields, and joins the reply lines. It then pulls the stage id out of
 * that text. Callers wait for _readed before calling GetSendedId or GetHttpData; on any exception
 * ReceiveStr is set to "" and _isSuccess stays false.
 */
package NorraFen;

import Utility.ByteUtility;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

// ステージ作成リクエスト生成
public class CreateStageRequest extends AxesAsyncHttpRequest
{
	String _usrname = "";
	byte[] _stgData;
	public boolean _isSuccess;
	int _pow;
	int _stagemode;
	int _addedStageIdNo;

	public CreateStageRequest(String acsUrl)
	{
		super(acsUrl);
	}

	public void SetData(String usr, int pow, int stagemode,byte[] stgdata)
	{
		_usrname = usr;
		_stgData = stgdata;
		_pow = pow;
		_stagemode =stagemode;
	}

	public void run()
	{
		try 
		{
			// SetData must run before the thread starts, because the stage bytes are encoded first
			// and every field is read here.
			String forcetext = ByteText2String(_stgData);

			List<HttpKeyValuePair> entityObj = new ArrayList<HttpKeyValuePair>();
			entityObj.add(new HttpKeyValuePair("name", String.valueOf(_usrname)));
			entityObj.add(new HttpKeyValuePair("pow",String.valueOf(_pow)));
			entityObj.add(new HttpKeyValuePair("battlemode",String.valueOf(_stagemode)));
			entityObj.add(new HttpKeyValuePair("forcedata", forcetext));
			StringBuilder filestr = GetPostParameters(entityObj);

			Uri param = Uri.parse(AccessUrl);
			URL url = new URL(param.toString());

			HttpURLConnection con = (HttpURLConnection)url.openConnection();
			con.setDoOutput(true);
			con.setRequestMethod("POST");


			OutputStream out = con.getOutputStream();
			PrintStream ps = new PrintStream(out);
			ps.print(filestr.toString());
			ps.close();

			_httpResult = con.getResponseCode();
			InputStream in = con.getInputStream();
			//ストリームから読み取る.
			BufferedReader br = new BufferedReader(new InputStreamReader(in,webEncode));

			String str;
			StringBuilder builder = new StringBuilder();
			// Lines are appended with no separator, so the reply is split only by its "<br>"
			// markers in GetStageID.
			while ((str = br.readLine()) != null)
				builder.append(str);
			ReceiveStr = builder.toString();
			_isSuccess = true;
		}
		catch (Exception e)
		{
			ReceiveStr = "";
		}

		// This runs after the try/catch, so an id is computed even when the request failed;
		// GetSendedId then reports whatever GetStageID finds.
		_addedStageIdNo = GetStageID();
		_readed = true;
	}

	// 読み取りデータを返す
	public synchronized String GetHttpData()
	{
		return ReceiveStr;
	}

	// 追加したステージIDNoを取得
	public synchronized int GetSendedId(){return _addedStageIdNo;}

	// 戻りデータからステージIDNoを取得
	private int GetStageID()
	{
		int ret = -1;

		// The result comes from the last segment that is not a "stgid" marker seen in state 0.
		// Each such segment resets ret to -1 and then tries to parse it, e.g. "stgid<br>42" gives
		// 42 and "stgid<br>ok" gives -1.
		String[] lineText = ReceiveStr.split("<br>");

		int curState =0;
		for (int idx =0;idx<lineText.length;idx++)
		{
			String curline = lineText[idx];

			// A second "stgid" right after the first is in state 1, so it falls to the else branch
			// and is parsed as a value, giving -1.
			if (curline.equals("stgid") && curState == 0)
				curState = 1;
			else
			{
				ret = -1;

				try
				{
					ret = Integer.parseInt(curline);
				}
				catch (NumberFormatException e){}

				curState = 0;
			}
		}

		return ret;
	}

	public String ByteText2String( byte[] bytes )
	{
		String ret = "";
		// Bytes are taken four at a time and any remainder is ignored, so 10 bytes yield two
		// numbers, each followed by '%', as in "1%2%".
		int forceLen = bytes.length / 4;

		for( int n = 0; n< forceLen;n++ )
		{
			int offset = n * 4;
			byte[]readdat = { bytes[offset] , bytes[offset + 1] , bytes[offset + 2], bytes[offset + 3] };
			int curint = ByteUtility.Bytes2Int(  readdat);
			ret += String.valueOf( curint ) + "%";
		}

		return ret;
	}
}
