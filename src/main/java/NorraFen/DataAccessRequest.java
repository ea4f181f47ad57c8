/*
 * Sends the stage id of the UserStageInfo given to SetData to AccessUrl as the POST field "id". It
 * keeps the reply text, with a '\n' after each line, in ReceiveStr. _readed is set whether or not
 * the request succeeded; on any exception ReceiveStr becomes "".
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

public class DataAccessRequest extends AxesAsyncHttpRequest
{
	UserStageInfo _stageInfo;
	boolean _isSuccess;

	public DataAccessRequest(String acsUrl)
	{
		super(acsUrl);
	}

	public void SetData(UserStageInfo data)
	{
		_stageInfo = data;
	}


	public void run()
	{
		try 
		{
			List<HttpKeyValuePair> entityObj = new ArrayList<HttpKeyValuePair>();
			// If SetData was not called, reading stageId throws inside the try, so the catch sets
			// ReceiveStr to "" instead of sending anything.
			entityObj.add(new HttpKeyValuePair("id",String.valueOf(_stageInfo.stageId)));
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
		}
		catch (Exception e)
		{
			ReceiveStr = "";
		} 

		// Set last, so a caller who sees it true also sees the final ReceiveStr.
		_readed = true;
	}


}
