/*
 * Searches the server for stages of one battle mode within a power range. SetData stores the mode
 * and the bounds; run POSTs them as battlemode, powmax and powmin, keeps the reply, and parses it
 * with Analyze into _readinfo before setting _readed. GetStages then returns only the records that
 * pass IsRightData. Parsing matches ReadHistory: "<br>"-separated segments hold records framed by
 * "stgdata" and "stgend", and the character data comes back as '%'-separated integers that
 * String2ByteText turns into bytes for UserStageInfo.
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

public class ReadStageRequest extends AxesAsyncHttpRequest
{
	public int _gamemode;
	public int _powermax;
	public int _powermin;
	public boolean _isSuccess;
	List<UserStageInfo> _readinfo;
	
	public ReadStageRequest(String acsUrl)
	{
		super(acsUrl);
		_readinfo = new ArrayList<UserStageInfo>();
	}
	
	/**
	 * The values are only sent as given; the order of powmax and powmin and whether they bound the
	 * range is left to the server.
	 */
	public void SetData(int gamemode,int powmax,int powmin)
	{
		_gamemode = gamemode;
		_powermax = powmax;
		_powermin = powmin;
	}
	
	
	public void run()
	{
		try 
		{
			List<HttpKeyValuePair> entityObj = new ArrayList<HttpKeyValuePair>();
			entityObj.add(new HttpKeyValuePair("battlemode", String.valueOf(_gamemode)));
			entityObj.add(new HttpKeyValuePair("powmax",String.valueOf(_powermax)));
			entityObj.add(new HttpKeyValuePair("powmin",String.valueOf(_powermin)));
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
			// Line breaks are put back as '\n' after every line, so a segment that ends a reply
			// line carries that character.
			while ((str = br.readLine()) != null)
				builder.append(str + '\n');
			ReceiveStr = builder.toString();
			
			_isSuccess = true;
		}
		catch (Exception e)
	    {
	    	ReceiveStr = "";
	    } 
	    
	    // Called whether or not the request worked; after an exception ReceiveStr is "" and no
	    // "stgdata" marker is found, so _readinfo stays empty while _isSuccess is false.
	    Analyze();
	    
		_readed = true;
	}
	
	/**
	 * Builds a new list on every call from the parsed records, keeping only those whose nine
	 * characters, power total and stage mode are consistent; the objects themselves are shared
	 * with _readinfo.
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
	 * State machine over "<br>" segments: curState 0 means waiting for "stgdata", and 1 means
	 * inside a record. curReadState 0 to 7 picks which of id, name, mode, power, character data,
	 * wins, losses and draws the next segment fills, and 8 waits for "stgend".
	 */
	private void Analyze()
	{
		String[] strarray = ReceiveStr.split("<br>");
		int curState = 0;
		int curReadState = 0;
		UserStageInfo curData = null;
		
		for (String text:strarray)
		{
			// The marker opens a record only from state 0, so inside a record the same text is
			// simply read as a field value.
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
					// Failed number parses store 0 instead of aborting the record, so a record
					// with bad numbers can still be added and is only rejected later by
					// IsRightData if the totals do not match.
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
						curData.usrname = text;
						++curReadState;
						break;
					case 2:
						// A non-number falls back to 0.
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
					// SetCharctorData leaves _chardata null when the decoded byte count is wrong;
					// the record is still added on "stgend" but GetStages filters it out.
					case 4:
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
					// Any segments before "stgend" are skipped without leaving this state, so only
					// an exact "stgend" closes the record and adds it.
					case 8:
						if (text.equals("stgend"))
						{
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
	 * Decodes text such as "1%2%" into 8 bytes: each '%'-separated integer is written as four
	 * bytes, high byte first, and the empty piece after the final '%' is dropped by split.
	 */
	public byte[] String2ByteText( String text )
	{
		byte[] ret ;

		String[] textArray = text.split("%");
		// The initial capacity is only a size hint; the array still grows if needed.
		ByteArrayOutputStream arr = new ByteArrayOutputStream( textArray.length * 4);
	    DataOutputStream stream = new DataOutputStream(arr);
	    

		try
		{
			for(int i =0;i<textArray.length;i++)
			{
				try
				{
					// Non-integer pieces are skipped, so each one shortens the result by four
					// bytes and will usually make the length check in SetCharctorData fail.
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
		
		
	    // The array stream keeps all bytes written so far, so the result is returned even if
	    // closing the data stream threw.
	    ret = arr.toByteArray();
		return ret;
	}
}
