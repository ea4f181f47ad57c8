/*
 * Reports a battle result against a stage. SetData stores the stage and the win flag, and run
 * POSTs them as "no" and "iswin". The reply is kept line by line in ReceiveStr, each line ending
 * in '\n'. _isSuccess is set only when the whole exchange finished without an exception, and
 * _readed is set in every case.
 */
package NorraFen;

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

public class ResultUpdateRequest extends AxesAsyncHttpRequest
{
	UserStageInfo _stageInfo;
	boolean _isSuccess;
	int _iswin;

	public ResultUpdateRequest(String acsUrl)
	{
		super(acsUrl);
	}

	/**
	 * The stage only supplies its stageId; iswin is sent as the plain integer given, with no range
	 * check here.
	 */
	public void SetData(UserStageInfo data,int iswin)
	{
		_stageInfo = data;
		_iswin = iswin;
	}


	public void run()
	{
		try 
		{
			List<HttpKeyValuePair> entityObj = new ArrayList<HttpKeyValuePair>();
			// A missing stage from SetData makes this line throw, which the catch turns into an
			// empty reply with _isSuccess left false.
			entityObj.add(new HttpKeyValuePair("no",String.valueOf(_stageInfo.stageId)));
			entityObj.add(new HttpKeyValuePair("iswin", String.valueOf(_iswin)));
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
			while ((str = br.readLine()) != null)
				builder.append(str + '\n');
			ReceiveStr = builder.toString();
			
			// Reached only after the reply was fully read, so a non-200 status that still returns
			// a body also counts here; IsHttpSuccess is the check that looks at the status code.
			_isSuccess = true;
		}
		catch (Exception e)
		{
			ReceiveStr = "";
		} 

		// Set outside the try so a caller waiting on this flag is released even after a failure.
		_readed = true;
	}


}
