/*
 * Animates one step of a piece between board slots over 9 frames. StartEffect records the current
 * slot, calls Move or Back on the BattleFieldData depending on the sign of _moveNumber, records
 * the new slot and sets _isMoving. FinishEffect calls AfterMove on the object GetCharPosition
 * returns for the old slot, clears _isMoving, steps _moveNumber one toward zero and increments
 * _maxMove. Draw layers three time-windowed uses of one marker sprite: a shrinking marker at the
 * start, one sliding between slots, and one growing at the destination. StartEffect must run
 * before Draw so that lastMove and newMove describe the move.
 */
package Effect;

import Data.BattleFieldData;

import GameObjects.FrameBase;

import CyleNor.StatusParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class ChessMoveAnime extends EffectsBase {

    //プレイヤー用のキャラクター位置
    public Rect[] rectHero = {
            new Rect(4, 132, 44, 172),
            new Rect(52, 132, 92, 172),
            new Rect(100, 132, 172, 172),
            new Rect(4, 180, 44, 220),
            new Rect(52, 180, 92, 220),
            new Rect(100, 180, 172, 220),
            new Rect(4, 228, 44, 268),
            new Rect(52, 228, 92, 268),
            new Rect(100, 228, 172, 268)
    };

    //敵用のキャラクター位置
    public Rect[] rectEnemy = {
            new Rect(276, 132, 316, 172),
            new Rect(228, 132, 268, 172),
            new Rect(180, 132, 220, 172),
            new Rect(276, 180, 316, 220),
            new Rect(228, 180, 268, 220),
            new Rect(180, 180, 220, 220),
            new Rect(276, 228, 316, 268),
            new Rect(228, 228, 268, 268),
            new Rect(180, 228, 220, 268)
    };


    //以前に移動した座標
    public int lastMove = 0;

    //移動後の座標
    int newMove = 0;


    BattleFieldData _battleInfo;

    StatusParts _statParts;
    //コンストラクタ
    public ChessMoveAnime(BattleFieldData battleFieldData, StatusParts statParts) {
        super(EffectKind.Effect_Elase, new Point(0, 0), new Point(0, 0), null);
        // The three drawing windows are frames 0 to 2 (start marker), 2 to 7 (sliding marker) and
        // 7 to 9 (end marker).
        _AllFrame = 9;
        _battleInfo = battleFieldData;
        _statParts = statParts;
    }

    @Override
    public void StartEffect(Generaldata generaldata) {

        // Captured before moving, so the start marker and FinishEffect both refer to the slot the
        // piece left.
        lastMove = _battleInfo._nowPosition;
        //移動します。
        //移動数がマイナスなら戻る
        if (_battleInfo._moveNumber < 0) {
            _battleInfo.Back();
        } else {
            _battleInfo.Move();
        }

        newMove = _battleInfo._nowPosition;

        _battleInfo._isMoving = true;
    }

    @Override
    public void FinishEffect(Generaldata generaldata) {
        _battleInfo.GetCharPosition(lastMove).AfterMove();
        //移動終了
        _battleInfo._isMoving = false;

        //残り移動数を0に近づける
        if (_battleInfo._moveNumber < 0) {
            _battleInfo._moveNumber++;
        } else {
            _battleInfo._moveNumber--;
        }

        _battleInfo._maxMove++;

    }


    @Override
    public void Draw(GameSystemInfo systemInfo, Canvas canvas, Paint paint) {
        DrawStart(canvas, systemInfo, paint);

        DrawMoveTip(canvas, systemInfo, paint);

        //終了時
        DrawEnd(canvas, systemInfo, paint);
    }

    //移動中にだす
    private void DrawMoveTip(Canvas canvas, GameSystemInfo systemInfo, Paint paint) {
        // Shifts the window so frames 2 to 7 become local steps 0 to 5.
        int nowFrame = _NowFrame - 2;

        //開始前は描画しない
        if (nowFrame < 0) {
            return;
        }

        //終了後は描画しない
        if (5 < nowFrame) {
            return;
        }

        Rect rectLast;
        if (lastMove < 10) {
            rectLast = rectHero[lastMove];
        } else {
            rectLast = rectEnemy[lastMove - 10];
        }
        Rect rectNew;
        if (newMove < 10) {
            rectNew = rectHero[newMove];
        } else {
            rectNew = rectEnemy[newMove - 10];
        }

        // This is the difference from the destination back to the start. Subtracting its scaled
        // fraction walks the marker from the old slot at step 0 to the new slot at step 5. For
        // example, moving from left 4 to left 52 gives -48; at step 2, mx is -19 and x is 4 + 10 +
        // 19 = 33.
        double moveMinusX =  rectLast.left - rectNew.left;
        double moveMinusY =  rectLast.top -  rectNew.top;
        int mx = (int)((double) moveMinusX * (double) nowFrame / (double) 5);
        int my = (int)((double) moveMinusY * (double) nowFrame / (double) 5);

        Rect rect = _statParts.GetChessMoving(_battleInfo._chessPowerKinds);
        // The fixed 20x20 marker is drawn at left + 10, top + 10, which centres it in a 40 px
        // slot.
        Point size = new Point(20, 20);
        int point2x = rectLast.left + 10 - mx;
        int point2y = rectLast.top + 10 - my;
        Point pos2 = new Point(point2x, point2y);
        FrameBase pic = new FrameBase(pos2, size, rect);
        pic.draw(_statParts._bmpUse, systemInfo, canvas, paint);
    }


    //開始時の、移動開始座標を強調
    private void DrawStart(Canvas canvas, GameSystemInfo systemInfo, Paint paint) {
        int nowFrame = _NowFrame;

        //開始前は描画しない
        if (nowFrame < 0) {
            return;
        }

        //終了後は描画しない
        if (2 < nowFrame) {
            return;
        }

        Rect rectStart;
        if (lastMove < 10) {
            rectStart = rectHero[lastMove];
        } else {
            rectStart = rectEnemy[lastMove - 10];
        }

        // The scale goes from 0 to 1 across frames 0 to 2, so the marker shrinks from 40 px to 20
        // px. For example, frame 1 gives 30 px.
        double sizeX = (double) (nowFrame) / (double) 2;
        double sizeY = (double) (nowFrame) / (double) 2;

        Rect rect = _statParts.GetChessMoving(_battleInfo._chessPowerKinds);
        //画像中心点から算出
        int sx = (int) (40 - 20 * sizeX);
        int sy = (int) (40 - 20 * sizeY);

        Point size = new Point(sx, sy);

        // Centres the marker on the point 20 px in from the slot's top-left corner.
        int startX = rectStart.left + 20 - size.x / 2;
        int startY = rectStart.top + 20 - size.y / 2;

        Point start = new Point(startX, startY);

        FrameBase pic = new FrameBase(start, size, rect);
        pic.draw(_statParts._bmpUse, systemInfo, canvas, paint);
    }

    //終了時に、移動先の座標を強調

    private void DrawEnd(Canvas canvas, GameSystemInfo systemInfo, Paint paint) {
        int nowFrame = _NowFrame - 7;

        //開始前は描画しない
        if (nowFrame < 0) {
            return;
        }

        //終了後は描画しない
        if (2 < nowFrame) {
            return;
        }


        Rect rectEnd;
        if (newMove < 10) {
            rectEnd = rectHero[newMove];
        } else {
            rectEnd = rectEnemy[newMove - 10];
        }

        // This reverses DrawStart: the scale falls from 1 to 0 over local steps 0 to 2, so the
        // marker grows from 20 px back to 40 px.
        double sizeX = (double) (2 - nowFrame) / (double) 2;
        double sizeY = (double) (2 - nowFrame) / (double) 2;

        Rect rect = _statParts.GetChessMoving(_battleInfo._chessPowerKinds);

        //画像中心点から算出
        int sx = (int) (40 - 20 * sizeX);
        int sy = (int) (40 - 20 * sizeY);

        Point size = new Point(sx, sy);

        int endX = rectEnd.left + 20 - size.x / 2;
        int endY = rectEnd.top + 20 - size.y / 2;

        Point end = new Point(endX, endY);

        FrameBase pic = new FrameBase(end, size, rect);
        pic.draw(_statParts._bmpUse, systemInfo, canvas, paint);

    }

}
