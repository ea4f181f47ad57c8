/*
 * Holds a status code and remaining count; Countdown clears both at zero.
 */
package Data;

public class StateParameter {

	public int _statecode = 0;
	public int _statecount= 0;

	public void Countdown() {
		_statecount--;
		
		if( _statecount <= 0 ) {
			_statecount = 0;
			_statecode = 0;
		}
	}
}
