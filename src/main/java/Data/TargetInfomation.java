/*
 * Describes one skill use: the user's position, the target positions, the skill id and whether the
 * targets are enemies.
 */
package Data;

import java.util.ArrayList;
import java.util.List;

public class TargetInfomation {
    public int _userpos = 0;
    public List<Integer> _target = new ArrayList<Integer>();
    public int _skillID = 0;

    public boolean isEnemy = false;		// 敵(true) or 味方

    /**
     * Positions below 10 form one side, so this returns true when such a user targets allies, or
     * when a user at 10 or above targets enemies.
     */
    public boolean IsSameTargetSide(){
        if (_userpos < 10) {
            return !isEnemy;
        } else {
            return  isEnemy;
        }
    }

}
