/*
 * Shows a 25-frame banner for a gained character or orb. It slides in from the left while fading
 * in, holds, and then slides out to the right from frame 20. _getcharData drives the content:
 * values below 4000 draw a character card with an animated new or rank-up frame and a rarity
 * label, and other values draw an animated orb frame with four type icons. AddSound picks the
 * sound on frame 1 by the same split.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.CharParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class EffectTrophyGetChar extends EffectsBase {
    int _getstarNum = 0;
    /**
     * Values below 4000 are shown as character cards and other values as the orb. The hundreds
     * digit, taken after mod 1000, selects the rarity label and the sound.
     */
    int _getcharData = -1;
    /**
     * Selects the new-card frame strip instead of the rank-up strip.
     */
    boolean _isnew = false;

    BitmapNumber _bmpNum;
    ArenaParts _effectParts;
    CharParts _charParts;

    public EffectTrophyGetChar(ArenaParts inArenaParts, BitmapNumber inbmpNum, CharParts inCharParts, int getdata, boolean isNew) {
        super(EffectKind.Effect_Change, new Point(0, 0), new Point(0, 0), null);
        _effectParts = inArenaParts;
        _bmpNum = inbmpNum;
        _charParts = inCharParts;
        _AllFrame = 25;
        _getcharData = getdata;
        _isnew = isNew;

    }

    @Override
    public void Draw(GameSystemInfo info, Canvas canvas, Paint drawPaint) {

        int setX = 80;
        int setY = 128;

        Paint bP = new Paint();
        // Example: frame 0 offsets by -320, so x is -240; frame 4 offsets by -64, so x is 16.
        // Alpha goes from 0 to 204 over those frames. Frames 5 to 19 sit at x 80 with a fresh
        // Paint's default opaque alpha.
        if (_NowFrame < 5) {
            setX += (int) ((5 - _NowFrame) * -320. / 5);
            bP.setAlpha((int) (255 * _NowFrame / 5.));
        } else if (20 <= _NowFrame) {
            // The exit offset uses the frame count since 20, so it slides 64 px to the right per
            // frame.
            setX += (int) ((_NowFrame - 20) * (320 / 5.));
        }


        //演出の背景
        FrameBase back = new FrameBase(new Point(setX, setY), PartsBase.GetPartsSize(_effectParts.BACK_LOTOLY), _effectParts.BACK_LOTOLY);
        back.draw(_effectParts._bmpUse, info, canvas, bP);


        Rect pic = _charParts.GetCharPic(_getcharData);

        if (_getcharData < 4000) {
            //キャラ画像
            FrameBase card = new FrameBase(new Point(setX + 8, setY + 8), _charParts.GetCharDrawSize(), pic);
            card.draw(_charParts._bmpUse, info, canvas, bP);

            //キャラ枠
            Rect cardframe;
            if (_isnew) {
                // Each frame strip advances one picture per frame and wraps through the modulo.
                cardframe = _effectParts.EFFECT_NEWCARD_TX[_NowFrame % _effectParts.EFFECT_NEWCARD_TX.length];
            } else {
                cardframe = _effectParts.EFFECT_RANKUP_TX[_NowFrame % _effectParts.EFFECT_RANKUP_TX.length];
            }

            FrameBase cardFrame = new FrameBase(new Point(setX + 64, setY + 8), PartsBase.GetPartsSize(cardframe), cardframe);
            cardFrame.draw(_effectParts._bmpUse, info, canvas, bP);
            //レア枠サイズのテキストを表示

            int textNo = (_getcharData % 1000) / 100;
            // Example: 1234 mod 1000 is 234, and 234 / 100 gives 2, so RareText(2) is drawn. A
            // hundreds digit of 0 draws no label.
            if (textNo > 0) {
                Rect text = _effectParts.RareText(textNo);
                FrameBase texture = new FrameBase(new Point(setX + 80, setY + 24), PartsBase.GetPartsSize(text), text);
                texture.draw(_effectParts._bmpUse, info, canvas, bP);
            }
        } else {
            //精霊表示オーブの枠組み

            Rect cardframe = _effectParts.EFFECT_NEWCARD_ORB[_NowFrame % _effectParts.EFFECT_NEWCARD_ORB.length];

            FrameBase cardFrame = new FrameBase(new Point(setX + 64, setY + 4), PartsBase.GetPartsSize(cardframe), cardframe);
            cardFrame.draw(_effectParts._bmpUse, info, canvas, bP);

            // The four icons sit 40 px apart, starting 8 px into the banner.
            FrameBase human = new FrameBase(new Point(setX + 8, setY + 24), new Point(32, 32), _effectParts.ICON_HUMAN);
            human.draw(_effectParts._bmpUse, info, canvas, bP);
            FrameBase beast = new FrameBase(new Point(setX + 48, setY + 24), new Point(32, 32), _effectParts.ICON_BEAST);
            beast.draw(_effectParts._bmpUse, info, canvas, bP);
            FrameBase spirit = new FrameBase(new Point(setX + 88, setY + 24), new Point(32, 32), _effectParts.ICON_SPIRIT);
            spirit.draw(_effectParts._bmpUse, info, canvas, bP);
            FrameBase ghost = new FrameBase(new Point(setX + 128, setY + 24), new Point(32, 32), _effectParts.ICON_GHOST);
            ghost.draw(_effectParts._bmpUse, info, canvas, bP);
        }

    }

    //パーティクル
    private void DrawParticle(int Randomize, Point startCenter, double moveX, double moveY, GameSystemInfo info, Canvas canvas, Paint drawPaint, Rect effect) {
        int particleFrame = _NowFrame - Randomize;

        if (particleFrame < 0) {
            return;
        }
        double percentage = (particleFrame / 5.0);
        if (1 < percentage) {
            percentage = 1;
        }

        //座標調整(パーティクル中心補正）
        Point partsSize = PartsBase.GetPartsSize(effect);
        Point set = new Point(startCenter.x - partsSize.x / 2, startCenter.y - partsSize.y / 2);

        int maxDistance = 64;//移動量調節
        int moveparticleX = (int) (moveX * (percentage * maxDistance));
        int moveparticleY = (int) (moveY * (percentage * maxDistance));

        Point pos = new Point(set.x + moveparticleX, set.y + moveparticleY);

        FrameBase addParticle = new FrameBase(pos, partsSize, effect);
        addParticle.draw(_effectParts._bmpUse, info, canvas, drawPaint);
    }

    //テキストのあれ
    public void DrawTextParticleEffect(int Randomize, Point center, GameSystemInfo info, Canvas canvas, Rect particle) {
        int particleFrame = _NowFrame - Randomize;

        // The picture is visible only for particleFrame 0 to 7 after its delay.
        if (particleFrame < 0) {
            return;
        }
        if (7 < particleFrame) {
            return;
        }
        // percentage grows from 0 to 4 over particleFrame 0 to 7, so the picture ends at four
        // times its size. The compound assignments truncate the scaled sizes back to int.
        double percentage = ((particleFrame) / 7.) * 4;

        // サイズ調整
        Point partsSize = PartsBase.GetPartsSize(particle);
        partsSize.x *= percentage;
        partsSize.y *= percentage;

        Paint drawPaint = new Paint();
        drawPaint.setAlpha((int) (255 * percentage));

        // 座標調整
        Point baseP = new Point(center.x - partsSize.x / 2, center.y - partsSize.y / 2);

        FrameBase turn = new FrameBase(baseP, partsSize, particle);

        turn.draw(_effectParts._bmpUse, info, canvas, drawPaint);

    }

    @Override
    public void StartEffect(Generaldata generaldata) {
    }

    @Override
    //SE再生
    public void AddSound(PlayerHoldData holdData) {
        // Only frame 1 requests a sound. Example: 1234 gives level 42 and sound 7. Hundreds digits
        // 0 and 4 to 9 fall through to sound 5, as does every orb value.
        if (_NowFrame == 1) {
            if (_getcharData < 4000) {
                //レベルを取り出し、40を足して各SEを呼びたい
                int level = 40 + ((_getcharData % 1000) / 100);
                switch (level) {
                    case 41:

                        holdData._playsoundID = 6;
                        break;
                    case 42:
                        holdData._playsoundID = 7;
                        break;
                    case 43:
                        holdData._playsoundID = 8;
                        break;
                    default:
                        holdData._playsoundID = 5;
                        break;

                }
            } else {
                holdData._playsoundID = 5;//精霊発生オーブ
            }
        }
    }

}
