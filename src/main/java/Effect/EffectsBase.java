/*
 * Base for frame-counted effects. Subclasses set _AllFrame and override Draw, AddSound,
 * StartEffect and FinishEffect; StepUpFrame advances _NowFrame, and IsFinished reports completion.
 */
package Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class EffectsBase {

    /**
     * When true, StepUpFrame wraps to frame 0 instead of holding the last frame.
     */
    public boolean _isLoop = false;

    // どのエフェクトか

    EffectKind _EffectKind;
    // 全体フレーム数
    int _AllFrame;
    // 現在フレーム数
    int _NowFrame;
    // ばしょ
    Point _Position;
    // おおきさ
    Point _Size;

    // 画像
    Bitmap _bmpSrc;

    /**
     * コンストラクタ
     */
    public EffectsBase(EffectKind inMotionKind, Point position, Point size, Bitmap bitMap) {
        _EffectKind = inMotionKind;
        // _AllFrame starts at 0, so IsFinished is already true unless a subclass sets a length.
        _AllFrame = 0;
        _NowFrame = 0;
        _Position = position;
        _Size = size;
        _bmpSrc = bitMap;
    }

    /**
     * エフェクトが終わったら、trueを返す
     */
    public boolean IsFinished() {
        // Finished from the frame equal to _AllFrame, which StepUpFrame reaches without wrapping.
        if (_NowFrame >= _AllFrame) {
            return true;
        }
        return false;
    }

    /**
     * 現在フレームを上げる
     */
    public void StepUpFrame() {
        // 一つだけ上げる
        _NowFrame++;
        // Example with _AllFrame 20: steps reach 20, where IsFinished is already true. A looping
        // effect wraps to 0 only on the next step, at 21; otherwise the frame stays at 20.
        if (_AllFrame < _NowFrame) {

            // 最終フレームを超えたら、ループなら先頭へ、そうでなければ最終フレームに
            if (_isLoop) {
                _NowFrame = 0;
            } else {
                _NowFrame = _AllFrame;
            }
        }

    }

    public void Reset() {
        _NowFrame = 0;
    }

    public void Draw(GameSystemInfo info, Canvas canvas, Paint drawPaint) {


    }

    //SE再生
    public void AddSound(PlayerHoldData holdData) {
    }

    //エフェクト開始時の処理
    public void StartEffect(Generaldata gameInfo) {
    }

    //エフェクト終了時の処理
    public void FinishEffect(Generaldata gameInfo) {
    }

}
