/*
 * Remembers the last chosen update job and page, starting at job 5 and page 0.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface;

public class MenuSystemdata {
	
	public int _LastSelectedUpdateJob;
	public int _LastSelectedUpdatePage;
	
	public MenuSystemdata()
	{	
		_LastSelectedUpdateJob = 5;
		_LastSelectedUpdatePage = 0;
	}
}
