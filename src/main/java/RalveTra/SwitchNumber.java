/*
 * Delays a change of _nowNum: SetNext stores a pending value that CheckAction applies, -1 meaning
 * none pending.
 */
package RalveTra;

public class SwitchNumber {
	
	public int _nowNum =0;
	int _nextNum =-1;
	
	public SwitchNumber(){}
	
	public SwitchNumber(int startNum){
		_nowNum = startNum;
	}
	
	public void CheckAction(){
		if(_nextNum != -1){
			_nowNum = _nextNum;
			_nextNum = -1;
		}
	}
	public void SetNext(int no){
		_nextNum =no;
	}

}
