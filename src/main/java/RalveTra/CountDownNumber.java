/*
 * Counts an int down toward zero without going below it; _start keeps the value last given to the
 * constructor or Set, which Reset and Add leave alone.
 */
package RalveTra;

public class CountDownNumber {
	
	public int _number;
	public int _start;
	
	public CountDownNumber(){}
	public CountDownNumber(int number){
		_number = number;
		_start = number;
	}
	
	public boolean IsEnable(){
		return 0 < _number;
	}
	public void Countdown(){
		_number--;
		if(_number < 0)
			_number = 0;
	}
	public void Reset(){
		_number = 0;
	}
	public void Add(int num){
		_number += num;
	}
	
	public void Set(int num){
		_number= num;
		_start= num;
	}

}
