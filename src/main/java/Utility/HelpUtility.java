/*
 * Holds three help page addresses as public static strings: general help, premium help and a
 * what's-new page.
 */
package Utility;

public class HelpUtility {
	
	/// <summary>
	/// Helpのアドレス
	/// </summary>
	public static String HelpSiteAddress = "http://support.example/game/index.html";
	/// <summary>
	/// Premiumのヘルプアドレス
	/// </summary>
	public static String HelpSiteAddressPremium= "http://support.example/game/premium.html";
	
	public static String HelpWhatsNew= "http://support.example/game/ver2.00.html";

}
