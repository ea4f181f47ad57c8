/*
 * Tracks, for each package in CHECK_INSTALL_APK_LIST, whether it was found installed and whether
 * its bonus was taken. CheckApkInstall checks one package by list index, and each instance saves
 * its two flags under keys built from that same index.
 */
package Data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

//============================================================================================================
//
// アプリインストール情報クラス
//
//============================================================================================================
public class AxesInstallInfo
{
	/**
	 * Keys join prefix, index and suffix, so index 3 gives "apd3ins" and "apd3bns"; reordering the
	 * list attaches saved flags to other packages.
	 */
	static public String 	PRIFIX_APK 		= "apd";
	static public String 	PRIFIX_INSTALLED	= "ins";
	static public String 	PRIFIX_GOTBONUS	= "bns";
	
	static public String[] CHECK_INSTALL_APK_LIST =
			{
				"jp.talvavio.SoftDevelopTeam.Power100k"		,
				"jp.talvavio.SoftDevelopTeam.Encounter"		,
				"jp.talvavio.SoftDevelopTeam.HeapHeroes"		,
				"jp.talvavio.SoftDevelopTeam.VictoryRatio"	,
				"jp.talvavio.SoftDevelopTeam.BraveMarch"		,
				"jp.talvavio.SoftDevelopTeam.YoursBase"		,
				"jp.talvavio.SoftDevelopTeam.KingsLottely"	,
				"jp.talvavio.SoftDevelopTeam.UnionAttack"	,
			};
	
	public boolean isInstalled;			// インストール済み
	public boolean isGetBouns;			// ボーナスゲット済み
	
	static public boolean CheckApkInstall( int no, Context context )
	{
		{
			boolean appTf = false;
			try
			{
				// createPackageContext throws NameNotFoundException for an unknown package, so
				// reaching the next line means the package exists; an index outside the list
				// throws an exception this code does not catch.
				context.createPackageContext(AxesInstallInfo.CHECK_INSTALL_APK_LIST[no],
						Context.CONTEXT_RESTRICTED);
				appTf = true;
			} catch (PackageManager.NameNotFoundException e)
			{
				appTf = false;
			} catch ( SecurityException e )
			{
				appTf = false;
			}

			return appTf;
		}
	}
	
	public void LoadData( SharedPreferences pref ,int idx )
	{
		// With a null preference the flags keep their current values instead of being reset.
		if( pref == null )
		{
			return;
		}
		
		String head;
		
		head = PRIFIX_APK + String.valueOf(idx);
		
		this.isInstalled = pref.getBoolean(head + PRIFIX_INSTALLED, false);
		this.isGetBouns = pref.getBoolean(head + PRIFIX_GOTBONUS, false);
	}
	
	public void SaveData( SharedPreferences.Editor editor ,int idx )
	{
		if( editor == null )
		{
			return;
		}
		
		String head;
		
		head = PRIFIX_APK + String.valueOf(idx);
		
		editor.putBoolean(head + PRIFIX_INSTALLED, isInstalled);
		editor.putBoolean(head + PRIFIX_GOTBONUS, isGetBouns);
		
	}
}
