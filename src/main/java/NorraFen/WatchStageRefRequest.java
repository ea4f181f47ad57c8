/*
 * Posts the stage number set by SetData, reads the response body and parses it into a
 * UserStageInfo that GetLastSendStage returns. run makes the request, then calls Analyze, then
 * sets _readed, so a caller polling _readed sees the result only after it has been stored. A
 * failed request leaves the body empty, Analyze then finds no record, and the previous stage stays
 * in place.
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

// ユーザの各ステージの参照要求
public class WatchStageRefRequest
	extends AxesAsyncHttpRequest
{
	public int				_request_data;				// ◇SetDataが必要

	// 最後に受信したステージデータ
	UserStageInfo			_lastChangeStage = new UserStageInfo();
	
	public WatchStageRefRequest(String Url)
	{
		super(Url);
	}
	
	public void SetData(int no)			// 取得するステージNo をセット
	{
		_request_data = no;
	}
	

	@Override
	public void run()
	{
		try
		{
			List<HttpKeyValuePair> out_list = new ArrayList<HttpKeyValuePair>();
			// _request_data goes out as the "no" parameter, so SetData must come before run.
			out_list.add(new HttpKeyValuePair("no", String.valueOf(_request_data)));
			StringBuilder outputStrBuilder = this.GetPostParameters(out_list);

			// 出力先を作成
			URL url = new URL(
					Uri.parse(AccessUrl).toString());
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			OutputStream os = con.getOutputStream();

			// POSTデータ送信処理
			PrintStream ps = new PrintStream(os);
			ps.print(outputStrBuilder.toString());
			ps.close();
			// For error statuses getInputStream throws, which sends control to the catch and
			// empties ReceiveStr.
			_httpResult = con.getResponseCode();

			// ネット上のデータを読み込み
			InputStream is = con.getInputStream();
			InputStreamReader isr = new InputStreamReader(is, webEncode);
			BufferedReader br = new BufferedReader(isr);

			String line = "";
			StringBuilder builder = new StringBuilder();

			while ((line = br.readLine()) != null) {
				builder.append(line);
				builder.append("\n");
			}
			ReceiveStr = builder.toString();
		} catch (Exception e)
		{
			// Any failure gives an empty body, but Analyze still runs and _readed is still set, so
			// the request always finishes.
			ReceiveStr = "";
		}
		
		this.Analyze();
		_readed = true;
	}
	
	// 最後に変化があったステージ情報の取得.syncする
	synchronized public UserStageInfo		GetLastSendStage()
	{
		return _lastChangeStage;
	}
	
	
	/**
	 * Walks the "<br>"-separated tokens as a small state machine: "stgdata" opens a record, the
	 * next eight tokens fill id, name, mode, power, character bytes, wins, losses and draws in
	 * that order, and the record is kept only if the token after them is "stgend".
	 */
	private void Analyze()
	{
		final int STEP_NONE = 0;
		final int STEP_HEAD = 1;
		
		String src_data[] = ReceiveStr.split("<br>");
		
		int step = STEP_NONE;
		int data_step = 0;
		int num = 0;
		UserStageInfo tmp_stageData = null;
		
		for(String s : src_data)
		{
			if(s.equals("stgdata") && step == STEP_NONE)
			{
				tmp_stageData = new UserStageInfo();
				
				step = STEP_HEAD;
				continue;
			}
			
			if(step == STEP_NONE)
				continue;
			if(tmp_stageData == null)
				continue;
			
			switch(data_step)
			{
			case 0:			// id
				try
				{
					num = Integer.parseInt(s);
					tmp_stageData.stageId = num;
				}catch(NumberFormatException e)
				{
					num = 0;
					tmp_stageData.stageId = 0;
				}
				data_step++;
				break;
			case 1:			// name
				tmp_stageData.usrname = s;
				data_step++;
				break;
			case 2:			// モード
				try
				{
					num = Integer.parseInt(s);
					tmp_stageData.stagemode = num;
				}catch(NumberFormatException e)
				{
					num = 0;
					tmp_stageData.power = 0;
				}
				data_step++;
				break;
			case 3:			// power
				try
				{
					num = Integer.parseInt(s);
					tmp_stageData.power = num;
				}catch(NumberFormatException e)
				{
					num = 0;
					tmp_stageData.power = 0;
				}
				data_step++;
				break;
			case 4:						// charctor
				
				byte[] charctorData = String2ByteText(s);
				
				tmp_stageData.SetCharctorData(charctorData);
				data_step++;
				break;
			case 5:						// win
				
				try
				{
					num = Integer.parseInt(s);
					tmp_stageData.winCount = num;
				}catch(NumberFormatException e)
				{
					num = 0;
					tmp_stageData.winCount = 0;
				}
				
				data_step++;
				break;
			case 6:						// lose
				
				try
				{
					num = Integer.parseInt(s);
					tmp_stageData.loseCount = num;
				}catch(NumberFormatException e)
				{
					num = 0;
					tmp_stageData.loseCount = 0;
				}
				
				data_step++;
				break;
			case 7:						// draw
				
				try
				{
					num = Integer.parseInt(s);
					tmp_stageData.drawCount = num;
				}catch(NumberFormatException e)
				{
					num = 0;
					tmp_stageData.drawCount = 0;
				}
				
				data_step++;
				break;
			case 8:						// end
				{
					if(s.equals("stgend"))
					{
						// Only a record that ends properly replaces the stored stage, and a later
						// complete record in the same body overwrites an earlier one.
						_lastChangeStage = tmp_stageData;
					}else
					{
						// Until "stgend" appears, tokens stay in this case and are skipped, so a
						// new "stgdata" cannot open a record before the current one ends.
						continue;
					}
				}
				step = STEP_NONE;
				data_step = 0;
				
				break;
			}
		}
		
		
	}
	
	// 文字列にされたバイト配列の復号化（数値でない要素は読み飛ばす）
	public byte[] String2ByteText(String byteStr)
	{
		// Each "%"-separated number becomes four big-endian bytes and non-numbers are skipped, so
		// "10%x%3" gives eight bytes: 00 00 00 0A 00 00 00 03.
		String[] split = byteStr.split("%");

		ByteArrayOutputStream byteStream = new ByteArrayOutputStream(
				split.length * 4);
		DataOutputStream dataOutputStream = new DataOutputStream(byteStream);

		try
		{

			for (int i = 0; i < split.length; i++)
			{

				try
				{
					dataOutputStream.writeInt(Integer.parseInt(split[i]));

				} catch (NumberFormatException e)
				{

				}
			}
			dataOutputStream.close();
		} catch (IOException e)
		{

		}

		return byteStream.toByteArray();
	}
}
