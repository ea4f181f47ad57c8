/*
 * Fetches stage records for five stage numbers. SetData stores the numbers, and run POSTs them as
 * noa through noe. It then stores the reply, parses it with Analyze into UserStageInfo records in
 * _readinfo, and sets _readed. GetStages then returns only the records that pass IsRightData.
 * Analyze reads "<br>"-separated segments as a small state machine, and String2ByteText turns the
 * '%'-separated integer text back into the byte form that UserStageInfo.SetCharctorData expects.
 */
package NorraFen;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ReadHistory extends AxesAsyncHttpRequest
{
	/**
	 * Must hold at least five entries; only the first five are sent, and a shorter array throws
	 * inside run, so the request fails and no records are parsed.
	 */
	public int[] _stage;
	public int _gamemode;
	public boolean _isSuccess;
	List<UserStageInfo> _readinfo;

	public ReadHistory(String acsUrl)
	{
		super(acsUrl);
		_readinfo = new ArrayList<UserStageInfo>();
	}

	public void SetData(int[]stages)
	{
		_stage = stages;
	}


	public void run()
	{
		try 
		{
			List<HttpKeyValuePair> entityObj = new ArrayList<HttpKeyValuePair>();
			// Index 0..4 map in order to the fields noa, nob, noc, nod, noe.
			entityObj.add(new HttpKeyValuePair("noa",String.valueOf(_stage[0])));
			entityObj.add(new HttpKeyValuePair("nob",String.valueOf(_stage[1])));
			entityObj.add(new HttpKeyValuePair("noc",String.valueOf(_stage[2])));
			entityObj.add(new HttpKeyValuePair("nod",String.valueOf(_stage[3])));
			entityObj.add(new HttpKeyValuePair("noe",String.valueOf(_stage[4])));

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
			// Each reply line keeps a trailing '\n', and that character stays inside any "<br>"
			// segment it lands in.
			while ((str = br.readLine()) != null)
				builder.append(str + '\n');
			ReceiveStr = builder.toString();

			_isSuccess = true;
		}
		catch (Exception e)
		{
			ReceiveStr = "";
		}

		// Analyze runs even after a failure; with ReceiveStr set to "" it finds no "stgdata"
		// marker and adds nothing.
		Analyze();

		_readed = true;
	}

	/**
	 * Returns a new list each time, holding the same UserStageInfo objects, and drops records
	 * whose character data, power total or stage mode do not check out.
	 */
	public synchronized List<UserStageInfo> GetStages()
	{
		List<UserStageInfo> ret = new ArrayList<UserStageInfo>();

		for (int i =0;i<_readinfo.size();i++)
		{
			UserStageInfo curinfo = _readinfo.get(i);


			if (curinfo.IsRightData())
			{
				ret.add(curinfo );
			}
		}

		return ret;
	}

	public synchronized boolean IsSuccess(){return _isSuccess;}

	/**
	 * A record is "stgdata", then eight values in fixed order (id, name, mode, power, character
	 * data, wins, losses, draws), then "stgend". Only records closed by "stgend" are added to
	 * _readinfo.
	 */
	private void Analyze()
	{
		String[] strarray = ReceiveStr.split("<br>");
		int curState = 0;
		int curReadState = 0;
		UserStageInfo curData = null;

		for (String text:strarray)
		{
			// A "stgdata" segment starts a record only in state 0; inside a record it is treated
			// as the next field value.
			if (text.equals("stgdata") && curState == 0)
			{
				curData = new UserStageInfo();
				curState = 1;
			}
			else if (curState != 0 && curData != null)
			{
				// 値を設定
				switch (curReadState)
				{
					// curReadState counts the fields already read. Each case stores one segment
					// and moves to the next; bad numbers become 0.
					case 0:
						try
						{
							curData.stageId = Integer.parseInt(text);
						}
						catch(NumberFormatException e)
						{
							curData.stageId = 0;
						}
						++curReadState;
						break;
					case 1:
						// The name is taken as is, with no trimming, so GetplayerName only decodes
						// it if it is exactly four characters.
						curData.usrname = text;
						++curReadState;
						break;
					case 2:
						// Like the other numeric fields, a bad value falls back to 0.
						try
						{
							curData.stagemode = Integer.parseInt(text);
						}
						catch(NumberFormatException e)
						{
							curData.stagemode = 0;
						}
						++curReadState;
						break;
					case 3:
						try
						{
							curData.power = Integer.parseInt(text);
						}
						catch(NumberFormatException e)
						{
							curData.power = 0;
						}
						++curReadState;
						break;
					case 4:
						 // The segment is '%'-separated integers. If the bytes do not have the
						 // exact length SetCharctorData requires, _chardata stays null and the
						 // record later fails IsRightData.
						 byte[] stgdata = String2ByteText(text);
						 curData.SetCharctorData(stgdata);
						 ++curReadState;
						 break;
					case 5:
						try
						{
							curData.winCount = Integer.parseInt(text);
						}
						catch(NumberFormatException e)
						{
							curData.winCount = 0;
						}
						++curReadState;
						break;
					case 6:
						try
						{
							curData.loseCount = Integer.parseInt(text);
						}
						catch(NumberFormatException e)
						{
							curData.loseCount = 0;
						}
						++curReadState;
						break;
                    case 7:
                        try
                        {
                            curData.drawCount= Integer.parseInt(text);
                        }
                        catch(NumberFormatException e)
                        {
                            curData.drawCount = 0;
                        }
                        ++curReadState;
                        break;
					// Segments other than "stgend" are skipped here without advancing, so any
					// extra values between the last field and "stgend" are ignored.
					case 8:
						if (text.equals("stgend"))
						{
							// curData is not reset, but the next record only starts after a new
							// "stgdata" marker, which creates a fresh object.
							_readinfo.add( curData );
							curState = 0;
							curReadState = 0;
						}
						break;
				}

			}
			else
				curReadState = 0;

					
		}
	}

	/**
	 * Inverse of CreateStageRequest.ByteText2String: each integer becomes four bytes written high
	 * byte first by DataOutputStream.writeInt. For example, "1%2%" becomes 8 bytes, because split
	 * drops the empty piece after the last '%'.
	 */
	public byte[] String2ByteText( String text )
	{
		byte[] ret ;

		String[] textArray = text.split("%");
		ByteArrayOutputStream arr = new ByteArrayOutputStream( textArray.length * 4);
		DataOutputStream stream = new DataOutputStream(arr);


		try
		{
			for(int i =0;i<textArray.length;i++)
			{
				try
				{
					// Pieces that are not integers are skipped, so the output shrinks by four
					// bytes for each bad piece instead of failing.
					int curval = Integer.parseInt(textArray[i]) ;
					stream.writeInt(curval);
				}
				 catch (NumberFormatException e) {
					// 何もしない
				}
			}
			stream.close();
		}
		 catch (IOException e) {
			 // 何もしない
		}
		finally
		{

		}


		// The bytes are read from the array stream, which holds everything written even if the
		// close failed.
		ret = arr.toByteArray();
		return ret;
	}
}
