/*
 * Cycles a page index through _min.._max: Prev and Next only record a request, and UpdatePage
 * applies it once, wrapping so Prev from _min goes to _max.
 */
package RalveTra;

public class PageNumber {
	
	public int _max =1;
	public int _min =0;
	public int _now=0;
	public int _nextpage = 0;

	public PageNumber(int now, int max, int min){
		_max = max;
		_min = min;
		_now = now;
		_nextpage =0;
	}
	
	public void UpdatePage(){
		if(_nextpage != 0){
			if(_nextpage < 0)
				_now = _now - 1 < _min ? _max :_now - 1;
			if(0 < _nextpage)
				_now = _max < _now+1? _min :_now+1;
			_nextpage = 0;
		}
	}
	
	public void Prev(){ _nextpage = -1;}
	public void Next(){ _nextpage = 1;}
	

}
