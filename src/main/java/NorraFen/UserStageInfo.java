/*
 * Holds one downloaded stage: owner name, id, mode, total power, win, loss and draw counts, and
 * nine SingleCharacterData entries decoded from bytes by SetCharctorData. IsRightData cross-checks
 * these before the request classes hand a record out. The other methods derive the name as letter
 * indices, the bonus test and the bonus points from the stored counts.
 */
package NorraFen;

import Data.GameTrophyData;
import Data.SingleCharacterData;

import java.util.ArrayList;
import java.util.List;

// ステージデータ
public class UserStageInfo
{
	public SingleCharacterData[] _chardata;
	public String usrname = "";
	public int stageId = -1;		// ステージID
	public int power = 0;		// パワー
	public int stagemode = 0;		// ステージのコンセプト
	public int winCount = 0;		// 自分が勝った数
	public int loseCount = 0;		// 自分が負けた回数
	public int drawCount = 0;		// 引き分けの回数

	public boolean SetCharctorData(byte[] bytes)
	{
		boolean ret = false;

		SingleCharacterData[] charctorChips = new SingleCharacterData[ 9 ];
		
		// The byte array must be exactly nine entries of SINGLE_HERO_DATASIZE bytes each;
		// otherwise false is returned and any earlier _chardata is kept.
		if ( bytes.length != SingleCharacterData.SINGLE_HERO_DATASIZE * 9)
		{
			return ret;
		}
		
		int bytesIdx = 0;
		// Slices are taken back to back, so entry k uses bytes k*SINGLE_HERO_DATASIZE up to the
		// start of entry k+1.
		for (int charIndex =0;charIndex < charctorChips.length;charIndex++)
		{
			// １キャラクタ分のデータをバイト配列で作成
			byte[] charBytes = new byte[SingleCharacterData.SINGLE_HERO_DATASIZE];
			
			for (int n=0;n < charBytes.length;n++)
			{
				charBytes[n] = bytes[bytesIdx];
				bytesIdx++;
			}
			
			// キャラクタデータクラスにバイト配列を渡し解析してもらう
			charctorChips[charIndex] = SingleCharacterData.CreateEmptyData();
			charctorChips[charIndex].SetDataForBinary(charBytes);
		}
		ret = true;
		
		// Assigned only after all nine entries are built, so _chardata is either the old array or
		// a full new one.
		_chardata = charctorChips;

		return ret;
	}

	// プレイヤーネームをアルファベット配列形式で抽出
	public int[] GetplayerName()
	{
		int[] ret = { 0, 0, 0, 0 };
		
		// Names that are not exactly four characters give all zeros.
		if ( usrname.length() != 4)
		{
			return ret;
		}
		
		char[] alphabet = {'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'};
		
		for (int i =0;i < 4;i++)
		{
			char curChar = usrname.charAt( i );
			
			// Each character becomes its index in a to z, e.g. "abcz" gives {0,1,2,25}. Capitals
			// and other characters stay 0, the same as 'a'.
			for ( int j=0;j < alphabet.length;j++)
				if ( curChar == alphabet[j])
				{
					ret[i] = j;
				}
		}

		return ret;
	}

	// 勝ち数が負け数を上回っているかを調べる
	public boolean IsBonusStage()
	{
		boolean ret = false;

		if(loseCount < winCount ) { ret = true; }

		return ret;
	}

	// このデータが正しいかを取得
	public boolean IsRightData()
	{
		boolean ret = false;

		if( _chardata == null){ return ret; }
		if( _chardata.length != 9 ){return ret;}

		// Every entry's power is summed, empty ones included, while the uniqueness check below
		// skips empty entries.
		int contpower = 0;
		List<Integer> heroNoBack = new ArrayList<Integer>() ;
		for (int i =0;i <_chardata.length;i++)
		{
			contpower += _chardata[i].GetPower();
			if (!_chardata[i].IsEmpty())
			{
				// Two non-empty entries with the same character number make the data invalid.
				if (heroNoBack.contains( (int)_chardata[i]._charId._number) )
				{
					return ret;
				}
				heroNoBack.add( (int)_chardata[i]._charId._number );
			}
		}

		// パワーの一致を求める
		if (contpower != power )
			return ret;

		// ステージコンセプトタイプ件が正しい系かをチェック
		if ( GameTrophyData.TROPHY_KINDS <= stagemode )
			return ret;

		// Together with the check above, stagemode must lie in 0 to TROPHY_KINDS-1.
		if (stagemode < 0 )
			return ret;	

		ret = true;
		return ret;
	}
	
	// 空データかを判断
	public boolean IsEmpty()
	{
		boolean ret = false;
		
		// Missing or wrongly sized data counts as empty; otherwise the stage is empty only if all
		// nine entries are.
		if( _chardata == null){ return true; }
		if( _chardata.length != 9 ){return true;}
		
		for (int i =0;i <_chardata.length;i++)
			if ( !_chardata[i].IsEmpty())
				return ret;
				
		ret = true;
		return ret;
	}

	// 自分のステージが負けたことによるボーナスポイントを計算して取得
	public int GetSendBonusPoint()
	{
		// Integer division halves the losses, then 5 and the wins are added, e.g. 3 losses and 2
		// wins give 1+5+2 = 8.
		int ret = (loseCount / 2 ) + 5;

		ret += winCount;

		return ret;
	}
}
